package com.zentelio.cr.forms;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

/**
 * Finds and stores the employee forms.
 * The implementation in use is named by the SERVICES entry of form.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class FormServices {
  private static FormServices current = null;

  public static synchronized FormServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("form.cfg").getString("SERVICES");
        current = (FormServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.forms.FormServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in form.cfg names a services class.", 2, e);
        throw new IllegalStateException("No FormServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(FormServices services) {
    current = services;
  }

  public abstract boolean submitForm(Form form) throws Exception;

  public abstract boolean updateForm(Form form) throws Exception;

  public abstract Form findFormByType(String type, String id) throws Exception;

  public abstract W4 findW4(String ssn) throws Exception;

  public abstract I9 findI9(String ssn) throws Exception;

  public abstract EmploymentApplication findEmploymentApplication(String ssn) throws Exception;

  public abstract VacationRequest findVacationRequest(String ssn) throws Exception;
}
