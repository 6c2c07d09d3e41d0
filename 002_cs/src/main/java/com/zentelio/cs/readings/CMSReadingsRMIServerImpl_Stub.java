/*
 * Client-side RMI proxy for the readings server: each public method packs its arguments into an
 * Object array and sends them through the inherited RemoteRef, together with a reflected Method
 * and a fixed long hash, then casts the reply to the declared return type. The static initializer
 * resolves every Method once, when the class loads, from ICMSReadingsRMIServer, ICMSComponent or
 * IPing, and caches the Class objects it loads along the way. All methods share the same exception
 * policy: runtime and remote exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException. If a lookup fails, the class fails to load, so no call can run
 * with an unresolved Method.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

public final class CMSReadingsRMIServerImpl_Stub
    extends RemoteStub
    implements ICMSReadingsRMIServer, ICMSComponent, Remote {

  /**
   * RemoteStub keeps this reference in its protected field ref, which every method below uses to
   * send its call to the server.
   */
  public CMSReadingsRMIServerImpl_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * Turns the checked ClassNotFoundException into an Error so the method can be used inside the
   * static initializer's field expressions; only the message is carried over, not the original
   * exception as cause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Arguments go in the order (store, date), the same order as the parameter types of
   * findEmployeesForReadingsMethod; the server reads them by position, so reordering the array
   * breaks the call.
   */
  public CMSEmployee[] findEmployeesForReadings(Store store, Date date) throws RemoteException {
    try {
      Object result = ref.invoke(this, findEmployeesForReadingsMethod, new Object[] {store, date}, 5773834427354592426L);
      // The cast is inside the try, so a reply of the wrong type raises ClassCastException, which
      // the RuntimeException branch rethrows unchanged.
      return (CMSEmployee[]) result;
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      // UnexpectedException is a RemoteException, so wrapping keeps the method within its throws
      // clause while keeping the original exception as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a one-element argument array that holds only the employee.
   */
  public CMSCommissions[] getCommissions(Employee employee) throws RemoteException {
    try {
      Object result = ref.invoke(this, getCommissionsMethod, new Object[] {employee}, -433709605193263794L);
      return (CMSCommissions[]) result;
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

  public String getConfigFile() throws RemoteException {
    try {
      // Methods without parameters pass null instead of an empty argument array.
      Object result = ref.invoke(this, getConfigFileMethod, null, -7095393288797917750L);
      return (String) result;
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

  public String getErrorFileName() throws RemoteException {
    try {
      Object result = ref.invoke(this, getErrorFileNameMethod, null, -2019769499682871408L);
      return (String) result;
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

  public String getLogFileName() throws RemoteException {
    try {
      Object result = ref.invoke(this, getLogFileNameMethod, null, -4765207331862969049L);
      return (String) result;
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

  public String getName() throws RemoteException {
    try {
      Object result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
      return (String) result;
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

  /**
   * The argument order (store, date, employee) must match the parameter types used to look up
   * getOperatorTrialBalanceMethod in the static initializer.
   */
  public CMSTrialBalance getOperatorTrialBalance(Store store, Date date, Employee employee) throws RemoteException {
    try {
      Object result = ref.invoke(this, getOperatorTrialBalanceMethod, new Object[] {store, date, employee}, -6255130521275193657L);
      return (CMSTrialBalance) result;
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

  public String getOutFileName() throws RemoteException {
    try {
      Object result = ref.invoke(this, getOutFileNameMethod, null, 3589430694973781164L);
      return (String) result;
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

  /**
   * The four getSales overloads each use their own Method field and hash; pairing an overload with
   * another overload's Method would send a different signature than the one the caller chose.
   */
  public CMSMerchandiseSales[] getSales(Store store) throws RemoteException {
    try {
      Object result = ref.invoke(this, getSalesByStoreMethod, new Object[] {store}, 3787373513357970389L);
      return (CMSMerchandiseSales[]) result;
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

  public CMSEmployeeSales[] getSales(Store store, Employee employee) throws RemoteException {
    try {
      Object result = ref.invoke(this, getSalesByStoreEmployeeMethod, new Object[] {store, employee}, 3019239749117397962L);
      return (CMSEmployeeSales[]) result;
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

  /**
   * Here the employee comes before the date, while the two-argument date overload below sends
   * (store, date); each array follows its own Method's parameter order.
   */
  public CMSEmployeeSales[] getSales(Store store, Employee employee, Date date) throws RemoteException {
    try {
      Object result = ref.invoke(this, getSalesByStoreEmployeeDateMethod, new Object[] {store, employee, date}, -4003429923164552440L);
      return (CMSEmployeeSales[]) result;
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

  public CMSMerchandiseSales[] getSales(Store store, Date date) throws RemoteException {
    try {
      Object result = ref.invoke(this, getSalesByStoreDateMethod, new Object[] {store, date}, -2267848981331829306L);
      return (CMSMerchandiseSales[]) result;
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

  public CMSTrialBalance getTrialBalance(Store store, Date date) throws RemoteException {
    try {
      Object result = ref.invoke(this, getTrialBalanceMethod, new Object[] {store, date}, 5308278073061337095L);
      return (CMSTrialBalance) result;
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

  public String getUID() throws RemoteException {
    try {
      Object result = ref.invoke(this, getUIDMethod, null, -622210694221713302L);
      return (String) result;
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

  public ComponentVitals getVitals() throws RemoteException {
    try {
      Object result = ref.invoke(this, getVitalsMethod, null, -6715866048330070178L);
      return (ComponentVitals) result;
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

  /**
   * The remote reply for a primitive result arrives as a Boolean and is unboxed here.
   */
  public boolean isAvailable() throws RemoteException {
    try {
      Object result = ref.invoke(this, isAvailableMethod, null, -4336976199642666352L);
      return (((Boolean) result).booleanValue());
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

  /**
   * Unlike the other no-argument methods, ping is resolved from IPing rather than from
   * ICMSComponent.
   */
  public boolean ping() throws RemoteException {
    try {
      Object result = ref.invoke(this, pingMethod, null, 587447140426392889L);
      return (((Boolean) result).booleanValue());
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

  public void setAvailable(boolean available) throws RemoteException {
    try {
      // The argument array can hold only objects, so the primitive flag is boxed into a Boolean;
      // the reply is discarded because the method returns void.
      ref.invoke(this, setAvailableMethod, new Object[] {new Boolean(available)}, 8704936012327194492L);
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
  /**
   * This is the standard Serializable version tag; both sides must use the same value for a
   * serialized stub to be read back.
   */
  private static final long serialVersionUID = 2;
  /**
   * These Class caches start out null and are filled on first use inside the static initializer,
   * so each interface or parameter class is loaded at most once.
   */
  static Class readingsRMIServerClass;
  static Class storeClass;
  static Class dateClass;
  static Class employeeClass;
  static Class componentClass;
  static Class pingClass;
  /**
   * Each Method field is assigned once in the static initializer and is only read afterwards, by
   * the call method of the same name.
   */
  private static Method findEmployeesForReadingsMethod;
  private static Method getCommissionsMethod;
  private static Method getConfigFileMethod;
  private static Method getErrorFileNameMethod;
  private static Method getLogFileNameMethod;
  private static Method getNameMethod;
  private static Method getOperatorTrialBalanceMethod;
  private static Method getOutFileNameMethod;
  private static Method getSalesByStoreMethod;
  private static Method getSalesByStoreEmployeeMethod;
  private static Method getSalesByStoreEmployeeDateMethod;
  private static Method getSalesByStoreDateMethod;
  private static Method getTrialBalanceMethod;
  private static Method getUIDMethod;
  private static Method getVitalsMethod;
  private static Method isAvailableMethod;
  private static Method pingMethod;
  private static Method setAvailableMethod;

  // Resolves the remote interface methods once, caching the looked-up classes.
  static {
    // Each lookup reuses the cached Class when it is already set, or else loads the class by name
    // and stores it; for example, storeClass is loaded by the first lookup and reused by the later
    // lookups that take a Store.
    try {
      findEmployeesForReadingsMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("findEmployeesForReadings", new Class[] {(storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")))});
      getCommissionsMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("getCommissions", new Class[] {(employeeClass != null ? employeeClass : (employeeClass = classForName("com.zentelio.cr.employee.Employee")))});
      // Methods declared on ICMSComponent are looked up on that interface, and new Class[0]
      // selects the overload with no parameters.
      getConfigFileMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[0]);
      getErrorFileNameMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[0]);
      getLogFileNameMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[0]);
      getNameMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[0]);
      getOperatorTrialBalanceMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("getOperatorTrialBalance", new Class[] {(storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date"))), (employeeClass != null ? employeeClass : (employeeClass = classForName("com.zentelio.cr.employee.Employee")))});
      getOutFileNameMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[0]);
      getSalesByStoreMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("getSales", new Class[] {(storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store")))});
      getSalesByStoreEmployeeMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("getSales", new Class[] {(storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (employeeClass != null ? employeeClass : (employeeClass = classForName("com.zentelio.cr.employee.Employee")))});
      getSalesByStoreEmployeeDateMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("getSales", new Class[] {(storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (employeeClass != null ? employeeClass : (employeeClass = classForName("com.zentelio.cr.employee.Employee"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")))});
      getSalesByStoreDateMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("getSales", new Class[] {(storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")))});
      getTrialBalanceMethod = (readingsRMIServerClass != null ? readingsRMIServerClass : (readingsRMIServerClass = classForName("com.zentelio.cs.readings.ICMSReadingsRMIServer"))).getMethod("getTrialBalance", new Class[] {(storeClass != null ? storeClass : (storeClass = classForName("com.zentelio.cr.store.Store"))), (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")))});
      getUIDMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[0]);
      getVitalsMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[0]);
      isAvailableMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[0]);
      // ping belongs to IPing, which ICMSReadingsRMIServer extends, so it gets its own Class
      // cache.
      pingMethod = (pingClass != null ? pingClass : (pingClass = classForName("com.igray.naming.IPing"))).getMethod("ping", new Class[0]);
      // Boolean.TYPE is the primitive boolean class, which matches setAvailable(boolean); looking
      // up with Boolean.class would find no such method.
      setAvailableMethod = (componentClass != null ? componentClass : (componentClass = classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {Boolean.TYPE});
    }
    catch (NoSuchMethodException e) {
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
