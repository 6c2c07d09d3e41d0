/*
 * Gives callers static access to form operations. Each call fetches the global object registered
 * as "FORM_SRVC" from the supplied repository manager and delegates to it. The typed finders cast
 * results down to the CMS form subclasses: a null result passes through the cast, but a form of
 * another class raises ClassCastException. Exceptions from the service reach the caller unchanged.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.forms.Form;

/**
 * Static helpers that delegate to the form client services registered as "FORM_SRVC".
 */
public class CMSFormHelper {
    /**
     * Every method is static, so no instance is needed.
     */
    public CMSFormHelper() {
    }


    /**
     * The registered object must be a CMSFormClientServices, otherwise the cast fails before any
     * lookup is made.
     */
    public static CMSW4 findW4(IRepositoryManager theAppMgr, String SSN) throws Exception {
            CMSFormClientServices cs = (CMSFormClientServices)theAppMgr.
                                       getGlobalObject("FORM_SRVC");

            return (CMSW4)cs.findW4(SSN);
    }


    public static boolean submitForm(IRepositoryManager theAppMgr, Form aForm) throws Exception {
            CMSFormClientServices cs = (CMSFormClientServices)theAppMgr.
                                       getGlobalObject("FORM_SRVC");

            return cs.submitForm(aForm);
    }

    public static CMSVacationRequest findVacationRequest(IRepositoryManager theAppMgr,
                                                    String SSN) throws Exception {
            CMSFormClientServices cs = (CMSFormClientServices)theAppMgr.
                                       getGlobalObject("FORM_SRVC");

            return (CMSVacationRequest)cs.findVacationRequest(SSN);
    }

    public static CMSEmploymentApplication
                    findEmploymentApplication(IRepositoryManager theAppMgr,
                                    String ssn) throws Exception {
            CMSFormClientServices cs = (CMSFormClientServices)theAppMgr.
                getGlobalObject("FORM_SRVC");
            return ((CMSEmploymentApplication)cs.
                                findEmploymentApplication(ssn));
    }


     public static CMSI9 findI9(IRepositoryManager theAppMgr,
                                     String ssn) throws Exception {
         CMSFormClientServices cs = (CMSFormClientServices) theAppMgr
                 .getGlobalObject("FORM_SRVC");
         return (CMSI9) cs.findI9(ssn);
     }

    /**
     * Unlike the typed finders, this returns the service's Form without a cast.
     */
    public static Form findFormByType(IRepositoryManager theAppMgr,
                                    String formType, String ssn) throws Exception {
        CMSFormClientServices cs = (CMSFormClientServices)theAppMgr.
                                   getGlobalObject("FORM_SRVC");
        return cs.findFormByType(formType, ssn);
    }

    /**
     * The boolean comes straight from the service's updateForm.
     */
    public static boolean updateForm(IRepositoryManager theAppMgr, Form form) throws  Exception{
        CMSFormClientServices cs = (CMSFormClientServices)theAppMgr.
                getGlobalObject("FORM_SRVC");
        return cs.updateForm(form);
    }

}
