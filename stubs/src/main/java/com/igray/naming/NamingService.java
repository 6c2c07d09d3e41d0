package com.igray.naming;

import java.rmi.Naming;
import java.rmi.Remote;

/**
 * Stand-in for the igray naming library's NamingService (no registry serves it): binds and looks
 * up remote servers on an RMI registry, delegating to java.rmi.Naming. Names are RMI URLs such as
 * "//localhost:1099/CustomerServer"; a query part ("?...") that the network settings append is not
 * part of the RMI name and is dropped.
 */
public class NamingService {

    private NamingService() {
    }

    public static Remote lookup(String name) throws Exception {
        return Naming.lookup(rmiName(name));
    }

    public static void rebind(String name, Remote server) throws Exception {
        Naming.rebind(rmiName(name), server);
    }

    private static String rmiName(String name) {
        int query = name.indexOf('?');
        return (query < 0 ? name : name.substring(0, query)).trim();
    }
}
