/*
 * A Swing applet that also runs as a desktop program through main, for editing merchandise records
 * and corporate messages. main shows a splash screen and then builds the applet. The constructor
 * may redirect console output to log files. init creates the shared file services, builds the
 * toolbar and tab pane, and loads one tab per stored merchandise record followed by a corporate
 * message tab. start closes the splash. The static splash must exist before init and start run.
 * The two static tab helpers act on whichever tab is selected, and MerchandisePanel calls them.
 */
package com.zentelio.cs.merchandise.ma;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.swing.dlg.SplashScreen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public class MerchandiseAdmin  extends JApplet {

    public static final String VERSION = "3.0.0.5";
    /**
     * Created by loadCorpPanel and replaced on every refresh; it stays null only when init failed
     * before loadCorpPanel ran.
     */
    CorpMsgPanel pnlCorp;
    JButton btnExit = new JButton();
    JButton btnAdd = new JButton();
    JButton btnCorpMsg = new JButton();
    JButton btnRefresh = new JButton();
    JList lstMerch = new JList();
    JScrollPane paneList = new JScrollPane(lstMerch);
    JTabbedPane tabMain = new JTabbedPane();
    /**
     * Created in init and handed to every MerchandisePanel and CorpMsgPanel, so all tabs read and
     * write through the same directories.
     */
    MerchandiseFileServices merchServices = null;
    /**
     * Static so that main can build it on the event thread before the applet exists; init and
     * start report progress to it, and start disposes it.
     */
    static SplashScreen ss;

    public MerchandiseAdmin() {

        // redirect output to log files unless REDIRECT is set to false
        String redirect = System.getProperty("REDIRECT");
        // Only the value "false", in any letter case, keeps output on the console; an unset
        // property or any other value, such as "no", redirects.
        if (redirect == null) {
            redirectOutput();
        }
        else {
            if (!redirect.equalsIgnoreCase("false")) {
                redirectOutput();
            }
        }
        
    }//end MerchandiseAdmin

    /**
     * Services are created before the loads because both loads pass merchServices to the panels.
     * An exception in any step skips the remaining steps and is printed, to the log file when
     * output is redirected.
     */
    public void init() {
        try {
            ss.setStatus("Allocating File Services...");
            merchServices = new MerchandiseFileServices();
            ss.setStatus("Constructing Application Frame...");
            jbInit();
            ss.setStatus("Loading Merchandise...");
            loadMerchandise();
            ss.setStatus("Loading Corporate Messages...");
            loadCorpPanel(); 
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }//end init()

    private void jbInit() throws Exception {
        // superframe controls
        this.setSize(800, 620);
        JPanel pnlMain = new JPanel();
        JPanel pnlToolBar = new JPanel();
        JPanel pnlClient = new JPanel();
        JPanel pnlTabs = new JPanel();
        JPanel pnlSearch = new JPanel();
        // set layouts
        pnlMain.setLayout(new BorderLayout());
        // BorderLayout's NORTH slot stretches the width and honours only the preferred height, so
        // the 10 has no effect and 35 sets the toolbar height.
        pnlToolBar.setPreferredSize(new Dimension(10, 35));
        pnlToolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
        pnlToolBar.setBorder(BorderFactory.createEtchedBorder());
        pnlClient.setLayout(new BorderLayout());
        pnlClient.setBorder(BorderFactory.createEtchedBorder());

        btnExit.setText("Exit");
        btnExit.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnExit_actionPerformed(e);
            }
        });
        btnAdd.setText("Add Merchandise");
        btnAdd.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnAdd_actionPerformed(e);
            }
        });
        pnlTabs.setLayout(new BorderLayout());
        btnCorpMsg.setText("Corporate Messages");
        btnCorpMsg.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnCorpMsg_actionPerformed(e);
            }
        });
        btnRefresh.setText("Refresh");
        btnRefresh.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnRefresh_actionPerformed(e);
            }
        });
        getContentPane().add(pnlMain, BorderLayout.CENTER);
        pnlMain.add(pnlToolBar, BorderLayout.NORTH);
        pnlToolBar.add(btnExit, null);
        pnlToolBar.add(btnAdd, null);
        pnlToolBar.add(btnCorpMsg, null);
        pnlToolBar.add(btnRefresh, null);
        pnlMain.add(pnlClient, BorderLayout.CENTER);
        pnlClient.add(pnlTabs, BorderLayout.CENTER);
        pnlTabs.add(tabMain, BorderLayout.CENTER);

    }//end jbInit

    /**
     * Called after init has loaded every tab, so the splash closes only once the content is ready.
     */
    public void start() {
        ss.setStatus("Showing Application...");
        ss.dispose();
    }//end start

    public void stop() {
    }//end stop

    public void destroy() {
    }//end destroy

    private void redirectOutput() {

        try {

            // Both streams truncate their file on each run because FileOutputStream is opened
            // without append.
            FileOutputStream fdOut = new FileOutputStream(AppManager.getLocalFile("../log/merchadmin.out"));
            FileOutputStream fdErr = new FileOutputStream(AppManager.getLocalFile("../log/merchadmin.err"));
            // Autoflush is on, so each println flushes despite the 128-byte buffer and log lines
            // are not held back.
            System.setOut(new PrintStream(new BufferedOutputStream(fdOut, 128), true));
            System.setErr(new PrintStream(new BufferedOutputStream(fdErr, 128), true));

        }
        catch (Exception ex) {
            // If either file cannot be opened, neither stream is replaced, and the message goes to
            // the original console.
            System.out.println("Exception redirectOutput()->" + ex);
        }
    }

    public static void main(String[] args) {

        final JFrame frame = new JFrame();
        // show the splash screen
        try {
            // invokeAndWait blocks until the splash is built, so ss is set before the constructor
            // and init use it.
            SwingUtilities.invokeAndWait(
              new Runnable() {
                  public void run() {
                    ss = new SplashScreen(frame);
                    ss.show();
                    ss.setStatus("Loading...");
                  }//end run
              });
          }//end try
        catch (Exception ex) {
        }

        MerchandiseAdmin applet = new MerchandiseAdmin();
        frame.setTitle("Merchandise Administrator");
        frame.getContentPane().add(applet, BorderLayout.CENTER);
        applet.init();
        applet.start();
        frame.setSize(800, 620);
        frame.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        //Center the window
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: on a 1280x1024 screen, an 800x620 frame is placed at (240, 202).
        frame.setLocation((d.width - frame.getSize().width) / 2, (d.height - frame.getSize().height) / 2);
        frame.setVisible(true);
    }//end main

    //
    //  Button Clicked to exit application
    //
    void btnExit_actionPerformed(ActionEvent e) {
        System.exit(0);
    }//end exit_actionPerformed

    //
    //  Button Clicked to add merchandise
    //
    void btnAdd_actionPerformed(ActionEvent e) {
        // Cancel returns null and OK on an empty field returns "", so both cases abort. The new
        // record reaches disk only when its panel's Save is pressed.
        String name = javax.swing.JOptionPane.showInputDialog("Enter Name of Merchandise");
        if (name == null) {
            return;
        }
        if (name.length() == 0) {
            return;
        }
        Merchandise merch = new Merchandise(name);
        MerchandisePanel panel = new MerchandisePanel(merchServices, merch);
        tabMain.addTab(name, panel);
        // The new tab is appended after "Corp Msg", so with three existing tabs it gets index 2
        // and is selected.
        tabMain.setSelectedIndex(tabMain.getTabCount() - 1);
    }//end add_actionPerformed

    //
    //  Button Clicked to show corporate messages
    //
    void btnCorpMsg_actionPerformed(ActionEvent e) {
        if (pnlCorp != null) {
            tabMain.setSelectedComponent(pnlCorp);
        }
    }//end corpMsg_actionPerformed

    //
    //  Button Clicked to refresh display
    //
    void btnRefresh_actionPerformed(ActionEvent e) {
        // Drops every panel, including unsaved edits, then rebuilds the tabs from disk in the same
        // order as init: merchandise first, then "Corp Msg".
        tabMain.removeAll();
        loadMerchandise();
        loadCorpPanel();
    }//end refresh_actionPerformed

    //
    //  Load merchandise to screen
    //
    private void loadMerchandise() {

        try {
            // A null result, from a missing directory or any unreadable record, leaves no
            // merchandise tabs.
            Merchandise[] merch = merchServices.getMerchandise();
            if (merch != null) {
                for (int x = 0; x < merch.length; x++) {
                    ss.setStatus("Loading Media for " + merch[x].getName() + "...");
                    MerchandisePanel pnl = new MerchandisePanel(merchServices, merch[x]);
                    tabMain.addTab(merch[x].getName(), pnl);
                }//end for x < merch.length
            }//end if merch != null
        }//end try
        catch (Exception ex) {
            System.out.println("Exception loadMerchandise()->" + ex);
        }
    }//end loadMerchandise()

    private void loadCorpPanel() {
            // A new panel is built on each call, so a refresh rereads the messages through
            // merchServices.
            pnlCorp = new CorpMsgPanel(merchServices);
            tabMain.addTab("Corp Msg", pnlCorp);
    }//end loadCorpPanel

    //
    //  Set name of selected tab in tabbed pane
    //
    public static void setTabName(JTabbedPane tabbedComp, String newName) {
        // Relies on the calling panel being the selected tab, which holds because its buttons are
        // clickable only while it is shown.
        tabbedComp.setTitleAt(tabbedComp.getSelectedIndex(), newName);
    }//end setTabName(JTabbedPane tabbedComp, String newName)

    //
    //  Remove the selected tab from tabbed pane
    //
    public static void removeMerchTab(JTabbedPane tabbedComp) {

        // Removes the selected tab, which is the panel whose Delete button was pressed.
        int i = tabbedComp.getSelectedIndex();
        JComponent pnlTab = (JComponent)tabbedComp.getComponentAt(i);
        tabbedComp.removeTabAt(i);
        pnlTab = null;
    }//end removeMerchTab(JTabbedPane tabbedComp)

}//end class MerchandiseAdmin
