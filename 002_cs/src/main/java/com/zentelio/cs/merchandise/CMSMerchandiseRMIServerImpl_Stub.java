/*
 * Client-side RMI proxy for the merchandise server, which turns each call in
 * ICMSMerchandiseRMIServer, ICMSComponent and IPing into RemoteRef.invoke on the reference given
 * to the constructor. The static initializer resolves every remote method once into a reflective
 * Method field. It loads each interface or parameter class through loadClass and caches it in a
 * static Class field, so all Method fields are filled before any call can run. Every call method
 * packs its arguments into an Object array, passes the matching Method and a fixed hash, and casts
 * the reply to the declared return type. It lets only runtime and remote failures through
 * unchanged.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.rules.RulesInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

/**
 * Implements ICMSComponent and Remote alongside the server interface, so a client can cast one
 * stub to either the merchandise view or the component view.
 */
public final class CMSMerchandiseRMIServerImpl_Stub extends RemoteStub implements ICMSMerchandiseRMIServer, ICMSComponent, Remote
{
  /**
   * Fixed serialization version for this stub, since a RemoteStub is serializable; changing it
   * stops a stub written with the old value from being read back.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One reflective Method per remote operation, set only in the static initializer; the numeric
   * suffix keeps the names unique, which matters for the two getCorpMsg overloads.
   */
  private static java.lang.reflect.Method $method_addCorpMsg_0;
  private static java.lang.reflect.Method $method_addMerchandise_1;
  private static java.lang.reflect.Method $method_deleteCorpMsg_2;
  private static java.lang.reflect.Method $method_deleteMerchandise_3;
  private static java.lang.reflect.Method $method_getConfigFile_4;
  private static java.lang.reflect.Method $method_getCorpMsg_5;
  private static java.lang.reflect.Method $method_getCorpMsg_6;
  private static java.lang.reflect.Method $method_getErrorFileName_7;
  private static java.lang.reflect.Method $method_getLogFileName_8;
  private static java.lang.reflect.Method $method_getMerchandise_9;
  private static java.lang.reflect.Method $method_getName_10;
  private static java.lang.reflect.Method $method_getOutFileName_11;
  private static java.lang.reflect.Method $method_getUID_12;
  private static java.lang.reflect.Method $method_getVitals_13;
  private static java.lang.reflect.Method $method_isAvailable_14;
  private static java.lang.reflect.Method $method_ping_15;
  private static java.lang.reflect.Method $method_setAvailable_16;
  /**
   * Class objects cached by the initializer; a null field means the type has not been loaded yet,
   * so within the initializer each type is looked up by name at most once.
   */
  static Class ICMSMerchandiseRMIServerClass;
  static Class CorpMsgClass;
  static Class MerchandiseClass;
  static Class ICMSComponentClass;
  static Class DateClass;
  /**
   * Holds IPing because ping is resolved on the interface that declares it, which
   * ICMSMerchandiseRMIServer inherits.
   */
  static Class IPingClass;

  /**
   * Runs once at class load. A renamed or removed interface method surfaces here as
   * NoSuchMethodError, and a missing class surfaces as NoClassDefFoundError from loadClass, so the
   * stub fails to load instead of failing on its first call.
   */
  static
  {
    try
    {
      // The parameter types are named explicitly and must match the interface signature exactly,
      // or getMethod throws NoSuchMethodException.
      $method_addCorpMsg_0 = (((ICMSMerchandiseRMIServerClass == null) ? (ICMSMerchandiseRMIServerClass = loadClass("com.zentelio.cs.merchandise.ICMSMerchandiseRMIServer")) : ICMSMerchandiseRMIServerClass)).getMethod("addCorpMsg", new Class[] { (CorpMsgClass == null) ? (CorpMsgClass = loadClass("com.zentelio.cr.merchandise.CorpMsg")) : CorpMsgClass });
      $method_addMerchandise_1 = (((ICMSMerchandiseRMIServerClass == null) ? (ICMSMerchandiseRMIServerClass = loadClass("com.zentelio.cs.merchandise.ICMSMerchandiseRMIServer")) : ICMSMerchandiseRMIServerClass)).getMethod("addMerchandise", new Class[] { (MerchandiseClass == null) ? (MerchandiseClass = loadClass("com.zentelio.cr.merchandise.Merchandise")) : MerchandiseClass });
      $method_deleteCorpMsg_2 = (((ICMSMerchandiseRMIServerClass == null) ? (ICMSMerchandiseRMIServerClass = loadClass("com.zentelio.cs.merchandise.ICMSMerchandiseRMIServer")) : ICMSMerchandiseRMIServerClass)).getMethod("deleteCorpMsg", new Class[] { (CorpMsgClass == null) ? (CorpMsgClass = loadClass("com.zentelio.cr.merchandise.CorpMsg")) : CorpMsgClass });
      $method_deleteMerchandise_3 = (((ICMSMerchandiseRMIServerClass == null) ? (ICMSMerchandiseRMIServerClass = loadClass("com.zentelio.cs.merchandise.ICMSMerchandiseRMIServer")) : ICMSMerchandiseRMIServerClass)).getMethod("deleteMerchandise", new Class[] { (MerchandiseClass == null) ? (MerchandiseClass = loadClass("com.zentelio.cr.merchandise.Merchandise")) : MerchandiseClass });
      // getConfigFile and the other component methods are looked up on ICMSComponent, not on the
      // server interface.
      $method_getConfigFile_4 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("getConfigFile", new Class[0]);
      // The two getCorpMsg overloads are told apart only by their parameter arrays: no parameters
      // here, and a Date on the next line.
      $method_getCorpMsg_5 = (((ICMSMerchandiseRMIServerClass == null) ? (ICMSMerchandiseRMIServerClass = loadClass("com.zentelio.cs.merchandise.ICMSMerchandiseRMIServer")) : ICMSMerchandiseRMIServerClass)).getMethod("getCorpMsg", new Class[0]);
      $method_getCorpMsg_6 = (((ICMSMerchandiseRMIServerClass == null) ? (ICMSMerchandiseRMIServerClass = loadClass("com.zentelio.cs.merchandise.ICMSMerchandiseRMIServer")) : ICMSMerchandiseRMIServerClass)).getMethod("getCorpMsg", new Class[] { (DateClass == null) ? (DateClass = loadClass("java.util.Date")) : DateClass });
      $method_getErrorFileName_7 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("getErrorFileName", new Class[0]);
      $method_getLogFileName_8 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("getLogFileName", new Class[0]);
      $method_getMerchandise_9 = (((ICMSMerchandiseRMIServerClass == null) ? (ICMSMerchandiseRMIServerClass = loadClass("com.zentelio.cs.merchandise.ICMSMerchandiseRMIServer")) : ICMSMerchandiseRMIServerClass)).getMethod("getMerchandise", new Class[0]);
      $method_getName_10 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("getName", new Class[0]);
      $method_getOutFileName_11 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("getOutFileName", new Class[0]);
      $method_getUID_12 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("getUID", new Class[0]);
      $method_getVitals_13 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("getVitals", new Class[0]);
      $method_isAvailable_14 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("isAvailable", new Class[0]);
      $method_ping_15 = (((IPingClass == null) ? (IPingClass = loadClass("com.igray.naming.IPing")) : IPingClass)).getMethod("ping", new Class[0]);
      // setAvailable takes a primitive, so its parameter is Boolean.TYPE; Boolean.class would not
      // match the signature.
      $method_setAvailable_16 = (((ICMSComponentClass == null) ? (ICMSComponentClass = loadClass("com.zentelio.cr.node.ICMSComponent")) : ICMSComponentClass)).getMethod("setAvailable", new Class[] { Boolean.TYPE });
    }
    catch (NoSuchMethodException e)
    {
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The RemoteRef becomes the inherited ref field that every call method invokes through; the stub
   * keeps no other per-instance state.
   */
  public CMSMerchandiseRMIServerImpl_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }
  /**
   * Sends msg as the only argument and casts the server's reply to RulesInfo. A reply of another
   * type raises ClassCastException, which passes through as a RuntimeException.
   */
  public RulesInfo addCorpMsg(CorpMsg msg) throws RemoteException {
    try {
      // The long literal is the operation hash that RemoteRef.invoke uses to identify the method.
      // Each value belongs to one method signature and must stay paired with it.
      return (RulesInfo)this.ref.invoke(this, $method_addCorpMsg_0, new Object[] { msg }, 2637428491855794653L);
    } catch (RuntimeException e) {
      // Unchecked exceptions and RemoteException are rethrown as they are. Both clauses must come
      // before the general Exception clause, or the more specific catches would be unreachable.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Any other checked exception is not in the interface's throws clause, so it is wrapped in
      // UnexpectedException, itself a RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public RulesInfo addMerchandise(Merchandise merchandise)
    throws RemoteException
  {
    try
    {
      return (RulesInfo)this.ref.invoke(this, $method_addMerchandise_1, new Object[] { merchandise }, -9118869802638405349L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Used only by the static initializer. It converts ClassNotFoundException into
   * NoClassDefFoundError, so a missing type aborts class initialization.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public RulesInfo deleteCorpMsg(CorpMsg msg)
    throws RemoteException
  {
    try
    {
      return (RulesInfo)this.ref.invoke(this, $method_deleteCorpMsg_2, new Object[] { msg }, 8750426586826104877L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public RulesInfo deleteMerchandise(Merchandise merchandise)
    throws RemoteException
  {
    try
    {
      return (RulesInfo)this.ref.invoke(this, $method_deleteMerchandise_3, new Object[] { merchandise }, -5076143300016411893L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getConfigFile()
    throws RemoteException
  {
    try
    {
      // Methods without parameters pass null as the argument list rather than an empty array.
      return (String)this.ref.invoke(this, $method_getConfigFile_4, null, -7095393288797917750L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public CorpMsg[] getCorpMsg()
    throws RemoteException
  {
    try
    {
      return (CorpMsg[])this.ref.invoke(this, $method_getCorpMsg_5, null, -1486797302211861398L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public CorpMsg[] getCorpMsg(Date date)
    throws RemoteException
  {
    try
    {
      // Forwards the Date as the single argument, so the call reaches the overload resolved with a
      // Date parameter rather than the no-argument one.
      return (CorpMsg[])this.ref.invoke(this, $method_getCorpMsg_6, new Object[] { date }, -1064183477298351541L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getErrorFileName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getErrorFileName_7, null, -2019769499682871408L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLogFileName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getLogFileName_8, null, -4765207331862969049L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Merchandise[] getMerchandise()
    throws RemoteException
  {
    try
    {
      return (Merchandise[])this.ref.invoke(this, $method_getMerchandise_9, null, -2232113163299368428L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getName_10, null, 6317137956467216454L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getOutFileName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getOutFileName_11, null, 3589430694973781164L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getUID()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getUID_12, null, -622210694221713302L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public ComponentVitals getVitals()
    throws RemoteException
  {
    try
    {
      return (ComponentVitals)this.ref.invoke(this, $method_getVitals_13, null, -6715866048330070178L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isAvailable()
    throws RemoteException
  {
    try
    {
      // The result arrives boxed as a Boolean and is unboxed for the primitive return type.
      return ((Boolean)this.ref.invoke(this, $method_isAvailable_14, null, -4336976199642666352L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean ping()
    throws RemoteException
  {
    try
    {
      // Follows the same boxing path as isAvailable. A failed connection reaches the caller as the
      // RemoteException rethrown below.
      return ((Boolean)this.ref.invoke(this, $method_ping_15, null, 587447140426392889L)).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAvailable(boolean available)
    throws RemoteException
  {
    try
    {
      // The primitive argument is boxed for the Object array, and the returned value is ignored
      // because the method is void.
      this.ref.invoke(this, $method_setAvailable_16, new Object[] { new Boolean(available) }, 8704936012327194492L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

}
