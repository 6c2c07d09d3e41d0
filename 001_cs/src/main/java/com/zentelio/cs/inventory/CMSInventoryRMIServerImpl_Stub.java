/*
 * Client-side RMI stub that forwards calls on the inventory server interface, plus the component
 * and ping operations it also carries, to a remote object through its RemoteRef. The static
 * initializer resolves one reflective Method per operation when the class is initialized. Each
 * public method then hands that Method, its arguments packed in an Object array and a fixed long
 * hash to ref.invoke, and casts or unboxes the reply. Every method sorts thrown exceptions the
 * same way, so callers only ever see runtime exceptions or a RemoteException. The stub keeps no
 * instance state beyond the reference held by its RemoteStub superclass.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.store.Store;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final stub that implements both ICMSInventoryRMIServer and ICMSComponent, so a client can hold
 * one instance as either type and reach inventory queries and component management over the same
 * remote reference.
 */
public final class CMSInventoryRMIServerImpl_Stub
    extends RemoteStub
    implements ICMSInventoryRMIServer, ICMSComponent, Remote
{

    /**
     * The RemoteRef passed in is stored by the RemoteObject superclass in the protected field ref,
     * which every method below uses; the stub has no other path to the server.
     */
    public CMSInventoryRMIServerImpl_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    /**
     * Both arguments travel together in one Object array: the whole String array goes as a single
     * argument, not one call per element. The reply is cast to int[]; if it has another type, the
     * ClassCastException is a runtime exception and leaves through the first catch unchanged.
     */
    public int[] findAvailableQuantities(String as[], Store store)
        throws RemoteException
    {
        try
        {
            // The long literal is the method hash that identifies this operation to the server; it
            // is tied to the method's name and parameter types, so a change to that signature
            // needs a matching hash on both sides.
            Object obj = ref.invoke(this, $method_findAvailableQuantities_0, new Object[] {
                as, store
            }, -4989964053289804421L);
            return (int[])obj;
        }
        catch(RuntimeException runtimeexception)
        {
            // Runtime exceptions, including ones the remote implementation threw and that were
            // unmarshalled here, pass through unchanged.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            // RemoteException is declared by the method, so it is rethrown as is; it must be
            // caught before the general Exception handler or it would end up wrapped.
            throw remoteexception;
        }
        catch(Exception exception)
        {
            // Any other checked exception is not declared by the interface, so it is wrapped in
            // UnexpectedException, a RemoteException subclass; the original stays reachable as the
            // cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same call pattern, with a single item id; the int result comes back boxed as an Integer and
     * is unboxed with intValue, and a null reply would raise a NullPointerException that the
     * runtime catch passes on.
     */
    public int findAvailableQuantity(String s, Store store)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_findAvailableQuantity_1, new Object[] {
                s, store
            }, -5806429355325986169L);
            return ((Integer)obj).intValue();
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

    /**
     * Identical shape to findAvailableQuantity, but bound to its own Method and hash; mixing up
     * the Method field or the hash between these near-identical methods would invoke the wrong
     * remote operation.
     */
    public int findInTransitQuantity(String s, Store store)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_findInTransitQuantity_2, new Object[] {
                s, store
            }, 2319466099887684575L);
            return ((Integer)obj).intValue();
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

    /**
     * Boxed Integer reply unboxed to int, with the same three-way exception handling as the other
     * count queries.
     */
    public int findLayawayQuantity(String s, Store store)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_findLayawayQuantity_3, new Object[] {
                s, store
            }, 2697847043842833781L);
            return ((Integer)obj).intValue();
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

    /**
     * Another single-count query that takes an item id and a store; only the Method field and hash
     * differ from its siblings.
     */
    public int findRemovedQuantity(String s, Store store)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_findRemovedQuantity_4, new Object[] {
                s, store
            }, 7813160290950554603L);
            return ((Integer)obj).intValue();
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

    /**
     * Passes the id and store as a two-element argument array and unboxes the Integer reply.
     */
    public int findRentedQuantity(String s, Store store)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_findRentedQuantity_5, new Object[] {
                s, store
            }, 7327416865597086684L);
            return ((Integer)obj).intValue();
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

    /**
     * Last of the per-store count queries; like the others, it returns a primitive and so cannot
     * signal "unknown" except through an exception.
     */
    public int findReservedQuantity(String s, Store store)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_findReservedQuantity_6, new Object[] {
                s, store
            }, 3327504045855713331L);
            return ((Integer)obj).intValue();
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

    /**
     * Takes only an item id, with no store, and the reply is cast to StoreInventory[]; the array
     * and its elements must be loadable and deserializable on the client.
     */
    public StoreInventory[] findStoresWithItemAvailable(String s)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_findStoresWithItemAvailable_7, new Object[] {
                s
            }, -6784480634223227542L);
            return (StoreInventory[])obj;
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

    /**
     * Operations without parameters pass null instead of an argument array; the String reply is
     * returned with a plain cast, so a null from the server reaches the caller as null.
     */
    public String getConfigFile()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getConfigFile_8, null, -7095393288797917750L);
            return (String)obj;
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

    /**
     * Parameterless String query bound to its own Method field and hash.
     */
    public String getErrorFileName()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getErrorFileName_9, null, -2019769499682871408L);
            return (String)obj;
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

    /**
     * Same parameterless pattern; the reply is cast to String.
     */
    public String getLogFileName()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLogFileName_10, null, -4765207331862969049L);
            return (String)obj;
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

    /**
     * Parameterless String query through ref.invoke.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getName_11, null, 6317137956467216454L);
            return (String)obj;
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

    /**
     * Parameterless String query through ref.invoke; any checked exception other than
     * RemoteException is wrapped.
     */
    public String getOutFileName()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getOutFileName_12, null, 3589430694973781164L);
            return (String)obj;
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

    /**
     * Parameterless String query; the reply is passed to the caller as the server returned it.
     */
    public String getUID()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getUID_13, null, -622210694221713302L);
            return (String)obj;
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

    /**
     * The reply is cast to ComponentVitals, so that class must be available on the client for the
     * result to deserialize.
     */
    public ComponentVitals getVitals()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getVitals_14, null, -6715866048330070178L);
            return (ComponentVitals)obj;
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

    /**
     * The boolean result arrives as a Boolean and is unboxed; a null reply would fail with a
     * NullPointerException.
     */
    public boolean isAvailable()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_isAvailable_15, null, -4336976199642666352L);
            return ((Boolean)obj).booleanValue();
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

    /**
     * Bound to the Method resolved from IPing, which ICMSInventoryRMIServer extends; the reply is
     * unboxed from Boolean.
     */
    public boolean ping()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_ping_16, null, 587447140426392889L);
            return ((Boolean)obj).booleanValue();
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

    /**
     * A void remote call: the invoke result is ignored, so the caller learns of failure only
     * through an exception.
     */
    public void setAvailable(boolean flag)
        throws RemoteException
    {
        try
        {
            // invoke accepts only objects, so the primitive flag is wrapped in a Boolean before
            // being placed in the argument array.
            ref.invoke(this, $method_setAvailable_17, new Object[] {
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

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an
     * unchecked Error, so the lookups in the static initializer need no handler for a missing
     * class.
     */
    static Class class$(String s)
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
     * Kept fixed so that serialized instances of this stub deserialize only against a class that
     * declares the same value.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, assigned by the static initializer and afterwards only read
     * by the matching public method.
     */
    private static Method $method_findAvailableQuantities_0;
    private static Method $method_findAvailableQuantity_1;
    private static Method $method_findInTransitQuantity_2;
    private static Method $method_findLayawayQuantity_3;
    private static Method $method_findRemovedQuantity_4;
    private static Method $method_findRentedQuantity_5;
    private static Method $method_findReservedQuantity_6;
    private static Method $method_findStoresWithItemAvailable_7;
    private static Method $method_getConfigFile_8;
    private static Method $method_getErrorFileName_9;
    private static Method $method_getLogFileName_10;
    private static Method $method_getName_11;
    private static Method $method_getOutFileName_12;
    private static Method $method_getUID_13;
    private static Method $method_getVitals_14;
    private static Method $method_isAvailable_15;
    private static Method $method_ping_16;
    private static Method $method_setAvailable_17;
    /**
     * Lazily filled Class caches: each lookup below checks the field, loads the class through
     * class$ the first time it is null, and reuses the stored Class afterwards.
     */
    static Class class$com$zentelio$cs$inventory$ICMSInventoryRMIServer;
    static Class array$Ljava$lang$String;
    static Class class$com$zentelio$cr$store$Store;
    static Class class$java$lang$String;
    static Class class$com$zentelio$cr$node$ICMSComponent;
    static Class class$com$igray$naming$IPing;

    // Resolves the remote interface methods once, for use by the invocations above.
    static 
    {
        try
        {
            // The Method is looked up on the server interface with parameter types that must match
            // its declaration exactly; the String array type is named by its binary name for
            // class$ to load it.
            $method_findAvailableQuantities_0 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findAvailableQuantities", new Class[] {
                array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")), class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))
            });
            $method_findAvailableQuantity_1 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findAvailableQuantity", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))
            });
            $method_findInTransitQuantity_2 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findInTransitQuantity", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))
            });
            $method_findLayawayQuantity_3 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findLayawayQuantity", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))
            });
            $method_findRemovedQuantity_4 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findRemovedQuantity", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))
            });
            $method_findRentedQuantity_5 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findRentedQuantity", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))
            });
            $method_findReservedQuantity_6 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findReservedQuantity", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))
            });
            $method_findStoresWithItemAvailable_7 = (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer != null ? class$com$zentelio$cs$inventory$ICMSInventoryRMIServer : (class$com$zentelio$cs$inventory$ICMSInventoryRMIServer = class$("com.zentelio.cs.inventory.ICMSInventoryRMIServer"))).getMethod("findStoresWithItemAvailable", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Component operations are looked up on ICMSComponent with an empty parameter list,
            // matching the null argument arrays passed by their invocations.
            $method_getConfigFile_8 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[0]);
            $method_getErrorFileName_9 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[0]);
            $method_getLogFileName_10 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[0]);
            $method_getName_11 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[0]);
            $method_getOutFileName_12 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[0]);
            $method_getUID_13 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[0]);
            $method_getVitals_14 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[0]);
            $method_isAvailable_15 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[0]);
            // ping is looked up on IPing, the interface that ICMSInventoryRMIServer extends,
            // rather than on the server interface itself.
            $method_ping_16 = (class$com$igray$naming$IPing != null ? class$com$igray$naming$IPing : (class$com$igray$naming$IPing = class$("com.igray.naming.IPing"))).getMethod("ping", new Class[0]);
            // setAvailable takes a primitive boolean, so Boolean.TYPE is the parameter type;
            // Boolean.class would not match and the lookup would fail.
            $method_setAvailable_17 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {
                Boolean.TYPE
            });
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // A missing method means the stub and its interfaces disagree; converting the checked
            // exception into NoSuchMethodError makes class initialization fail, so this stub class
            // cannot be used at all.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
