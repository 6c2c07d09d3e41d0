/*
 * Implements every form operation as a no-op: submits and updates report false and every lookup
 * returns null, whatever the arguments, so callers can run without any form store.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;

/**
 * No-op implementation of the form services.
 */
public class CMSFormNullServices extends CMSFormServices{

  public CMSFormNullServices() {
  super();
  }

    /**
     * Nothing is stored, so false tells callers the form was not saved.
     */
    public boolean submitForm(Form aForm) throws Exception {
        return false;
    }


    /**
     * Updates the form. Does nothing here.
     */
    public boolean updateForm(Form aForm) throws Exception {
        return false;
    }
    /**
     * Returns null for any type name, including null.
     */
    public Form findFormByType(String name, String id) throws Exception{
        return null;
    }

    public W4 findW4( String ssn) throws Exception{
        return null;
   }

    public I9 findI9(String ssn) throws Exception{
        return null;

    }

    public EmploymentApplication
                            findEmploymentApplication(String ssn)
                            throws Exception{
        return null;
    }

    public VacationRequest findVacationRequest(String ssn) throws Exception{
        return null;
    }

}
