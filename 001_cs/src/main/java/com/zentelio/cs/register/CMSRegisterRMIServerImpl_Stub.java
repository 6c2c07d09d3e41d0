/*
 * Client-side proxy that forwards every register-server, component and ping call to a remote
 * object through a RemoteRef. The static initializer resolves each remote method by reflection
 * once, when the class loads. Each method then passes its Method, an argument array and a fixed
 * 64-bit method hash to ref.invoke, and casts the returned object to the declared type.
 * RuntimeException and RemoteException pass through unchanged. Any other checked exception is
 * wrapped in UnexpectedException, because callers are only told to expect RemoteException.
 */
package com.zentelio.cs.register;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cs.store.CMSStore;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMSRegisterRMIServerImpl_Stub extends RemoteStub implements ICMSRegisterRMIServer, ICMSComponent, Remote {
    /**
     * Fixed serialization version for instances of this proxy, which travel between JVMs; a peer
     * whose class declares a different value rejects the stream.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each Method field is assigned once in the static initializer and is then only read, as the
     * identity of the remote operation passed to ref.invoke.
     */
    private static Method getConfigFileMethod;

    private static Method getErrorFileNameMethod;

    private static Method getLogFileNameMethod;

    private static Method getNameMethod;

    private static Method getNextRegisterMethod;

    private static Method getOutFileNameMethod;

    private static Method getUIDMethod;

    private static Method getVitalsMethod;

    private static Method isAvailableMethod;

    private static Method pingMethod;

    private static Method setAvailableMethod;

    private static Method updateRegisterMethod;

    // class variable
    static Class class$com$zentelio$cr$node$ICMSComponent;

    // class variable
    static Class class$com$zentelio$cs$register$ICMSRegisterRMIServer;

    // class variable
    static Class class$com$zentelio$cs$store$CMSStore;

    // class variable
    static Class class$com$igray$naming$IPing;

    // class variable
    static Class class$com$zentelio$cs$register$CMSRegister;

    static {
        // Each lookup either reuses the cached Class field or loads the interface by name through
        // class$ and stores it, so each interface is resolved at most once. For example,
        // ICMSComponent is loaded on the getConfigFile lookup, and the next eight lookups on that
        // interface hit the cache.
        try {
            getConfigFileMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("getConfigFile", new Class[]{});
            getErrorFileNameMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("getErrorFileName", new Class[]{});
            getLogFileNameMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("getLogFileName", new Class[]{});
            getNameMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("getName", new Class[]{});
            // The parameter list given to getMethod must match the interface declaration exactly
            // (here one CMSStore argument), otherwise getMethod throws NoSuchMethodException.
            getNextRegisterMethod =
                    (class$com$zentelio$cs$register$ICMSRegisterRMIServer != null
                            ? class$com$zentelio$cs$register$ICMSRegisterRMIServer
                            : (class$com$zentelio$cs$register$ICMSRegisterRMIServer =
                                    CMSRegisterRMIServerImpl_Stub.class$(
                                            "com.zentelio.cs.register.ICMSRegisterRMIServer")))
                            .getMethod("getNextRegister",
                                    new Class[]{class$com$zentelio$cs$store$CMSStore != null
                                            ? class$com$zentelio$cs$store$CMSStore
                                            : (class$com$zentelio$cs$store$CMSStore =
                                                    CMSRegisterRMIServerImpl_Stub.class$(
                                                            "com.zentelio.cs.store.CMSStore"))});
            getOutFileNameMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("getOutFileName", new Class[]{});
            getUIDMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("getUID", new Class[]{});
            getVitalsMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("getVitals", new Class[]{});
            isAvailableMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("isAvailable", new Class[]{});
            // ping is looked up on IPing, the interface ICMSRegisterRMIServer extends, because
            // that is where the method is declared.
            pingMethod =
                    (class$com$igray$naming$IPing != null
                            ? class$com$igray$naming$IPing
                            : (class$com$igray$naming$IPing =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.igray.naming.IPing")))
                            .getMethod("ping", new Class[]{});
            // Boolean.TYPE is the primitive boolean class; the interface takes a primitive, so
            // looking up with Boolean.class would not find the method.
            setAvailableMethod =
                    (class$com$zentelio$cr$node$ICMSComponent != null
                            ? class$com$zentelio$cr$node$ICMSComponent
                            : (class$com$zentelio$cr$node$ICMSComponent =
                                    CMSRegisterRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent")))
                            .getMethod("setAvailable", new Class[]{Boolean.TYPE});
            updateRegisterMethod =
                    (class$com$zentelio$cs$register$ICMSRegisterRMIServer != null
                            ? class$com$zentelio$cs$register$ICMSRegisterRMIServer
                            : (class$com$zentelio$cs$register$ICMSRegisterRMIServer =
                                    CMSRegisterRMIServerImpl_Stub.class$(
                                            "com.zentelio.cs.register.ICMSRegisterRMIServer")))
                            .getMethod("updateRegister",
                                    new Class[]{class$com$zentelio$cs$register$CMSRegister != null
                                            ? class$com$zentelio$cs$register$CMSRegister
                                            : (class$com$zentelio$cs$register$CMSRegister =
                                                    CMSRegisterRMIServerImpl_Stub.class$(
                                                            "com.zentelio.cs.register.CMSRegister"))});
        } catch (NoSuchMethodException e) {
            // Converting to NoSuchMethodError makes class initialization fail with an Error, so
            // any later attempt to use this class in the same JVM gets NoClassDefFoundError
            // instead of a half-initialized stub.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public CMSRegisterRMIServerImpl_Stub(RemoteRef ref) {
        // The superclass keeps the reference in its protected ref field, which every remote method
        // below uses; the stub holds no other per-instance state.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of getConfigFile()
    public String getConfigFile() throws RemoteException {
        try {
            // No-argument operations pass null instead of an empty array. The long is the hash
            // that identifies this method to the server, so it has to agree with the hash the
            // server derives for the same signature.
            Object result = ref.invoke(this, getConfigFileMethod, null, -7095393288797917750L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Only checked exceptions other than RemoteException reach this clause; they are
            // wrapped because the method can declare nothing but RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getErrorFileName()
    public String getErrorFileName() throws RemoteException {
        try {
            Object result = ref.invoke(this, getErrorFileNameMethod, null, -2019769499682871408L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getLogFileName()
    public String getLogFileName() throws RemoteException {
        try {
            Object result = ref.invoke(this, getLogFileNameMethod, null, -4765207331862969049L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getName()
    public String getName() throws RemoteException {
        try {
            Object result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getNextRegister(CMSStore)
    public CMSRegister getNextRegister(CMSStore store) throws RemoteException {
        try {
            // The store is the only argument and is marshalled by the remote reference, so it must
            // be serializable or itself a remote object for the call to succeed.
            Object result =
                    ref.invoke(this, getNextRegisterMethod, new Object[]{store}, -3642702469828714200L);
            // The cast assumes the server returns a CMSRegister or null; any other type fails here
            // with ClassCastException, which the RuntimeException clause rethrows.
            return (CMSRegister) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getOutFileName()
    public String getOutFileName() throws RemoteException {
        try {
            Object result = ref.invoke(this, getOutFileNameMethod, null, 3589430694973781164L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getUID()
    public String getUID() throws RemoteException {
        try {
            Object result = ref.invoke(this, getUIDMethod, null, -622210694221713302L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getVitals()
    public ComponentVitals getVitals() throws RemoteException {
        try {
            Object result = ref.invoke(this, getVitalsMethod, null, -6715866048330070178L);
            return (ComponentVitals) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isAvailable()
    public boolean isAvailable() throws RemoteException {
        try {
            Object result = ref.invoke(this, isAvailableMethod, null, -4336976199642666352L);
            // Primitive results come back boxed as Boolean and are unboxed here; a null result
            // would throw NullPointerException at this point.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of ping()
    public boolean ping() throws RemoteException {
        try {
            Object result = ref.invoke(this, pingMethod, null, 587447140426392889L);
            // Same unboxing as isAvailable; true or false comes from the remote object's own ping.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAvailable(boolean)
    public void setAvailable(boolean available) throws RemoteException {
        try {
            // The primitive argument is boxed because invoke only accepts an Object array.
            ref.invoke(this, setAvailableMethod, new Object[]{new Boolean(available)}, 8704936012327194492L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of updateRegister(CMSRegister)
    public void updateRegister(CMSRegister register) throws RemoteException {
        try {
            // Void operation: the value returned by invoke is discarded, and the call completes
            // only when the remote side returns or throws.
            ref.invoke(this, updateRegisterMethod, new Object[]{register}, -1197791272983705973L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static initializer. A missing class is turned into
     * NoClassDefFoundError, an Error, so it escapes the initializer without a checked-exception
     * clause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
