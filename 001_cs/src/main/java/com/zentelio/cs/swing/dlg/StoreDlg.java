/*
 * Shows a modal dialog that asks for a store id and requires two presses of OK before it accepts
 * one. The first OK runs verifyStore, which looks the id up through CMSStoreHelper. On success it
 * shows the store's details and enters verify mode, saving the typed id. A second OK with the same
 * text registers the store with the application manager as the global object "STORE" and disposes
 * the dialog. Cancel in verify mode returns to plain entry; outside verify mode it ends the
 * process.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.Theme;
import com.zentelio.cr.appmgr.ThemeManager;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class StoreDlg extends JDialog {
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    JButton okButton;
    JButton cancelButton;
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    GridLayout gridLayout1 = new GridLayout();
    JPanel jPanel5 = new JPanel();
    JTextArea jTextArea1 = new JTextArea();
    JPanel jPanel6 = new JPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JPanel jPanel7 = new JPanel();
    JPanel jPanel8 = new JPanel();
    JCMSTextField jtfStoreId = new JCMSTextField();
    JCMSLabel jLabel1 = new JCMSLabel();
    JTextArea storeDisplayArea = new JTextArea();
    Border border1;
    Border border2;
    IApplicationManager theAppMgr;
    /**
     * True only after a successful lookup; read by both button handlers to decide between the
     * entry step and the confirm step.
     */
    boolean isVerifyMode;
    /**
     * The id text that produced the current store; OK accepts only while the field still equals
     * it, so editing the id after a lookup forces a new lookup.
     */
    String saveStoreId;
    /**
     * Result of the last lookup, or null after a failed one; acceptStoreAndExit publishes this
     * value.
     */
    Store store;
    ResourceBundle res = ResourceManager.getResourceBundle();

    public StoreDlg(IApplicationManager theAppMgr) {
        // Modal and owned by the application's parent frame, so setVisible(true) blocks the caller
        // until the dialog is hidden or disposed.
        super(theAppMgr.getParentFrame(), "", true);
        Theme theme = new ThemeManager().getDefaultTheme();

        // Both buttons must exist before jbInit, because jbInit sets their text and listeners.
        okButton = theme.getDefaultBtn();
        cancelButton = theme.getDefaultBtn();
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
        setTitle(res.getString("Identify Store"));
        // The window's close button is ignored, so the user can leave only through OK or Cancel.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        pack();
        // Replaces the packed size with a fixed 350 by 400.
        setSize(350, 400);
        setResizable(false);
        // Assigned after jbInit; the handlers that use it run only once the dialog is shown.
        this.theAppMgr = theAppMgr;

        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                jtfStoreId.requestFocus();
            }
        });

        jTextArea1.setFont(theme.getMessageFont());
        jTextArea1.setBackground(theme.getBackground());
        storeDisplayArea.setFont(theme.getMessageFont());
        jLabel1.setFont(theme.getLabelFont());
        jtfStoreId.setFont(theme.getTextFieldFont());
        jPanel1.setBackground(theme.getBackground());

    }

    private void jbInit() throws Exception {
        // Line border plus 5-pixel padding, used to frame the panel that holds storeDisplayArea.
        border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, 2),
                BorderFactory.createEmptyBorder(5, 5, 5, 5));
        border2 =
                BorderFactory.createCompoundBorder(
                        BorderFactory.createBevelBorder(
                                0,
                                Color.white,
                                Color.black,
                                new Color(124, 124, 124),
                                new Color(178, 178, 178)),
                        BorderFactory.createEmptyBorder(5, 5, 5, 5));
        jPanel1.setLayout(borderLayout1);
        okButton.setText(res.getString("OK"));
        // The mnemonic is the first character of the localized string, so that resource must not
        // be empty.
        okButton.setMnemonic((res.getString("Mnemonic_OK")).charAt(0));
        okButton.addActionListener
                (
                        new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        okButton_actionPerformed(e);
                    }
                }
                );

        cancelButton.setText(res.getString("Cancel"));
        cancelButton.setMnemonic((res.getString("Mnemonic_Cancel")).charAt(0));
        cancelButton.addActionListener
                (
                        new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cancelButton_actionPerformed(e);
                    }
                }
                );

        // The default GridLayout puts all components in a single row, so the OK and Cancel panels
        // sit side by side.
        jPanel2.setLayout(gridLayout1);

        jTextArea1.setBorder(null);
        jTextArea1.setPreferredSize(new Dimension(280, 90));
        jTextArea1.setEditable(false);
        jTextArea1.setText("The store id is not known.\nPlease enter the id of the store that will be used for this installation and press \"OK\".");
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jPanel6.setLayout(flowLayout1);
        jLabel1.setText("Store ID:");
        flowLayout1.setHgap(15);
        flowLayout1.setVgap(15);

        storeDisplayArea.setMinimumSize(new Dimension(25, 17));
        storeDisplayArea.setPreferredSize(new Dimension(230, 85));
        storeDisplayArea.setEditable(false);
        storeDisplayArea.setLineWrap(true);
        storeDisplayArea.setWrapStyleWord(true);
        jPanel8.setBorder(border1);
        jPanel8.setOpaque(false);
        jtfStoreId.setPreferredSize(new Dimension(50, 25));
        jtfStoreId.setText("");
        jPanel1.setPreferredSize(new Dimension(300, 250));
        jPanel2.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel6.setOpaque(false);
        jPanel7.setOpaque(false);
        // Instructions go north, the id field and store details go in the center, and the buttons
        // go south.
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(jPanel3, null);
        jPanel3.add(okButton, null);
        jPanel2.add(jPanel4, null);
        jPanel4.add(cancelButton, null);
        jPanel1.add(jPanel5, BorderLayout.NORTH);
        jPanel5.add(jTextArea1, null);
        jPanel1.add(jPanel6, BorderLayout.CENTER);
        jPanel6.add(jPanel7, null);
        jPanel7.add(jLabel1, null);
        jPanel7.add(jtfStoreId, null);
        jPanel6.add(jPanel8, null);
        jPanel8.add(storeDisplayArea, null);
    }

    /**
     * Centers on the screen each time the dialog is shown, using its current size. For example, a
     * 1920x1080 screen and a 350x400 dialog give the location (785, 340).
     */
    public void setVisible(boolean visible) {
        if(visible) {
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation
                    (
                            (d.width - getSize().width) / 2,
                            (d.height - getSize().height) / 2
                    );
        }
        super.setVisible(visible);
    }

    void cancelButton_actionPerformed(ActionEvent e) {
        // In verify mode, Cancel discards the found store's display and the saved mode and goes
        // back to asking for an id.
        if(isVerifyMode) {
            isVerifyMode = false;
            jtfStoreId.requestFocus();
            jtfStoreId.setText("");
            storeDisplayArea.setText("");
            jTextArea1.setText(res.getString("Please enter the id of the store that will be used for this installation and press \"OK\"."));
        } else {
            // Outside verify mode, Cancel ends the whole process with status 0.
            System.exit(0);
        }
    }

    void okButton_actionPerformed(ActionEvent e) {
        // Example: type "12" and press OK, and the lookup succeeds, setting saveStoreId to "12".
        // OK again with "12" accepts the store. If the field is changed to "13" first, verifyStore
        // runs again for "13".
        if(isVerifyMode && jtfStoreId.getText().equals(saveStoreId)) {
            acceptStoreAndExit();
        } else {
            verifyStore();
        }
    }

    void verifyStore() {
        // Leaving verify mode first means a failed lookup drops the user back to the entry step.
        isVerifyMode = false;
        // Validate the store
        try {
            store = CMSStoreHelper.findById(theAppMgr, jtfStoreId.getText());
        } catch(Exception e) {
            // A lookup exception is shown to the user and then handled like a store that was not
            // found.
            store = null;
            theAppMgr.showExceptionDlg(e);
        }
        if(store == null) {
            jTextArea1.setText(res.getString("The store was not found, please enter a valid store id"));
            storeDisplayArea.setText("");
            jtfStoreId.requestFocus();
            return;
        }
        isVerifyMode = true;
        // Stores the id text that the confirming OK must match.
        saveStoreId = jtfStoreId.getText();
        jTextArea1.setText(res.getString("Press \"OK\" to confirm that this is the correct store, \"Cancel\" to enter a different store"));
        // Shows the name, the address, and then the city and zip code on a third line.
        storeDisplayArea.setText(
                store.getName() + "\n" +
                store.getAddress() + "\n" +
                store.getCity() + " " + store.getZipCode());
    }

    void acceptStoreAndExit() {
        // Publishes the store under the key "STORE" before disposing, which releases the caller
        // blocked on this modal dialog.
        theAppMgr.addGlobalObject("STORE", store, true);
        this.setVisible(false);
        this.dispose();
    }
}
