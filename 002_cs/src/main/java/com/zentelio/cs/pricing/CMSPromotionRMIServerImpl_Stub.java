/*
 * Client-side proxy for a promotion server reached over Java RMI. Each method packs its arguments
 * into an array and passes them to the inherited remote reference, together with a cached Method
 * object and a fixed hash. It then casts the returned object to the declared type. The static
 * block resolves all fifteen Method objects once, when the class initializes, through lazily
 * cached Class fields and loadClass, so a missing interface or method stops initialization with an
 * Error instead of failing on the first call. Exceptions follow one rule throughout: unchecked and
 * remote exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Besides the promotion operations, the proxy also implements the component interface, so the same
 * object answers status calls such as isAvailable and getVitals.
 */
public final class CMSPromotionRMIServerImpl_Stub
    extends RemoteStub
    implements ICMSPromotionRMIServer, ICMSComponent, Remote
{
    /**
     * Kept fixed so stub instances serialized on one side still deserialize on the other.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Resolved once by the static block and passed to invoke on every call, so no reflective
     * lookup happens per request.
     */
    private static Method $method_findAllForStore_0;
    private static Method $method_findById_1;
    private static Method $method_findThresholdPromotionById_2;
    private static Method $method_findThresholdPromotionsForStore_3;
    private static Method $method_getConfigFile_4;
    private static Method $method_getErrorFileName_5;
    private static Method $method_getLogFileName_6;
    private static Method $method_getName_7;
    private static Method $method_getOutFileName_8;
    private static Method $method_getUID_9;
    private static Method $method_getVitals_10;
    private static Method $method_insert_11;
    private static Method $method_isAvailable_12;
    private static Method $method_ping_13;
    private static Method $method_setAvailable_14;

    /**
     * Used only during static initialization: each field is loaded on first need and then reused,
     * so an interface named many times below is loaded by name just once.
     */
    static Class promotionRMIServerClass; 
    static Class storeClass; 
    static Class stringClass; 
    static Class componentClass; 
    static Class promotionClass; 
    static Class pingClass; 
    
    static {
	try {
	    // getMethod matches on name plus exact parameter types, here a single Store, so the types
	    // listed must agree with the interface declaration.
	    $method_findAllForStore_0 = (promotionRMIServerClass != null ? promotionRMIServerClass : (promotionRMIServerClass = loadClass("com.zentelio.cs.pricing.ICMSPromotionRMIServer"))).getMethod("findAllForStore", new Class[] {(storeClass != null ? storeClass : (storeClass = loadClass("com.zentelio.cr.store.Store")))});
	 
	    // findById and findThresholdPromotionById both take one String, so they share the cached
	    // String class.
	    $method_findById_1 = (promotionRMIServerClass != null ? promotionRMIServerClass : (promotionRMIServerClass = loadClass("com.zentelio.cs.pricing.ICMSPromotionRMIServer"))).getMethod("findById", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	 
	    $method_findThresholdPromotionById_2 = (promotionRMIServerClass != null ? promotionRMIServerClass : (promotionRMIServerClass = loadClass("com.zentelio.cs.pricing.ICMSPromotionRMIServer"))).getMethod("findThresholdPromotionById", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	 
	    $method_findThresholdPromotionsForStore_3 = (promotionRMIServerClass != null ? promotionRMIServerClass : (promotionRMIServerClass = loadClass("com.zentelio.cs.pricing.ICMSPromotionRMIServer"))).getMethod("findThresholdPromotionsForStore", new Class[] {(storeClass != null ? storeClass : (storeClass = loadClass("com.zentelio.cr.store.Store")))});
	 
	    // Operations without parameters are looked up with an empty type array.
	    $method_getConfigFile_4 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[] {});
	 
	    $method_getErrorFileName_5 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[] {});
	 
	    $method_getLogFileName_6 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[] {});
	 
	    $method_getName_7 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[] {});
	 
	    $method_getOutFileName_8 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[] {});
	 
	    $method_getUID_9 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[] {});
	 
	    $method_getVitals_10 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[] {});
	 
	    $method_insert_11 = (promotionRMIServerClass != null ? promotionRMIServerClass : (promotionRMIServerClass = loadClass("com.zentelio.cs.pricing.ICMSPromotionRMIServer"))).getMethod("insert", new Class[] {(promotionClass != null ? promotionClass : (promotionClass = loadClass("com.zentelio.cr.pricing.IPromotion")))});
	 
	    $method_isAvailable_12 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[] {});
	 
	    // ping belongs to a separate interface, so it is resolved against that type rather than
	    // the component interface.
	    $method_ping_13 = (pingClass != null ? pingClass : (pingClass = loadClass("com.igray.naming.IPing"))).getMethod("ping", new Class[] {});
	 
	    // setAvailable takes a primitive boolean, so its parameter type is Boolean.TYPE, not
	    // Boolean.class.
	    $method_setAvailable_14 = (componentClass != null ? componentClass : (componentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {Boolean.TYPE});
	} catch (NoSuchMethodException e) {
	    // A static block cannot throw a checked exception, so the failure becomes an Error that
	    // aborts class initialization; later attempts to use the class then fail with
	    // NoClassDefFoundError.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /** Constructs a stub using the specified remote reference */
    public CMSPromotionRMIServerImpl_Stub(RemoteRef ref) {
	// The remote reference carries the connection to the server object; every method below calls
	// invoke on it through the inherited ref field.
	super(ref);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError so it can escape the static block, which may
     * only throw unchecked exceptions.
     */
    static Class loadClass(String className) { 
        try { 
          return Class.forName(className);  
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }  
    }
    
    public IPromotion[] findAllForStore(Store $param_Store_1)
	throws java.rmi.RemoteException
    {
	try {
	    // RemoteRef.invoke takes the Method, the argument array and a hash identifying the
	    // operation; each method below passes its own constant, which must stay paired with its
	    // Method object.
	    Object $result = ref.invoke(this, $method_findAllForStore_0, new Object[] {$param_Store_1}, 2498991750782958882L);
	    // The cast assumes the server returned the declared type; any other type raises
	    // ClassCastException, which the RuntimeException branch rethrows.
	    return ((IPromotion[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public IPromotion findById(String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_findById_1, new Object[] {$param_String_1}, -3055440680501792035L);
	    return ((IPromotion) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public ThresholdPromotion findThresholdPromotionById(String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_findThresholdPromotionById_2, new Object[] {$param_String_1}, -3404388616275574408L);
	    return ((ThresholdPromotion) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public ThresholdPromotion[] findThresholdPromotionsForStore(Store $param_Store_1)
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_findThresholdPromotionsForStore_3, new Object[] {$param_Store_1}, -3202725156638768839L);
	    return ((ThresholdPromotion[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getConfigFile()
	throws java.rmi.RemoteException
    {
	try {
	    // No-argument operations pass null instead of an empty argument array.
	    Object $result = ref.invoke(this, $method_getConfigFile_4, null, -7095393288797917750L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getErrorFileName()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getErrorFileName_5, null, -2019769499682871408L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getLogFileName()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLogFileName_6, null, -4765207331862969049L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getName()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getName_7, null, 6317137956467216454L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getOutFileName()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getOutFileName_8, null, 3589430694973781164L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getUID()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUID_9, null, -622210694221713302L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public ComponentVitals getVitals()
	throws java.rmi.RemoteException
    {
	try {
	    // Vitals arrive as one marshalled object and are cast to ComponentVitals like any other
	    // result.
	    Object $result = ref.invoke(this, $method_getVitals_10, null, -6715866048330070178L);
	    return ((ComponentVitals) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void insert(IPromotion $param_IPromotion_1)
	throws java.rmi.RemoteException
    {
	try {
	    // insert returns nothing, so the result of invoke is ignored.
	    ref.invoke(this, $method_insert_11, new Object[] {$param_IPromotion_1}, -7666320722791479155L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isAvailable()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isAvailable_12, null, -4336976199642666352L);
	    // Primitive results come back boxed and are unwrapped here; ping does the same.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean ping()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_ping_13, null, 587447140426392889L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setAvailable(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The primitive argument is boxed because invoke takes an Object array.
	    ref.invoke(this, $method_setAvailable_14, new Object[] {new Boolean($param_boolean_1)}, 8704936012327194492L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
