/*
 * Runs as a daemon loop that checks a one-shot request flag about once a second. When the flag is
 * set, it gathers employee sales, store sales and the store goal, writes each into its own file in
 * the local "sales" directory through ObjectStore, and then tells the applet to refresh its sales.
 * The flag starts true, so the first pass runs as soon as the thread starts. startReading asks for
 * another pass and stopReading cancels one still pending. takeReadingRequest reads and clears the
 * flag under the same lock, so each request yields at most one pass.
 */
package com.zentelio.cs.swing.login;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.goaling.CMSGoalingHelper;
import com.zentelio.cs.goaling.CMSStoreGoal;
import com.zentelio.cs.readings.CMSEmployeeSales;
import com.zentelio.cs.readings.CMSMerchandiseSales;
import com.zentelio.cs.readings.CMSReadingsHelper;
import com.zentelio.cs.store.CMSStore;

import java.io.File;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public class ReadingsThread extends Thread {

    private ObjectStore objStore = null;
    private IApplicationManager theAppMgr;
    private String storeID = null;
    private Vector vSales;
    private InitialLoginApplet theApplet;
    private CMSStore theStore;
    /**
     * Starts true so the first loop iteration reads without waiting for startReading.
     */
    private boolean reading = true;

    /**
     * Needs the "STORE" global object to be a CMSStore; the thread is a daemon, so it does not
     * keep the JVM alive.
     */
    public ReadingsThread(IApplicationManager theAppMgr, InitialLoginApplet theApplet) {
        this.theApplet = theApplet;
        this.theAppMgr = theAppMgr;
        this.theStore = (CMSStore) theAppMgr.getGlobalObject("STORE");
        this.storeID = theStore.getId();
        this.setDaemon(true);
    }


    /**
     * Never exits. Each fetch step catches its own exceptions, so the outer catch mainly covers a
     * failure in updatesSales.
     */
    public void run() {
        while (true) {
            if (takeReadingRequest()) {
                try {
                    getEmpSales();
                    getStoreSales();
                    getStoreGoals();
                    theApplet.updatesSales();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    // An idle wait of 1 second, so a new request is picked up within about a
                    // second; interruptions are ignored.
                    sleep(1000);
                } catch (Exception ex) {
                }
            }
        }
    }

    synchronized public void startReading() {
        reading = true;
    }

    synchronized public void stopReading() {
        reading = false;
    }

    /**
     * Reading and clearing together means two startReading calls made between checks produce a
     * single pass.
     */
    private synchronized boolean takeReadingRequest() {
        boolean requested = reading;
        reading = false;
        return requested;
    }

    /**
     * Builds a table keyed by employee, leaving out employees with no sales. It is written even
     * when empty, so the file then holds an empty table.
     */
    private void getEmpSales() {
        try {
            // mkdir creates only the last directory level; a missing parent makes the write fail,
            // which is caught and printed.
            File file = new File(FileMgr.getLocalDirectory("sales"));
            if (!file.exists()) {
                file.mkdir();
            }

            Hashtable htSales = new Hashtable();
            ObjectStore objStore = new ObjectStore(FileMgr.getLocalFile("sales", "empsales.dat"));

            CMSEmployee[] emps = CMSReadingsHelper.findEmployeesForReadings(theAppMgr, theStore, new Date());

            if (emps != null) {
                CMSEmployeeSales[] sales;
                for (int x = 0; x < emps.length; x++) {
                    sales = CMSReadingsHelper.getSales(theAppMgr, emps[x]);
                    if (sales.length > 0)
                        htSales.put(emps[x], sales);
                }
            }
            objStore.write(htSales);

            objStore = null;
            htSales = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getStoreSales() {
        try {
            File file = new File(FileMgr.getLocalDirectory("sales"));
            if (!file.exists()) {
                file.mkdir();
            }
            ObjectStore objStore = new ObjectStore(FileMgr.getLocalFile("sales", "storesales.dat"));

            CMSMerchandiseSales[] sales = CMSReadingsHelper.getSales(theAppMgr, theStore);
            // A null result leaves the previous store sales file untouched, unlike the employee
            // file, which is always rewritten.
            if (sales == null) return;
            objStore.write(sales);

            objStore = null;
            sales = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getStoreGoals() {
        try {
            File file = new File(FileMgr.getLocalDirectory("sales"));
            if (!file.exists()) {
                file.mkdir();
            }
            ObjectStore objStore = new ObjectStore(FileMgr.getLocalFile("sales", "storegoals.dat"));

            // The goal is fetched for the current "OPERATOR" state object, cast to CMSEmployee.
            CMSStoreGoal goals = CMSGoalingHelper.getStoreGoal(theAppMgr, theStore, (CMSEmployee) theAppMgr.getStateObject("OPERATOR"));
            if (goals == null) return;
            objStore.write(goals);

            objStore = null;
            goals = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
