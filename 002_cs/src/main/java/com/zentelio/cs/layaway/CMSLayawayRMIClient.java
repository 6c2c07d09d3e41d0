/*
 * Client-side layaway services that forward each lookup to a remote layaway server found through a
 * naming service. The constructor reads layaway.cfg, installs an RMI security manager if none is
 * set, and looks up the server, turning any failure into a DowntimeException. Each finder runs the
 * same retry loop: a ConnectException drops the stub, the next pass looks the server up again, and
 * after maxTries passes a DowntimeException is thrown. Any other error ends the loop at once as a
 * DowntimeException. Each lookup also reloads maxTries from network.cfg.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.igray.naming.NamingService;

import java.rmi.RMISecurityManager;
import java.util.Date;

public class CMSLayawayRMIClient extends CMSLayawayServices implements
		IRemoteServerClient {
	private ConfigMgr config = null;
	private ICMSLayawayRMIServer cmslayawayServer = null;
	/**
	 * Stays 1 until a lookup reads the retry count. With a value of 0 or less, every finder throws
	 * before it calls the server.
	 */
	private int maxTries = 1;

	public CMSLayawayRMIClient() throws DowntimeException {
		this.config = new ConfigMgr("layaway.cfg");
		// An existing security manager is left in place.
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}
		init();
	}

	private void init() throws DowntimeException {
		try {
			lookup();
			System.out.println("CMSLayawayRMIClient Lookup: Complete");
		} catch (Exception e) {
			LoggingServices
					.getCurrent()
					.logMsg(
							this.getClass().getName(),
							"init()",
							"Cannot establish connection to RMI server.",
							"Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
							2, e);
			throw new DowntimeException(e.getMessage());
		}
	}

	/**
	 * The address joins the master node, REMOTE_NAME from layaway.cfg and the query with no
	 * separator added, so the configured parts must carry any separators themselves.
	 */
	public void lookup() throws Exception {
		NetworkMgr mgr = new NetworkMgr("network.cfg");
		this.maxTries = mgr.getRetryAttempts();
		String connect = mgr.getRMIMasterNode()
				+ this.config.getString("REMOTE_NAME") + mgr.getQuery();
		this.cmslayawayServer = (ICMSLayawayRMIServer) NamingService
				.lookup(connect);
	}

	/**
	 * Any exception, including one caused by a null stub, is reported as not available.
	 */
	public boolean isRemoteServerAvailable() {
		try {
			return (((ICMSComponent) cmslayawayServer).isAvailable());
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * With maxTries set to 2: pass 0 gets a ConnectException and clears the stub; pass 1 looks the
	 * server up again and retries; another ConnectException leads to pass 2, which throws. A
	 * failed re-lookup in init also ends the loop with a DowntimeException.
	 */
	public Layaway findById(String id) throws Exception {
		for (int x = 0;; x++) {
			if (x >= maxTries) {
				throw new DowntimeException(
						"Unable to establish connection to CMSLayawayServices");
			}
			if (cmslayawayServer == null) {
				init();
			}
			try {
				return (cmslayawayServer.findById(id));
			} catch (java.rmi.ConnectException ce) {
				cmslayawayServer = null;
			} catch (Exception ex) {
				throw new DowntimeException(ex.getMessage());
			}
		}
	}

	/**
	 * Uses the same retry loop as findById.
	 */
	public Layaway[] findByCustomerId(String customerId) throws Exception {
		for (int x = 0;; x++) {
			if (x >= maxTries) {
				throw new DowntimeException(
						"Unable to establish connection to CMSLayawayServices");
			}
			if (cmslayawayServer == null) {
				init();
			}
			try {
				return (cmslayawayServer.findByCustomerId(customerId));
			} catch (java.rmi.ConnectException ce) {
				cmslayawayServer = null;
			} catch (Exception ex) {
				throw new DowntimeException(ex.getMessage());
			}
		}
	}

	public Layaway[] findCurrentByStoreId(String storeId) throws Exception {
		for (int x = 0;; x++) {
			if (x >= maxTries) {
				throw new DowntimeException(
						"Unable to establish connection to CMSLayawayServices");
			}
			if (cmslayawayServer == null) {
				init();
			}
			try {
				return (cmslayawayServer.findCurrentByStoreId(storeId));
			} catch (java.rmi.ConnectException ce) {
				cmslayawayServer = null;
			} catch (Exception ex) {
				throw new DowntimeException(ex.getMessage());
			}
		}
	}

	public Layaway[] findOverDueByStoreId(String storeId, String shortName_)
			throws Exception {
		for (int x = 0;; x++) {
			if (x >= maxTries) {
				throw new DowntimeException(
						"Unable to establish connection to CMSLayawayServices");
			}
			if (cmslayawayServer == null) {
				init();
			}
			try {
				return (cmslayawayServer.findOverDueByStoreId(storeId,
						shortName_));
			} catch (java.rmi.ConnectException ce) {
				cmslayawayServer = null;
			} catch (Exception ex) {
				throw new DowntimeException(ex.getMessage());
			}
		}
	}

	public Layaway[] findOverDueByStoreId(String storeId, String shortName_,
			Date aBeginDate) throws Exception {
		for (int x = 0;; x++) {
			if (x >= maxTries) {
				throw new DowntimeException(
						"Unable to establish connection to CMSLayawayServices");
			}
			if (cmslayawayServer == null) {
				init();
			}
			try {
				return (cmslayawayServer.findOverDueByStoreId(storeId,
						shortName_, aBeginDate));
			} catch (java.rmi.ConnectException ce) {
				cmslayawayServer = null;
			} catch (Exception ex) {
				throw new DowntimeException(ex.getMessage());
			}
		}
	}
}
