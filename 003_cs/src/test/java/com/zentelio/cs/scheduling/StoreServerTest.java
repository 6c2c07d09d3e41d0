package com.zentelio.cs.scheduling;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.node.StoreServer;
import com.zentelio.cr.scheduling.Role;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

/**
 * The store server started as its main class starts it, on a free port that network.cfg names,
 * answers a register's RMI client with the roles of the PostgreSQL database (files/db, run by
 * .ci/run) through the JDBC services role.cfg names for the server.
 */
public class StoreServerTest {

  @Test
  public void servesRolesToTheRMIClient() throws Exception {
    String home = System.getProperty("cr.home", "../files");
    final Path copy = Files.createTempDirectory("crhome");
    final Path source = Paths.get(home);
    Files.walk(source).forEach(file -> {
      try {
        Files.copy(file, copy.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    });
    ServerSocket socket = new ServerSocket(0);
    int port = socket.getLocalPort();
    socket.close();
    Files.write(copy.resolve("config/network.cfg"),
        ("RMI_MASTER_NODE=//localhost:" + port + "/\nQUERY=\nRETRY_ATTEMPTS=3\n").getBytes());
    System.setProperty("java.security.policy", copy.resolve("config/rmi.policy").toString());
    System.setProperty("cr.home", copy.toString());
    Registry registry = StoreServer.start();
    try {
      Role cashier = new CMSRoleRMIClient().findById("CASHIER");
      assertEquals("Cashier", cashier.getRoleLabel());
    } finally {
      // the RMI client installed a security manager; the policy lets it be taken away
      System.setSecurityManager(null);
      System.setProperty("cr.home", home);
      UnicastRemoteObject.unexportObject(registry, true);
    }
  }
}
