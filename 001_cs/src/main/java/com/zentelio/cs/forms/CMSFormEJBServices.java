package com.zentelio.cs.forms;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cs.forms.ejb.form.CMSFormSessionBeanHome;
import com.zentelio.cs.forms.ejb.form.ICMSFormEJBServer;

import java.util.Properties;

import javax.naming.InitialContext;

/**
 *
 * CMS EJB implementation class to manage the
 * forms through the CMSForm EJB.
 *
 */
public class CMSFormEJBServices extends CMSFormServices implements
        com.zentelio.cr.node.IRemoteServerClient {

    private ConfigMgr config = null;
    private ICMSFormEJBServer formBean = null;
    /**
     * Starts at 1 and is replaced by the ejb.cfg value in lookup. If that value is zero or less,
     * every call below skips the server and throws DowntimeException.
     */
    private int maxTries = 1;


    /**
     * Constructor calls init to setup connection to EJB.
     */
    public CMSFormEJBServices() throws DowntimeException {
        // Must be set before init, because lookup reads REMOTE_NAME from it.
        config = new ConfigMgr("form.cfg");
        init();
    }

    /**
     * Lookup session bean.
     */
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSFormEJBServices Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(getClass().getName(),
                    "init()",
                    "Cannot establish connection to the EJB server.",
                    "Make sure that the server is started and that the name of the server and bean are correct in the form.cfg file.", 2, e);
            // Any lookup failure, including a bad bean name, surfaces as DowntimeException. Only
            // its message is kept.
            throw new DowntimeException(e.getMessage());
        }
    }

    /**
     * Lookup the session bean
     */
    public void lookup() throws Exception {

        EJBMgr mgr = new EJBMgr("ejb.cfg");
        maxTries = mgr.getMaxConnectAttempts();
        Properties environment = mgr.getNamingEnvironment();
        // Get a reference to the JNDI service
        InitialContext jndiContext = new InitialContext(environment);
        try {
        // Get a reference (proxy) to the form session bean home
        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        CMSFormSessionBeanHome home =
                (CMSFormSessionBeanHome)
                javax.rmi.PortableRemoteObject.narrow(ref, CMSFormSessionBeanHome.class);
        // formBean is replaced only after create succeeds, so a failed lookup leaves it null and
        // the next checkInit tries again.
        formBean = home.create();
        } finally {
            jndiContext.close();
        }
    }

    public boolean isRemoteServerAvailable() {
        try {
            // A null bean, or one that is not an ICMSComponent, reports unavailable instead of
            // throwing.
            return ((ICMSComponent)formBean).isAvailable();
        }catch(Exception ex) {
            return false;
        }
    }

    /**
     * Method to submit a form to the server.
     */
    public boolean submitForm(Form aForm) throws Exception {
        // Each pass re-looks up the bean if an earlier pass dropped it. Only connection and
        // stale-reference failures are retried. Any other failure is thrown at once as
        // DowntimeException.
        for (int x = 0; x < maxTries; x++) {
            // If the re-lookup fails, init throws DowntimeException and the remaining tries are
            // skipped.
            checkInit();
            try {
                return formBean.submitForm(aForm);
            } catch (Exception ex) {
                handleException(ex);
            }
        }

        // Reached only when every try hit a connection or stale-reference failure.
        throw new com.zentelio.cr.appmgr.DowntimeException(
                "Unable to establish connection to CMSFormServices");
    }

    /**
     * Method to find forms by type.
     */
    public Form findFormByType(String type, String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return formBean.findFormByType(type, ssn);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new com.zentelio.cr.appmgr.DowntimeException(
                "Unable to establish connection to CMSFormServices");
    }

    /**
     * Updates the form.
     */
    public boolean updateForm(Form aForm) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return formBean.updateForm(aForm);
            } catch (Exception ex) {
                handleException(ex);
            }
        }

        throw new com.zentelio.cr.appmgr.DowntimeException(
                "Unable to establish connection to CMSFormServices");
      }
    
    /**
     * Method to find w4 forms given the social security number.
     * return null if not found
     */
    public W4 findW4(String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                // A null from the server means no W4 for that SSN. It is returned as is and not
                // retried.
                return formBean.findW4(ssn);
            } catch (Exception ex) {
                handleException(ex);
            }
        }

        throw new com.zentelio.cr.appmgr.DowntimeException(
                "Unable to establish connection to CMSFormServices");
    }

    /**
     * Method to find i9 forms given the social security number.
     * return null if not found
     */
    public I9 findI9(String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return formBean.findI9(ssn);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new com.zentelio.cr.appmgr.DowntimeException(
                "Unable to establish connection to CMSFormServices");
    }

    /**
     * Method to find Vacation forms given the social security number.
     * return null if not found
     */
    public VacationRequest findVacationRequest(String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return formBean.findVacationRequest(ssn);
            } catch (Exception ex) {
                handleException(ex);
            }
        }

        throw new com.zentelio.cr.appmgr.DowntimeException(
                "Unable to establish connection to CMSFormServices");
    }

    /**
     * Method to find Employment Application forms given the social security number.
     */
    public EmploymentApplication findEmploymentApplication(String ssn) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return formBean.findEmploymentApplication(ssn);
            } catch (Exception ex) {
                handleException(ex);
            }
        }

        throw new com.zentelio.cr.appmgr.DowntimeException(
                "Unable to establish connection to CMSFormServices");
    }


    /**
     * Lookup if session bean is null.
     */
    private void checkInit() throws Exception {
        // Runs at the start of every try, so a reference cleared by handleException is looked up
        // again before the next call.
        if (formBean == null) {
            init();
        }
    }


    /**
     * If exception is ConnectException or NoSuchObjectException, null out the form session bean.
     */
    private void handleException(Exception ex) throws DowntimeException {
        // Only these two mean the reference itself is unusable. Dropping it lets the retry loop
        // look the bean up again. Everything else, including errors raised by the bean, becomes
        // DowntimeException, and the original type is lost.
        if (ex instanceof java.rmi.ConnectException || ex instanceof java.rmi.NoSuchObjectException) { // Connect or stale connection
            formBean = null;
        } else {
            throw new DowntimeException(ex.getMessage());
        }
    }
}
