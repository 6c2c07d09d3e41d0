/*
 * Runs the store server's merchandise services over RMI inside one JVM. A temporary cr.home with a
 * merchandise.cfg backs CMSMerchandiseFileServices, which is installed as the current
 * MerchandiseServices. The test then binds the server on a registry at a free port and looks up a
 * client stub. Through that stub it saves and reads back a corporate message, then takes the
 * server out of service and expects a RemoteException. tearDown restores cr.home and clears the
 * services singleton for the tests that follow.
 */
package com.zentelio.cs.merchandise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.igray.naming.NamingService;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.MerchandiseServices;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

public class CMSMerchandiseRMIServerImplTest {

    /**
     * Read when JUnit builds the test instance, which happens before the test sets cr.home, so
     * tearDown can put back the caller's value.
     */
    private String oldHome = System.getProperty("cr.home");

    @After
    public void tearDown() {
        // Clears the singleton set during the test so later tests do not inherit file services
        // rooted in a deleted temporary folder.
        MerchandiseServices.setCurrent(null);
        // System.setProperty throws on a null value, so a property that was absent before the test
        // has to be cleared instead.
        if (oldHome == null) {
            System.clearProperty("cr.home");
        } else {
            System.setProperty("cr.home", oldHome);
        }
    }

    /**
     * The store server's merchandise services, bound on an RMI registry of this machine, keep a
     * register's corporate message, and refuse calls while out of service.
     */
    @Test
    public void servesCorporateMessagesToARegister() throws Exception {
        // A fresh temporary home holds config/merchandise.cfg, which names the merchandise and
        // corporate-message folders under that home.
        File home = Files.createTempDirectory("merchsrv").toFile();
        new File(home, "config").mkdirs();
        FileWriter writer = new FileWriter(new File(home, "config/merchandise.cfg"));
        writer.write("MERCH_DIRECTORY=merchandise\nCORP_DIRECTORY=corpmsg\n");
        writer.close();
        System.setProperty("cr.home", home.getPath());
        MerchandiseServices.setCurrent(new CMSMerchandiseFileServices());
        // as the store server runs: the first commit's stubs carry method hashes of other class
        // names, so the server hands out RMI's own proxies
        System.setProperty("java.rmi.server.ignoreStubClasses", "true");

        // Port 0 asks the system for any free port; the socket is closed only to free that number
        // for the registry.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        // The registry runs in this JVM, so the server and the client stub share one process.
        LocateRegistry.createRegistry(port);
        String name = "//localhost:" + port + "/CMSMerchandiseServices";
        CMSMerchandiseRMIServerImpl server = new CMSMerchandiseRMIServerImpl("CMSMerchandiseServices");
        try {
            // rebind replaces any earlier binding under the same name instead of failing.
            NamingService.rebind(name, server);
            ICMSMerchandiseRMIServer client = (ICMSMerchandiseRMIServer) NamingService.lookup(name);
            CorpMsg msg = new CorpMsg();
            msg.setName("count");
            msg.setMsg("Inventory count tonight");
            // The message runs from one minute ago to one minute from now, so the date passed at
            // the read falls inside it.
            msg.setStartDate(new Date(System.currentTimeMillis() - 60000));
            msg.setEndDate(new Date(System.currentTimeMillis() + 60000));
            client.addCorpMsg(msg);
            // Only one message was saved, so the first entry returned for the current date must be
            // it.
            assertEquals("Inventory count tonight", client.getCorpMsg(new Date())[0].getMsg());
            // Setting the flag on the server object affects calls through the stub, and the
            // refusal reaches the client as a RemoteException.
            server.setAvailable(false);
            try {
                client.getCorpMsg();
                fail("served while out of service");
            } catch (RemoteException expected) {
            }
        } finally {
            // Forced unexport releases the remote object even with calls in progress, so it does
            // not stay exported after the test.
            UnicastRemoteObject.unexportObject(server, true);
        }
    }
}
