/*
 * Adapts merchandise and corporate message operations onto a remote session bean found through
 * JNDI. The constructor loads merchandise.cfg and runs init, which calls lookup; lookup reads the
 * naming environment and attempt limit from ejb.cfg, resolves the home named by REMOTE_NAME and
 * creates the bean. Each operation runs the same retry loop: checkInit redoes the lookup whenever
 * the bean reference is null, and handleException decides whether a failure clears the reference
 * for another pass or ends the call.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cs.merchandise.ejb.merchandise.CMSMerchandiseSessionBeanHome;
import com.zentelio.cs.merchandise.ejb.merchandise.ICMSMerchandiseEJBServer;

import java.util.Properties;

@SuppressWarnings("unchecked")
public class CMSMerchandiseEJBServices extends CMSMerchandiseServices implements IRemoteServerClient {
	
    private ConfigMgr config = null;
    private ICMSMerchandiseEJBServer merchandiseBean = null;
    /**
     * Attempts per operation; stays 1 until lookup replaces it with the ejb.cfg value, and a value
     * of 0 or less makes every operation throw DowntimeException at once without calling the bean.
     */
    private int maxTries = 1;

    public CMSMerchandiseEJBServices() throws DowntimeException {
        config = new ConfigMgr("merchandise.cfg");
        init();
    }
    /**
     * Any lookup failure is logged and rethrown as DowntimeException with the cause's message, so
     * a failed constructor yields no instance.
     */
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSMerchandiseEJBServices Lookup: Complete");
        } catch(Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to the EJB server.", "Make sure that the server is started and that the name of the server and bean are correct in the merchandise.cfg file.",2, e);
            throw new DowntimeException(e.getMessage());
        }
    }
    /**
     * Public, and it overwrites both maxTries and merchandiseBean on each call, so calling it
     * again swaps in a freshly created bean.
     */
    public void lookup() throws Exception {
        EJBMgr mgr = new EJBMgr("ejb.cfg");
        maxTries = mgr.getMaxConnectAttempts();
         Properties environment = mgr.getNamingEnvironment();

		// get a handle to the naming context
        javax.naming.InitialContext jndiContext = new javax.naming.InitialContext(environment);
        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        CMSMerchandiseSessionBeanHome home =
        (CMSMerchandiseSessionBeanHome)javax.rmi.PortableRemoteObject.narrow(ref, CMSMerchandiseSessionBeanHome.class);
        merchandiseBean = home.create();
    }
    /**
     * A null bean makes isAvailable throw, and a bean that is not an ICMSComponent fails the cast;
     * both are caught and reported as false.
     */
    public boolean isRemoteServerAvailable() {
        try {
            return ((ICMSComponent)merchandiseBean).isAvailable();
        }catch(Exception ex) {
            return false;
        }
    }
    /**
     * Retry pattern shared by every operation below: with maxTries 3 and a ConnectException each
     * time, the bean is cleared, looked up again and called three times before the final
     * DowntimeException. checkInit sits outside the try, so a failed re-lookup ends the call at
     * once instead of using a remaining attempt.
     */
    public Merchandise[] getMerchandise() throws Exception {
        for(int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.merchandiseBean.getMerchandise();
            }catch(Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSMerchandiseServices");

    }
    public com.zentelio.cr.rules.RulesInfo deleteMerchandise(Merchandise aMerchandise) throws Exception {
        for(int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.merchandiseBean.deleteMerchandise(aMerchandise);
            }catch(Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSMerchandiseServices");

    }
    public com.zentelio.cr.rules.RulesInfo addMerchandise(Merchandise aMerchandise) throws Exception {
        for(int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.merchandiseBean.addMerchandise(aMerchandise);
            }catch(Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSMerchandiseServices");

    }
    public CorpMsg[] getCorpMsg() throws Exception {
        for(int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.merchandiseBean.getCorpMsg();
            }catch(Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSMerchandiseServices");

    }
    public CorpMsg[] getCorpMsg(java.util.Date aDate) throws Exception {
        for(int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.merchandiseBean.getCorpMsg(aDate);
            }catch(Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSMerchandiseServices");

    }
    public com.zentelio.cr.rules.RulesInfo addCorpMsg(CorpMsg aCorpMsg) throws Exception {
        for(int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.merchandiseBean.addCorpMsg(aCorpMsg);
            }catch(Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSMerchandiseServices");

    }
    public com.zentelio.cr.rules.RulesInfo deleteCorpMsg(CorpMsg aCoprMsg) throws Exception {
        for(int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return this.merchandiseBean.deleteCorpMsg(aCoprMsg);
            }catch(Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSMerchandiseServices");

    }
    /**
     * Restores the bean reference that handleException cleared, before the next attempt.
     */
    private void checkInit() throws Exception {
        if(merchandiseBean == null) {
            init();
        }
    }
    /**
     * Only ConnectException and NoSuchObjectException count as a lost connection and let the loop
     * retry; any other failure, including one raised by the bean itself, is rethrown as
     * DowntimeException carrying just the message.
     */
    private void handleException(Exception ex) throws DowntimeException {
        if((ex instanceof java.rmi.ConnectException) || (ex instanceof java.rmi.NoSuchObjectException)) {
            merchandiseBean = null;
        }else {
            throw new DowntimeException(ex.getMessage());
        }
    }
}
