package com.zentelio.cs.forms;

import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.FormServices;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's forms component: serves the forms services of this node (the
 * ones form.cfg names) to the CMSFormRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSFormRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSFormRMIServerImpl extends UnicastRemoteObject implements ICMSFormRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "form.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of form.cfg)
     */
    public CMSFormRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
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

    private void checkAvailable() throws RemoteException {
        if (!available) {
            throw new RemoteException(name + " is out of service");
        }
    }

    private RemoteException failed(String method, Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), method, "Exception", "See Exception", 2, e);
        return new RemoteException(e.getMessage(), e);
    }

    public boolean ping() {
        return true;
    }

    public String getName() {
        return name;
    }

    public String getUID() {
        return name + "@" + startTime.getTime();
    }

    public String getConfigFile() {
        return CONFIG_FILE;
    }

    public String getLogFileName() {
        return LoggingServices.getCurrent().getLogFile().getPath();
    }

    /**
     * Errors go to the same log as the other messages.
     */
    public String getErrorFileName() {
        return getLogFileName();
    }

    /**
     * Standard output is not kept in a file.
     */
    public String getOutFileName() {
        return null;
    }

    public ComponentVitals getVitals() {
        return new ComponentVitals(name, available, startTime);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
