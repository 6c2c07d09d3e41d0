/*
 * Abstract form-services base that adds nothing to FormServices; CMSFormRMIClient extends it.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.forms.FormServices;

public abstract class CMSFormServices extends FormServices {
}
