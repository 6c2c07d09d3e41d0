package com.zentelio.cs.forms;

import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.FormServices;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;

/**
 * What the register's screens reach the forms services through: the program registers it as
 * global object "FORM_SRVC", and each call goes to FormServices.getCurrent(),
 * which the settings choose.
 */
public class CMSFormClientServices {

  public CMSFormClientServices() {
  }

  public boolean submitForm(Form form) throws Exception {
    return FormServices.getCurrent().submitForm(form);
  }

  public boolean updateForm(Form form) throws Exception {
    return FormServices.getCurrent().updateForm(form);
  }

  public Form findFormByType(String type, String id) throws Exception {
    return FormServices.getCurrent().findFormByType(type, id);
  }

  public W4 findW4(String ssn) throws Exception {
    return FormServices.getCurrent().findW4(ssn);
  }

  public I9 findI9(String ssn) throws Exception {
    return FormServices.getCurrent().findI9(ssn);
  }

  public EmploymentApplication findEmploymentApplication(String ssn) throws Exception {
    return FormServices.getCurrent().findEmploymentApplication(ssn);
  }

  public VacationRequest findVacationRequest(String ssn) throws Exception {
    return FormServices.getCurrent().findVacationRequest(ssn);
  }
}
