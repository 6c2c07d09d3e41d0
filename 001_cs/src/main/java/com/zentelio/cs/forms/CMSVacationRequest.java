/*
 * VacationRequest subclass with no members; the remote findVacationRequest returns it.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.forms.VacationRequest;

public class CMSVacationRequest extends VacationRequest {

}
