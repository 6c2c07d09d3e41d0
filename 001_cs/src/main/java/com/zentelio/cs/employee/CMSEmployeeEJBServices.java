/*
 * Client-side employee services that forward every lookup and submit call to a remote session bean
 * found through JNDI, with the bean's name taken from employee.cfg. The constructor runs init,
 * which runs lookup once and turns any failure into a DowntimeException. Each public operation
 * loops up to maxTries times: checkInit looks the bean up again whenever employeeBean is null, and
 * a successful bean call returns at once. On failure, handleException either clears employeeBean
 * so the next pass reconnects, or ends the call with a DowntimeException.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.employee.TransactionEmployeeAuthInfo;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cs.employee.ejb.employee.CMSEmployeeSessionBeanHome;
import com.zentelio.cs.employee.ejb.employee.ICMSEmployeeEJBServer;
import com.zentelio.cs.store.CMSStore;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSEmployeeEJBServices extends CMSEmployeeServices implements IRemoteServerClient {

	/**
	 * Holds the employee.cfg settings; lookup reads REMOTE_NAME from it, so the constructor must
	 * set it before calling init.
	 */
	private ConfigMgr config = null;
	/**
	 * Remote bean stub; null means there is no live connection, and checkInit takes that as the
	 * signal to look the bean up again.
	 */
	private ICMSEmployeeEJBServer employeeBean = null;
	/**
	 * Attempts per remote call, replaced on every lookup by the ejb.cfg value; if that value is 0
	 * or less, each operation throws DowntimeException without calling the bean.
	 */
	private int maxTries = 1;

	public CMSEmployeeEJBServices() throws DowntimeException {
		this.config = new ConfigMgr("employee.cfg");
		init();
	}
	/**
	 * Logs any lookup failure at level 2 and rethrows it as a DowntimeException carrying the
	 * original message; both the constructor and checkInit rely on this.
	 */
	private void init() throws DowntimeException {
		try {
			lookup();
			System.out.println("CMSEmployeeEJBServices Lookup: Complete");
		}
		catch (Exception e) {
			LoggingServices.getCurrent().logMsg(getClass().getName(), "init()", "Cannot establish connection to the EJB server.", "Make sure that the server is started and that the name of the server and bean are correct in the employee.cfg file.", 2, e);
			throw new DowntimeException(e.getMessage());
		}
	}
	/**
	 * Takes the attempt limit and naming settings from a new EJBMgr, then resolves, narrows and
	 * creates the bean under REMOTE_NAME; the context is closed even if a step fails, and the new
	 * maxTries is kept even then.
	 */
	public void lookup() throws Exception {
		EJBMgr mgr = new EJBMgr("ejb.cfg");

		this.maxTries = mgr.getMaxConnectAttempts();
		Properties environment = mgr.getNamingEnvironment();
		InitialContext jndiContext = new InitialContext(environment);
		try {

		String ejbName = this.config.getString("REMOTE_NAME");

		Object ref = jndiContext.lookup(ejbName);

		CMSEmployeeSessionBeanHome home = (CMSEmployeeSessionBeanHome) PortableRemoteObject.narrow(ref, CMSEmployeeSessionBeanHome.class);

		this.employeeBean = home.create();
		}
		finally {
			jndiContext.close();
		}
	}

	/**
	 * A null employeeBean, or a bean that is not an ICMSComponent, raises an exception here, and
	 * that is reported as unavailable rather than thrown.
	 */
	public boolean isRemoteServerAvailable() {
		try {
			return ((ICMSComponent)this.employeeBean).isAvailable();
		}
		catch (Exception ex) {
			return false;
		}
	}
	/**
	 * With maxTries 2, a ConnectException on the first call nulls employeeBean, and the second
	 * pass looks the bean up and calls it again; if the second call also fails this way, the loop
	 * ends and DowntimeException is thrown. A failure inside checkInit itself is not retried.
	 */
	public Employee findById(String employeeId) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findById(employeeId);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	public Employee findByShortName(String shortName) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findByShortName(shortName);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	public Employee findBySSN(String ssn) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findBySSN(ssn);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	/**
	 * A store that is not a CMSStore fails the cast inside the try, so the caller sees a
	 * DowntimeException, not a ClassCastException.
	 */
	public Employee[] findByStore(Store store) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findByStore((CMSStore)store);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	public Employee[] findCommissionedByStore(Store store) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findCommissionedByStore((CMSStore)store);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	public JobCode[] findJobCodes() throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findJobCodes();
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}
	public JobCode findJobCode(String employeeId) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findJobCode(employeeId);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}
	public UserAuthInfo findAuthInfo(String employeeId, Store store) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findAuthInfo(employeeId, store);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	public UserAuthInfo[] findAuthInfo(Store employeeId) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.findAuthInfo(employeeId);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}
	public boolean submit(Employee emp) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.submit(emp);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	public boolean submitLocalEmployee(Employee emp) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.submitLocalEmployee(emp);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}



	public boolean submitAuthInfo(TransactionEmployeeAuthInfo txEmployee) throws Exception {
		for (int i = 0; i < this.maxTries; i++) {
			checkInit();
			try {
				return this.employeeBean.submitAuthInfo(txEmployee);
			}
			catch (Exception ex) {
				handleException(ex);
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSEmployeeServices");
	}

	/**
	 * Reconnects after handleException has cleared the bean; an init failure here leaves the
	 * caller's retry loop at once.
	 */
	private void checkInit() throws Exception {
		if (this.employeeBean == null) {
			init();
		}
	}

	/**
	 * Swallows the two connection-loss exceptions so the caller's loop can retry; any other
	 * exception becomes a DowntimeException that keeps only its message.
	 */
	private void handleException(Exception ex) throws DowntimeException {
		if ((ex instanceof ConnectException) || (ex instanceof NoSuchObjectException)) {
			this.employeeBean = null;
		}
		else {
			throw new DowntimeException(ex.getMessage());
		}
	}
}
