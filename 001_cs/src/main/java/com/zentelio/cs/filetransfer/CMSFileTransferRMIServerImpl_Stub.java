/*
 * Client-side RMI proxy for the file transfer server: each call is forwarded through the inherited
 * RemoteRef, and the Object it returns is cast back to the declared type. Method handles for all
 * twelve remote methods are looked up once in the static initializer, which must succeed before
 * any stub can be used. Each method passes its handle, its boxed arguments and a fixed long
 * operation hash to ref.invoke. All methods share one error rule: runtime and remote exceptions
 * pass through unchanged, and other checked exceptions are wrapped in UnexpectedException.
 */
package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.Transport;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Besides the two transfer operations, one proxy also carries the ICMSComponent status calls and
 * ping from IPing.
 */
public final class CMSFileTransferRMIServerImpl_Stub
    extends RemoteStub 
    implements ICMSFileTransferRMIServer, ICMSComponent, Remote
{
    /**
     * Handles given to ref.invoke to name the method the server should run; they are static, so
     * all stub instances share them.
     */
    private static Method $method_getConfigFile_0;
    private static Method $method_getErrorFileName_1;
    private static Method $method_getLogFileName_2;
    private static Method $method_getName_3;
    private static Method $method_getOutFileName_4;
    private static Method $method_getUID_5;
    private static Method $method_getVitals_6;
    private static Method $method_isAvailable_7;
    private static Method $method_ping_8;
    private static Method $method_prepareTransport_9;
    private static Method $method_saveTransport_10;
    private static Method $method_setAvailable_11;

    /**
     * Version of the stub's own serialized form; RemoteStub instances are serialized whenever the
     * reference is passed, so changing it breaks compatibility with stubs written under the old
     * value.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Class caches filled on first use by the ternaries below, so ICMSComponent is loaded once and
     * reused for nine of the handles.
     */
    static Class iCMSComponentClass;
    static Class iPingClass;
    static Class iCMSFileTransferRMIServerClass;
    static Class stringClass;
    static Class transportClass;

    static 
    {
        try
        {
            $method_getConfigFile_0 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile");
            $method_getErrorFileName_1 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName");
            $method_getLogFileName_2 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName");
            $method_getName_3 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName");
            $method_getOutFileName_4 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName");
            $method_getUID_5 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID");
            $method_getVitals_6 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals");
            $method_isAvailable_7 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable");
            // ping is looked up on IPing, which ICMSFileTransferRMIServer extends, while the two
            // transfer methods come from the server interface itself.
            $method_ping_8 = (iPingClass != null ? iPingClass : (iPingClass = classForName("com.igray.naming.IPing"))).getMethod("ping");
            // Parameter types must match exactly: one String for prepareTransport and one
            // Transport for saveTransport.
            $method_prepareTransport_9 = (iCMSFileTransferRMIServerClass != null ? iCMSFileTransferRMIServerClass : (iCMSFileTransferRMIServerClass = classForName("com.zentelio.cs.filetransfer.ICMSFileTransferRMIServer"))).getMethod("prepareTransport", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            $method_saveTransport_10 = (iCMSFileTransferRMIServerClass != null ? iCMSFileTransferRMIServerClass : (iCMSFileTransferRMIServerClass = classForName("com.zentelio.cs.filetransfer.ICMSFileTransferRMIServer"))).getMethod("saveTransport", new Class[] {transportClass != null ? transportClass : (transportClass = classForName("com.zentelio.cr.filetransfer.Transport"))});
            // boolean.class is required because the parameter is primitive; Boolean.class would
            // not match the signature.
            $method_setAvailable_11 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {boolean.class});
        }
        catch (java.lang.NoSuchMethodException e)
        {
            // Turning the checked failure into an Error makes class initialization fail, so later
            // use of the class fails at once instead of on a single call.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public CMSFileTransferRMIServerImpl_Stub(RemoteRef ref) {
        // Every method below calls invoke on the ref stored here.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of getConfigFile()
    public String getConfigFile()
        throws RemoteException
    {
        try {
            // No arguments, so the parameter array is null; the long is the hash the server side
            // uses to select the method.
            Object $result = ref.invoke(this, $method_getConfigFile_0, null, -7095393288797917750L);
            // A result of another type raises ClassCastException, which the RuntimeException
            // branch rethrows unchanged.
            return ((String) $result);
        } catch (RuntimeException e) {
            // Caught before the generic Exception clause so unchecked failures keep their own type
            // instead of being wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // invoke may throw any Exception but this method declares only RemoteException, so
            // other checked exceptions are wrapped in UnexpectedException, itself a
            // RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getErrorFileName()
    public String getErrorFileName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getErrorFileName_1, null, -2019769499682871408L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getLogFileName()
    public String getLogFileName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLogFileName_2, null, -4765207331862969049L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getName()
    public String getName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_3, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getOutFileName()
    public String getOutFileName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getOutFileName_4, null, 3589430694973781164L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getUID()
    public String getUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUID_5, null, -622210694221713302L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getVitals()
    public ComponentVitals getVitals()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVitals_6, null, -6715866048330070178L);
            return ((ComponentVitals) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isAvailable()
    public boolean isAvailable()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAvailable_7, null, -4336976199642666352L);
            // The boolean arrives boxed; a null result would throw NullPointerException on
            // unboxing and leave through the RuntimeException branch.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of ping()
    public boolean ping()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_ping_8, null, 587447140426392889L);
            // An unreachable server shows up as a RemoteException from invoke, not as a false
            // result.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of prepareTransport(String)
    public Transport[] prepareTransport(String $param_String_1)
        throws RemoteException
    {
        try {
            // The argument is wrapped in an Object array, as invoke expects; a null domain is sent
            // as a null element.
            Object $result = ref.invoke(this, $method_prepareTransport_9, new Object[] {$param_String_1}, -6684561190024184266L);
            return ((Transport[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of saveTransport(Transport)
    public void saveTransport(Transport $param_Transport_1)
        throws RemoteException
    {
        try {
            // The return value of invoke is ignored; normal completion only means the server
            // method returned without throwing.
            ref.invoke(this, $method_saveTransport_10, new Object[] {$param_Transport_1}, -3218892048441290876L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAvailable(boolean)
    public void setAvailable(boolean $param_boolean_1)
        throws RemoteException
    {
        try {
            // invoke takes only objects, so the primitive flag is boxed before sending.
            ref.invoke(this, $method_setAvailable_11, new Object[] {new Boolean($param_boolean_1)}, 8704936012327194492L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // class' interfaces used in stub methods

    static Class classForName(String className){
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError keeps only the message; the ClassNotFoundException is not
            // attached as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
