/*
 * Client-side RMI proxy for a transfer server. Each public method packs its arguments into an
 * Object array and passes them to the inherited RemoteRef's invoke, together with a cached
 * reflective Method and a fixed long hash. It then casts or unboxes the reply to the declared
 * return type. The Method objects are resolved once, in the static initializer, from
 * ICMSTransferRMIServer, ICMSComponent and IPing, using lazily cached Class fields and loadClass.
 * Every method rethrows RuntimeException and RemoteException unchanged and wraps any other
 * exception in UnexpectedException, so the only checked exception that escapes is RemoteException
 * or that subclass of it.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

/**
 * The class is final and implements both the transfer interface and ICMSComponent, so one stub
 * instance carries both business calls and component management calls. ping reaches it through
 * ICMSTransferRMIServer extending IPing.
 */
public final class CMSTransferRMIServerImpl_Stub extends RemoteStub
    implements ICMSTransferRMIServer, ICMSComponent, Remote
{

    /**
     * RemoteStub keeps the given reference as the protected ref field, and every method below
     * sends its call through it, so it must point at the live remote object.
     */
    public CMSTransferRMIServerImpl_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

	 /**
	  * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
	  * initializer can call this inline inside expressions and only has to catch
	  * NoSuchMethodException; a missing class aborts loading of the stub class.
	  */
	 static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Sends the store id and both dates to the server and expects a TransferOut array back. The
     * argument order must match the parameter order of the resolved Method: String, Date, Date.
     */
    public TransferOut[] findByFromStoreIdAndDate(String s, Date date, Date date1)
        throws RemoteException
    {
        TransferOut atransferout[];
        try
        {
            // The last argument is the method hash RemoteRef.invoke uses to pick the remote
            // method; it belongs to methodFindByFromStoreIdAndDate and has to change whenever that
            // signature changes.
            Object obj = ref.invoke(this, methodFindByFromStoreIdAndDate, new Object[] {
                s, date, date1
            }, -2723931519975105405L);
            // The cast sits inside the try, so a reply of another type raises ClassCastException,
            // which the first catch clause rethrows as is.
            atransferout = (TransferOut[])obj;
        }
        catch(RuntimeException runtimeexception)
        {
            // Unchecked exceptions, including those the remote method threw and invoke raised
            // again here, pass through unchanged.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            // RemoteException is what the interface declares, so it propagates as is; this clause
            // is placed before the general one so it is not wrapped.
            throw remoteexception;
        }
        catch(Exception exception)
        {
            // Any other checked exception cannot leave through the declared throws clause, so it
            // is wrapped in UnexpectedException, which is itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return atransferout;
    }

    /**
     * Same steps as findByFromStoreIdAndDate; only the Method and hash differ, and the server
     * decides which lookup runs.
     */
    public TransferOut[] findByToStoreIdAndDate(String s, Date date, Date date1)
        throws RemoteException
    {
        TransferOut atransferout[];
        try
        {
            Object obj = ref.invoke(this, methodFindByToStoreIdAndDate, new Object[] {
                s, date, date1
            }, -7025930620113004756L);
            atransferout = (TransferOut[])obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return atransferout;
    }

    /**
     * Single-argument form: the array carries only the store id, matching the one String parameter
     * resolved for methodFindPendingByFromStoreId.
     */
    public TransferOut[] findPendingByFromStoreId(String s)
        throws RemoteException
    {
        TransferOut atransferout[];
        try
        {
            Object obj = ref.invoke(this, methodFindPendingByFromStoreId, new Object[] {
                s
            }, -1951675130551412074L);
            atransferout = (TransferOut[])obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return atransferout;
    }

    /**
     * Three-argument pending lookup; the two Date values travel in the order given, and the stub
     * does not check that the start comes before the end.
     */
    public TransferOut[] findPendingByFromStoreIdAndDate(String s, Date date, Date date1)
        throws RemoteException
    {
        TransferOut atransferout[];
        try
        {
            Object obj = ref.invoke(this, methodFindPendingByFromStoreIdAndDate, new Object[] {
                s, date, date1
            }, 9034638128299094300L);
            atransferout = (TransferOut[])obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return atransferout;
    }

    /**
     * Same single-String shape as findPendingByFromStoreId, with its own Method and hash.
     */
    public TransferOut[] findPendingByToStoreId(String s)
        throws RemoteException
    {
        TransferOut atransferout[];
        try
        {
            Object obj = ref.invoke(this, methodFindPendingByToStoreId, new Object[] {
                s
            }, -8132621150079720120L);
            atransferout = (TransferOut[])obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return atransferout;
    }

    /**
     * Same String, Date, Date shape as the other ranged lookups, so argument order is again
     * significant.
     */
    public TransferOut[] findPendingByToStoreIdAndDate(String s, Date date, Date date1)
        throws RemoteException
    {
        TransferOut atransferout[];
        try
        {
            Object obj = ref.invoke(this, methodFindPendingByToStoreIdAndDate, new Object[] {
                s, date, date1
            }, 4337638346523867568L);
            atransferout = (TransferOut[])obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return atransferout;
    }

    /**
     * The only lookup here that returns a TransferIn instead of TransferOut, so its cast differs
     * from the others.
     */
    public TransferIn findTransferInById(String s)
        throws RemoteException
    {
        TransferIn transferin;
        try
        {
            Object obj = ref.invoke(this, methodFindTransferInById, new Object[] {
                s
            }, 3435502815807895875L);
            transferin = (TransferIn)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return transferin;
    }

    /**
     * A null reply passes the cast unchanged and is returned to the caller as null.
     */
    public TransferOut findTransferOutById(String s)
        throws RemoteException
    {
        TransferOut transferout;
        try
        {
            Object obj = ref.invoke(this, methodFindTransferOutById, new Object[] {
                s
            }, 1284081388839813462L);
            transferout = (TransferOut)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return transferout;
    }

    public String getConfigFile()
        throws RemoteException
    {
        String s;
        try
        {
            // No-argument calls pass null instead of an empty array for the arguments; this Method
            // comes from ICMSComponent, not from the transfer interface.
            Object obj = ref.invoke(this, methodGetConfigFile, null, -7095393288797917750L);
            s = (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return s;
    }

    public String getErrorFileName()
        throws RemoteException
    {
        String s;
        try
        {
            // Same no-argument pattern; the reply is cast to String, and a null reply comes back
            // as null.
            Object obj = ref.invoke(this, methodGetErrorFileName, null, -2019769499682871408L);
            s = (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return s;
    }

    public String getLogFileName()
        throws RemoteException
    {
        String s;
        try
        {
            // Same no-argument pattern as getErrorFileName, keyed by its own Method and hash.
            Object obj = ref.invoke(this, methodGetLogFileName, null, -4765207331862969049L);
            s = (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return s;
    }

    public String getName()
        throws RemoteException
    {
        String s;
        try
        {
            // Resolved on ICMSComponent like the other getters here.
            Object obj = ref.invoke(this, methodGetName, null, 6317137956467216454L);
            s = (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return s;
    }

    /**
     * Unlike the neighbouring String getters, this one is resolved on ICMSTransferRMIServer rather
     * than ICMSComponent.
     */
    public String getNextTransferId()
        throws RemoteException
    {
        String s;
        try
        {
            Object obj = ref.invoke(this, methodGetNextTransferId, null, 4586914200757002903L);
            s = (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return s;
    }

    public String getOutFileName()
        throws RemoteException
    {
        String s;
        try
        {
            // Same no-argument String pattern, with its own Method and hash.
            Object obj = ref.invoke(this, methodGetOutFileName, null, 3589430694973781164L);
            s = (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return s;
    }

    public String getUID()
        throws RemoteException
    {
        String s;
        try
        {
            // Same no-argument String pattern.
            Object obj = ref.invoke(this, methodGetUID, null, -622210694221713302L);
            s = (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return s;
    }

    public ComponentVitals getVitals()
        throws RemoteException
    {
        ComponentVitals componentvitals;
        try
        {
            // The reply is cast to ComponentVitals; it must be a type both JVMs can unmarshal.
            Object obj = ref.invoke(this, methodGetVitals, null, -6715866048330070178L);
            componentvitals = (ComponentVitals)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return componentvitals;
    }

    public boolean isAvailable()
        throws RemoteException
    {
        boolean flag;
        try
        {
            Object obj = ref.invoke(this, methodIsAvailable, null, -4336976199642666352L);
            // Boolean results come back boxed and are unwrapped here; a null reply would throw
            // NullPointerException, which the RuntimeException clause rethrows.
            flag = ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return flag;
    }

    public boolean ping()
        throws RemoteException
    {
        boolean flag;
        try
        {
            // Same unboxing as isAvailable; the Method comes from IPing.
            Object obj = ref.invoke(this, methodPing, null, 587447140426392889L);
            flag = ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return flag;
    }

    public void setAvailable(boolean flag)
        throws RemoteException
    {
        try
        {
            // The primitive is boxed because the argument array holds objects, and it matches the
            // boolean parameter resolved with Boolean.TYPE. Since the method is void, the value
            // invoke returns is ignored.
            ref.invoke(this, methodSetAvailable, new Object[] {
                new Boolean(flag)
            }, 8704936012327194492L);
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean submit(Transfer transfer)
        throws RemoteException
    {
        boolean flag;
        try
        {
            // The Transfer object is sent as the sole argument; the boolean reply is unboxed as in
            // isAvailable.
            Object obj = ref.invoke(this, methodSubmit, new Object[] {
                transfer
            }, 8921441706421686833L);
            flag = ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return flag;
    }

    /**
     * RemoteStub is serializable, so stub instances can be marshalled; this value identifies the
     * serialized form of this class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for each remote method. They are assigned once in the static initializer,
     * shared by all instances, and handed straight to invoke.
     */
    private static Method methodFindByFromStoreIdAndDate;
    private static Method methodFindByToStoreIdAndDate;
    private static Method methodFindPendingByFromStoreId;
    private static Method methodFindPendingByFromStoreIdAndDate;
    private static Method methodFindPendingByToStoreId;
    private static Method methodFindPendingByToStoreIdAndDate;
    private static Method methodFindTransferInById;
    private static Method methodFindTransferOutById;
    private static Method methodGetConfigFile;
    private static Method methodGetErrorFileName;
    private static Method methodGetLogFileName;
    private static Method methodGetName;
    private static Method methodGetNextTransferId;
    private static Method methodGetOutFileName;
    private static Method methodGetUID;
    private static Method methodGetVitals;
    private static Method methodIsAvailable;
    private static Method methodPing;
    private static Method methodSetAvailable;
    private static Method methodSubmit;
    /**
     * Class caches filled on first use by the ternaries below, so each name goes through loadClass
     * once; classString and classDate are reused across many lookups.
     */
    static Class classICMSTransferRMIServer;
    static Class classString;
    static Class classDate;
    static Class classICMSComponent;
    static Class classIPing;
    static Class classTransfer;

    /**
     * Runs when the class is initialized, before any instance exists, so every stub method finds
     * its Method field already set.
     */
    static 
    {
        try
        {
            // Date appears twice because the method takes a start and an end date; the second
            // check finds classDate already set by the first.
            methodFindByFromStoreIdAndDate = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findByFromStoreIdAndDate", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String")), classDate != null ? classDate : (classDate = loadClass("java.util.Date")), classDate != null ? classDate : (classDate = loadClass("java.util.Date"))
            });
            methodFindByToStoreIdAndDate = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findByToStoreIdAndDate", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String")), classDate != null ? classDate : (classDate = loadClass("java.util.Date")), classDate != null ? classDate : (classDate = loadClass("java.util.Date"))
            });
            methodFindPendingByFromStoreId = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findPendingByFromStoreId", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String"))
            });
            methodFindPendingByFromStoreIdAndDate = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findPendingByFromStoreIdAndDate", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String")), classDate != null ? classDate : (classDate = loadClass("java.util.Date")), classDate != null ? classDate : (classDate = loadClass("java.util.Date"))
            });
            methodFindPendingByToStoreId = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findPendingByToStoreId", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String"))
            });
            methodFindPendingByToStoreIdAndDate = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findPendingByToStoreIdAndDate", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String")), classDate != null ? classDate : (classDate = loadClass("java.util.Date")), classDate != null ? classDate : (classDate = loadClass("java.util.Date"))
            });
            methodFindTransferInById = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findTransferInById", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String"))
            });
            methodFindTransferOutById = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("findTransferOutById", new Class[] {
                classString != null ? classString : (classString = loadClass("java.lang.String"))
            });
            // Component management methods are looked up on ICMSComponent; an empty Class array
            // selects the no-argument method.
            methodGetConfigFile = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[0]);
            methodGetErrorFileName = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[0]);
            methodGetLogFileName = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[0]);
            methodGetName = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[0]);
            // getNextTransferId belongs to the transfer interface, so its lookup uses
            // classICMSTransferRMIServer.
            methodGetNextTransferId = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("getNextTransferId", new Class[0]);
            methodGetOutFileName = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[0]);
            methodGetUID = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[0]);
            methodGetVitals = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[0]);
            methodIsAvailable = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[0]);
            // ping is resolved on IPing, loaded by name, rather than through
            // ICMSTransferRMIServer.
            methodPing = (classIPing != null ? classIPing : (classIPing = loadClass("com.igray.naming.IPing"))).getMethod("ping", new Class[0]);
            // Boolean.TYPE is the primitive boolean class, needed to match setAvailable(boolean);
            // java.lang.Boolean would not match that parameter.
            methodSetAvailable = (classICMSComponent != null ? classICMSComponent : (classICMSComponent = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {
                Boolean.TYPE
            });
            // submit takes a Transfer, so the Transfer class is loaded and cached for this one
            // lookup.
            methodSubmit = (classICMSTransferRMIServer != null ? classICMSTransferRMIServer : (classICMSTransferRMIServer = loadClass("com.zentelio.cs.transfer.ICMSTransferRMIServer"))).getMethod("submit", new Class[] {
                classTransfer != null ? classTransfer : (classTransfer = loadClass("com.zentelio.cr.transfer.Transfer"))
            });
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // If any signature differs from the interfaces, the stub class fails to initialize
            // instead of failing later on a call; the original exception and its message are not
            // kept.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
