/*
 * Acts as the client-side proxy for a remote transaction server. Each interface method forwards
 * its call through the inherited RemoteRef, which sends the arguments to the server object and
 * returns its result. A static initializer resolves one reflective Method per remote operation
 * when the class loads, caching each interface Class as it goes. Every call passes its Method and
 * a fixed operation hash to RemoteRef.invoke, then casts the returned Object to the declared type.
 * Callers see only unchecked throwables or RemoteException, since other checked exceptions arrive
 * wrapped in UnexpectedException.
 */
package com.zentelio.cs.sos;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.sos.TransactionSOS;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class CMSTransactionSOSRMIServerImpl_Stub extends RemoteStub implements ICMSTransactionSOSRMIServer, ICMSComponent, Remote {

  /**
   * RemoteStub is Serializable so stubs can be sent between JVMs, and a stub serialized with a
   * different value here fails to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Each Method field is filled once in the static initializer, shared by all instances, and
   * passed to ref.invoke to name the operation being called.
   */
  private static java.lang.reflect.Method $method_getConfigFile_0;

  private static java.lang.reflect.Method $method_getErrorFileName_1;

  private static java.lang.reflect.Method $method_getLogFileName_2;

  private static java.lang.reflect.Method $method_getName_3;

  private static java.lang.reflect.Method $method_getOutFileName_4;

  private static java.lang.reflect.Method $method_getUID_5;

  private static java.lang.reflect.Method $method_getVitals_6;

  private static java.lang.reflect.Method $method_isAvailable_7;

  private static java.lang.reflect.Method $method_ping_8;

  private static java.lang.reflect.Method $method_setAvailable_9;

  private static java.lang.reflect.Method $method_submit_10;

    /**
     * These cached Class objects make each interface load by name at most once; the ternary reuses
     * a field once it has been set.
     */
    static  java.lang.Class iCMSComponentClass;

    static  java.lang.Class iPingClass;

    static  java.lang.Class iCMSTransactionSOSRMIServerClass;

    static  java.lang.Class transactionSOSClass;

   static {
    // The method lookups run during class initialisation, so a listed method missing from its
    // interface, or one with changed parameter types, makes the class fail before any stub can be
    // used.
    try {
      // Example: here iCMSComponentClass is still null, so it is loaded through loadClass and
      // stored, and the remaining eight ICMSComponent lookups reuse it.
      $method_getConfigFile_0 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new java.lang.Class[] {});
      $method_getErrorFileName_1 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new java.lang.Class[] {});
      $method_getLogFileName_2 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new java.lang.Class[] {});
      $method_getName_3 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new java.lang.Class[] {});
      $method_getOutFileName_4 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new java.lang.Class[] {});
      $method_getUID_5 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new java.lang.Class[] {});
      $method_getVitals_6 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new java.lang.Class[] {});
      $method_isAvailable_7 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new java.lang.Class[] {});
      // ping is resolved on the IPing interface rather than on ICMSComponent, so it needs its own
      // cached Class.
      $method_ping_8 = (iPingClass != null ? iPingClass : (iPingClass = loadClass("com.igray.naming.IPing"))).getMethod("ping", new java.lang.Class[] {});
      $method_setAvailable_9 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new java.lang.Class[] {boolean.class});
      // getMethod can only match submit's signature once both the declaring interface and its
      // TransactionSOS parameter type are loaded.
      $method_submit_10 = (iCMSTransactionSOSRMIServerClass != null ? iCMSTransactionSOSRMIServerClass : (iCMSTransactionSOSRMIServerClass = loadClass("com.zentelio.cs.sos.ICMSTransactionSOSRMIServer"))).getMethod("submit", new java.lang.Class[] {transactionSOSClass != null ? transactionSOSClass : (transactionSOSClass = loadClass("com.zentelio.cr.sos.TransactionSOS"))});
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError escapes the static block and leaves the class unusable, and the original
      // exception is not chained to it.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  // constructors
  public CMSTransactionSOSRMIServerImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  // methods from remote interfaces

  // implementation of getConfigFile()
  public String getConfigFile() throws RemoteException {
    try {
      // The argument array is null because the operation takes no parameters. The long is the
      // operation hash that the RMI runtime sends with the call, and it must agree with the
      // server's value for the same method signature.
      Object $result = ref.invoke(this, $method_getConfigFile_0, null, -7095393288797917750L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // invoke is declared to throw Exception, so any other checked exception is wrapped in
      // UnexpectedException, which is itself a RemoteException, to fit the throws clause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getErrorFileName()
  public String getErrorFileName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getErrorFileName_1, null, -2019769499682871408L);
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
  public String getLogFileName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLogFileName_2, null, -4765207331862969049L);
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
  public String getName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getName_3, null, 6317137956467216454L);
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
  public String getOutFileName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getOutFileName_4, null, 3589430694973781164L);
      return ((String) $result);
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
      Object $result = ref.invoke(this, $method_getUID_5, null, -622210694221713302L);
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
  public ComponentVitals getVitals() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVitals_6, null, -6715866048330070178L);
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
  public boolean isAvailable() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isAvailable_7, null, -4336976199642666352L);
      // The remote boolean comes back boxed as a Boolean; a null result would raise
      // NullPointerException when unwrapped.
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
  public boolean ping() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_ping_8, null, 587447140426392889L);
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
  public void setAvailable(boolean available) throws RemoteException {
    try {
      // The boolean is boxed into a one-element argument array for marshalling, and the result of
      // invoke is discarded because the operation is void.
      ref.invoke(this, $method_setAvailable_9, new java.lang.Object[]{new Boolean(available)}, 8704936012327194492L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of submit(com.zentelio.cr.sos.TransactionSOS)
  public boolean submit(TransactionSOS sos) throws RemoteException {
    try {
      // The TransactionSOS is the sole element of the argument array, and the boxed Boolean answer
      // is unwrapped as in isAvailable.
      Object $result = ref.invoke(this, $method_submit_10, new java.lang.Object[]{sos}, 3110724079828840168L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * ClassNotFoundException becomes NoClassDefFoundError so the static initializer, which may not
   * throw checked exceptions, can call this method; only the message is kept.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
