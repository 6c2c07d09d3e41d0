/*
 * Serves store lookups by delegating to a remote session bean. The constructor reads store.cfg and
 * looks up the bean immediately, failing with DowntimeException if that lookup fails. Every finder
 * runs the same retry loop: it looks the bean up again whenever the bean reference has been
 * cleared, then forwards the call. Connection-type failures clear the cached bean so the next
 * attempt reconnects, while any other failure ends the call at once. The retry count is read from
 * ejb.cfg on each lookup.
 */
package com.zentelio.cs.store;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.store.ejb.store.CMSStoreSessionBeanHome;
import com.zentelio.cs.store.ejb.store.ICMSStoreEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSStoreEJBServices
		extends CMSStoreServices
		implements IRemoteServerClient {

	private ConfigMgr config = null;
	private ICMSStoreEJBServer storeBean = null;
	/**
	 * Number of attempts per finder call. It starts at 1 and is replaced by the ejb.cfg value at
	 * the start of every lookup; if that value is zero or negative, the finders throw
	 * DowntimeException without calling the bean.
	 */
	private int maxTries;

	public CMSStoreEJBServices()
			throws DowntimeException {

		// Initialize fields
		this.maxTries = 1;
		// config must be set before init runs, because lookup reads REMOTE_NAME from it.
		this.config = new ConfigMgr("store.cfg");
		this.init();
	}

	private void init()
			throws DowntimeException {
		try {
			lookup();
			System.out.println("CMSStoreEJBServices Lookup: Complete");
		}
		catch (Exception e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),
					"init()",
					"Cannot establish connection to the EJB server.",
					"Make sure that the server is started and that the name of the server and bean are correct in the store.cfg file.",
					2,
					e);
			// Only the message is carried in the DowntimeException; the cause is logged above but
			// not chained.
			throw new DowntimeException(e.getMessage());
		}
	}

	public void lookup()
			throws Exception {
		EJBMgr ejbConfig = new EJBMgr("ejb.cfg");
		this.maxTries = ejbConfig.getMaxConnectAttempts();
		Properties props = ejbConfig.getNamingEnvironment();
		InitialContext ctx = new InitialContext(props);
		try {
		// Get bean component name from store.cfg
		String remoteName = this.config.getString("REMOTE_NAME");
		// The bean home's JNDI name comes from store.cfg, while the naming environment used to
		// build the context comes from ejb.cfg.
		Object objRef = ctx.lookup(remoteName);
		// PortableRemoteObject.narrow is used instead of a plain cast so that references returned
		// over RMI-IIOP convert to the home interface.
		CMSStoreSessionBeanHome remoteObjHome = (CMSStoreSessionBeanHome)
                PortableRemoteObject.narrow(objRef, CMSStoreSessionBeanHome.class);
		storeBean = remoteObjHome.create();
		} finally {
			// The context is closed whether or not the lookup or create succeeds.
			ctx.close();
		}
	}

	/**
	 * Any exception, including the NullPointerException from a null storeBean, reports the server
	 * as unavailable rather than propagating.
	 */
	public boolean isRemoteServerAvailable() {
		try {
			return (((ICMSComponent)
					storeBean).isAvailable());
		}
		catch (Exception ex) {
			return false;
		}
	}

	public Store findById(String storeId)
			throws Exception {
		// Example with maxTries 3: a ConnectException clears storeBean, and on the second pass
		// checkInit looks the bean up again and retries. If that lookup fails, init's
		// DowntimeException propagates at once because checkInit sits outside the try. Three
		// connection failures in a row fall through to the throw below.
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findById(storeId);
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		// This is reached only after every attempt ended in a connection-type failure, or
		// immediately when maxTries is not positive.
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public Store[] findByCity(String city)
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findByCity(city);
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public Store[] findByState(String state)
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findByState(state);
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public Store[] findByCityAndState(String city, String state)
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findByCityAndState(city, state);
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public Store[] findAll()
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findAll();
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public String[] findIdsByCity(String city)
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findIdsByCity(city);
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public String[] findIdsByState(String state)
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findIdsByState(state);
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public String[] findIdsByCityAndState(String city, String state)
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findIdsByCityAndState(city, state);
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	public String[] findAllIds()
			throws Exception {
		for (int i = 0; i < maxTries; i++) {
			checkInit();
			try {
				return this.storeBean.findAllIds();
			}
			catch (Exception ex) {
				this.handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSStoreServices");
	}

	/**
	 * Reconnects lazily whenever handleException has cleared the bean.
	 */
	private void checkInit()
			throws Exception {
		if (this.storeBean == null) {
			this.init();
		}
	}

	private void handleException(Exception ex)
			throws DowntimeException {
		// ConnectException and NoSuchObjectException are treated as a lost connection and cleared
		// so the caller can retry, while any other exception aborts the call as DowntimeException
		// carrying only its message.
		if (ex instanceof ConnectException ||
				ex instanceof NoSuchObjectException) {
			this.storeBean = null;
		}
		else {
			throw new DowntimeException(ex.getMessage());
		}
	}

}
