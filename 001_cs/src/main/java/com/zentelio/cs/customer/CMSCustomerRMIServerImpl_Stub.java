/*
 * Client-side proxy for a remote customer server. Each interface method packs its arguments into
 * an Object array and passes them to the RemoteRef given at construction, together with a cached
 * reflective Method and a long method hash, then casts the reply to the declared return type. A
 * static initializer resolves all eighteen Method objects once, when the class loads, loading the
 * declaring and parameter classes by name into package-level Class caches. Every call follows the
 * same exception policy: runtime and remote exceptions pass through unchanged, and any other
 * exception is wrapped in UnexpectedException. The stub keeps no per-instance state beyond the
 * inherited reference.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.telephone.Telephone;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements both the customer server interface and the component interface, so callers can hold
 * it as either type. As a RemoteStub subclass it is Serializable, which is why the
 * serialVersionUID below matters.
 */
public final class CMSCustomerRMIServerImpl_Stub
    extends RemoteStub
    implements ICMSCustomerRMIServer, ICMSComponent, Remote {

  /**
   * Fixed stream version shared by both ends. Changing it makes a peer holding the older class
   * reject serialized stubs.
   */
  private static final long serialVersionUID = 2;

  /**
   * Reflective handles for the remote methods, numbered by suffix from 0 to 17. They are filled
   * once in the static initializer and passed to RemoteRef.invoke on every call, so each one must
   * keep matching its interface signature.
   */
  private static Method $method_findById_0;

  private static Method $method_findByLastNameFirstName_1;

  private static Method $method_findByLastNameZipCode_2;

  private static Method $method_findByPhone_3;

  private static Method $method_findByTelephone_4;

  private static Method $method_getConfigFile_5;

  private static Method $method_getDefaultCustomer_6;

  private static Method $method_getErrorFileName_7;

  private static Method $method_getLogFileName_8;

  private static Method $method_getName_9;

  private static Method $method_getOutFileName_10;

  private static Method $method_getUID_11;

  private static Method $method_getVitals_12;

  private static Method $method_isAvailable_13;

  /**
   * Resolved with two CMSCustomer parameters. If the interface's parameter list changes, the
   * lookup fails and class initialization fails with it.
   */
  private static Method $method_merge_14;

  /**
   * The only handle resolved from a separate ping interface rather than from the customer or
   * component interface.
   */
  private static Method $method_ping_15;

  private static Method $method_setAvailable_16;

  private static Method $method_submit_17;

  /**
   * Caches filled lazily by the ternaries in the static block. A class is loaded only while its
   * field is still null, and every later lookup reuses it.
   */
  static Class icmsCustomerRMIServerClass;
  static Class stringClass;
  static Class telephoneClass;
  static Class icmsComponentClass;
  static Class cmsCustomerClass;
  static Class pingClass;

  static {
    // Only NoSuchMethodException is caught here. A missing class comes out of loadClass already as
    // NoClassDefFoundError and escapes this try unchanged, so class initialization fails in either
    // case.
    try {
      // The Class array passed to getMethod must list parameter types in declared order. Here
      // findById takes a single String.
      $method_findById_0
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("findById", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
      // Both parameters are String, so after the first load the cached stringClass fills both
      // slots.
      $method_findByLastNameFirstName_1
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("findByLastNameFirstName", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
      $method_findByLastNameZipCode_2
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("findByLastNameZipCode", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
      $method_findByPhone_3
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("findByPhone", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
      // This lookup's parameter type is Telephone rather than String. It must line up with the
      // Telephone-typed findByTelephone below.
      $method_findByTelephone_4
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("findByTelephone", new Class[] {telephoneClass != null ? telephoneClass : (telephoneClass = loadClass("com.zentelio.cr.telephone.Telephone"))});
      // Component methods are looked up on the component interface. An empty Class array selects
      // the no-argument overload.
      $method_getConfigFile_5
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("getConfigFile", new Class[] {});
      $method_getDefaultCustomer_6
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("getDefaultCustomer", new Class[] {});
      $method_getErrorFileName_7
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("getErrorFileName", new Class[] {});
      $method_getLogFileName_8
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("getLogFileName", new Class[] {});
      $method_getName_9
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("getName", new Class[] {});
      $method_getOutFileName_10
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("getOutFileName", new Class[] {});
      $method_getUID_11
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("getUID", new Class[] {});
      $method_getVitals_12
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("getVitals", new Class[] {});
      $method_isAvailable_13
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("isAvailable", new Class[] {});
      $method_merge_14
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("merge", new Class[] {cmsCustomerClass != null ? cmsCustomerClass : (cmsCustomerClass = loadClass("com.zentelio.cs.customer.CMSCustomer")), cmsCustomerClass != null ? cmsCustomerClass : (cmsCustomerClass = loadClass("com.zentelio.cs.customer.CMSCustomer"))});
      $method_ping_15
          = (pingClass != null ? pingClass :
             (pingClass = loadClass("com.igray.naming.IPing"))).getMethod(
          "ping", new Class[] {});
      // Boolean.TYPE names the primitive boolean, matching setAvailable(boolean). Passing the
      // Boolean wrapper class would make getMethod throw NoSuchMethodException.
      $method_setAvailable_16
          = (icmsComponentClass != null ? icmsComponentClass :
             (icmsComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent"))).
          getMethod("setAvailable", new Class[] {Boolean.TYPE});
      $method_submit_17
          = (icmsCustomerRMIServerClass != null ? icmsCustomerRMIServerClass :
             (icmsCustomerRMIServerClass = loadClass("com.zentelio.cs.customer.ICMSCustomerRMIServer"))).
          getMethod("submit", new Class[] {cmsCustomerClass != null ? cmsCustomerClass : (cmsCustomerClass = loadClass("com.zentelio.cs.customer.CMSCustomer"))});
    } catch (NoSuchMethodException e) {
      // The initializer cannot throw checked exceptions, so the failure is rethrown as an Error.
      // Once it escapes, the class is marked unusable and later uses of it fail with
      // NoClassDefFoundError.
      throw new NoSuchMethodError(
          "stub class initialization failed");
    }
  }

  /**
   * The reference does all marshalling and transport. Each method below reaches the server only
   * through the inherited ref field it sets.
   */
  public CMSCustomerRMIServerImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  static Class loadClass(String className) {
    try {
      // Class.forName with one argument resolves through the class loader that defined this stub.
      return Class.forName(className);
    } catch (
        ClassNotFoundException e) {
      // Rethrown as an Error so that static initialization still fails loudly. The original
      // exception's message is kept.
      throw new NoClassDefFoundError(
          e.getMessage());
    }
  }

  /**
   * Sends the id as the only argument and casts the reply to CMSCustomer. A reply of any other
   * non-null type raises ClassCastException, which the first catch passes through.
   */
  public CMSCustomer findById(String $param_String_1) throws RemoteException {
    try {
      // The long argument is the method hash that RemoteRef.invoke sends to identify the
      // operation. It must equal the hash the server computes for this signature, or the call
      // cannot be dispatched.
      Object $result = ref.invoke(this, $method_findById_0,
                                  new Object[] {$param_String_1},
                                  -3588214470344437898L);
      return ( (CMSCustomer) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      // Remote failures, including transport errors raised by invoke, reach the caller as they
      // are.
      throw e;
    } catch (Exception e) {
      // UnexpectedException is itself a RemoteException. That lets the method keep declaring only
      // RemoteException while still carrying the original exception as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Both strings travel in one array in parameter order. A null reply passes through the array
   * cast unchanged.
   */
  public CMSCustomer[] findByLastNameFirstName(String $param_String_1,
                                               String $param_String_2) throws
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_findByLastNameFirstName_1,
                                  new Object[] {$param_String_1, $param_String_2},
                                  484761038069533061L);
      return ( (CMSCustomer[]) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Has the same two-String shape as the name search but a different Method handle and hash.
   * Swapping those two values would route the call to the wrong server method.
   */
  public CMSCustomer[] findByLastNameZipCode(String $param_String_1,
                                             String $param_String_2) throws
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_findByLastNameZipCode_2,
                                  new Object[] {$param_String_1, $param_String_2},
                                  -1990471058436701359L);
      return ( (CMSCustomer[]) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the phone as a plain String, unlike findByTelephone, which sends a Telephone object.
   */
  public CMSCustomer[] findByPhone(String $param_String_1) throws
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_findByPhone_3,
                                  new Object[] {$param_String_1},
                                  -15848214721257804L);
      return ( (CMSCustomer[]) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the base Customer array type, not CMSCustomer. The Telephone argument has to be
   * serializable for RMI to marshal it.
   */
  public Customer[] findByTelephone(Telephone $param_Telephone_1) throws
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_findByTelephone_4,
                                  new Object[] {$param_Telephone_1},
                                  -4297742162582124304L);
      return ( (Customer[]) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument calls pass null as the parameter array and cast the reply to String.
   */
  public String getConfigFile() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getConfigFile_5, null,
                                  -7095393288797917750L);
      return ( (String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a single base Customer rather than an array, cast from the server's reply.
   */
  public Customer getDefaultCustomer() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDefaultCustomer_6, null,
                                  3813080839125676108L);
      return ( (Customer) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like the other component getters, differs from its neighbours only in the Method handle and
   * hash it passes.
   */
  public String getErrorFileName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getErrorFileName_7, null,
                                  -2019769499682871408L);
      return ( (String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLogFileName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLogFileName_8, null,
                                  -4765207331862969049L);
      return ( (String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The name arrives as a String. A null reply is returned as null.
   */
  public String getName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getName_9, null,
                                  6317137956467216454L);
      return ( (String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getOutFileName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getOutFileName_10, null,
                                  3589430694973781164L);
      return ( (String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The UID is a String on the wire, not a numeric value.
   */
  public String getUID() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUID_11, null,
                                  -622210694221713302L);
      return ( (String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to ComponentVitals. An object of another type fails here as a
   * ClassCastException.
   */
  public ComponentVitals getVitals() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVitals_12, null,
                                  -6715866048330070178L);
      return ( (ComponentVitals) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A primitive result travels as a Boolean wrapper and is unboxed here with booleanValue.
   */
  public boolean isAvailable() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isAvailable_13, null,
                                  -4336976199642666352L);
      return ( (Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends both customers in one call. The array keeps argument order, so swapping the arguments
   * swaps the roles they receive on the server.
   */
  public boolean merge(CMSCustomer $param_CMSCustomer_1,
                       CMSCustomer $param_CMSCustomer_2) throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_merge_14,
                                  new Object[] {$param_CMSCustomer_1,
                                  $param_CMSCustomer_2}, 2205343956575162410L);
      // The boolean outcome of the merge is unboxed from the Boolean reply.
      return ( (Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * ping comes from a different interface than the other methods but uses the same reference,
   * casting and exception policy.
   */
  public boolean ping() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_ping_15, null,
                                  587447140426392889L);
      return ( (Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAvailable(boolean $param_boolean_1) throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_setAvailable_16,
                                  new Object[] {new Boolean($param_boolean_1)},
                                  8704936012327194492L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The call blocks until the server returns, and for this void method nothing is handed back to
   * the caller.
   */
  public void submit(CMSCustomer $param_CMSCustomer_1) throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_submit_17,
                                  new Object[] {$param_CMSCustomer_1},
                                  -7983519218196977174L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Any checked exception the server raises that is not a RemoteException is wrapped here, the
      // same as in every other method.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

}
