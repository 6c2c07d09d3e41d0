/*
 * Shows a modal logon dialog that takes an ID, looks up an employee with it through
 * CMSEmployeeHelper.findBySSN, and checks that the employee may act as operator. On success, it
 * stores the employee in the application manager as the global "OPERATOR" and as the session
 * object "LAST_USED_OPR", then closes. Failures leave the dialog open and show a message from the
 * resource bundle in the message area. The window's close button does nothing, so the dialog can
 * end only through OK with a valid ID or through Cancel, which ends the program.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.Theme;
import com.zentelio.cr.appmgr.ThemeManager;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;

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
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class LogonDlg extends JDialog {

    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JTextArea messageArea = new JTextArea();
    JCMSLabel jLabel1 = new JCMSLabel();
    JCMSTextField jtfLogonId = new JCMSTextField();
    JPanel jPanel4 = new JPanel();
    GridLayout gridLayout1 = new GridLayout();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JButton okButton;
    JButton cancelButton;
    Border border1;
    IApplicationManager theAppMgr;
    /**
     * Every user message and mnemonic is looked up here by key. A key missing from the bundle
     * makes getString throw MissingResourceException.
     */
    ResourceBundle res = ResourceManager.getResourceBundle();
    FlowLayout flowLayout1 = new FlowLayout();

    /**
     * The theme comes from a new ThemeManager's default theme, not from the application manager.
     * The buttons are created from it before jbInit, because jbInit sets their text and listeners.
     * theAppMgr is assigned only after jbInit, which does not use it. The 350x300 size then
     * replaces the packed size.
     */
    public LogonDlg(IApplicationManager theAppMgr) {
        super(theAppMgr.getParentFrame(), "", true);
        Theme theme = (new ThemeManager()).getDefaultTheme();
        okButton = theme.getDefaultBtn();
        // Makes OK the root pane's default button, which Swing activates on Enter.
        getRootPane().setDefaultButton(okButton);
        cancelButton = theme.getDefaultBtn();
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pack();
        setSize(350, 300);
        setResizable(false);
        this.theAppMgr = theAppMgr;
        addWindowListener(new WindowAdapter() {

                              // Puts the cursor in the ID field as soon as the window first opens.
                              public void windowOpened(WindowEvent e) {
                                  jtfLogonId.requestFocus();
                              }
                          });
        // Each mnemonic is the first character of its bundle string, so an empty string there
        // would throw StringIndexOutOfBoundsException.
        okButton.setMnemonic(res.getString("Mnemonic_OK").charAt(0));
        cancelButton.setMnemonic(res.getString("Mnemonic_Cancel").charAt(0));

        // Apply theme options
        messageArea.setFont(theme.getMessageFont());
        messageArea.setBackground(theme.getBackground());
        jLabel1.setFont(theme.getLabelFont());
        jtfLogonId.setFont(theme.getTextFieldFont());
        jPanel1.setBackground(theme.getBackground());
    }

    private void jbInit() throws Exception {
        border1 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.white, new Color(99, 99, 99), new Color(142, 142, 142)), BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jPanel1.setLayout(borderLayout1);
        messageArea.setOpaque(false);
        messageArea.setPreferredSize(new Dimension(250, 75));
        messageArea.setEditable(false);
        messageArea.setText("Please enter your logon ID");
        messageArea.setLineWrap(true);
        messageArea.setWrapStyleWord(true);
        jLabel1.setPreferredSize(new Dimension(30, 15));
        jLabel1.setText("ID:");
        jtfLogonId.setPreferredSize(new Dimension(100, 20));
        jPanel1.setPreferredSize(new Dimension(100, 60));
        jPanel2.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel3.setLayout(flowLayout1);
        jPanel4.setLayout(gridLayout1);
        // Two grid columns place the OK and Cancel panels side by side. Each button sits in its
        // own flow-layout panel, so it keeps its preferred size instead of filling the grid cell.
        gridLayout1.setColumns(2);
        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {

                                       public void actionPerformed(ActionEvent e) {
                                           okButton_actionPerformed(e);
                                       }
                                   });
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {

                                           public void actionPerformed(ActionEvent e) {
                                               cancelButton_actionPerformed(e);
                                           }
                                       });
        // Ignores the window's close button, so the user must choose OK or Cancel.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Logon");
        jPanel4.setOpaque(false);
        jPanel4.setRequestFocusEnabled(false);
        jPanel6.setOpaque(false);
        jPanel5.setOpaque(false);
        getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(messageArea, null);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        jPanel3.add(jLabel1, null);
        jPanel3.add(jtfLogonId, null);
        jPanel1.add(jPanel4, BorderLayout.SOUTH);
        jPanel4.add(jPanel6, null);
        jPanel6.add(okButton, null);
        jPanel4.add(jPanel5, null);
        jPanel5.add(cancelButton, null);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            this.setLocation((d.width - this.getSize().width) / 2, (d.height - this.getSize().height) / 2);
        }
        super.setVisible(visible);
    }

    void okButton_actionPerformed(ActionEvent e) {
        System.out.println("OK action performed");
        CMSEmployee opr = null;

        // Blank or all-space IDs skip the lookup and fall through to the not-found message. The
        // lookup itself is given the untrimmed text.
        if (jtfLogonId.getText().trim().length() > 0) {
            try {
                opr = CMSEmployeeHelper.findBySSN(theAppMgr, jtfLogonId.getText());
            } catch (Exception ex) {
                // After a lookup error, opr stays null, so the user sees the exception dialog and
                // also gets the not-found message.
                theAppMgr.showExceptionDlg(ex);
            }
        }

        if (opr == null) {
            // The English sentence itself serves as the bundle key.
            messageArea.setText(res.getString("No matching employee was found."));
            jtfLogonId.requestFocus();
            return;
        }

        try {
            // Rejects employees who may not operate. The rule's exception message is then used as
            // the bundle key for the text shown.
            opr.testCanBeOperator();
        } catch (BusinessRuleException bx) {
            messageArea.setText(res.getString(bx.getMessage()));
            jtfLogonId.requestFocus();
            return;
        }

        // The operator is published before the dialog closes, so code running after the modal
        // setVisible returns can find it.
        theAppMgr.addGlobalObject("OPERATOR", opr);
        theAppMgr.addTransSessionStateObject("LAST_USED_OPR", opr);
        setVisible(false);
        dispose();
    }

    void cancelButton_actionPerformed(ActionEvent e) {
        // Cancel ends the whole Java process, not just this dialog.
        System.exit(0);
    }

}
