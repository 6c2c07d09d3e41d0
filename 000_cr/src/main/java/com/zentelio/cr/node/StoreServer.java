package com.zentelio.cr.node;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Starts the store server that the registers' RMI clients (CMS*RMIClient) call: an RMI registry
 * on this machine, at the port of RMI_MASTER_NODE in network.cfg; each server of SERVERS in
 * server.cfg (class:settings file), bound under REMOTE_NAME of its settings file, after the
 * services that SERVER_IMPL of that file names are made current; then the daemons of DAEMONS.
 * The first commit's _Stub classes carry method hashes of other class names, so the server hands
 * out RMI's own proxies (java.rmi.server.ignoreStubClasses).
 */
public class StoreServer {

  public static void main(String[] args) throws Exception {
    start();
    LoggingServices.getCurrent().logMsg("Store server started.");
  }

  /**
   * @return the registry the servers are bound in.
   */
  public static Registry start() throws Exception {
    System.setProperty("java.rmi.server.ignoreStubClasses", "true");
    Registry registry = LocateRegistry.createRegistry(getPort(new NetworkMgr("network.cfg").getRMIMasterNode()));
    ConfigMgr config = new ConfigMgr("server.cfg");
    String[] servers = list(config.getString("SERVERS"));
    for (int i = 0; i < servers.length; i++) {
      String serverClass = servers[i].substring(0, servers[i].indexOf(':'));
      ConfigMgr serviceConfig = new ConfigMgr(servers[i].substring(servers[i].indexOf(':') + 1));
      try {
        Class server = Class.forName(serverClass);
        setCurrent(serviceConfig.getObject("SERVER_IMPL"));
        String name = serviceConfig.getString("REMOTE_NAME");
        registry.rebind(name, (Remote)server.getConstructor(String.class).newInstance(name));
        System.out.println("Bound " + name + " (" + serverClass + ")");
      } catch (ClassNotFoundException e) {
        LoggingServices.getCurrent().logMsg(StoreServer.class.getName(), "start", serverClass + " is not on the class path.",
            "Start the server with every part on the class path.", 2);
      } catch (Throwable e) {
        LoggingServices.getCurrent().logMsg(StoreServer.class.getName(), "start", "Cannot bind " + serverClass + ".",
            "Check SERVER_IMPL and REMOTE_NAME of " + serviceConfig.getConfigFileName() + ".", 2,
            e instanceof Exception ? (Exception)e : new Exception(e));
      }
    }
    String[] daemons = list(config.getString("DAEMONS"));
    for (int i = 0; i < daemons.length; i++) {
      try {
        ((Thread)Class.forName(daemons[i]).getDeclaredConstructor().newInstance()).start();
      } catch (Exception e) {
        LoggingServices.getCurrent().logMsg(StoreServer.class.getName(), "start", "Cannot start daemon " + daemons[i] + ".",
            "See Exception", 2, e);
      }
    }
    return registry;
  }

  /**
   * The port of an RMI name such as //localhost:1099/ (1099 when it names none).
   */
  static int getPort(String node) {
    String host = node.replaceFirst("^rmi:", "").replaceFirst("^//", "");
    host = host.indexOf('/') < 0 ? host : host.substring(0, host.indexOf('/'));
    return host.indexOf(':') < 0 ? Registry.REGISTRY_PORT : Integer.parseInt(host.substring(host.indexOf(':') + 1));
  }

  /**
   * Makes the services the current ones of their kind: the static setCurrent of the first class
   * above them that has one (ItemServices.setCurrent, ...).
   */
  private static void setCurrent(Object services) throws Exception {
    if (services == null) {
      return;
    }
    for (Class c = services.getClass(); c != null; c = c.getSuperclass()) {
      Method[] methods = c.getDeclaredMethods();
      for (int i = 0; i < methods.length; i++) {
        if (methods[i].getName().equals("setCurrent") && Modifier.isStatic(methods[i].getModifiers())
            && methods[i].getParameterTypes().length == 1 && methods[i].getParameterTypes()[0].isInstance(services)) {
          methods[i].invoke(null, new Object[] {services});
          return;
        }
      }
    }
  }

  private static String[] list(String value) {
    if (value == null || value.trim().length() == 0) {
      return new String[0];
    }
    return value.trim().split("\\s*,\\s*");
  }
}
