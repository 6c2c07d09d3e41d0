package com.zentelio.cs.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.igray.naming.NamingService;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cs.TestFiles;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

public class CMSItemRMIServerImplTest {

  @BeforeClass
  public static void files() throws Exception {
    TestFiles.useCopy();
    // as the store server runs: the first commit's stubs carry method hashes of other class
    // names, so the server hands out RMI's own proxies
    System.setProperty("java.rmi.server.ignoreStubClasses", "true");
  }

  /**
   * The store server's item services, bound on an RMI registry of this machine, answer a
   * register, and refuse calls while out of service.
   */
  @Test
  public void servesItemsThroughTheStub() throws Exception {
    int port;
    ServerSocket socket = new ServerSocket(0);
    port = socket.getLocalPort();
    socket.close();
    LocateRegistry.createRegistry(port);
    String name = "//localhost:" + port + "/ItemServices";
    CMSItemRMIServerImpl server = new CMSItemRMIServerImpl("ItemServices");
    try {
      NamingService.rebind(name, server);
      ICMSItemRMIServer client = (ICMSItemRMIServer)NamingService.lookup(name + "?");
      assertEquals("SILK TIE", client.findById("100003").getDescription());
      assertEquals(new ArmCurrency("35.00"), client.findById("100003").getRetailPrice());
      assertEquals(5, client.findAllItems().length);
      server.setAvailable(false);
      try {
        client.findById("100003");
        fail("served while out of service");
      } catch (RemoteException e) {
      }
    } finally {
      UnicastRemoteObject.unexportObject(server, true);
    }
  }
}
