package com.zentelio.cr.employee;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The employee peer that runs beside the register and keeps employees made there.
 */
public interface IEmployeeRMIPeer extends Remote {

  public boolean submitLocalEmployee(Employee employee) throws RemoteException;
}
