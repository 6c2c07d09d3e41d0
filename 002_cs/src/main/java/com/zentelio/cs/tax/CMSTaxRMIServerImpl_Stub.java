/*
 * Client-side proxy for a remote tax server: every interface method forwards to the inherited
 * RemoteRef through ref.invoke, passing a cached Method object and an argument array, then casts
 * the returned Object back to the declared type. The static initializer resolves every Method once
 * by reflection, using Class objects that classForName loads on first need and caches in static
 * fields. Most methods pass RuntimeException and RemoteException through unchanged and wrap any
 * other checked exception in UnexpectedException. getTaxAmounts declares Exception and so lets
 * every failure through as thrown.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

public final class CMSTaxRMIServerImpl_Stub
  extends RemoteStub
  implements ICMSTaxRMIServer, ICMSComponent, Remote {

    /**
     * Fixed so that serialized stubs and this class keep agreeing on the version.
     */
    private static final long serialVersionUID = 2;

    /**
     * Filled once by the static block and shared by all instances; each is the Method identity
     * handed to ref.invoke, so a null here would break every call to that method.
     */
    private static Method $method_getConfigFile_0;
    private static Method $method_getErrorFileName_1;
    private static Method $method_getLogFileName_2;
    private static Method $method_getName_3;
    private static Method $method_getOutFileName_4;
    private static Method $method_getTaxAmounts_5;
    private static Method $method_getUID_6;
    private static Method $method_getVitals_7;
    private static Method $method_isAvailable_8;
    private static Method $method_ping_9;
    private static Method $method_setAvailable_10;

    /**
     * Lazy class caches: each starts null, is loaded by the first expression that needs it, and is
     * reused by every later lookup in the static block.
     */
    static java.lang.Class iCMSComponentClass;
    static java.lang.Class iCMSTaxRMIServerClass;
    static java.lang.Class compositePOSTransactionClass;
    static java.lang.Class storeClass;
    static java.lang.Class dateClass;
    static java.lang.Class iPingClass;

    static {
        try {
            // Each line checks the cached Class, loads and stores it only if still null, then asks
            // it for the named public method; the empty Class array selects the no-argument
            // overload.
            $method_getConfigFile_0 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[] {});
            $method_getErrorFileName_1 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[] {});
            $method_getLogFileName_2 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[] {});
            $method_getName_3 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[] {});
            $method_getOutFileName_4 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[] {});
            // getMethod needs the exact declared parameter types, so these are the interface types
            // CompositePOSTransaction, Store, Store, Date; storeClass is loaded on the second
            // argument and reused for the third.
            $method_getTaxAmounts_5 = (iCMSTaxRMIServerClass != null ? iCMSTaxRMIServerClass : (iCMSTaxRMIServerClass = classForName("com.zentelio.cs.tax.ICMSTaxRMIServer"))).getMethod("getTaxAmounts", new Class[] {(compositePOSTransactionClass != null ? compositePOSTransactionClass : (compositePOSTransactionClass = classForName("com.zentelio.cr.pos.CompositePOSTransaction"))), (storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")))});
            $method_getUID_6 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[] {});
            $method_getVitals_7 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[] {});
            $method_isAvailable_8 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[] {});
            // ping is looked up on IPing rather than ICMSComponent, so that interface must also be
            // loadable or class initialization fails.
            $method_ping_9 = (iPingClass != null ? iPingClass : (iPingClass = classForName("com.igray.naming.IPing"))).getMethod("ping", new Class[] {});
            $method_setAvailable_10 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {Boolean.TYPE});
        } catch (NoSuchMethodException e) {
            // A name or signature that does not match the interfaces becomes an Error here, so the
            // class fails to initialize instead of failing later on a call.
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // constructors
    public CMSTaxRMIServerImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in its ref field, which every method below uses.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of getConfigFile()
    public String getConfigFile()
        throws RemoteException
    {
        try {
            Object $result;
            // null stands for an empty argument list on a no-argument method.
            $result = ref.invoke(this, $method_getConfigFile_0, null, -7095393288797917750L);
            return ((String) $result);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so it is rethrown as is and not wrapped by the last
            // catch.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is a checked Exception, so this catch must come before the generic
            // one to keep its declared type.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not allowed by the throws clause, so it is wrapped
            // with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getErrorFileName()
    public String getErrorFileName()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_getErrorFileName_1, null, -2019769499682871408L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getLogFileName()
    public String getLogFileName()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_getLogFileName_2, null, -4765207331862969049L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getName()
    public String getName()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_getName_3, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getOutFileName()
    public String getOutFileName()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_getOutFileName_4, null, 3589430694973781164L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getTaxAmounts(CompositePOSTransaction, Store, Store, Date)
    public SaleTax getTaxAmounts(CompositePOSTransaction $param_CompositePOSTransaction_1, Store $param_Store_2, Store $param_Store_3, Date $param_Date_4)
        throws Exception
    {
            // No try/catch is needed because the method declares Exception, so whatever invoke
            // throws, including connection failures, reaches the caller unchanged.
            Object $result;
            // The four arguments are packed in declared order; they must match the parameter types
            // resolved for this Method.
            $result = ref.invoke(this, $method_getTaxAmounts_5, new Object[] {$param_CompositePOSTransaction_1, $param_Store_2, $param_Store_3, $param_Date_4}, -6166921229431287857L);
            return ((SaleTax) $result);
    }

    // implementation of getUID()
    public String getUID()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_getUID_6, null, -622210694221713302L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getVitals()
    public ComponentVitals getVitals()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_getVitals_7, null, -6715866048330070178L);
            return ((ComponentVitals) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isAvailable()
    public boolean isAvailable()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_isAvailable_8, null, -4336976199642666352L);
            // The remote result comes back boxed as a Boolean and is unboxed here; a null result
            // would raise NullPointerException.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of ping()
    public boolean ping()
        throws RemoteException
    {
        try {
            Object $result;
            $result = ref.invoke(this, $method_ping_9, null, 587447140426392889L);
            // Same boxed Boolean handling as isAvailable.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAvailable(boolean)
    public void setAvailable(boolean $param_boolean_1)
        throws RemoteException
    {
        try {
            // The primitive is boxed as Boolean.TRUE or Boolean.FALSE because the argument array
            // holds only Objects; the returned value is ignored since the method is void.
            ref.invoke(this, $method_setAvailable_10, new Object[] {(($param_boolean_1) ? Boolean.TRUE : Boolean.FALSE)}, 8704936012327194492L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // cached interface and parameter classes for the method lookups above

    static java.lang.Class classForName(java.lang.String className) {
        try {
            // Uses the class loader of this stub class to resolve the name.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an unchecked Error so this helper can
            // be called from the static initializer, which cannot throw checked exceptions.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
