package com.zentelio.cs.forms;

import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.FormServices;
import com.zentelio.cr.node.RMIServerComponent;

import java.rmi.RemoteException;

/**
 * The store server's forms component: serves the forms services of this node (the
 * ones form.cfg names) to the CMSFormRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSFormRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSFormRMIServerImpl extends RMIServerComponent implements ICMSFormRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of form.cfg)
     */
    public CMSFormRMIServerImpl(String name) throws RemoteException {
        super(name, "form.cfg");
    }

    public CMSW4 findW4(String ssn) throws RemoteException {
        checkAvailable();
        try {
            return (CMSW4) FormServices.getCurrent().findW4(ssn);
        } catch (Exception e) {
            throw failed("findW4", e);
        }
    }

    public boolean submitForm(Form aForm) throws RemoteException {
        checkAvailable();
        try {
            return FormServices.getCurrent().submitForm(aForm);
        } catch (Exception e) {
            throw failed("submitForm", e);
        }
    }

    public CMSVacationRequest findVacationRequest(String ssn) throws RemoteException {
        checkAvailable();
        try {
            return (CMSVacationRequest) FormServices.getCurrent().findVacationRequest(ssn);
        } catch (Exception e) {
            throw failed("findVacationRequest", e);
        }
    }

    public CMSEmploymentApplication findEmploymentApplication(String ssn) throws RemoteException {
        checkAvailable();
        try {
            return (CMSEmploymentApplication) FormServices.getCurrent().findEmploymentApplication(ssn);
        } catch (Exception e) {
            throw failed("findEmploymentApplication", e);
        }
    }

    public CMSI9 findI9(String ssn) throws RemoteException {
        checkAvailable();
        try {
            return (CMSI9) FormServices.getCurrent().findI9(ssn);
        } catch (Exception e) {
            throw failed("findI9", e);
        }
    }

    public Form findFormByType(String type, String id) throws RemoteException {
        checkAvailable();
        try {
            return FormServices.getCurrent().findFormByType(type, id);
        } catch (Exception e) {
            throw failed("findFormByType", e);
        }
    }

    public boolean updateForm(Form aForm) throws RemoteException {
        checkAvailable();
        try {
            return FormServices.getCurrent().updateForm(aForm);
        } catch (Exception e) {
            throw failed("updateForm", e);
        }
    }
}
