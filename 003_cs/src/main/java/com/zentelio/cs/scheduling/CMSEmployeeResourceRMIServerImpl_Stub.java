/*
 * Client-side RMI proxy for the employee resource server and its component-management methods. A
 * static initializer resolves one reflective Method per remote operation when the class loads.
 * Each proxy method passes that Method, its arguments and a fixed method hash to the RemoteRef
 * given at construction, which carries out the remote call. Runtime and remote exceptions reach
 * the caller unchanged, while any other checked exception is wrapped in UnexpectedException
 * because every method declares only RemoteException. Results come back as Object and are cast, or
 * unboxed for boolean methods, to the interface's return type.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cs.store.CMSStore;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMSEmployeeResourceRMIServerImpl_Stub extends RemoteStub implements ICMSEmployeeResourceRMIServer, ICMSComponent, Remote {

	/**
	 * Stub instances are serialized to clients, so sender and receiver must agree on this value or
	 * deserialization fails.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Method objects for the remote operations, set once in the static initializer and passed to
	 * RemoteRef.invoke to name the operation being called.
	 */
	private static Method $method_findById_0;
	private static Method $method_findByStore_1;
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
	private static Method $method_submitEmployeeResource_12;

	/**
	 * Class objects filled on first use by the static initializer, so each interface or parameter
	 * class is loaded only once.
	 */
	static Class icmsEmployeeResourceRMIServerClass;
	static Class stringClass;
	static Class cmsStoreClass;
	static Class icmsComponentClass;
	static Class ipingClass;
	static Class cmsEmployeeResourceClass;

	static {
	try {
	  // Each entry gets the declaring interface and parameter classes through the cached fields,
	  // then looks the method up by name and exact parameter types.
	  $method_findById_0 = (icmsEmployeeResourceRMIServerClass != null ? icmsEmployeeResourceRMIServerClass : (icmsEmployeeResourceRMIServerClass = classForName("com.zentelio.cs.scheduling.ICMSEmployeeResourceRMIServer"))).getMethod("findById", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
	  $method_findByStore_1 = (icmsEmployeeResourceRMIServerClass != null ? icmsEmployeeResourceRMIServerClass : (icmsEmployeeResourceRMIServerClass = classForName("com.zentelio.cs.scheduling.ICMSEmployeeResourceRMIServer"))).getMethod("findByStore", new Class[] {(cmsStoreClass != null ? cmsStoreClass : (cmsStoreClass = classForName("com.zentelio.cs.store.CMSStore")))});
	  $method_getConfigFile_2 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[] {});
	  $method_getErrorFileName_3 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[] {});
	  $method_getLogFileName_4 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[] {});
	  $method_getName_5 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[] {});
	  $method_getOutFileName_6 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[] {});
	  $method_getUID_7 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[] {});
	  $method_getVitals_8 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[] {});
	  $method_isAvailable_9 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[] {});
	  // ping is declared by IPing, so it is resolved from that interface rather than
	  // ICMSComponent.
	  $method_ping_10 = (ipingClass != null ? ipingClass : (ipingClass = classForName("com.igray.naming.IPing"))).getMethod("ping", new Class[] {});
	  // The primitive boolean parameter uses boolean.class, which needs no class lookup.
	  $method_setAvailable_11 = (icmsComponentClass != null ? icmsComponentClass : (icmsComponentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {boolean.class});
	  $method_submitEmployeeResource_12 = (icmsEmployeeResourceRMIServerClass != null ? icmsEmployeeResourceRMIServerClass : (icmsEmployeeResourceRMIServerClass = classForName("com.zentelio.cs.scheduling.ICMSEmployeeResourceRMIServer"))).getMethod("submitEmployeeResource", new Class[] {(cmsEmployeeResourceClass != null ? cmsEmployeeResourceClass : (cmsEmployeeResourceClass = classForName("com.zentelio.cs.scheduling.CMSEmployeeResource")))});
	} catch (java.lang.NoSuchMethodException $e) {
	  // A method missing from its interface makes class initialization fail with
	  // NoSuchMethodError, so no stub can be used.
	  throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
	}


	/**
	 * Constructor to allocate stub with reference to a ref object 
	 */
	public CMSEmployeeResourceRMIServerImpl_Stub(RemoteRef ref) {
		// RemoteStub keeps the reference in its ref field, which every proxy method below uses for
		// the call.
		super(ref);
	}

	/**
	 * Forwards call to {@link java.lang.Class#forName}, turning a missing class
	 * into a {@link NoClassDefFoundError}.
	 */
	static Class classForName(String name) {
	try {
	  // Called from the static initializer, which catches only NoSuchMethodException, so the
	  // checked ClassNotFoundException must become an unchecked error here.
	  return Class.forName(name);
	} catch (ClassNotFoundException e) {
	  throw new NoClassDefFoundError(e.getMessage());
	}
	}

	/**
	 * See {@link com.zentelio.cs.scheduling.ICMSEmployeeResourceRMIServer}
	 */
	public CMSEmployeeResource findById(String p0) throws RemoteException {
		try {
			// The single String argument goes in an Object array; the long is the method hash
			// RemoteRef uses to identify findById on the server.
			Object result =
			 ref.invoke(this, $method_findById_0, new Object[] {p0}, -6004681024954569056L);
			// A null result passes the cast and is returned as null.
			return (CMSEmployeeResource) result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			// The signature allows only RemoteException among checked exceptions, so any other one
			// is wrapped with the original kept as the cause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cs.scheduling.ICMSEmployeeResourceRMIServer}
	 */
	public CMSEmployeeResource[] findByStore(CMSStore p0) throws RemoteException {
		try {
			// The result is cast to the array type CMSEmployeeResource[]; a result of another type
			// raises ClassCastException, which the first catch rethrows.
			Object result = ref.invoke(this, $method_findByStore_1, new Object[] {p0}, -3693350544573546168L);
			return (CMSEmployeeResource[])result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public String getConfigFile() throws RemoteException {
		try {
			// No-argument operations pass null in place of an argument array.
			Object result = ref.invoke(this, $method_getConfigFile_2, null, -7095393288797917750L);
			return (String) result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public String getErrorFileName() throws RemoteException {
		try {
			// Same pattern as getConfigFile: no arguments, result cast to String.
			Object result =  ref.invoke(this, $method_getErrorFileName_3, null, -2019769499682871408L);
			return (String) result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public String getLogFileName() throws RemoteException {
		try {
			// Uses its own method hash; the String cast is the only handling of the result.
			Object result = ref.invoke(this, $method_getLogFileName_4, null, -4765207331862969049L);
			return (String)result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public String getName() throws RemoteException {
		try {
			// The component name comes back from the server as an Object and is cast to String.
			Object result = ref.invoke(this, $method_getName_5, null, 6317137956467216454L);
			return (String) result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public String getOutFileName() throws RemoteException {
		try {
			// Same no-argument call and String cast as the other file-name getters.
			Object result = ref.invoke(this, $method_getOutFileName_6, null, 3589430694973781164L);
			return (String) result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public String getUID() throws RemoteException {
		try {
			// The UID is returned as a String exactly as the remote side supplies it.
			Object result = ref.invoke(this, $method_getUID_7, null, -622210694221713302L);
			return (String) result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public com.zentelio.cr.node.ComponentVitals getVitals() throws RemoteException {
		try {
			// The vitals object is received by value from the remote call and cast to
			// ComponentVitals.
			Object result = ref.invoke(this, $method_getVitals_8, null, -6715866048330070178L);
			return (com.zentelio.cr.node.ComponentVitals) result;
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public boolean isAvailable() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isAvailable_9, null, -4336976199642666352L);
			// Primitive results travel boxed, so the Boolean is unwrapped before returning.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.igray.naming.IPing}
	 */
	public boolean ping() throws RemoteException {
		try {
			// Resolved from IPing; its Boolean result is unwrapped in the same way as isAvailable.
			Object result = ref.invoke(this, $method_ping_10, null, 587447140426392889L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cr.node.ICMSComponent}
	 */
	public void setAvailable(boolean p0) throws RemoteException {
		try {
			// The primitive argument is boxed into a Boolean because invoke takes an Object array.
			ref.invoke(this, $method_setAvailable_11, new Object[] { new Boolean(p0) }, 8704936012327194492L);
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	/**
	 * See {@link com.zentelio.cs.scheduling.ICMSEmployeeResourceRMIServer}
	 */
	public void submitEmployeeResource(CMSEmployeeResource p0) throws RemoteException {
		try {
			// No result is read; the call succeeds when invoke returns without an exception.
			ref.invoke(this, $method_submitEmployeeResource_12, new Object[] {p0}, -1709378473781385239L);
		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

}
