/*
 * Subclass of TrialBalance that also implements IRuleEngine and adds no members; it is the result
 * type of both trial-balance calls.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.readings.TrialBalance;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSTrialBalance extends TrialBalance implements IRuleEngine {
}
