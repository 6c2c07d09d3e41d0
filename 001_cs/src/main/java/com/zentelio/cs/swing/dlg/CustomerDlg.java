/*
 * Shows a modal dialog where the user reviews and edits a customer's name, street address,
 * apartment and the city, state, zip code and country held by a ZipCodePanel, then writes the
 * edits back into the same Customer object that was passed in. The constructor stores the customer
 * and application manager, builds the layout in jbInit, fills the fields in populateDlg and then
 * fixes the size. The application manager must be set before jbInit, because jbInit takes the OK
 * button and background colour from it. Pressing OK copies every field back through the customer's
 * setters and closes the dialog only when none of them rejects a value.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cs.swing.panel.ZipCodePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class CustomerDlg extends JDialog {
    /**
     * The customer being edited. OK writes straight into this reference, so the caller sees the
     * new values once the dialog closes.
     */
    private Customer theCust;
    private IApplicationManager theAppMgr;
    JPanel pnlText = new JPanel();
    JPanel pnlMain = new JPanel();
    JPanel pnlCenter = new JPanel();
    JPanel pnlInfo = new JPanel();
    JPanel pnlToolBar = new JPanel();
    JButton btnOK;
    JLabel jLabel1 = new JLabel();
    JCMSTextField edtFirstName = new JCMSTextField();
    JLabel jLabel2 = new JLabel();
    JCMSTextField edtLastName = new JCMSTextField();
    JLabel jLabel3 = new JLabel();
    JCMSTextField edtAddress = new JCMSTextField();
    JLabel jLabel4 = new JLabel();
    JCMSTextField edtApt = new JCMSTextField();
    JTextPane jTextPane1 = new JTextPane();
    ZipCodePanel pnlZip = new ZipCodePanel();

    /**
     * Any exception during setup is only printed, so the dialog can end up partly built. A null
     * application manager fails first, inside setAppMgr.
     */
    public CustomerDlg(Frame frame, IApplicationManager theAppMgr, Customer theCust) {
        super(frame, "Customer Information", true);
        try {
            this.theCust = theCust;
            setAppMgr(theAppMgr);
            jbInit();
            pack();
            setResizable(false);
            populateDlg(theCust);
            // This fixed 600x500 size replaces the size that pack computed.
            this.setSize(600, 500);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Passes the manager to the zip panel and to each text field. The theme font set here on the
     * notice pane is later replaced in jbInit by the SansSerif bold 12 font.
     */
    public void setAppMgr(IApplicationManager theAppMgr) {
        this.theAppMgr = theAppMgr;
        pnlZip.setAppMgr(theAppMgr);
        edtFirstName.setAppMgr(theAppMgr);
        edtLastName.setAppMgr(theAppMgr);
        edtAddress.setAppMgr(theAppMgr);
        edtApt.setAppMgr(theAppMgr);
        jTextPane1.setFont(theAppMgr.getTheme().getTextFieldFont());
    }

    void jbInit() throws Exception {
        btnOK = theAppMgr.getTheme().getDefaultBtn();
        pnlCenter.setBackground(theAppMgr.getBackgroundColor());
        pnlToolBar.setBackground(theAppMgr.getBackgroundColor());
        pnlMain.setLayout(new BorderLayout());
        pnlToolBar.setBorder(BorderFactory.createEtchedBorder());
        pnlCenter.setBorder(BorderFactory.createTitledBorder(""));
        pnlToolBar.setPreferredSize(new Dimension(10, 80));
        // Alignment 1 is FlowLayout.CENTER, with a 5-pixel horizontal gap and a 1-pixel vertical
        // gap, so the OK button is centred in the toolbar.
        pnlToolBar.setLayout(new FlowLayout(1, 5, 1));
        btnOK.setText("OK");
        btnOK.setMnemonic('O');
        btnOK.addActionListener(new ActionListener() {

                                    public void actionPerformed(ActionEvent e) {
                                        btnOK_actionPerformed(e);
                                    }
                                });
        pnlCenter.setLayout(new BorderLayout());
        // The widths in each row add up to the same total: 250+275 for the names and 425+100 for
        // the address and apartment. In pnlInfo's default flow layout, each label row therefore
        // wraps at the same point as its field row, and every label sits above its own field.
        jLabel1.setPreferredSize(new Dimension(250, 25));
        jLabel1.setText("First Name:");
        jLabel2.setPreferredSize(new Dimension(275, 25));
        jLabel2.setText("Last Name:");
        edtFirstName.setPreferredSize(new Dimension(250, 30));
        edtLastName.setPreferredSize(new Dimension(275, 30));
        jLabel3.setPreferredSize(new Dimension(425, 25));
        jLabel3.setText("Address:");
        jLabel4.setPreferredSize(new Dimension(100, 25));
        jLabel4.setText("Apt/Suite #");
        edtAddress.setPreferredSize(new Dimension(425, 30));
        edtApt.setPreferredSize(new Dimension(100, 30));
        // Chains the focus order: Tab from the apartment field goes into the zip panel's code
        // field, and the panel is told its previous (apartment) and next (OK) components so focus
        // can leave it in either direction.
        edtApt.setNextFocusableComponent(pnlZip.getZipCodeField());
        pnlZip.setPrevComp(edtApt);
        pnlZip.setNextComp(btnOK);
        pnlMain.setPreferredSize(new Dimension(320, 500));
        pnlText.setOpaque(false);
        pnlText.setPreferredSize(new Dimension(520, 60));
        jTextPane1.setPreferredSize(new Dimension(500, 55));
        jTextPane1.setOpaque(false);
        jTextPane1.setBorder(null);
        jTextPane1.setText("The following customer information will be used for the the check request." +
                           " Please make sure all information is accurate and complete." +
                           " Make any modifications if necessary. ");
        jTextPane1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
        pnlInfo.setOpaque(false);
        pnlInfo.setPreferredSize(new Dimension(250, 100));
        // Builds the tree: the toolbar with OK goes south in pnlMain, and the centre holds the
        // notice text on top and the field grid below it.
        getContentPane().add(pnlMain);
        pnlMain.add(pnlToolBar, BorderLayout.SOUTH);
        pnlToolBar.add(btnOK, null);
        pnlMain.add(pnlCenter, BorderLayout.CENTER);
        pnlCenter.add(pnlText, BorderLayout.NORTH);
        pnlText.add(jTextPane1, null);
        pnlCenter.add(pnlInfo, BorderLayout.CENTER);
        pnlInfo.add(jLabel1, null);
        pnlInfo.add(jLabel2, null);
        pnlInfo.add(edtFirstName, null);
        pnlInfo.add(edtLastName, null);
        pnlInfo.add(jLabel3, null);
        pnlInfo.add(jLabel4, null);
        pnlInfo.add(edtAddress, null);
        pnlInfo.add(edtApt, null);
        pnlInfo.add(pnlZip, null);
    }

    /** populate the form with the customer info */
    private void populateDlg(Customer cust) {
        edtFirstName.setText(cust.getFirstName());
        edtLastName.setText(cust.getLastName());
        edtAddress.setText(cust.getAddress());
        edtApt.setText(cust.getApartment());
        // City, state, zip code and country are shown by the zip panel rather than by separate
        // text fields.
        pnlZip.setCity(cust.getCity());
        pnlZip.setState(cust.getState());
        pnlZip.setZipCode(cust.getZipCode());
        pnlZip.setCountry(cust.getCountry());
    }

    /**
     * Copies the fields back in a fixed order, upper-casing everything except the apartment and
     * zip code; for example "main st" is stored as "MAIN ST". If a setter throws
     * BusinessRuleException, the setters before it have already changed the customer, the error is
     * shown, and the dialog stays open for correction.
     */
    void btnOK_actionPerformed(ActionEvent e) {
        try {
            theCust.setFirstName(edtFirstName.getText().toUpperCase());
            theCust.setLastName(edtLastName.getText().toUpperCase());
            theCust.setAddress(edtAddress.getText().toUpperCase());
            theCust.setApartment(edtApt.getText());
            theCust.setCity(pnlZip.getCity().toUpperCase());
            theCust.setState(pnlZip.getState().toUpperCase());
            theCust.setZipCode(pnlZip.getZipCode());
            theCust.setCountry(pnlZip.getCountry().toUpperCase());
            // Reached only after all eight setters succeed.
            dispose();
        } catch (BusinessRuleException ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Centres the dialog on the screen before showing it. For example, a 1920x1080 screen and a
     * 600x500 dialog give the location (660, 290).
     */
    public void setVisible(boolean visible) {
        if (visible) {
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            this.setLocation(
                (d.width - this.getSize().width) / 2,
                (d.height - this.getSize().height) / 2);
        }
        super.setVisible(visible);
    }
}
