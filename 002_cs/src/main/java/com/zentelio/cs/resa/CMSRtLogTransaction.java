/*
 * RtLog transaction type that adds nothing to its base class.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTransaction;

public class CMSRtLogTransaction extends RtLogTransaction {

}
