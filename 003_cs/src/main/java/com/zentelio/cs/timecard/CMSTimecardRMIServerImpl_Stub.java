/*
 * Client-side proxy that forwards each call of the timecard server and component interfaces to a
 * remote object over Java RMI. The static block resolves one reflective Method per remote
 * operation, caching the interface and parameter classes in static fields as it goes. Each public
 * method packs its arguments into an Object array and passes it, with its Method and a long
 * identifier, to the RemoteRef given to the constructor. It then casts or unboxes the reply.
 * Runtime and remote exceptions pass through unchanged and other checked exceptions are wrapped in
 * UnexpectedException, except in processFinalization, which lets everything through as its
 * declared Exception.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends RemoteStub, whose inherited ref field carries every call below, and is final, so no
 * subclass can change how calls are forwarded.
 */
public final class CMSTimecardRMIServerImpl_Stub
            extends RemoteStub
            implements ICMSTimecardRMIServer, ICMSComponent, Remote {
    /**
     * The stub is passed between JVMs by serialization, so the class on both ends must declare
     * this same value or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Every $method_ field is assigned exactly once in the static block and is only read
     * afterwards; the numeric suffix keeps the two findTimecard and the two submitTimecard
     * overloads apart.
     */
    private static Method $method_findTimecard_0;

    private static Method $method_findTimecard_1;

    /**
     * This getter, like the other component getters, is resolved on ICMSComponent rather than on
     * the timecard server interface.
     */
    private static Method $method_getConfigFile_2;

    private static Method $method_getEmployees_3;

    private static Method $method_getErrorFileName_4;

    private static Method $method_getLogFileName_5;

    private static Method $method_getName_6;

    private static Method $method_getOnClockEmployees_7;

    private static Method $method_getOutFileName_8;

    private static Method $method_getUID_9;

    private static Method $method_getVitals_10;

    private static Method $method_isAvailable_11;

    /**
     * Resolved on com.igray.naming.IPing rather than on either of the other two interfaces.
     */
    private static Method $method_ping_12;

    /**
     * Points at the only operation whose wrapper below has no try block.
     */
    private static Method $method_processFinalization_13;

    private static Method $method_setAvailable_14;

    /**
     * The two submitTimecard fields differ only in parameter type: a single TransactionTimecard
     * here, an array in the next.
     */
    private static Method $method_submitTimecard_15;

    private static Method $method_submitTimecard_16;

    // Lazily loaded parameter and interface classes used to resolve the remote methods
    static Class timecardServerClass;
    /**
     * Static and package-private, so every stub instance shares these caches; a null entry means
     * that class has not been loaded yet.
     */
    static Class cmsEmployeeClass;
    static Class stringClass;
    static Class dateClass;
    static Class componentClass;
    static Class cmsStoreClass;
    static Class pingClass;
    /**
     * The two array entries are loaded by JVM binary names of the form "[L...;" because
     * Class.forName does not accept source-style names such as Employee[].
     */
    static Class employeeArrayClass;
    static Class calendarClass;
    static Class employeeClass;
    static Class transactionTimecardClass;
    static Class transactionTimecardArrayClass;

    static {
        // Runs once, when the class is initialised and before any stub can make a call. Each
        // ternary loads its class the first time it is needed and reuses the cached field
        // afterwards; for example, the second findTimecard lookup finds timecardServerClass
        // already set.
        try {
            // Resolves the findTimecard overload whose second parameter is a String.
            $method_findTimecard_0 =
                        (timecardServerClass != null
                                    ? timecardServerClass
                                    : (timecardServerClass =
                                        loadClass("com.zentelio.cs.timecard.ICMSTimecardRMIServer")))
                                    .getMethod("findTimecard",
                                    new Class[] {
                                        (cmsEmployeeClass != null
                                                    ? cmsEmployeeClass
                                                    : (cmsEmployeeClass =
                                                        loadClass("com.zentelio.cs.employee.CMSEmployee"))),
                                                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
                                    });

            // Same name as the lookup above; getMethod tells the two apart only by the second
            // parameter type, Date here and String there.
            $method_findTimecard_1 =
                        (timecardServerClass != null
                                    ? timecardServerClass
                                    : (timecardServerClass =
                                        loadClass("com.zentelio.cs.timecard.ICMSTimecardRMIServer")))
                                    .getMethod("findTimecard",
                                    new Class[] {
                                        (cmsEmployeeClass != null
                                                    ? cmsEmployeeClass
                                                    : (cmsEmployeeClass =
                                                        loadClass("com.zentelio.cs.employee.CMSEmployee"))),
                                                    (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))
                                    });

            // An empty parameter array selects the no-argument method of that name.
            $method_getConfigFile_2 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("getConfigFile", new Class[] {
                            });

            // getEmployees takes a CMSStore and is resolved on the timecard interface.
            $method_getEmployees_3 =
                        (timecardServerClass != null
                                    ? timecardServerClass
                                    : (timecardServerClass =
                                        loadClass("com.zentelio.cs.timecard.ICMSTimecardRMIServer")))
                                    .getMethod("getEmployees",
                                    new Class[] {
                                        (cmsStoreClass != null
                                                    ? cmsStoreClass
                                                    : (cmsStoreClass =
                                                        loadClass("com.zentelio.cs.store.CMSStore")))
                                    });

            $method_getErrorFileName_4 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("getErrorFileName", new Class[] {
                            });

            $method_getLogFileName_5 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("getLogFileName", new Class[] {
                            });

            $method_getName_6 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("getName", new Class[] {
                            });

            // getOnClockEmployees takes a String, so it reuses stringClass if the first
            // findTimecard lookup already loaded it.
            $method_getOnClockEmployees_7 =
                        (timecardServerClass != null
                                    ? timecardServerClass
                                    : (timecardServerClass =
                                        loadClass("com.zentelio.cs.timecard.ICMSTimecardRMIServer")))
                                    .getMethod("getOnClockEmployees",
                                    new Class[] {
                                        (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
                                    });

            $method_getOutFileName_8 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("getOutFileName", new Class[] {
                            });

            $method_getUID_9 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("getUID", new Class[] {
                            });

            $method_getVitals_10 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("getVitals", new Class[] {
                            });

            $method_isAvailable_11 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("isAvailable", new Class[] {
                            });

            // Because ping is looked up on IPing, that interface must also be loadable, or
            // loadClass raises NoClassDefFoundError and the stub class fails to initialise.
            $method_ping_12 =
                        (pingClass != null ? pingClass : (pingClass = loadClass("com.igray.naming.IPing")))
                                    .getMethod("ping", new Class[] {
                            });

            // The parameter types must match the interface exactly, in the order Employee array,
            // Calendar, Employee, Calendar. The second Calendar lookup reads the calendarClass
            // cached by the first.
            $method_processFinalization_13 =
                        (timecardServerClass != null
                                    ? timecardServerClass
                                    : (timecardServerClass =
                                        loadClass("com.zentelio.cs.timecard.ICMSTimecardRMIServer")))
                                    .getMethod("processFinalization",
                                    new Class[] {
                                        (employeeArrayClass != null
                                                    ? employeeArrayClass
                                                    : (employeeArrayClass =
                                                        loadClass("[Lcom.zentelio.cr.employee.Employee;"))),
                                                    (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar"))),
                                                    (employeeClass != null
                                                                ? employeeClass
                                                                : (employeeClass =
                                                                    loadClass("com.zentelio.cr.employee.Employee"))),
                                                    (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar")))
                                    });

            // Boolean.TYPE is the class of the primitive boolean. Using Boolean.class would
            // describe a different signature, and getMethod would throw NoSuchMethodException.
            $method_setAvailable_14 =
                        (componentClass != null
                                    ? componentClass
                                    : (componentClass =
                                        loadClass("com.zentelio.cr.node.ICMSComponent")))
                                    .getMethod("setAvailable",
                                    new Class[] {
                                        Boolean.TYPE
                                    });

            // This overload takes one TransactionTimecard.
            $method_submitTimecard_15 =
                        (timecardServerClass != null
                                    ? timecardServerClass
                                    : (timecardServerClass =
                                        loadClass("com.zentelio.cs.timecard.ICMSTimecardRMIServer")))
                                    .getMethod("submitTimecard",
                                    new Class[] {
                                        (transactionTimecardClass != null
                                                    ? transactionTimecardClass
                                                    : (transactionTimecardClass =
                                                        loadClass("com.zentelio.cr.timecard.TransactionTimecard")))
                                    });

            // This overload takes the TransactionTimecard array, loaded by its binary name.
            $method_submitTimecard_16 =
                        (timecardServerClass != null
                                    ? timecardServerClass
                                    : (timecardServerClass =
                                        loadClass("com.zentelio.cs.timecard.ICMSTimecardRMIServer")))
                                    .getMethod("submitTimecard",
                                    new Class[] {
                                        (transactionTimecardArrayClass != null
                                                    ? transactionTimecardArrayClass
                                                    : (transactionTimecardArrayClass =
                                                        loadClass("[Lcom.zentelio.cr.timecard.TransactionTimecard;")))
                                    });
        }
        catch (NoSuchMethodException e) {
            // A renamed or re-typed interface method surfaces here as an Error. The class then
            // fails to initialise, and every later use of it throws NoClassDefFoundError instead
            // of failing call by call.
            throw new NoSuchMethodError("stub class initialization failed");
        }

    }

    /**
     * RemoteStub stores this RemoteRef in the inherited ref field that every method below calls
     * invoke on. It is the only per-instance state.
     */
    public CMSTimecardRMIServerImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so that the
     * static block can call it without declaring or catching it. The new error carries the
     * original exception's message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

    /**
     * Sends employee and id to the server and casts the reply. A null reply passes the cast and is
     * returned as null.
     */
    public EmployeeTimecard findTimecard(CMSEmployee employee, String id)
                throws RemoteException {
        try {
            // ref.invoke receives this stub, the Method resolved in the static block, the argument
            // array and a long that identifies the method to the server. It returns the server's
            // result or throws what the call raised.
            Object $result = ref.invoke(this, $method_findTimecard_0, new Object[] {
                        employee, id
            },
                        -7978239125850710780L);
            return ((EmployeeTimecard) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // Any other checked exception is wrapped in UnexpectedException, a RemoteException
            // subclass, so the method still throws only what its throws clause allows.
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * A call such as findTimecard(emp, null) does not compile because both String and Date fit. A
     * typed null such as (Date) null picks this overload.
     */
    public EmployeeTimecard findTimecard(CMSEmployee employee, Date date)
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_findTimecard_1, new Object[] {
                        employee, date
            },
                        3877982459148459003L);
            return ((EmployeeTimecard) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public String getConfigFile()
                throws RemoteException {
        try {
            // No-argument calls pass null instead of an empty array as the argument list.
            Object $result = ref.invoke(this, $method_getConfigFile_2, null, -7095393288797917750L);
            return ((String) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Ships the store to the server and expects an array of timecards back.
     */
    public EmployeeTimecard[] getEmployees(CMSStore store)
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEmployees_3, new Object[] {
                        store
            },
                        5470943652840585988L);
            // If the server sends a different type, the cast throws ClassCastException, which is a
            // RuntimeException and so leaves through the first catch unchanged.
            return ((EmployeeTimecard[]) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public String getErrorFileName()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getErrorFileName_4, null, -2019769499682871408L);
            return ((String) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public String getLogFileName()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLogFileName_5, null, -4765207331862969049L);
            return ((String) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public String getName()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_6, null, 6317137956467216454L);
            return ((String) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Asks the server for on-clock timecards by store id; the reply is cast the same way as in
     * getEmployees.
     */
    public EmployeeTimecard[] getOnClockEmployees(String storeId)
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getOnClockEmployees_7, new Object[] {
                        storeId
            },
                        -789903821294605824L);
            return ((EmployeeTimecard[]) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public String getOutFileName()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getOutFileName_8, null, 3589430694973781164L);
            return ((String) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public String getUID()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUID_9, null, -622210694221713302L);
            return ((String) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public ComponentVitals getVitals()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVitals_10, null, -6715866048330070178L);
            return ((ComponentVitals) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public boolean isAvailable()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAvailable_11, null, -4336976199642666352L);
            // The reply arrives boxed as a Boolean and is unboxed here. A null reply would throw
            // NullPointerException, rethrown by the RuntimeException clause.
            return ((Boolean) ($result)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public boolean ping()
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_ping_12, null, 587447140426392889L);
            // Same unboxing as isAvailable, so a null reply fails the same way.
            return ((Boolean) ($result)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Unlike every other method here, this one has no try block. Its declared throws Exception
     * lets any exception from invoke, RemoteException included, reach the caller without being
     * wrapped.
     */
    public boolean processFinalization(Employee[] employees, Calendar startDate, Employee employee, Calendar endDate)
                throws Exception {
        Object $result = ref.invoke(this, $method_processFinalization_13, new Object[] {
                    employees, startDate, employee, endDate
        },
                    6207901373349880806L);
        return ((Boolean) ($result)).booleanValue();
    }

    public void setAvailable(boolean available)
                throws RemoteException {
        try {
            // The primitive is boxed into a Boolean because invoke takes an Object array, and
            // invoke's result is ignored because the method is void.
            ref.invoke(this, $method_setAvailable_14, new Object[] {
                        new Boolean(available)
            },
                        8704936012327194492L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Returns the server's Boolean reply unboxed, with the same null hazard as isAvailable.
     */
    public boolean submitTimecard(TransactionTimecard timecard)
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_submitTimecard_15, new Object[] {
                        timecard
            },
                        -7243081963552044526L);
            return ((Boolean) ($result)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The compiler picks between the overloads by argument type: an array comes here and gets an
     * EmployeeTimecard back, while a single TransactionTimecard goes to the boolean overload
     * above.
     */
    public EmployeeTimecard submitTimecard(TransactionTimecard[] timecards)
                throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_submitTimecard_16, new Object[] {
                        timecards
            },
                        -7480152497040897221L);
            return ((EmployeeTimecard) ($result));
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }
}
