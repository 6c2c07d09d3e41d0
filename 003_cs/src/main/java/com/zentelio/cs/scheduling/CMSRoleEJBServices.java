/*
 * Looks up roles by id, or lists all of them, through a remote EJB session bean whose JNDI name is
 * REMOTE_NAME in role.cfg. The constructor runs init, which calls lookup to get the home, narrow
 * it and create the bean; a failure there is logged and becomes a DowntimeException. Each lookup
 * method retries up to maxTries times. handleException drops the bean on a connection-type failure
 * so that checkInit looks it up again on the next pass, while any other failure ends the call at
 * once.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cs.scheduling.ejb.role.CMSRoleSessionBeanHome;
import com.zentelio.cs.scheduling.ejb.role.ICMSRoleEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSRoleEJBServices extends CMSRoleServices implements
        IRemoteServerClient {
    private ConfigMgr config = null;
    private ICMSRoleEJBServer roleBean = null;
    /**
     * Attempt limit for each lookup method. It keeps the value 1 only until lookup reads ejb.cfg.
     * If ejb.cfg gives zero or less, the loops never call the bean and go straight to the
     * DowntimeException.
     */
    private int maxTries = 1;

    public CMSRoleEJBServices() throws DowntimeException {
        super();
        config = new ConfigMgr("role.cfg");
        init();
    }

    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSRoleEJBServices Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                    "init()", "Cannot establish connection to the EJB server.",
                    "Make sure that the server is started and that the name of the server and bean are correct in the role.cfg file.",
                    2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup() throws Exception {
        EJBMgr mgr = new EJBMgr("ejb.cfg");
        maxTries = mgr.getMaxConnectAttempts();
        Properties environment = mgr.getNamingEnvironment();
        InitialContext jndiContext = new InitialContext(environment);
        // The context is closed in finally, so it is released whether the lookup, the narrow or
        // the create succeeds or throws.
        try {
        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        // narrow does the checked conversion a remote reference needs in place of a plain Java
        // cast.
        CMSRoleSessionBeanHome home = (CMSRoleSessionBeanHome) PortableRemoteObject
                .narrow(ref, CMSRoleSessionBeanHome.class);
        roleBean = home.create();
        } finally {
            jndiContext.close();
        }
    }

    /**
     * Any failure is reported as unavailable rather than thrown, including a null bean or a bean
     * that is not an ICMSComponent.
     */
    public boolean isRemoteServerAvailable() {
        try {
            return ((ICMSComponent) roleBean).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    public Role findById(String id) throws Exception {
        int x = 0;
        // With maxTries 3, two ConnectExceptions followed by a reply return that reply on the
        // third pass. Three ConnectExceptions fall through to the DowntimeException below.
        while (x < maxTries) {
            // checkInit sits inside the loop so that a bean dropped by handleException is looked
            // up again. If that lookup fails, its DowntimeException escapes and ends the retries.
            checkInit();
            try {
                return roleBean.findById(id);
            } catch (Exception ex) {
                handleException(ex);
                x++;
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSRoleServices");
    }

    public Role[] findAllRoles() throws Exception {
        int x = 0;
        while (x < maxTries) {
            checkInit();
            try {
                return roleBean.findAllRoles();
            } catch (Exception ex) {
                handleException(ex);
                x++;
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSRoleServices");
    }

    private void checkInit() throws Exception {
        if (roleBean == null)
            init();
    }

    /**
     * Only ConnectException and NoSuchObjectException count as retryable, and they clear roleBean
     * to force a new lookup. Every other exception becomes a DowntimeException that carries only
     * the message.
     */
    private void handleException(Exception ex) throws DowntimeException {
        if (ex instanceof ConnectException
                || ex instanceof NoSuchObjectException)
            roleBean = null;
        else
            throw new DowntimeException(ex.getMessage());
    }
}
