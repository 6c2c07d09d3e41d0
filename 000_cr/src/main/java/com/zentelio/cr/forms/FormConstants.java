package com.zentelio.cr.forms;

/**
 * The ids under which the employee forms are stored by type.
 */
public interface FormConstants {

  public static final Long FORM_TYPE_W4 = Long.valueOf(1);
  public static final Long FORM_TYPE_I9 = Long.valueOf(2);
  public static final Long FORM_TYPE_VAC_REQ = Long.valueOf(3);
}
