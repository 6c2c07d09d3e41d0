/*
 * Client-side proxy that forwards form lookups, submissions and updates to a remote form server
 * reached through NamingService. The constructor reads form.cfg, installs a security manager if
 * needed, then runs init, whose lookup builds the server address and sets the retry count from
 * network.cfg. Every remote method shares one retry loop on the cached stub. A
 * java.rmi.ConnectException clears the stub so the next pass looks it up again. Any other failure
 * becomes a DowntimeException at once, and running out of tries throws one too.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.igray.naming.NamingService;

import java.rmi.RMISecurityManager;

public class CMSFormRMIClient extends CMSFormServices implements IRemoteServerClient {

    /**
     * Holds form.cfg, read only for REMOTE_NAME when lookup builds the server address.
     */
    private ConfigMgr config = null;
    /**
     * Cached remote stub; null means the next call must look it up again before using it.
     */
    private ICMSFormRMIServer cmsformServer = null;
    /**
     * Starts at 1 but is replaced by the retry count each time lookup runs; a value of zero or
     * less makes every remote method throw without calling the server.
     */
    private int maxTries = 1;

    public CMSFormRMIClient() throws DowntimeException {

        config = new ConfigMgr("form.cfg");
        // The security manager is installed only when none exists, and before the first lookup, so
        // one already set by the host program is kept.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }

        init();
    }

    /**
     * Any lookup failure is logged and rethrown as a DowntimeException carrying only its message,
     * so the constructor and the retry loops see a single exception type.
     */
    private void init() throws DowntimeException {

        try {
            lookup();
            System.out.println("CMSFormRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(
                this.getClass().getName(), "init()",
                "Cannot establish connection to RMI server.",
                "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
                2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup() throws Exception {

        NetworkMgr mgr = new NetworkMgr("network.cfg");
        maxTries = mgr.getRetryAttempts();
        // The three parts are joined with no separator, so the values from network.cfg and
        // form.cfg must carry their own delimiters.
        String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
        cmsformServer = (ICMSFormRMIServer) NamingService.lookup(connect);
    }

    public boolean isRemoteServerAvailable() {

        try {
            // A null stub fails here with a NullPointerException, and a stub that is not an
            // ICMSComponent fails with a ClassCastException; both are caught and reported as
            // unavailable.
            return((ICMSComponent)cmsformServer).isAvailable();
        } catch (Exception ex) {
            return false;
        }

    }

    /**
     * The server returns a CMSW4, which reaches the caller as its W4 supertype.
     */
    @Override
    public W4 findW4(String ssn) throws Exception {
        // maxTries is read again on each pass, and a re-lookup can change it. With maxTries 3 and
        // a server that refuses two connections, pass 1 fails and clears the stub, and pass 2
        // looks it up again and fails. Pass 3 looks it up and returns the result; a third refusal
        // would fall through to the final DowntimeException.
        for (int x = 0; x < maxTries; x++) {
            if (cmsformServer == null) {
                // A failure here is not retried; the DowntimeException from init leaves the method
                // immediately.
                init();
            }

            try {
                return cmsformServer.findW4(ssn);
            } catch (java.rmi.ConnectException ce) {
                // Clearing the stub is what makes the next pass do a fresh lookup.
                cmsformServer = null;
            } catch (Exception ex) {
                // Errors other than a refused connection, including remote exceptions raised by
                // the server's own work, end the loop without another try.
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSFormServices");
    }

    /**
     * The server's boolean is returned unchanged; the retry rules are the same as in findW4.
     */
    @Override
    public boolean submitForm(Form aForm) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsformServer == null) {
                init();
            }

            try {
                return cmsformServer.submitForm(aForm);
            } catch (java.rmi.ConnectException ce) {
                cmsformServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSFormServices");
    }

    @Override
    public VacationRequest findVacationRequest(String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsformServer == null) {
                init();
            }

            try {
                return cmsformServer.findVacationRequest(ssn);
            } catch (java.rmi.ConnectException ce) {
                cmsformServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSFormServices");

    }

    @Override
    public EmploymentApplication findEmploymentApplication(String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsformServer == null) {
                init();
            }

            try {
                return cmsformServer.findEmploymentApplication(ssn);
            } catch (java.rmi.ConnectException ce) {
                cmsformServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSFormServices");

    }

    @Override
    public I9 findI9(String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsformServer == null) {
                init();
            }

            try {
                return cmsformServer.findI9(ssn);
            } catch (java.rmi.ConnectException ce) {
                cmsformServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSFormServices");
    }

    /**
     * type and id are passed to the server unchanged, under the same retry rules as findW4.
     */
    @Override
    public Form findFormByType(String type, String id) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsformServer == null) {
                init();
            }

            try {
                return cmsformServer.findFormByType(type, id);
            } catch (java.rmi.ConnectException ce) {
                cmsformServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSFormServices");
    }

    @Override
    public boolean updateForm(Form aForm) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsformServer == null) {
                init();
            }

            try {
                return cmsformServer.updateForm(aForm);
            } catch (java.rmi.ConnectException ce) {
                cmsformServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }

        throw new DowntimeException("Unable to establish connection to CMSFormServices");
    }
}
