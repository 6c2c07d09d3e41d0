/*
 * Client-side proxy that forwards calls on the item server and component interfaces across RMI.
 * Each remote method packs its arguments into an Object array, or passes null when there are none.
 * It hands them, with a cached reflective Method and a fixed hash, to the RemoteRef given at
 * construction, then casts the reply to the declared return type. The static initializer must
 * resolve every Method before any call, because the fields are read without null checks. All
 * fifteen methods share one exception policy: runtime and remote failures pass through unchanged,
 * and any other checked exception is wrapped.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.currency.ArmCurrency;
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
 * Implements ICMSComponent alongside the item interface, so one stub serves both component
 * management calls (availability, vitals, file names) and item queries for the same remote object.
 */
public final class CMSItemRMIServerImpl_Stub extends RemoteStub implements ICMSItemRMIServer, ICMSComponent, Remote {
 /**
  * Fixed serialization version, so serialized copies of this stub on either side of a connection
  * must carry the same value to be read back.
  */
 private static final long serialVersionUID = 2L;
 /**
  * Each Method field is filled once in the static block below and passed to invoke, telling the
  * remote reference which operation to run.
  */
 private static Method $method_findAllItemsForStore_0;
 private static Method $method_getConfigFile_1;
 private static Method $method_getName_2;
 private static Method $method_ping_3;
 private static Method $method_findIDListByDescription_4;
 private static Method $method_isAvailable_5;
 private static Method $method_getUID_6;
 private static Method $method_findById_7;
 private static Method $method_updateItemPrice_8;
 private static Method $method_setAvailable_9;
 private static Method $method_getVitals_10;
 private static Method $method_getOutFileName_11;
 private static Method $method_getLogFileName_12;
 private static Method $method_getErrorFileName_13;
 private static Method $method_findAllItems_14;
 /**
  * Lazily cached Class objects for the declaring interfaces and parameter types. Each starts null,
  * is loaded by name through class$ the first time the static initializer needs it, and is then
  * reused.
  */
 static Class class$com$zentelio$cs$item$ICMSItemRMIServer;
 static Class class$com$zentelio$cr$store$Store;
 static Class class$java$lang$String;
 static Class class$com$zentelio$cr$node$ICMSComponent;
 static Class class$com$igray$naming$IPing;
 static Class class$com$zentelio$cr$currency$ArmCurrency;

 /**
  * RemoteStub keeps this RemoteRef as ref, and every call made through this stub travels over it
  * to the server object.
  */
 public CMSItemRMIServerImpl_Stub(RemoteRef remoteRef) {
  super(remoteRef);
 }

 /**
  * Loads a class by name for the cached Class fields, turning a missing class into
  * NoClassDefFoundError, an Error, so static initialization fails instead of surfacing a checked
  * exception.
  */
 static Class class$(String className) {
  try {
   return Class.forName(className);
  } catch (ClassNotFoundException e) {
   throw new NoClassDefFoundError(e.getMessage());
  }
 }

 public CMSItem[] findAllItemsForStore(Store store) throws RemoteException {
  try {
   // The long value is the method hash the remote side uses to pick the operation, so it must stay
   // matched to the server's signature of findAllItemsForStore(Store).
   return (CMSItem[])this.ref.invoke(this, $method_findAllItemsForStore_0, new Object[]{store}, 758180138868415234L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   // RemoteException is checked, but every interface method declares it, so it passes through
   // unchanged.
   throw e;
  } catch (Exception e) {
   // Any other checked exception cannot be declared by the interface methods, so it is wrapped in
   // UnexpectedException, itself a RemoteException, keeping the throws clause to RemoteException
   // only.
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public String getConfigFile() throws RemoteException {
  try {
   // With no arguments, null is passed instead of an empty array; every zero-argument call in this
   // stub does the same.
   return (String)this.ref.invoke(this, $method_getConfigFile_1, null, -7095393288797917750L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public String getName() throws RemoteException {
  try {
   return (String)this.ref.invoke(this, $method_getName_2, null, 6317137956467216454L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public boolean ping() throws RemoteException {
  try {
   // The server's boolean comes back boxed as a Boolean and is unboxed here; ping is resolved from
   // IPing rather than ICMSItemRMIServer.
   return ((Boolean)this.ref.invoke(this, $method_ping_3, null, 587447140426392889L)).booleanValue();
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public boolean isAvailable() throws RemoteException {
  try {
   return ((Boolean)this.ref.invoke(this, $method_isAvailable_5, null, -4336976199642666352L)).booleanValue();
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public String getUID() throws RemoteException {
  try {
   return (String)this.ref.invoke(this, $method_getUID_6, null, -622210694221713302L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public boolean updateItemPrice(String sku, ArmCurrency price) throws RemoteException {
  try {
   // The sku and price go in declaration order, matching the String, ArmCurrency parameter list
   // used to look up the Method; swapping them would send arguments of the wrong types.
   return ((Boolean)this.ref.invoke(this, $method_updateItemPrice_8, new Object[] {sku, price}, -3102616814498261105L)).booleanValue();
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public void setAvailable(boolean available) throws RemoteException {
  try {
   // The primitive is boxed because invoke accepts only an Object array; the return value of
   // invoke is ignored since setAvailable is void.
   this.ref.invoke(this, $method_setAvailable_9, new Object[] {Boolean.valueOf(available)}, 8704936012327194492L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public ComponentVitals getVitals() throws RemoteException {
  try {
   return (ComponentVitals)this.ref.invoke(this, $method_getVitals_10, null, -6715866048330070178L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public String[] findIDListByDescription(String description) throws RemoteException {
  try {
   // The reply is cast to String[]; if the server returns another type, the cast throws
   // ClassCastException, which passes through as a RuntimeException.
   return (String[])this.ref.invoke(this, $method_findIDListByDescription_4, new Object[]{description}, 6650493719008703853L);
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
   return (String)this.ref.invoke(this, $method_getLogFileName_12, null, -4765207331862969049L);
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
   return (String)this.ref.invoke(this, $method_getOutFileName_11, null, 3589430694973781164L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public CMSItem[] findAllItems() throws RemoteException {
  try {
   return (CMSItem[])this.ref.invoke(this, $method_findAllItems_14, null, -8429510256449405358L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public String getErrorFileName() throws RemoteException {
  try {
   return (String)this.ref.invoke(this, $method_getErrorFileName_13, null, -2019769499682871408L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public CMSItem findById(String id) throws RemoteException {
  try {
   return (CMSItem)this.ref.invoke(this, $method_findById_7, new Object[]{id}, 2114224049463594831L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 static {
  // Resolves each Method by name and exact parameter types against the interface that declares it:
  // item queries against ICMSItemRMIServer, component methods against ICMSComponent, and ping
  // against IPing.
  try {
   // Each conditional fills its cached Class field on first use, so later lines reuse the loaded
   // class instead of calling class$ again.
   $method_findAllItemsForStore_0 = (class$com$zentelio$cs$item$ICMSItemRMIServer != null ? class$com$zentelio$cs$item$ICMSItemRMIServer : (class$com$zentelio$cs$item$ICMSItemRMIServer = class$("com.zentelio.cs.item.ICMSItemRMIServer"))).getMethod("findAllItemsForStore", new Class[] {class$com$zentelio$cr$store$Store != null ? class$com$zentelio$cr$store$Store : (class$com$zentelio$cr$store$Store = class$("com.zentelio.cr.store.Store"))});
   $method_getConfigFile_1 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[0]);
   $method_getName_2 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[0]);
   $method_ping_3 = (class$com$igray$naming$IPing != null ? class$com$igray$naming$IPing : (class$com$igray$naming$IPing = class$("com.igray.naming.IPing"))).getMethod("ping", new Class[0]);
   $method_findIDListByDescription_4 = (class$com$zentelio$cs$item$ICMSItemRMIServer != null ? class$com$zentelio$cs$item$ICMSItemRMIServer : (class$com$zentelio$cs$item$ICMSItemRMIServer = class$("com.zentelio.cs.item.ICMSItemRMIServer"))).getMethod("findIDListByDescription", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
   $method_isAvailable_5 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[0]);
   $method_getUID_6 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[0]);
   $method_findById_7 = (class$com$zentelio$cs$item$ICMSItemRMIServer != null ? class$com$zentelio$cs$item$ICMSItemRMIServer : (class$com$zentelio$cs$item$ICMSItemRMIServer = class$("com.zentelio.cs.item.ICMSItemRMIServer"))).getMethod("findById", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
   $method_updateItemPrice_8 = (class$com$zentelio$cs$item$ICMSItemRMIServer != null ? class$com$zentelio$cs$item$ICMSItemRMIServer : (class$com$zentelio$cs$item$ICMSItemRMIServer = class$("com.zentelio.cs.item.ICMSItemRMIServer"))).getMethod("updateItemPrice", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$zentelio$cr$currency$ArmCurrency != null ? class$com$zentelio$cr$currency$ArmCurrency : (class$com$zentelio$cr$currency$ArmCurrency = class$("com.zentelio.cr.currency.ArmCurrency"))});
   // Boolean.TYPE is the primitive boolean class; setAvailable takes boolean, so looking it up
   // with Boolean.class would not find the method.
   $method_setAvailable_9 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[] {Boolean.TYPE});
   $method_getVitals_10 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[0]);
   $method_getOutFileName_11 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[0]);
   $method_getLogFileName_12 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[0]);
   $method_getErrorFileName_13 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[0]);
   $method_findAllItems_14 = (class$com$zentelio$cs$item$ICMSItemRMIServer != null ? class$com$zentelio$cs$item$ICMSItemRMIServer : (class$com$zentelio$cs$item$ICMSItemRMIServer = class$("com.zentelio.cs.item.ICMSItemRMIServer"))).getMethod("findAllItems", new Class[0]);
  } catch (NoSuchMethodException e) {
   // If any method is missing from its interface, class initialization fails with this error and
   // the whole stub class becomes unusable, rather than failing call by call; the original
   // exception's details are dropped.
   throw new NoSuchMethodError("stub class initialization failed");
  }
 }
}
