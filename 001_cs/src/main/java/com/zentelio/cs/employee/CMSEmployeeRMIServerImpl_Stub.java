/*
 * Client-side proxy for the employee server. Each interface method packs its arguments into an
 * Object array, or passes null when there are none. It then hands them, with a cached reflective
 * Method and a fixed long, to the inherited RemoteRef and casts or unboxes the reply. The static
 * initializer fills every Method field before any instance can make a call, looking each signature
 * up on ICMSEmployeeRMIServer, ICMSComponent or IPing; those classes and the parameter classes are
 * loaded on first need through loadClass and kept in the Class fields. RuntimeException and
 * RemoteException reach the caller unchanged, and any other checked exception arrives wrapped in
 * UnexpectedException.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.employee.TransactionEmployeeAuthInfo;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements both the employee interface and ICMSComponent, so one proxy object answers employee
 * lookups and component status queries alike. RemoteStub supplies the ref field that every method
 * below calls through.
 */
public final class CMSEmployeeRMIServerImpl_Stub
        extends RemoteStub
        implements ICMSEmployeeRMIServer, ICMSComponent, Remote {

    /**
     * The RemoteRef passed here is stored by the superclass and used by every method below; apart
     * from it the stub holds only static, shared fields.
     */
    public CMSEmployeeRMIServerImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError so the static initializer
     * can call this inside plain expressions. That initializer only catches NoSuchMethodException,
     * so this Error propagates unchanged out of it and leaves the class unusable.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * One-argument overload. It uses findAuthInfoByStoreMethod, which the static block resolves
     * with a single Store parameter to keep it apart from the two-argument findAuthInfo below.
     */
    public UserAuthInfo[] findAuthInfo(Store store)
            throws RemoteException {
        try {
            Object args[] = {
                store
            };
            // The args array becomes the remote call's parameters in order. The reply comes back
            // as Object and is cast, so a reply of another type raises ClassCastException, which
            // the first catch passes straight through.
            Object result = ref.invoke(this, findAuthInfoByStoreMethod, args, 6202199337230303648L);
            return (UserAuthInfo[]) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String and the Store are sent in that order, matching the String, Store parameter list
     * used to resolve findAuthInfoByIdAndStoreMethod.
     */
    public UserAuthInfo findAuthInfo(String s, Store store)
            throws RemoteException {
        try {
            Object args[] = {
                s, store
            };
            // A different Method object than the one-argument overload uses, so the remote side
            // can tell the two findAuthInfo calls apart even though they share a name.
            Object result = ref.invoke(this, findAuthInfoByIdAndStoreMethod, args, -9218790725121780912L);
            return (UserAuthInfo) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Single String argument; the reply is cast to CMSEmployee, and a null reply casts without
     * error and is returned as null.
     */
    public CMSEmployee findById(String s)
            throws RemoteException {
        try {
            Object args[] = {
                s
            };
            Object result = ref.invoke(this, findByIdMethod, args, -7441849726015295197L);
            return (CMSEmployee) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String is sent as given; nothing on this side validates or alters it before the call.
     */
    public CMSEmployee findBySSN(String s)
            throws RemoteException {
        try {
            Object args[] = {
                s
            };
            Object result = ref.invoke(this, findBySSNMethod, args, -1171628787158357970L);
            return (CMSEmployee) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public CMSEmployee findByShortName(String s)
            throws RemoteException {
        try {
            Object args[] = {
                s
            };
            Object result = ref.invoke(this, findByShortNameMethod, args, 1433428459550673386L);
            return (CMSEmployee) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply must be a CMSEmployee array; a null reply is returned as null, and an empty array
     * as empty.
     */
    public CMSEmployee[] findByStore(Store store)
            throws RemoteException {
        try {
            Object args[] = {
                store
            };
            Object result = ref.invoke(this, findByStoreMethod, args, 2219245226303001960L);
            return (CMSEmployee[]) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as findByStore, differing only in the Method it names; this stub only forwards
     * the Store, so any filtering to commissioned employees happens remotely.
     */
    public CMSEmployee[] findCommissionedByStore(Store store)
            throws RemoteException {
        try {
            Object args[] = {
                store
            };
            Object result = ref.invoke(this, findCommissionedByStoreMethod, args, 4920490908218159318L);
            return (CMSEmployee[]) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Looks up one job code by its String key with the same cast-and-rethrow handling as the
     * employee lookups.
     */
    public JobCode findJobCode(String s)
            throws RemoteException {
        try {
            Object args[] = {
                s
            };
            Object result = ref.invoke(this, findJobCodeMethod, args, 5876517465768587710L);
            return (JobCode) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public JobCode[] findJobCodes()
            throws RemoteException {
        try {
            // No parameters, so null is passed instead of an array; every no-argument method below
            // does the same.
            Object result = ref.invoke(this, findJobCodesMethod, null, 6811594717087494166L);
            return (JobCode[]) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * getConfigFile through getUID are ICMSComponent methods returning String. Each casts the
     * reply, so a null reply comes back as null.
     */
    public String getConfigFile()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, getConfigFileMethod, null, -7095393288797917750L);
            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getErrorFileName()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, getErrorFileNameMethod, null, -2019769499682871408L);
            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getLogFileName()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, getLogFileNameMethod, null, -4765207331862969049L);
            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getName()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getOutFileName()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, getOutFileNameMethod, null, 3589430694973781164L);
            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getUID()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, getUIDMethod, null, -622210694221713302L);
            return (String) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to ComponentVitals with no further checks.
     */
    public ComponentVitals getVitals()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, getVitalsMethod, null, -6715866048330070178L);
            return (ComponentVitals) result;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The remote boolean arrives boxed and booleanValue unwraps it; a null reply would throw
     * NullPointerException here rather than yield false.
     */
    public boolean isAvailable()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, isAvailableMethod, null, -4336976199642666352L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Its Method is resolved on IPing rather than on either interface named in the class
     * declaration. The reply is unboxed as in isAvailable.
     */
    public boolean ping()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, pingMethod, null, 587447140426392889L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The primitive flag is boxed so it can sit in the Object array. setAvailableMethod was
     * resolved with Boolean.TYPE, so the call targets setAvailable(boolean) and not a
     * Boolean-object overload.
     */
    public void setAvailable(boolean flag)
            throws RemoteException {
        try {
            Object args[] = {
                new Boolean(flag)
            };
            // Void method: whatever invoke returns is discarded.
            ref.invoke(this, setAvailableMethod, args, 8704936012327194492L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the Employee as the sole argument and returns the remote boolean, unboxed as in
     * isAvailable.
     */
    public boolean submit(Employee employee)
            throws RemoteException {
        try {
            Object args[] = {
                employee
            };
            Object result = ref.invoke(this, submitMethod, args, 5435437460362266379L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same pattern as submit, carrying a TransactionEmployeeAuthInfo instead of an Employee.
     */
    public boolean submitAuthInfo(TransactionEmployeeAuthInfo info)
            throws RemoteException {
        try {
            Object args[] = {
                info
            };
            Object result = ref.invoke(this, submitAuthInfoMethod, args, 322741716593219810L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * RemoteStub is Serializable, so this fixes the version number checked when a stub is written
     * to or read from a stream.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for the remote methods, set once by the static block and shared by all
     * instances. Each is passed to invoke to name the operation, and each stays null if the static
     * block fails.
     */
    private static Method findAuthInfoByStoreMethod;
    private static Method findAuthInfoByIdAndStoreMethod;
    private static Method findByIdMethod;
    private static Method findBySSNMethod;
    private static Method findByShortNameMethod;
    private static Method findByStoreMethod;
    private static Method findCommissionedByStoreMethod;
    private static Method findJobCodeMethod;
    private static Method findJobCodesMethod;
    private static Method getConfigFileMethod;
    private static Method getErrorFileNameMethod;
    private static Method getLogFileNameMethod;
    private static Method getNameMethod;
    private static Method getOutFileNameMethod;
    private static Method getUIDMethod;
    private static Method getVitalsMethod;
    private static Method isAvailableMethod;
    private static Method pingMethod;
    private static Method setAvailableMethod;
    private static Method submitMethod;
    private static Method submitAuthInfoMethod;

    /**
     * Cache of interface and parameter classes. Each starts null and is set by the first
     * expression in the static block that needs it; later expressions reuse the loaded Class
     * instead of calling loadClass again.
     */
    static Class iCMSEmployeeRMIServerClass;
    static Class storeClass;
    static Class stringClass;
    static Class iCMSComponentClass;
    static Class iPingClass;
    static Class employeeClass;
    static Class transactionEmployeeAuthInfoClass;

    static {
        // Runs once during class initialization, so a failed lookup stops the class from loading
        // instead of letting calls run with a null Method.
        try {
            // Each expression loads the owning interface only if its Class field is still null,
            // then asks getMethod for the public method with exactly the listed parameter types.
            // Here the Store-only list selects the one-argument findAuthInfo.
            findAuthInfoByStoreMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findAuthInfo", new Class[]{
                storeClass != null ? storeClass : (storeClass = loadClass("com.zentelio.cr.store.Store"))
            });
            // String followed by Store selects the two-argument findAuthInfo; if no method matches
            // this exact order, getMethod throws NoSuchMethodException.
            findAuthInfoByIdAndStoreMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findAuthInfo", new Class[]{
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), storeClass != null ? storeClass : (storeClass = loadClass("com.zentelio.cr.store.Store"))
            });
            findByIdMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findById", new Class[]{
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
            findBySSNMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findBySSN", new Class[]{
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
            findByShortNameMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findByShortName", new Class[]{
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
            findByStoreMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findByStore", new Class[]{
                storeClass != null ? storeClass : (storeClass = loadClass("com.zentelio.cr.store.Store"))
            });
            findCommissionedByStoreMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findCommissionedByStore", new Class[]{
                storeClass != null ? storeClass : (storeClass = loadClass("com.zentelio.cr.store.Store"))
            });
            findJobCodeMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findJobCode", new Class[]{
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
            // An empty parameter array selects the findJobCodes signature with no parameters.
            findJobCodesMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("findJobCodes", new Class[0]);
            // The component methods are looked up on ICMSComponent, which is loaded here on first
            // use and reused by the following lines.
            getConfigFileMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[0]);
            getErrorFileNameMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[0]);
            getLogFileNameMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[0]);
            getNameMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[0]);
            getOutFileNameMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[0]);
            getUIDMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[0]);
            getVitalsMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[0]);
            isAvailableMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[0]);
            // ping is resolved on IPing, loaded separately, because it is looked up there rather
            // than on the employee or component interface.
            pingMethod = (iPingClass != null ? iPingClass : (iPingClass = loadClass("com.igray.naming.IPing"))).getMethod("ping", new Class[0]);
            // Boolean.TYPE is the primitive boolean class, matching a setAvailable(boolean)
            // signature.
            setAvailableMethod = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[]{
                Boolean.TYPE
            });
            // Employee and, below, TransactionEmployeeAuthInfo are loaded only here, the one place
            // each parameter type is needed.
            submitMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("submit", new Class[]{
                employeeClass != null ? employeeClass : (employeeClass = loadClass("com.zentelio.cr.employee.Employee"))
            });
            submitAuthInfoMethod = (iCMSEmployeeRMIServerClass != null ? iCMSEmployeeRMIServerClass : (iCMSEmployeeRMIServerClass = loadClass("com.zentelio.cs.employee.ICMSEmployeeRMIServer"))).getMethod("submitAuthInfo", new Class[]{
                transactionEmployeeAuthInfoClass != null ? transactionEmployeeAuthInfoClass : (transactionEmployeeAuthInfoClass = loadClass("com.zentelio.cr.employee.TransactionEmployeeAuthInfo"))
            });
        } catch (NoSuchMethodException nosuchmethodexception) {
            // A missing signature becomes NoSuchMethodError, so class initialization fails instead
            // of leaving Method fields null. The original exception's message is not carried into
            // the Error.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
