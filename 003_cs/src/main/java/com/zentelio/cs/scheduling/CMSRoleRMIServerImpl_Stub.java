/*
 * Client-side RMI proxy for the role server. Each remote method sends its call through the
 * inherited RemoteRef ref, passing the matching cached Method, the arguments and a fixed long that
 * identifies the method, and casts the reply to the declared type. The static block resolves every
 * Method once, when the class is initialized, and caches the interface Class objects in static
 * fields so each is loaded once. Each call rethrows RuntimeException and RemoteException unchanged
 * and wraps any other checked exception in UnexpectedException, because the interface methods
 * declare only RemoteException.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMSRoleRMIServerImpl_Stub extends RemoteStub implements
        ICMSRoleRMIServer, ICMSComponent, Remote {

    private static final long serialVersionUID = 2;

    /**
     * Method handles resolved in the static block. Each is passed to ref.invoke together with its
     * own long, and the two must stay paired so the remote side runs the intended method.
     */
    private static Method $method_findAllRoles_0;

    private static Method $method_findById_1;

    private static Method $method_getConfigFile_2;

    private static Method $method_getErrorFileName_3;

    private static Method $method_getLogFileName_4;

    private static Method $method_getName_5;

    private static Method $method_getOutFileName_6;

    private static Method $method_getUID_7;

    private static Method $method_getVitals_8;

    private static Method $method_isAvailable_9;

    private static Method $method_ping_10;

    private static Method $method_setAvailable_11;

    /**
     * Class objects cached on first use by the ternaries in the static block. They stay null until
     * that use.
     */
    static java.lang.Class roleRMIServerClass;

    static java.lang.Class stringClass;

    static java.lang.Class componentClass;

    /**
     * Interface from the naming library that declares ping. ping is resolved against this
     * interface, not against ICMSComponent.
     */
    static java.lang.Class pingClass;

    static {
        // Each ternary reuses the cached Class if it is set and otherwise loads and stores it. For
        // example, ICMSComponent is loaded on its first use for getConfigFile and reused for the
        // eight later lookups.
        try {
            $method_findAllRoles_0 = (roleRMIServerClass != null ? roleRMIServerClass
                    : (roleRMIServerClass = loadClass("com.zentelio.cs.scheduling.ICMSRoleRMIServer")))
                    .getMethod("findAllRoles", new java.lang.Class[] {});
            // Parameter types must match exactly. findById is found by its single String
            // parameter, so changing its signature on the interface makes getMethod fail.
            $method_findById_1 = (roleRMIServerClass != null ? roleRMIServerClass
                    : (roleRMIServerClass = loadClass("com.zentelio.cs.scheduling.ICMSRoleRMIServer")))
                    .getMethod(
                            "findById",
                            new java.lang.Class[] { (stringClass != null ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))) });
            $method_getConfigFile_2 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("getConfigFile", new java.lang.Class[] {});
            $method_getErrorFileName_3 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("getErrorFileName", new java.lang.Class[] {});
            $method_getLogFileName_4 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("getLogFileName", new java.lang.Class[] {});
            $method_getName_5 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("getName", new java.lang.Class[] {});
            $method_getOutFileName_6 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("getOutFileName", new java.lang.Class[] {});
            $method_getUID_7 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("getUID", new java.lang.Class[] {});
            $method_getVitals_8 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("getVitals", new java.lang.Class[] {});
            $method_isAvailable_9 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("isAvailable", new java.lang.Class[] {});
            $method_ping_10 = (pingClass != null ? pingClass
                        : (pingClass = loadClass("com.igray.naming.IPing")))
                        .getMethod("ping", new java.lang.Class[] {});
            // setAvailable is looked up with the primitive boolean.class, so the interface method
            // has to take boolean, not Boolean.
            $method_setAvailable_11 = (componentClass != null ? componentClass
                    : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent")))
                    .getMethod("setAvailable",
                            new java.lang.Class[] { boolean.class });
        } catch (java.lang.NoSuchMethodException e) {
            // A missing method becomes an Error, so class initialization fails and the stub cannot
            // be used at all. A missing class fails earlier, inside loadClass.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }

    /**
     * RemoteStub keeps this reference, and every call below reads it back through the inherited
     * ref field.
     */
    public CMSRoleRMIServerImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown
     * from the static initializer, which cannot throw checked exceptions.
     */
    static java.lang.Class loadClass(String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException classnotfoundexception) {
            throw new java.lang.NoClassDefFoundError(classnotfoundexception
                    .getMessage());
        }
    }

    /**
     * Sends no arguments (a null array). The reply is cast to CMSRole[]; if the server returns
     * some other type, the ClassCastException passes through as a RuntimeException.
     */
    public CMSRole[] findAllRoles() throws RemoteException {
        try {
            return (CMSRole[]) ref.invoke(this, $method_findAllRoles_0,
                    (Object[]) null, -4757139826405821367L);
        } catch (java.lang.RuntimeException runtimeexception) {
            // The order of the catch clauses matters. RuntimeException and RemoteException are
            // caught first so they pass through untouched, and only other checked exceptions reach
            // the wrapping clause.
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            // UnexpectedException is a RemoteException, so the method keeps to its declared throws
            // clause while keeping the original as the cause.
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends the id as the only element of the argument array, which matches the single String
     * parameter resolved for findById_1.
     */
    public CMSRole findById(String s) throws RemoteException {
        try {
            return (CMSRole) ref.invoke(this, $method_findById_1,
                    new Object[] { s }, 5381963844666235905L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Like the other ICMSComponent getters below, this call reaches the remote object each time
     * rather than a local copy, so it throws RemoteException when the server cannot be reached.
     */
    public String getConfigFile() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getConfigFile_2,
                    (Object[]) null, -7095393288797917750L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    public String getErrorFileName() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getErrorFileName_3,
                    (Object[]) null, -2019769499682871408L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    public String getLogFileName() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getLogFileName_4,
                    (Object[]) null, -4765207331862969049L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    public String getName() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getName_5,
                    (Object[]) null, 6317137956467216454L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    public String getOutFileName() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getOutFileName_6,
                    (Object[]) null, 3589430694973781164L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    public String getUID() throws RemoteException {
        try {
            return (String) ref.invoke(this, $method_getUID_7,
                    (Object[]) null, -622210694221713302L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Casts the reply to ComponentVitals exactly as it arrives from the server.
     */
    public ComponentVitals getVitals() throws RemoteException {
        try {
            return (ComponentVitals) ref.invoke(this, $method_getVitals_8,
                    (Object[]) null, -6715866048330070178L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * invoke returns the boolean result boxed as an Object. The cast to Boolean unboxes it to the
     * primitive return type.
     */
    public boolean isAvailable() throws RemoteException {
        try {
            return (Boolean) ref.invoke(this, $method_isAvailable_9,
                    (Object[]) null, -4336976199642666352L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Uses the Method resolved against IPing in the static block, with the same boxed Boolean
     * reply as isAvailable.
     */
    public boolean ping() throws RemoteException {
        try {
            return (Boolean) ref.invoke(this, $method_ping_10,
                    (Object[]) null, 587447140426392889L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The flag is boxed into a Boolean for the argument array. The result of invoke is ignored
     * because the method returns nothing.
     */
    public void setAvailable(boolean flag) throws RemoteException {
        try {
            ref.invoke(this, $method_setAvailable_11,
                    new Object[] { new Boolean(flag) }, 8704936012327194492L);
        } catch (java.lang.RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (java.lang.Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }
}
