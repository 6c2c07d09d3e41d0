/*
 * Client-side proxy that forwards calls on the redeemable-server, component and ping interfaces
 * across RMI to one remote object. Each remote method packs its arguments into an Object array
 * (null when there are none), hands it to the inherited RemoteRef with a cached Method and that
 * method's hash, and casts the returned Object to the declared return type. The static initializer
 * runs before any instance exists and resolves all twenty Method objects by reflection, storing
 * them in static fields that every instance shares. Apart from those shared handles, an instance
 * holds only the RemoteRef given to its constructor.
 */
package com.zentelio.cs.payment;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMSRedeemableRMIServerImpl_Stub
    extends RemoteStub
    implements ICMSRedeemableRMIServer, ICMSComponent, Remote
{

    /**
     * Passes the reference to RemoteStub, which keeps it in the inherited ref field; every remote
     * method below calls invoke on that field, so the stub can reach the server only through this
     * reference.
     */
    public CMSRedeemableRMIServerImpl_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    /**
     * Sends a due bill to the server and returns nothing, so a normal return means invoke
     * completed without the server or the transport reporting an exception.
     */
    public void addDueBill(DueBill duebill)
        throws RemoteException
    {
        try
        {
            // The long argument is the method hash that RemoteRef.invoke sends to identify the
            // target method; it has to correspond to the same signature on the exported server
            // object, or the server cannot dispatch the call.
            ref.invoke(this, addDueBillMethod, new Object[] {
                duebill
            }, 5298752095643673100L);
        }
        catch(RuntimeException runtimeexception)
        {
            // Unchecked exceptions thrown on the server or while marshalling pass straight to the
            // caller without being wrapped.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            // RemoteException covers transport, marshalling and server-side failures and already
            // matches the declared throws clause, so it is rethrown unchanged.
            throw remoteexception;
        }
        catch(Exception exception)
        {
            // Any other checked exception cannot leave a method that declares only
            // RemoteException, so it is wrapped in UnexpectedException, itself a RemoteException
            // subclass, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same call shape as addDueBill with a gift certificate argument; the three catch blocks limit
     * what callers can see to RuntimeException and RemoteException.
     */
    public void addGiftCert(GiftCert giftcert)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, addGiftCertMethod, new Object[] {
                giftcert
            }, -7324742204214500482L);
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
     * Declares throws Exception, so every checked exception from invoke, including an application
     * exception thrown by the server, reaches the caller directly with no UnexpectedException
     * wrapping.
     */
    public void addRedeemable(Redeemable redeemable)
        throws Exception
    {
        // The argument array order must match the parameter list of the Method resolved in the
        // static block; here that list holds one element, the redeemable.
        ref.invoke(this, addRedeemableMethod, new Object[] {
            redeemable
        }, -3747199026407812476L);
    }

    /**
     * Loads a class by its fully qualified name and turns ClassNotFoundException into
     * NoClassDefFoundError, an unchecked error, so the static initializer needs to catch only
     * NoSuchMethodException and a missing class stops the stub from loading.
     */
    static Class classForName(String s)
    {
        Class loadedClass;
        try
        {
            // Class.forName with a single argument uses the class loader of this stub class, so
            // every named type must be visible to that loader.
            loadedClass = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return loadedClass;
    }

    /**
     * Looks up a due bill on the server by its string key and returns the object as received; if
     * the server returns null the cast still succeeds and null reaches the caller.
     */
    public DueBill findDueBill(String s)
        throws RemoteException
    {
        // Final and assigned only inside the try, so the compiler can prove it is set before the
        // return, since every catch branch leaves by throwing.
        final Object obj;
        try
        {
            obj = ref.invoke(this, findDueBillMethod, new Object[] {
                s
            }, 4282178412994047658L);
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
        // A reply of any other type than DueBill fails here with ClassCastException instead of
        // further along in the caller.
        return (DueBill)obj;
    }

    /**
     * Same lookup shape as findDueBill but cast to GiftCert; a null reply from the server comes
     * back as null.
     */
    public GiftCert findGiftCert(String s)
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, findGiftCertMethod, new Object[] {
                s
            }, 4892039740640978658L);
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
        return (GiftCert)obj;
    }

    /**
     * Like addRedeemable, it declares throws Exception, so it has no catch blocks and every
     * exception from invoke propagates unchanged.
     */
    public Redeemable findRedeemableByControlNumber(String s)
        throws Exception
    {
        final Object obj;
        obj = ref.invoke(this, findRedeemableByControlNumberMethod, new Object[] {
            s
        }, -1197206221962703163L);
        // The cast accepts any object the server sends that is assignable to Redeemable, including
        // subtypes.
        return (Redeemable)obj;
    }

    /**
     * Same pattern as the other string lookups, with the reply cast to StoreValueCard.
     */
    public StoreValueCard findStoreValueCard(String s)
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, findStoreValueCardMethod, new Object[] {
                s
            }, 5486758659206556553L);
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
        return (StoreValueCard)obj;
    }

    /**
     * Methods without parameters pass null as the argument list instead of an empty array; the
     * reply arrives as Object and is cast to String.
     */
    public String getConfigFile()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, getConfigFileMethod, null, -7095393288797917750L);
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
        return (String)obj;
    }

    /**
     * Reads the value from the remote component on every call; nothing is cached in the stub, so
     * each call costs one network round trip and can fail with RemoteException.
     */
    public String getErrorFileName()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, getErrorFileNameMethod, null, -2019769499682871408L);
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
        return (String)obj;
    }

    /**
     * Same no-argument pattern as getErrorFileName, resolved against the component interface in
     * the static block.
     */
    public String getLogFileName()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, getLogFileNameMethod, null, -4765207331862969049L);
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
        return (String)obj;
    }

    /**
     * The name comes from the remote object, not from this stub, so two stubs that share one
     * reference report the same value.
     */
    public String getName()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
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
        return (String)obj;
    }

    /**
     * Same no-argument String call as the other file-name getters.
     */
    public String getOutFileName()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, getOutFileNameMethod, null, 3589430694973781164L);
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
        return (String)obj;
    }

    /**
     * Same no-argument String call, with its own method hash and cached Method.
     */
    public String getUID()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, getUIDMethod, null, -622210694221713302L);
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
        return (String)obj;
    }

    /**
     * The reply is cast to ComponentVitals; whatever the server sends must be assignable to that
     * type.
     */
    public ComponentVitals getVitals()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, getVitalsMethod, null, -6715866048330070178L);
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
        return (ComponentVitals)obj;
    }

    /**
     * invoke always returns an Object, so the server's boolean arrives boxed as a Boolean and is
     * unboxed here with booleanValue().
     */
    public boolean isAvailable()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, isAvailableMethod, null, -4336976199642666352L);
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
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Sends the control-number string and unboxes the server's Boolean reply to return a primitive
     * boolean.
     */
    public boolean isNewGiftCertControlNumberValid(String s)
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, isNewGiftCertControlNumberValidMethod, new Object[] {
                s
            }, 637900481969503693L);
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
        return ((Boolean)obj).booleanValue();
    }

    /**
     * The Method is resolved against the ping interface instead of the redeemable-server or
     * component interface; a failure to reach the server surfaces as RemoteException, since the
     * connection exceptions of java.rmi extend it.
     */
    public boolean ping()
        throws RemoteException
    {
        final Object obj;
        try
        {
            obj = ref.invoke(this, pingMethod, null, 587447140426392889L);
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
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Sets the availability flag on the remote component; the change takes effect on the server,
     * not in this stub.
     */
    public void setAvailable(boolean flag)
        throws RemoteException
    {
        try
        {
            // invoke takes an Object array, so the primitive flag is boxed; the Method it is
            // matched against was resolved with the primitive boolean type, so it still names
            // setAvailable(boolean).
            ref.invoke(this, setAvailableMethod, new Object[] {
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
     * The whole composite transaction is marshalled as the single argument, so RMI must be able to
     * serialize its object graph, or the call fails with a marshalling RemoteException.
     */
    public void updateDueBill(CMSCompositePOSTransaction cmscompositepostransaction)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, updateDueBillMethod, new Object[] {
                cmscompositepostransaction
            }, -2529354650496203875L);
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
     * Same shape as updateDueBill, sending the composite transaction to the gift-certificate
     * update method.
     */
    public void updateGiftCert(CMSCompositePOSTransaction cmscompositepostransaction)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, updateGiftCertMethod, new Object[] {
                cmscompositepostransaction
            }, 5965242451134191099L);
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
     * RemoteStub is serializable, so this value has to match in every JVM that exchanges the stub;
     * a mismatch makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for the remote methods, one per method, set once by the static
     * initializer and passed to invoke; being static, they are shared by all stub instances.
     */
    private static Method addDueBillMethod;
    private static Method addGiftCertMethod;
    private static Method addRedeemableMethod;
    private static Method findDueBillMethod;
    private static Method findGiftCertMethod;
    private static Method findRedeemableByControlNumberMethod;
    private static Method findStoreValueCardMethod;
    private static Method getConfigFileMethod;
    private static Method getErrorFileNameMethod;
    private static Method getLogFileNameMethod;
    private static Method getNameMethod;
    private static Method getOutFileNameMethod;
    private static Method getUIDMethod;
    private static Method getVitalsMethod;
    private static Method isAvailableMethod;
    private static Method isNewGiftCertControlNumberValidMethod;
    private static Method pingMethod;
    private static Method setAvailableMethod;
    private static Method updateDueBillMethod;
    private static Method updateGiftCertMethod;
    /**
     * Class objects looked up by name and reused; the initializer checks each for null before
     * loading, so each name is loaded at most once here and later lookups reuse the stored value.
     */
    static Class redeemableRMIServerClass;
    static Class dueBillClass;
    static Class giftCertClass;
    static Class redeemableClass;
    static Class stringClass;
    static Class componentClass;
    /**
     * Declaring type for ping; unlike the other methods, ping is looked up on this interface
     * rather than on the two the stub lists in its declaration.
     */
    static Class pingClass;
    /**
     * Parameter type shared by updateDueBill and updateGiftCert, loaded once and reused for the
     * second lookup.
     */
    static Class transactionClass;

    // Resolves the remote interface methods once, caching the looked-up classes.
    static 
    {
        // Runs once when the stub class is initialized, before any instance can make a call; if a
        // class or a method cannot be found, the Error thrown here leaves the class unusable, and
        // every later use of it fails.
        try
        {
            Class addDueBillOwner;
            // Each method is resolved on the interface that declares it: the redeemable-server
            // interface for the payment methods, the component interface for the status and file
            // getters, and the ping interface for ping.
            if(redeemableRMIServerClass != null)
                addDueBillOwner = redeemableRMIServerClass;
            else
                addDueBillOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            // getMethod matches exact parameter types, so this array must list DueBill just as the
            // interface declares it; a subtype or supertype would not match.
            Class addDueBillParams[] = new Class[1];
            Class addDueBillParam;
            if(dueBillClass != null)
                addDueBillParam = dueBillClass;
            else
                addDueBillParam = dueBillClass = classForName("com.zentelio.cr.payment.DueBill");
            addDueBillParams[0] = addDueBillParam;
            // getMethod searches public members, which interface methods always are, so this finds
            // addDueBill as declared on the interface.
            addDueBillMethod = addDueBillOwner.getMethod("addDueBill", addDueBillParams);
            Class addGiftCertOwner;
            if(redeemableRMIServerClass != null)
                addGiftCertOwner = redeemableRMIServerClass;
            else
                addGiftCertOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class addGiftCertParams[] = new Class[1];
            Class addGiftCertParam;
            if(giftCertClass != null)
                addGiftCertParam = giftCertClass;
            else
                addGiftCertParam = giftCertClass = classForName("com.zentelio.cr.payment.GiftCert");
            addGiftCertParams[0] = addGiftCertParam;
            addGiftCertMethod = addGiftCertOwner.getMethod("addGiftCert", addGiftCertParams);
            Class addRedeemableOwner;
            if(redeemableRMIServerClass != null)
                addRedeemableOwner = redeemableRMIServerClass;
            else
                addRedeemableOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class addRedeemableParams[] = new Class[1];
            Class addRedeemableParam;
            if(redeemableClass != null)
                addRedeemableParam = redeemableClass;
            else
                addRedeemableParam = redeemableClass = classForName("com.zentelio.cr.payment.Redeemable");
            addRedeemableParams[0] = addRedeemableParam;
            addRedeemableMethod = addRedeemableOwner.getMethod("addRedeemable", addRedeemableParams);
            Class findDueBillOwner;
            if(redeemableRMIServerClass != null)
                findDueBillOwner = redeemableRMIServerClass;
            else
                findDueBillOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            // All four lookups that take a string key share stringClass, which is loaded on the
            // first of them and reused afterwards.
            Class findDueBillParams[] = new Class[1];
            Class findDueBillParam;
            if(stringClass != null)
                findDueBillParam = stringClass;
            else
                findDueBillParam = stringClass = classForName("java.lang.String");
            findDueBillParams[0] = findDueBillParam;
            findDueBillMethod = findDueBillOwner.getMethod("findDueBill", findDueBillParams);
            Class findGiftCertOwner;
            if(redeemableRMIServerClass != null)
                findGiftCertOwner = redeemableRMIServerClass;
            else
                findGiftCertOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class findGiftCertParams[] = new Class[1];
            Class findGiftCertParam;
            if(stringClass != null)
                findGiftCertParam = stringClass;
            else
                findGiftCertParam = stringClass = classForName("java.lang.String");
            findGiftCertParams[0] = findGiftCertParam;
            findGiftCertMethod = findGiftCertOwner.getMethod("findGiftCert", findGiftCertParams);
            Class findRedeemableOwner;
            if(redeemableRMIServerClass != null)
                findRedeemableOwner = redeemableRMIServerClass;
            else
                findRedeemableOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class findRedeemableParams[] = new Class[1];
            Class findRedeemableParam;
            if(stringClass != null)
                findRedeemableParam = stringClass;
            else
                findRedeemableParam = stringClass = classForName("java.lang.String");
            findRedeemableParams[0] = findRedeemableParam;
            findRedeemableByControlNumberMethod = findRedeemableOwner.getMethod("findRedeemableByControlNumber", findRedeemableParams);
            Class findStoreValueCardOwner;
            if(redeemableRMIServerClass != null)
                findStoreValueCardOwner = redeemableRMIServerClass;
            else
                findStoreValueCardOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class findStoreValueCardParams[] = new Class[1];
            Class findStoreValueCardParam;
            if(stringClass != null)
                findStoreValueCardParam = stringClass;
            else
                findStoreValueCardParam = stringClass = classForName("java.lang.String");
            findStoreValueCardParams[0] = findStoreValueCardParam;
            findStoreValueCardMethod = findStoreValueCardOwner.getMethod("findStoreValueCard", findStoreValueCardParams);
            Class getConfigFileOwner;
            // From here on, the status and file getters and setAvailable are resolved against the
            // component interface instead of the redeemable-server interface.
            if(componentClass != null)
                getConfigFileOwner = componentClass;
            else
                getConfigFileOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            // A zero-length parameter array selects the overload with no arguments.
            Class getConfigFileParams[] = new Class[0];
            getConfigFileMethod = getConfigFileOwner.getMethod("getConfigFile", getConfigFileParams);
            Class getErrorFileNameOwner;
            if(componentClass != null)
                getErrorFileNameOwner = componentClass;
            else
                getErrorFileNameOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class getErrorFileNameParams[] = new Class[0];
            getErrorFileNameMethod = getErrorFileNameOwner.getMethod("getErrorFileName", getErrorFileNameParams);
            Class getLogFileNameOwner;
            if(componentClass != null)
                getLogFileNameOwner = componentClass;
            else
                getLogFileNameOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class getLogFileNameParams[] = new Class[0];
            getLogFileNameMethod = getLogFileNameOwner.getMethod("getLogFileName", getLogFileNameParams);
            Class getNameOwner;
            if(componentClass != null)
                getNameOwner = componentClass;
            else
                getNameOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class getNameParams[] = new Class[0];
            getNameMethod = getNameOwner.getMethod("getName", getNameParams);
            Class getOutFileNameOwner;
            if(componentClass != null)
                getOutFileNameOwner = componentClass;
            else
                getOutFileNameOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class getOutFileNameParams[] = new Class[0];
            getOutFileNameMethod = getOutFileNameOwner.getMethod("getOutFileName", getOutFileNameParams);
            Class getUIDOwner;
            if(componentClass != null)
                getUIDOwner = componentClass;
            else
                getUIDOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class getUIDParams[] = new Class[0];
            getUIDMethod = getUIDOwner.getMethod("getUID", getUIDParams);
            Class getVitalsOwner;
            if(componentClass != null)
                getVitalsOwner = componentClass;
            else
                getVitalsOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class getVitalsParams[] = new Class[0];
            getVitalsMethod = getVitalsOwner.getMethod("getVitals", getVitalsParams);
            Class isAvailableOwner;
            if(componentClass != null)
                isAvailableOwner = componentClass;
            else
                isAvailableOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class isAvailableParams[] = new Class[0];
            isAvailableMethod = isAvailableOwner.getMethod("isAvailable", isAvailableParams);
            Class isNewGiftCertOwner;
            if(redeemableRMIServerClass != null)
                isNewGiftCertOwner = redeemableRMIServerClass;
            else
                isNewGiftCertOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class isNewGiftCertParams[] = new Class[1];
            Class isNewGiftCertParam;
            if(stringClass != null)
                isNewGiftCertParam = stringClass;
            else
                isNewGiftCertParam = stringClass = classForName("java.lang.String");
            isNewGiftCertParams[0] = isNewGiftCertParam;
            isNewGiftCertControlNumberValidMethod = isNewGiftCertOwner.getMethod("isNewGiftCertControlNumberValid", isNewGiftCertParams);
            Class pingOwner;
            // ping is the only method whose declaring type is the ping interface, so pingClass is
            // loaded just for this lookup.
            if(pingClass != null)
                pingOwner = pingClass;
            else
                pingOwner = pingClass = classForName("com.igray.naming.IPing");
            Class pingParams[] = new Class[0];
            pingMethod = pingOwner.getMethod("ping", pingParams);
            Class setAvailableOwner;
            if(componentClass != null)
                setAvailableOwner = componentClass;
            else
                setAvailableOwner = componentClass = classForName("com.zentelio.cr.node.ICMSComponent");
            Class setAvailableParams[] = new Class[1];
            // Boolean.TYPE is the Class for the primitive boolean; using Boolean.class instead
            // would look for setAvailable(Boolean) and throw NoSuchMethodException.
            setAvailableParams[0] = Boolean.TYPE;
            setAvailableMethod = setAvailableOwner.getMethod("setAvailable", setAvailableParams);
            Class updateDueBillOwner;
            if(redeemableRMIServerClass != null)
                updateDueBillOwner = redeemableRMIServerClass;
            else
                updateDueBillOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class updateDueBillParams[] = new Class[1];
            Class updateDueBillParam;
            // Loaded on the first transaction-parameter lookup; the updateGiftCert lookup below
            // finds it already set and reuses it.
            if(transactionClass != null)
                updateDueBillParam = transactionClass;
            else
                updateDueBillParam = transactionClass = classForName("com.zentelio.cs.pos.CMSCompositePOSTransaction");
            updateDueBillParams[0] = updateDueBillParam;
            updateDueBillMethod = updateDueBillOwner.getMethod("updateDueBill", updateDueBillParams);
            Class updateGiftCertOwner;
            if(redeemableRMIServerClass != null)
                updateGiftCertOwner = redeemableRMIServerClass;
            else
                updateGiftCertOwner = redeemableRMIServerClass = classForName("com.zentelio.cs.payment.ICMSRedeemableRMIServer");
            Class updateGiftCertParams[] = new Class[1];
            Class updateGiftCertParam;
            if(transactionClass != null)
                updateGiftCertParam = transactionClass;
            else
                updateGiftCertParam = transactionClass = classForName("com.zentelio.cs.pos.CMSCompositePOSTransaction");
            updateGiftCertParams[0] = updateGiftCertParam;
            updateGiftCertMethod = updateGiftCertOwner.getMethod("updateGiftCert", updateGiftCertParams);
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // A static initializer cannot throw checked exceptions, so the failure becomes an
            // Error; it means the stub and the interfaces no longer agree on a method name or its
            // parameter types.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
