/*
 * Client-side RMI proxy for the end-of-day transaction server: each interface call is forwarded
 * through the inherited RemoteRef to a remote object. The static block resolves one reflective
 * Method per remote operation once, when the class loads, lazily caching the interface Class
 * objects it needs. Each method boxes its arguments into an Object array, passes them with the
 * cached Method and a fixed method hash to ref.invoke, then casts or unboxes the reply. Runtime
 * and remote exceptions pass through unchanged; any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements the server interface plus the component interface, so a single reference serves both
 * the end-of-day calls and the component queries (name, file names, vitals, availability).
 */
public final class CMSTransactionEODRMIServerImpl_Stub extends RemoteStub implements ICMSTransactionEODRMIServer, ICMSComponent, Remote {

	/**
	 * The stub is serialized to clients, so this value must stay fixed or stubs serialized with
	 * another value will fail to deserialize.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Each Method field is set once in the static initializer and passed to ref.invoke to name the
	 * operation to call.
	 */
	private static Method $method_findById_0;

	private static Method $method_getConfigFile_1;

	private static Method $method_getErrorFileName_2;

	private static Method $method_getLogFileName_3;

	private static Method $method_getName_4;

	private static Method $method_getOutFileName_5;

	private static Method $method_getUID_6;

	private static Method $method_getVitals_7;

	private static Method $method_isAvailable_8;

	private static Method $method_ping_9;

	private static Method $method_setAvailable_10;

	private static Method $method_submit_11;

	/**
	 * These Class caches start null and are filled on first use by the conditional expressions in
	 * the static block, so each interface is loaded once.
	 */
	static Class rmiServerInterfaceClass;

	static Class stringClass;

	static Class componentInterfaceClass;

	static Class pingInterfaceClass;

	static Class transactionEODClass;

	static {
		// If any lookup fails, class initialization aborts and the stub cannot be used at all,
		// rather than failing later on a single call.
		try {
			// findById is looked up on the server interface with one String parameter, matching
			// its declared signature.
			$method_findById_0 = (rmiServerInterfaceClass != null ? rmiServerInterfaceClass : (rmiServerInterfaceClass = loadClass("com.zentelio.cs.eod.ICMSTransactionEODRMIServer"))).getMethod("findById", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
			// The component operations take no parameters, so each is looked up with an empty
			// parameter-type array.
			$method_getConfigFile_1 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[]{});
			$method_getErrorFileName_2 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[]{});
			$method_getLogFileName_3 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[]{});
			$method_getName_4 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[]{});
			$method_getOutFileName_5 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[]{});
			$method_getUID_6 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[]{});
			$method_getVitals_7 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[]{});
			$method_isAvailable_8 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[]{});
			// ping is declared on the ping interface that the server interface extends, so it is
			// resolved from that interface.
			$method_ping_9 = (pingInterfaceClass != null ? pingInterfaceClass : (pingInterfaceClass = loadClass("com.igray.naming.IPing"))).getMethod("ping", new Class[]{});
			// The primitive boolean.class needs no loading, unlike the reference parameter types.
			$method_setAvailable_10 = (componentInterfaceClass != null ? componentInterfaceClass : (componentInterfaceClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[]{boolean.class});
			$method_submit_11 = (rmiServerInterfaceClass != null ? rmiServerInterfaceClass : (rmiServerInterfaceClass = loadClass("com.zentelio.cs.eod.ICMSTransactionEODRMIServer"))).getMethod("submit", new Class[]{(transactionEODClass != null ? transactionEODClass : (transactionEODClass = loadClass("com.zentelio.cr.eod.TransactionEOD")))});
		}
		catch (NoSuchMethodException e) {
			// An Error thrown from a static initializer propagates as is, so a missing method
			// surfaces as NoSuchMethodError during class loading.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public CMSTransactionEODRMIServerImpl_Stub(RemoteRef ref) {
		// The RemoteStub constructor stores the reference in the protected ref field that every
		// method below invokes through.
		super(ref);
	}

	// methods from remote interfaces
	// implementation of findById(String)
	public CMSTransactionEOD findById(String $param_String_1) throws RemoteException {
		try {
			// invoke sends the argument, waits for the server's reply and returns the unmarshalled
			// result, which is cast to the declared return type.
			return (CMSTransactionEOD)ref.invoke(this,
							$method_findById_0,
							new Object[]{$param_String_1},
							-7482547234725214343L);
		}
		catch (RuntimeException e) {
			// Runtime exceptions, including those raised on the server, reach the caller
			// unwrapped.
			throw e;
		}
		catch (RemoteException e) {
			// RemoteException is declared by the interface method, so it is rethrown as is.
			throw e;
		}
		catch (Exception e) {
			// Any other checked exception cannot be thrown from this method's signature, so it is
			// wrapped with the original kept as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getConfigFile()
	public String getConfigFile() throws RemoteException {
		try {
			// A no-argument operation passes null instead of an argument array.
			return (String)ref.invoke(this, $method_getConfigFile_1, null, -7095393288797917750L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getErrorFileName()
	public String getErrorFileName() throws RemoteException {
		try {
			return (String)ref.invoke(this, $method_getErrorFileName_2, null, -2019769499682871408L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getLogFileName()
	public String getLogFileName() throws RemoteException {
		try {
			return (String)ref.invoke(this, $method_getLogFileName_3, null, -4765207331862969049L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getName()
	public String getName() throws RemoteException {
		try {
			return (String)ref.invoke(this, $method_getName_4, null, 6317137956467216454L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getOutFileName()
	public String getOutFileName() throws RemoteException {
		try {
			return (String)ref.invoke(this, $method_getOutFileName_5, null, 3589430694973781164L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getUID()
	public String getUID() throws RemoteException {
		try {
			return (String)ref.invoke(this, $method_getUID_6, null, -622210694221713302L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of getVitals()
	public ComponentVitals getVitals() throws RemoteException {
		try {
			return (ComponentVitals)ref.invoke(this, $method_getVitals_7, null, -6715866048330070178L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of isAvailable()
	public boolean isAvailable() throws RemoteException {
		try {
			// A primitive result arrives boxed, so it is taken as Object and unboxed on the next
			// line.
			Object $result = ref.invoke(this, $method_isAvailable_8, null, -4336976199642666352L);
			return ((Boolean)$result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of ping()
	public boolean ping() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_ping_9, null, 587447140426392889L);
			return ((Boolean)$result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setAvailable(boolean)
	public void setAvailable(boolean $param_boolean_1) throws RemoteException {
		try {
			// The primitive argument must be boxed into a Boolean to fit the Object array; the
			// void operation's return value is ignored.
			ref.invoke(this,
					$method_setAvailable_10,
					new Object[]{new Boolean($param_boolean_1)},
					8704936012327194492L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of submit(TransactionEOD)
	public boolean submit(TransactionEOD $param_TransactionEOD_1) throws RemoteException {
		try {
			Object $result = ref.invoke(this,
							$method_submit_11,
							new Object[]{$param_TransactionEOD_1},
							-142369325692439968L);
			// The server's boolean reply comes back as a Boolean and is unboxed here.
			return ((Boolean)$result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// class methods
	static Class loadClass(String className) {
		try {
			// Class.forName loads through the stub's own class loader and initializes the class.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// ClassNotFoundException is checked and not covered by the static block's catch, so it
			// is turned into an Error carrying the same message, which aborts class loading.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
