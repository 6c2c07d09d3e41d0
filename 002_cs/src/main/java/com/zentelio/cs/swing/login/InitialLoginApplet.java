package com.zentelio.cs.swing.login;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.merchandise.CMSMerchandiseHelper;
import com.zentelio.cs.readings.CMSEmployeeSales;
import com.zentelio.cs.readings.CMSMerchandiseSales;

import java.awt.BorderLayout;
import java.awt.Font;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The screen shown once an operator has logged on: the corporate messages of the day, one after
 * another (CorpMsgThread), the merchandise media (MediaPanel), and the store's net sales of the
 * day and of each consultant, which ReadingsThread reads into sales/storesales.dat and
 * sales/empsales.dat and this screen shows each time it has read them.
 */
public class InitialLoginApplet extends CMSApplet {
    private final JLabel lblCorpMsg = new JLabel("", SwingConstants.CENTER);
    private final JLabel lblSales = new JLabel("", SwingConstants.CENTER);
    private CorpMsgThread corpMsgThread;
    private ReadingsThread readingsThread;
    private final MediaPanel pnlMedia = new MediaPanel(true, true);

    public void init() {
        setLayout(new BorderLayout());
        setBackground(theAppMgr.getBackgroundColor());
        lblCorpMsg.setFont(theAppMgr.getTheme().getPromptAreaFont().deriveFont(Font.BOLD, 18f));
        add(lblCorpMsg, BorderLayout.CENTER);
        add(lblSales, BorderLayout.SOUTH);
        add(pnlMedia, BorderLayout.EAST);
        corpMsgThread = new CorpMsgThread(this);
        corpMsgThread.start();
        readingsThread = new ReadingsThread(theAppMgr, this);
        readingsThread.start();
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theAppMgr.setSingleEditArea(res.getString("Select option."));
        readingsThread.startReading();
        updatesSales();
        try {
            pnlMedia.setMerchandise(CMSMerchandiseHelper.getMerchandise(theAppMgr));
            // the first item now, the next ones on the panel's timer
            pnlMedia.actionPerformed(null);
            pnlMedia.startTimer();
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "start", "No merchandise media.", String.valueOf(ex), 1);
        }
    }

    public void stop() {
        pnlMedia.stopTimer();
        pnlMedia.releaseResources();
    }

    public String getScreenName() {
        return res.getString("Main Menu");
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    /** Shows a corporate message. */
    public void setCorpMsg(final String aMessage) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                lblCorpMsg.setText(aMessage);
            }
        });
    }

    /** Shows the store's net sales of the day from the sales the readings thread last read. */
    public void updatesSales() {
        File file = new File(FileMgr.getLocalFile("sales", "storesales.dat"));
        if (!file.exists()) {
            return;
        }
        try {
            CMSMerchandiseSales[] sales = (CMSMerchandiseSales[]) new ObjectStore(file).read();
            ArmCurrency total = new ArmCurrency(0.0);
            for (int i = 0; sales != null && i < sales.length; i++) {
                if (sales[i].getNetSalesDay() != null) {
                    total = total.add(sales[i].getNetSalesDay());
                }
            }
            StringBuffer text = new StringBuffer(res.getString("Net Sales") + ": " + total.formattedStringValue());
            // the consultants with sales today (ReadingsThread's empsales.dat), each with the day's
            // net; they are the EMP_LIST that Sales By Consultant lists
            File empFile = new File(FileMgr.getLocalFile("sales", "empsales.dat"));
            if (empFile.exists()) {
                Hashtable empSales = (Hashtable) new ObjectStore(empFile).read();
                CMSEmployee[] emps = (CMSEmployee[]) empSales.keySet().toArray(new CMSEmployee[empSales.size()]);
                for (int i = 0; i < emps.length; i++) {
                    CMSEmployeeSales[] sales1 = (CMSEmployeeSales[]) empSales.get(emps[i]);
                    text.append("   " + emps[i].getFirstName() + " " + emps[i].getLastName() + ": "
                        + sales1[0].getDayNetAmount().formattedStringValue());
                }
                theAppMgr.addStateObject("EMP_LIST", emps);
            }
            final String shown = text.toString();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    lblSales.setText(shown);
                }
            });
        } catch (Exception ex) {
            System.out.println("Exception InitialLoginApplet.updatesSales()->" + ex);
        }
    }
}
