/*
 * Server side of the local employee peer: each submitLocalEmployee call builds a new
 * CMSEmployeeFileServices and returns its result, and any failure is logged at level 2 and
 * rethrown as a RemoteException that carries only the message.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.IEmployeeRMIPeer;
import com.zentelio.cr.logging.LoggingServices;

import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;

public class CMSEmployeeRMIPeerImpl extends RemoteServer implements IEmployeeRMIPeer{
	public boolean submitLocalEmployee(Employee employee) throws RemoteException {
		try {
		CMSEmployeeFileServices empServ = new CMSEmployeeFileServices();
		return empServ.submitLocalEmployee(employee);
		}catch (Exception e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "submitLocalEmployee", "Local RMI call for submitting a local employee", "Make sure Local Employee Peer RMI server is running.", 2, e);
			throw new RemoteException(e.getMessage());
		}

	}

}
