/*
 * Client proxy for IEmployeeRMIPeer that sends submitLocalEmployee to a remote object through its
 * RemoteRef. The static initializer resolves the interface Method once per class load. Each call
 * then passes that Method, the employee and the fixed hash to ref.invoke.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.IEmployeeRMIPeer;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMSEmployeeRMIPeerImpl_Stub
    extends RemoteStub
    implements IEmployeeRMIPeer, Remote
{
    private static Method submitLocalEmployeeMethod;
    /**
     * Class objects cached by the static initializer, so classForName runs at most once for each
     * name.
     */
    static Class iEmployeeRMIPeerClass;
    static Class employeeClass;
    private static final long serialVersionUID = 2L;

    static {
        try {
            submitLocalEmployeeMethod = (iEmployeeRMIPeerClass != null ? iEmployeeRMIPeerClass : (iEmployeeRMIPeerClass = classForName("com.zentelio.cr.employee.IEmployeeRMIPeer"))).getMethod("submitLocalEmployee", new Class[] {
                employeeClass != null ? employeeClass : (employeeClass = classForName("com.zentelio.cr.employee.Employee"))
            });
        }
        catch (NoSuchMethodException e) {
            // A missing method makes class initialization fail, so no stub can ever be created.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public CMSEmployeeRMIPeerImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Turns ClassNotFoundException into an Error, because a static initializer expression cannot
     * throw a checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public boolean submitLocalEmployee(Employee a_employee)
        throws RemoteException
    {
        try {
            // the last argument is the RMI method hash of submitLocalEmployee(Employee)
        	return (Boolean) ref.invoke(this, submitLocalEmployeeMethod, new Object[] {  a_employee }, 493855282846753260L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // Remote and runtime exceptions pass through unchanged; any other checked exception is
            // wrapped, because the interface declares only RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
