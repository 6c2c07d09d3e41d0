/*
 * Client proxy for the remote goaling server. Each method sends its call through the inherited
 * RemoteRef, passing a Method object, the arguments and a fixed method hash, then casts the
 * returned object to the declared type. The static initializer resolves every Method once, when
 * the class loads, from ICMSComponent, ICMSGoalingRMIServer or IPing, caching the Class objects in
 * static fields as it goes. All methods share one exception scheme: runtime and remote exceptions
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMSGoalingRMIServerImpl_Stub extends RemoteStub
        implements ICMSGoalingRMIServer, ICMSComponent, Remote {

    /**
     * Serialized form version; the stub only deserializes where its class carries the same value.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Method handles set once by the static block; each remote call passes one to ref.invoke to
     * name the method being called.
     */
    private static Method $method_getConfigFile_0;
    private static Method $method_getErrorFileName_1;
    private static Method $method_getLogFileName_2;
    private static Method $method_getName_3;
    private static Method $method_getOutFileName_4;
    private static Method $method_getStoreGoal_5;
    private static Method $method_getUID_6;
    private static Method $method_getVitals_7;
    private static Method $method_isAvailable_8;
    private static Method $method_ping_9;
    private static Method $method_setAvailable_10;
    private static Method $method_submit_11;
    /**
     * Class caches filled by the static block; each is loaded on first need and then reused, so
     * repeated lookups of the same interface load it once.
     */
    static Class class$com$zentelio$cr$node$ICMSComponent;
    static Class class$com$zentelio$cs$goaling$ICMSGoalingRMIServer;
    static Class class$com$zentelio$cs$store$CMSStore;
    static Class class$com$zentelio$cs$employee$CMSEmployee;
    static Class class$com$igray$naming$IPing;
    static Class class$com$zentelio$cs$goaling$CMSStoreGoal;

    /**
     * The remote reference is kept by the superclass in the inherited ref field, which every call
     * below goes through.
     */
    public CMSGoalingRMIServerImpl_Stub(RemoteRef remoteref) {
        super(remoteref);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the static block's catch for
     * NoSuchMethodException does not intercept it and class loading fails.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public String getConfigFile()
            throws RemoteException {
        try {
            // No arguments are sent, so the parameter array is null; the long is the RMI method
            // hash the server matches to choose the method.
            Object obj = ref.invoke(this, $method_getConfigFile_0, null, -7095393288797917750L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            // Wrapping keeps to the declared throws clause, which allows only RemoteException
            // among checked exceptions.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getErrorFileName()
            throws RemoteException {
        try {
            // Same no-argument pattern as getConfigFile; a non-String result gives a
            // ClassCastException, which passes through the RuntimeException catch.
            Object obj = ref.invoke(this, $method_getErrorFileName_1, null, -2019769499682871408L);
            return (String) obj;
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
            Object obj = ref.invoke(this, $method_getLogFileName_2, null, -4765207331862969049L);
            return (String) obj;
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
            // Same no-argument String call, identified by its own method hash.
            Object obj = ref.invoke(this, $method_getName_3, null, 6317137956467216454L);
            return (String) obj;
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
            Object obj = ref.invoke(this, $method_getOutFileName_4, null, 3589430694973781164L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public CMSStoreGoal getStoreGoal(CMSStore cmsstore, CMSEmployee cmsemployee)
            throws RemoteException {
        try {
            // Both arguments travel in one Object array in the order of the remote signature,
            // CMSStore then CMSEmployee; as RMI arguments they must be serializable or remote to
            // marshal.
            Object obj = ref.invoke(this, $method_getStoreGoal_5, new Object[]{cmsstore, cmsemployee}, -9000699174595139698L);
            // A null goal from the server comes back as null; the cast only checks the type.
            return (CMSStoreGoal) obj;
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
            Object obj = ref.invoke(this, $method_getUID_6, null, -622210694221713302L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ComponentVitals getVitals()
            throws RemoteException {
        try {
            // The server's vitals object is unmarshalled and cast to ComponentVitals.
            Object obj = ref.invoke(this, $method_getVitals_7, null, -6715866048330070178L);
            return (ComponentVitals) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isAvailable()
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, $method_isAvailable_8, null, -4336976199642666352L);
            // The primitive result arrives boxed as a Boolean and is unboxed here; a null result
            // would throw NullPointerException, which passes through unchanged.
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean ping()
            throws RemoteException {
        try {
            // Declared by IPing rather than ICMSComponent, so the static block resolves its Method
            // from that interface.
            Object obj = ref.invoke(this, $method_ping_9, null, 587447140426392889L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setAvailable(boolean flag)
            throws RemoteException {
        try {
            // The flag is boxed into a Boolean to fit the Object array; invoke's result is ignored
            // since the method returns nothing.
            ref.invoke(this, $method_setAvailable_10, new Object[]{new Boolean(flag)}, 8704936012327194492L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean submit(CMSStoreGoal cmsstoregoal)
            throws RemoteException {
        try {
            // The goal is sent as the only argument and the server's boxed Boolean answer is
            // unboxed below.
            Object obj = ref.invoke(this, $method_submit_11, new Object[]{cmsstoregoal}, -3381252977588832671L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    static {
        try {
            // Each lookup names the declaring interface and exact parameter types; a signature
            // mismatch throws NoSuchMethodException and fails class loading.
            $method_getConfigFile_0 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[0]);
            $method_getErrorFileName_1 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[0]);
            $method_getLogFileName_2 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[0]);
            $method_getName_3 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[0]);
            $method_getOutFileName_4 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[0]);
            // getStoreGoal is resolved with the CMSStore and CMSEmployee parameter classes, each
            // loaded once and cached.
            $method_getStoreGoal_5 = (class$com$zentelio$cs$goaling$ICMSGoalingRMIServer != null ? class$com$zentelio$cs$goaling$ICMSGoalingRMIServer : (class$com$zentelio$cs$goaling$ICMSGoalingRMIServer = loadClass("com.zentelio.cs.goaling.ICMSGoalingRMIServer"))).getMethod("getStoreGoal", new Class[]{class$com$zentelio$cs$store$CMSStore != null ? class$com$zentelio$cs$store$CMSStore : (class$com$zentelio$cs$store$CMSStore = loadClass("com.zentelio.cs.store.CMSStore")), class$com$zentelio$cs$employee$CMSEmployee != null ? class$com$zentelio$cs$employee$CMSEmployee : (class$com$zentelio$cs$employee$CMSEmployee = loadClass("com.zentelio.cs.employee.CMSEmployee"))});
            $method_getUID_6 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[0]);
            $method_getVitals_7 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[0]);
            $method_isAvailable_8 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[0]);
            $method_ping_9 = (class$com$igray$naming$IPing != null ? class$com$igray$naming$IPing : (class$com$igray$naming$IPing = loadClass("com.igray.naming.IPing"))).getMethod("ping", new Class[0]);
            // Boolean.TYPE selects the primitive boolean parameter, matching
            // setAvailable(boolean).
            $method_setAvailable_10 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[]{Boolean.TYPE});
            $method_submit_11 = (class$com$zentelio$cs$goaling$ICMSGoalingRMIServer != null ? class$com$zentelio$cs$goaling$ICMSGoalingRMIServer : (class$com$zentelio$cs$goaling$ICMSGoalingRMIServer = loadClass("com.zentelio.cs.goaling.ICMSGoalingRMIServer"))).getMethod("submit", new Class[]{class$com$zentelio$cs$goaling$CMSStoreGoal != null ? class$com$zentelio$cs$goaling$CMSStoreGoal : (class$com$zentelio$cs$goaling$CMSStoreGoal = loadClass("com.zentelio.cs.goaling.CMSStoreGoal"))});
        } catch (NoSuchMethodException nosuchmethodexception) {
            // An Error thrown from the static block fails class initialization, so later use of
            // the stub class throws NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
