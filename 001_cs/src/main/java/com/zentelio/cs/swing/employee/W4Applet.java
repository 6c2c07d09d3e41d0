/*
 * Runs the Swing screen that looks up an employee by SSN and creates, edits and posts that
 * employee's W-4 withholding form. start() asks for an SSN in the edit area, and editAreaEvent
 * answers it: it loads any saved form through CMSFormHelper.findW4, or else finds the employee by
 * SSN and the employer by the employee's home store id. populateScreen then fills the read-only
 * employee and store fields, and displayMenu offers a new or modify form. appButtonEvent enables
 * the editable inputs for NEW_FORM or MOD_FORM, and on OK it passes buildForm's result to
 * postForm. The employee, employer and w4 fields carry state between these calls, and a null w4
 * means no saved form is loaded.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSFocusManager;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.forms.CMSFormHelper;
import com.zentelio.cs.forms.CMSW4;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Builds its whole layout once in init(). After that, all behaviour runs through the applet
 * lifecycle (start/stop) and the app manager's button and edit-area callbacks.
 */
public class W4Applet extends CMSApplet {
    // members
    private CMSEmployee employee;
    /**
     * Store shown in the employer panel and written to the form. It stays null until the lookup
     * finds a store or the user accepts the current store in NEW_FORM.
     */
    private CMSStore employer;

    /**
     * Form that is loaded or being built. buildForm creates it when null and fills it in place, so
     * a failed build on a loaded form keeps the setter values already applied.
     */
    private CMSW4 w4;
    JRadioButton rdoSingle = new JRadioButton();
    JRadioButton rdoMarried = new JRadioButton();
    JRadioButton rdoWithholdSingle = new JRadioButton();
    /**
     * Belongs to the button group but is never added to a panel. Selecting it deselects the three
     * visible marital buttons, so none shows as chosen.
     */
    JRadioButton rdoDefault = new JRadioButton();
    JCheckBox chkDiffers = new JCheckBox();
    JCheckBox chkExempt = new JCheckBox();
    /**
     * Editable inputs are fldAllowances, fldAdditional, fldCode and fldId. The name, address and
     * store fields only show looked-up data and stay disabled.
     */
    JCMSTextField fldAllowances = new JCMSTextField();
    JCMSTextField fldAdditional = new JCMSTextField();
    JCMSTextField fldFirst = new JCMSTextField();
    JCMSTextField fldLast = new JCMSTextField();
    JCMSTextField fldZip = new JCMSTextField();
    JCMSTextField fldCity = new JCMSTextField();
    JCMSTextField fldMiddle = new JCMSTextField();
    JCMSTextField fldAddress = new JCMSTextField();
    JCMSTextField fldSSN = new JCMSTextField();
    JCMSTextField fldState = new JCMSTextField();
    JCMSTextField fldStore = new JCMSTextField();
    /**
     * Fields whose names end in 1 sit in the employer panel and hold the store's address. The
     * unsuffixed ones hold the employee's address.
     */
    JCMSTextField fldZip1 = new JCMSTextField();
    JCMSTextField fldCity1 = new JCMSTextField();
    JCMSTextField fldAddress1 = new JCMSTextField();
    JCMSTextField fldState1 = new JCMSTextField();
    JCMSTextField fldCode = new JCMSTextField();
    JCMSTextField fldId = new JCMSTextField();
    JCMSLabel lblStoreName = new JCMSLabel();
    JCMSTextField fldStoreName = new JCMSTextField();

    // constructor
    public W4Applet() {
    }

    /**
     * A layout failure is only printed. The applet then keeps running with whatever part of the
     * screen jbInit finished before the exception.
     */
    public void init() {
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // initialization
    private void jbInit() throws Exception {
        // declarations
        JPanel pnlDiffers = new JPanel();
        // Panels and labels that need no later access stay local to jbInit. Only the inputs that
        // other methods read or clear are fields.
        JCMSLabel lblAllowances = new JCMSLabel();
        JCMSLabel lblAdditional = new JCMSLabel();
        JPanel pnlExempt = new JPanel();
        JPanel pnlEmp = new JPanel();
        JPanel pnlWest = new JPanel();
        FlowLayout flowLayout2 = new FlowLayout();
        JPanel pnlStore = new JPanel();
        JCMSLabel lblZip1 = new JCMSLabel();
        JCMSLabel lblAddress1 = new JCMSLabel();
        JCMSLabel lblUnused = new JCMSLabel();
        JPanel pnlNorth = new JPanel();
        JCMSLabel lblTitle = new JCMSLabel();
        JPanel pnlCenter = new JPanel();
        JPanel pnlSouth = new JPanel();
        JCMSLabel lblOfficeCode = new JCMSLabel();
        JCMSLabel lblId = new JCMSLabel();
        FlowLayout flowLayout1 = new FlowLayout();
        JPanel pnlEast = new JPanel();
        JPanel pnlMarried = new JPanel();
        JCMSLabel lblSpacer = new JCMSLabel();
        JCMSLabel lblZip = new JCMSLabel();
        JCMSLabel lblAddress = new JCMSLabel();
        JCMSLabel lblSSN = new JCMSLabel();
        JCMSLabel lblLast = new JCMSLabel();
        JCMSLabel lblMiddle = new JCMSLabel();
        JCMSLabel lblFirst = new JCMSLabel();
        JCMSLabel lblCity = new JCMSLabel();
        JCMSLabel lblState = new JCMSLabel();
        JCMSLabel lblStore = new JCMSLabel();
        JCMSLabel lblCity1 = new JCMSLabel();
        JCMSLabel lblState1 = new JCMSLabel();
        FlowLayout flowLayout3 = new FlowLayout();
        ButtonGroup buttonGroup = new ButtonGroup();
        JCMSLabel lblSpacer2 = new JCMSLabel();

        // background color
        Color bgColor = theAppMgr.getBackgroundColor();

        // employee's withholding allowance certificate...
        lblTitle.setText(res.getString("Employee's Withholding Allowance Certificate"));
        // All label and border texts go through res.getString, so each literal here is a resource
        // key as well as the default text.
        lblTitle.setFont(theAppMgr.getTheme().getHeaderFont());

        // The SSN is never typed into this field. editAreaEvent or populateScreen writes it from
        // the edit-area entry, and buildForm reads it back from here.
        fldSSN.setEnabled(false);
        lblOfficeCode.setText(res.getString("Office Code") + ":");
        lblId.setText(res.getString("Employer ID") + ":");

        // layout flows
        pnlNorth.setBackground(bgColor);
        pnlCenter.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);

        pnlEast.setBackground(bgColor);

        // rdo single
        rdoSingle.setOpaque(false);
        // This initial choice is replaced when start() calls clearFields, which selects the hidden
        // rdoDefault.
        rdoSingle.setSelected(true);
        rdoSingle.setBackground(bgColor);
        // Tab order forms one loop: the three marital buttons, chkDiffers, allowances, additional
        // amount, chkExempt, office code, employer id, then the employee name and address, store
        // and store address fields, and back to rdoSingle.
        rdoSingle.setNextFocusableComponent(rdoMarried);
        rdoSingle.setText(res.getString("Single"));

        // rdo married
        rdoMarried.setBackground(bgColor);
        rdoMarried.setNextFocusableComponent(rdoWithholdSingle);
        rdoMarried.setText(res.getString("Married"));

        // rdo with hold single
        rdoWithholdSingle.setBackground(bgColor);
        rdoWithholdSingle.setNextFocusableComponent(chkDiffers);
        rdoWithholdSingle.setText(res.getString("Married, Withhold at Single Rate"));
        pnlEmp.setBackground(bgColor);
        pnlStore.setBackground(bgColor);
        pnlWest.setBackground(bgColor);
        pnlCenter.setBackground(bgColor);
        pnlSouth.setBackground(bgColor);
        pnlMarried.setBackground(bgColor);
        pnlDiffers.setBackground(bgColor);
        pnlExempt.setBackground(bgColor);
        chkDiffers.setBackground(bgColor);
        chkDiffers.setNextFocusableComponent(fldAllowances);

        // chk exempt
        chkExempt.setBackground(bgColor);
        chkExempt.setNextFocusableComponent(fldCode);
        fldFirst.setEnabled(false);
        fldFirst.setNextFocusableComponent(fldMiddle);
        fldMiddle.setEnabled(false);
        fldMiddle.setNextFocusableComponent(fldLast);
        fldLast.setEnabled(false);
        fldLast.setNextFocusableComponent(fldAddress);

        // fld city
        fldCity.setEnabled(false);
        fldCity.setNextFocusableComponent(fldState);

        // fld state
        fldState.setEnabled(false);
        fldState.setNextFocusableComponent(fldZip);

        // fld zip
        fldZip.setEnabled(false);
        fldZip.setNextFocusableComponent(fldStore);

        // fld store
        fldStore.setNextFocusableComponent(fldAddress1);
        // The store id field is disabled, so buildForm's fallback lookup by its text only sees
        // what populateScreen wrote into it.
        fldStore.setEnabled(false);
        fldCity1.setNextFocusableComponent(fldState1);
        fldState1.setNextFocusableComponent(fldZip1);
        fldZip1.setNextFocusableComponent(rdoSingle);
        fldAllowances.setNextFocusableComponent(fldAdditional);
        fldAdditional.setNextFocusableComponent(chkExempt);
        fldCode.setNextFocusableComponent(fldId);

        // store name
        lblStoreName.setText(res.getString("Store Name") + ":");
        fldStoreName.setEnabled(false);
        fldAddress1.setEnabled(false);
        fldCity1.setEnabled(false);
        fldState1.setEnabled(false);
        fldZip1.setEnabled(false);
        fldAddress.setEnabled(false);
        // Only one of the four buttons can be selected at a time. buildForm reads just rdoMarried
        // and rdoWithholdSingle, so both rdoSingle and rdoDefault save as status 0.
        buttonGroup.add(rdoSingle);
        buttonGroup.add(rdoMarried);
        buttonGroup.add(rdoWithholdSingle);
        buttonGroup.add(rdoDefault);

        // borders
        pnlMarried.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1), res.getString("MARITAL STATUS")));
        // The titled borders group the marital, last-name and exempt choices. Their keys are
        // looked up as written, including the spelling of the discrepancy title.
        pnlDiffers.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1), res.getString("LAST NAME DISCREPENCY")));
        chkDiffers.setText(res.getString("Last Name Differs From SSN Card"));
        lblAllowances.setText(res.getString("Total Number of Allowances:"));
        lblAllowances.setVerticalAlignment(SwingConstants.BOTTOM);
        // The employee and employer panels use an etched border, while the option panels on the
        // east side use a plain gray line.
        pnlEmp.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("EMPLOYEE")));
        lblAdditional.setText(res.getString("Additional Amount to Withhold:"));
        lblAdditional.setVerticalAlignment(SwingConstants.BOTTOM);
        fldAllowances.setHorizontalAlignment(SwingConstants.RIGHT);
        fldAdditional.setHorizontalAlignment(SwingConstants.RIGHT);
        chkExempt.setText(res.getString("Claiming Exempt"));
        pnlExempt.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1), res.getString("EXEMPT")));
        lblZip.setVerticalAlignment(SwingConstants.BOTTOM);
        lblZip.setText(res.getString("Zip Code") + ":");
        lblAddress.setText(res.getString("Address") + ":");
        lblAddress.setVerticalAlignment(SwingConstants.BOTTOM);
        lblSSN.setText(res.getString("Social Security Number") + ":");
        lblSSN.setVerticalAlignment(SwingConstants.BOTTOM);
        lblLast.setText(res.getString("Last Name") + ":");
        lblLast.setVerticalAlignment(SwingConstants.BOTTOM);
        lblMiddle.setText(res.getString("Middle") + ":");
        lblMiddle.setVerticalAlignment(SwingConstants.BOTTOM);
        lblFirst.setText(res.getString("First Name") + ":");
        lblFirst.setVerticalAlignment(SwingConstants.BOTTOM);
        lblCity.setVerticalAlignment(SwingConstants.BOTTOM);
        lblCity.setText(res.getString("City") + ":");
        lblState.setVerticalAlignment(SwingConstants.BOTTOM);
        lblState.setText(res.getString("State") + ":");
        fldAddress.setNextFocusableComponent(fldCity);
        // Both address panels use left-aligned FlowLayout, so their rows come only from the
        // preferred widths set below.
        pnlEmp.setLayout(flowLayout2);
        flowLayout2.setAlignment(FlowLayout.LEFT);
        pnlStore.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("EMPLOYER")));
        pnlStore.setLayout(flowLayout3);
        lblZip1.setText(res.getString("Zip Code") + ":");
        lblZip1.setVerticalAlignment(SwingConstants.BOTTOM);
        lblAddress1.setVerticalAlignment(SwingConstants.BOTTOM);
        lblAddress1.setText(res.getString("Address") + ":");
        lblStore.setText(res.getString("Store") + ":");
        lblStore.setVerticalAlignment(SwingConstants.BOTTOM);
        lblCity1.setText(res.getString("City") + ":");
        lblCity1.setVerticalAlignment(SwingConstants.BOTTOM);
        lblState1.setText(res.getString("State") + ":");
        lblState1.setVerticalAlignment(SwingConstants.BOTTOM);
        fldAddress1.setNextFocusableComponent(fldCity1);
        flowLayout3.setAlignment(FlowLayout.LEFT);
        fldId.setNextFocusableComponent(fldFirst);

        // resize
        pnlNorth.setPreferredSize(new Dimension((int)(10.0 * r), (int)(30.0 * r)));
        // Each size is multiplied by r and truncated by the int cast. With r = 1.5, for example,
        // 30.0 becomes 45.
        pnlEast.setPreferredSize(new Dimension((int)(300.0 * r), (int)(10.0 * r)));
        rdoSingle.setPreferredSize(new Dimension((int)(210.0 * r), (int)(25.0 * r)));
        rdoMarried.setPreferredSize(new Dimension((int)(210.0 * r), (int)(25.0 * r)));
        rdoWithholdSingle.setPreferredSize(new Dimension((int)(210.0 * r), (int)(25.0 * r)));
        lblSpacer2.setPreferredSize(new Dimension((int)(250.0 * r), (int)(10.0 * r)));
        pnlMarried.setPreferredSize(new Dimension((int)(250.0 * r), (int)(130.0 * r)));
        pnlDiffers.setPreferredSize(new Dimension((int)(250.0 * r), (int)(80.0 * r)));
        lblAllowances.setPreferredSize(new Dimension((int)(250.0 * r), (int)(30.0 * r)));
        fldAllowances.setPreferredSize(new Dimension((int)(250.0 * r), (int)(30.0 * r)));
        lblAdditional.setPreferredSize(new Dimension((int)(250.0 * r), (int)(30.0 * r)));
        fldAdditional.setPreferredSize(new Dimension((int)(250.0 * r), (int)(30.0 * r)));
        chkDiffers.setPreferredSize(new Dimension((int)(210.0 * r), (int)(35.0 * r)));
        chkExempt.setPreferredSize(new Dimension((int)(210.0 * r), (int)(35.0 * r)));
        pnlExempt.setPreferredSize(new Dimension((int)(250.0 * r), (int)(80.0 * r)));
        // Name labels take 200 + 75 + 200 = 475 of the 525-wide employee panel plus the default
        // 5-pixel gaps, so all three share a row. The first 200-wide field does not fit on that
        // row, which starts the fields on the next one.
        fldFirst.setPreferredSize(new Dimension((int)(200.0 * r), (int)(30.0 * r)));
        lblZip.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
        lblSpacer.setPreferredSize(new Dimension((int)(300.0 * r), (int)(25.0 * r)));
        lblAddress.setPreferredSize(new Dimension((int)(100.0 * r), (int)(25.0 * r)));
        lblSSN.setPreferredSize(new Dimension((int)(400.0 * r), (int)(20.0 * r)));
        lblLast.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
        fldLast.setPreferredSize(new Dimension((int)(200.0 * r), (int)(30.0 * r)));
        lblMiddle.setPreferredSize(new Dimension((int)(75.0 * r), (int)(25.0 * r)));
        lblFirst.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
        fldZip.setPreferredSize(new Dimension((int)(200.0 * r), (int)(30.0 * r)));
        fldCity.setPreferredSize(new Dimension((int)(200.0 * r), (int)(30.0 * r)));
        fldMiddle.setPreferredSize(new Dimension((int)(75.0 * r), (int)(30.0 * r)));
        lblCity.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
        lblState.setPreferredSize(new Dimension((int)(75.0 * r), (int)(25.0 * r)));
        // A 485-wide field cannot follow the 100-wide address label in a 525-wide row, so the
        // address label and its field each take a whole row.
        fldAddress.setPreferredSize(new Dimension((int)(485.0 * r), (int)(30.0 * r)));
        fldSSN.setPreferredSize(new Dimension((int)(175.0 * r), (int)(30.0 * r)));
        fldState.setPreferredSize(new Dimension((int)(75.0 * r), (int)(30.0 * r)));
        // Employee panel 525 x 300 and store panel 525 x 240 stack inside the left-flowing center
        // panel when it is too narrow to place them side by side.
        pnlEmp.setPreferredSize(new Dimension((int)(525.0 * r), (int)(300.0 * r)));
        lblZip1.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
        lblAddress1.setPreferredSize(new Dimension((int)(500.0 * r), (int)(25.0 * r)));
        pnlStore.setPreferredSize(new Dimension((int)(525.0 * r), (int)(240.0 * r)));
        fldStore.setPreferredSize(new Dimension((int)(200.0 * r), (int)(30.0 * r)));
        fldStoreName.setPreferredSize(new Dimension((int)(260.0 * r), (int)(30.0 * r)));
        lblStore.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
        lblStoreName.setPreferredSize(new Dimension((int)(260.0 * r), (int)(25.0 * r)));
        fldZip1.setPreferredSize(new Dimension((int)(200.0 * r), (int)(30.0 * r)));
        fldCity1.setPreferredSize(new Dimension((int)(200.0 * r), (int)(30.0 * r)));
        lblCity1.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
        lblState1.setPreferredSize(new Dimension((int)(75.0 * r), (int)(25.0 * r)));
        fldAddress1.setPreferredSize(new Dimension((int)(485.0 * r), (int)(30.0 * r)));
        fldState1.setPreferredSize(new Dimension((int)(75.0 * r), (int)(30.0 * r)));
        fldCode.setPreferredSize(new Dimension((int)(150.0 * r), (int)(30.0 * r)));
        fldId.setPreferredSize(new Dimension((int)(150.0 * r), (int)(30.0 * r)));

        // content pane
        this.getContentPane().add(pnlNorth, BorderLayout.NORTH);

        // north
        pnlNorth.add(lblTitle, null);
        // Content is placed in border regions: title in the north, the two address panels in the
        // center, form options in the east, and empty south and west panels.
        this.getContentPane().add(pnlCenter, BorderLayout.CENTER);

        // center
        pnlCenter.add(pnlEmp, null);

        // employee
        pnlEmp.add(lblSSN, null);
        pnlEmp.add(fldSSN, null);
        pnlEmp.add(lblSpacer, null);
        pnlEmp.add(lblFirst, null);
        pnlEmp.add(lblMiddle, null);
        pnlEmp.add(lblLast, null);
        pnlEmp.add(fldFirst, null);
        pnlEmp.add(fldMiddle, null);
        pnlEmp.add(fldLast, null);
        pnlEmp.add(lblAddress, null);
        pnlEmp.add(fldAddress, null);
        pnlEmp.add(lblCity, null);
        pnlEmp.add(lblState, null);
        pnlEmp.add(lblZip, null);
        pnlEmp.add(fldCity, null);
        pnlEmp.add(fldState, null);
        pnlEmp.add(fldZip, null);
        pnlCenter.add(pnlStore, null);

        // store
        pnlStore.add(lblStore, null);
        pnlStore.add(lblStoreName, null);
        pnlStore.add(fldStore, null);
        pnlStore.add(fldStoreName, null);
        pnlStore.add(lblAddress1, null);
        pnlStore.add(fldAddress1, null);
        pnlStore.add(lblCity1, null);
        pnlStore.add(lblState1, null);
        pnlStore.add(lblZip1, null);
        pnlStore.add(fldCity1, null);
        pnlStore.add(fldState1, null);
        pnlStore.add(fldZip1, null);
        this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);
        this.getContentPane().add(pnlEast, BorderLayout.EAST);

        // east
        pnlEast.add(pnlMarried, null);

        // married
        pnlMarried.add(rdoSingle, null);
        // Only the three visible marital buttons go into the bordered panel. rdoDefault stays off
        // screen.
        pnlMarried.add(rdoMarried, null);
        pnlMarried.add(rdoWithholdSingle, null);
        pnlEast.add(pnlDiffers, null);

        // differs
        pnlDiffers.add(chkDiffers, null);
        // The east panel is 300 wide and each added component is 250 wide, so the components stack
        // one per row.
        pnlEast.add(lblAllowances, null);
        pnlEast.add(fldAllowances, null);
        pnlEast.add(lblAdditional, null);
        pnlEast.add(fldAdditional, null);
        pnlEast.add(lblSpacer2, null);
        pnlEast.add(pnlExempt, null);

        // exempt
        pnlExempt.add(chkExempt, null);
        pnlEast.add(lblOfficeCode, null);
        pnlEast.add(fldCode, null);
        pnlEast.add(lblId, null);
        pnlEast.add(fldId, null);

        // west
        this.getContentPane().add(pnlWest, BorderLayout.WEST);
        // Every text field, read-only ones included, gets the app manager. A field added later
        // should get the same call.
        fldAdditional.setAppMgr(theAppMgr);
        fldAddress.setAppMgr(theAppMgr);
        fldAddress1.setAppMgr(theAppMgr);
        fldAllowances.setAppMgr(theAppMgr);
        fldCity.setAppMgr(theAppMgr);
        fldCity1.setAppMgr(theAppMgr);
        fldCode.setAppMgr(theAppMgr);
        fldFirst.setAppMgr(theAppMgr);
        fldId.setAppMgr(theAppMgr);
        fldLast.setAppMgr(theAppMgr);
        fldMiddle.setAppMgr(theAppMgr);
        fldSSN.setAppMgr(theAppMgr);
        fldState.setAppMgr(theAppMgr);
        fldState1.setAppMgr(theAppMgr);
        fldStore.setAppMgr(theAppMgr);
        fldStoreName.setAppMgr(theAppMgr);
        fldZip.setAppMgr(theAppMgr);
        fldZip1.setAppMgr(theAppMgr);
    }

    // start
    public void start() {
        // Reads the logged-in operator from the app manager's "OPERATOR" state. The operator is
        // passed to each showMenu call on this screen.
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        // The first menu offers only the way back, because NEW_FORM and MOD_FORM appear only after
        // an SSN lookup calls displayMenu.
        theAppMgr.showMenu("prev_only", "PREV", theOpr);

        // enter ssn
        enterEmployeeId();

        // clear fields
        fldSSN.setText("");
        // The editable inputs are cleared and disabled until a lookup or NEW/MOD command enables
        // them. The read-only fields are not cleared here because stop() already did that.
        clearFields();
        enableFields(false);
    }


    // stop
    public void stop() {
        // Drops the form and clears the looked-up display fields. employee and employer are kept,
        // but the next SSN entry resets them before any use.
        w4 = null;
        clearUneditableFields();
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    public String getScreenName() {
        return res.getString("Form W-4");
    }

    // enable
    private void enableFields(boolean enabled) {
        // Touches only the inputs the user may edit. Identity and address fields stay disabled at
        // all times.
        fldAdditional.setEnabled(enabled);
        fldAllowances.setEnabled(enabled);
        fldCode.setEnabled(enabled);
        fldId.setEnabled(enabled);
        chkDiffers.setEnabled(enabled);
        chkExempt.setEnabled(enabled);
        rdoSingle.setEnabled(enabled);
        rdoMarried.setEnabled(enabled);
        rdoWithholdSingle.setEnabled(enabled);
    }

    // clear
    private void clearFields() {
        // Resets the user-editable inputs. Choosing rdoDefault leaves no marital button visibly
        // selected.
        fldAdditional.setText("");
        fldAllowances.setText("");
        fldCode.setText("");
        fldId.setText("");
        chkDiffers.setSelected(false);
        chkExempt.setSelected(false);
        rdoDefault.setSelected(true);
    }

    // clear
    private void clearUneditableFields() {
        // Clears the display-only fields that populateScreen fills. The SSN is cleared here too
        // because it is also display-only.
        fldSSN.setText("");
        fldAddress.setText("");
        fldAddress1.setText("");
        fldCity.setText("");
        fldCity1.setText("");
        fldFirst.setText("");
        fldLast.setText("");
        fldMiddle.setText("");
        fldState.setText("");
        fldState1.setText("");
        fldStore.setText("");
        fldStoreName.setText("");
        fldZip.setText("");
        fldZip1.setText("");
    }

    public void appButtonEvent(String header, CMSActionEvent anEvent) {
        // Commands arrive from the menu buttons. OK and CANCEL act only under the "NEW" header
        // that the editing menu below is shown with.
        String command = anEvent.getActionCommand();
        if (command.equals("NEW_FORM")) {
            enableFields(true);
            // The dialog appears only when no employer was found. If the user accepts, the current
            // store becomes the employer and the screen is repainted. If the user declines,
            // employer stays null and buildForm falls back to a lookup by the store field's text.
            if (employer == null && theAppMgr.showOptionDlg(res.getString("Employer"), res.getString("The current employer was not found.  Would you like to set this store to be the employer?"))) {
                employer = (CMSStore)theStore;
                populateScreen();
            }
            fldAllowances.requestFocus();
            // Swaps in the editing menu under header "NEW" for both new and modified forms, so one
            // OK branch handles both.
            theAppMgr.showMenu("clear_only", "NEW", theOpr, 3);
            theAppMgr.setSingleEditArea(res.getString("Select 'OK' when complete."));
        }
        else if (command.equals("MOD_FORM")) {
            // Modifying edits the loaded form's values already on screen. The employer prompt is
            // skipped because a loaded form supplied one or the home-store lookup was tried.
            enableFields(true);
            fldAllowances.requestFocus();
            theAppMgr.showMenu("clear_only", "NEW", theOpr, 3);
            theAppMgr.setSingleEditArea(res.getString("Select 'OK' when complete."));
        }
        else if (command.equals("OK")) {
            if (header.equals("NEW")) {
                // Captured before buildForm, because buildForm assigns a new CMSW4 when w4 is
                // null. On failure a brand-new form is set back to null, so the screen still
                // treats the employee as having no saved form.
                boolean isNewForm = w4 == null;
                // On success the screen goes back to asking for an SSN, shows the modify menu (w4
                // is now set), and locks the inputs while their values stay visible.
                if (postForm(buildForm())) {
                    enterEmployeeId();
                    displayMenu();
                    enableFields(false);
                    theAppMgr.showErrorDlg(res.getString("Form posted successfully."));
                }
                else if (isNewForm)
                    w4 = null;
                // Consumed only under the "NEW" header. Any other header leaves the event for
                // further handling.
                anEvent.consume();
            }
        }
        else if (command.equals("CANCEL")) {
            // Cancelling clears every field and the edit area asks for an SSN again. employee,
            // employer and w4 keep their values until the next lookup replaces them.
            if (header.equals("NEW")) {
                enterEmployeeId();
                displayMenu();
                clearFields();
                clearUneditableFields();
                enableFields(false);
                anEvent.consume();
            }
        }
        else if (command.equals("CLEAR")) {
            // Clears only the editable inputs. Looked-up identity, store and form stay as they
            // are.
            clearFields();
            fldAllowances.requestFocus();
        }
    }

    public void editAreaEvent(String command, String value) {
        try {
            // Any edit-area command other than "SSN" is ignored.
            if (command.equals("SSN")) {
                boolean foundForm = false;
                // State is reset before the lookup, so an entry that finds nothing leaves no
                // employee, store or form from the previous SSN.
                employee = null;
                employer = null;
                clearFields();
                clearUneditableFields();
                fldSSN.setText(value);
                // A saved form supplies both employee and employer. The SSN lookup below runs only
                // when no form was found or the form carries no employee.
                w4 = CMSFormHelper.findW4(theAppMgr, value);
                if (w4 != null) {
                    employee = (CMSEmployee)w4.getEmployee();
                    employer = (CMSStore)w4.getEmployer();
                    foundForm = true;
                }
                if (employee == null)
                    employee = CMSEmployeeHelper.findBySSN(theAppMgr, value);

                if (employee != null) {
                    // An employer already taken from the form wins over the employee's home store.
                    if (employer == null)
                        employer = CMSStoreHelper.findById(theAppMgr, employee.getHomeStoreId());
                    populateScreen();
                    displayMenu();
                    // The screen is still filled and the menu offers a new form, so this message
                    // only tells the user that none is on file yet.
                    if (!foundForm)
                        theAppMgr.showErrorDlg(res.getString("Cannot find form."));
                }
                else
                    theAppMgr.showErrorDlg(res.getString("The system was unable to locate an employee with the social security number specified.  Please notify Human Resources to have the employee record added."));
                // Runs whether or not the lookup succeeded, so the edit area is always ready for
                // the next SSN.
                enterEmployeeId();
            }
        }
        catch (Exception ex) {
            // A lookup exception is shown in a dialog. Fields assigned before the failure keep
            // their new values.
            theAppMgr.showExceptionDlg(ex);
        }
    }

    // enter ssn
    private void enterEmployeeId() {
        // The SSN mask shapes the entry before editAreaEvent receives it as the "SSN" command.
        theAppMgr.setSingleEditArea(res.getString("Enter employee SSN."), "SSN", MaskConstants.SSN_MASK);
    }

    // builds w-4
    private CMSW4 buildForm() {
        // Checks run in the order of the steps below. The first invalid input gets focus and an
        // error dialog, and null is returned. postForm treats null as a failed build.
        if (w4 == null)
            w4 = new CMSW4();
        try {
            // ssn
            if (fldSSN.getText().length() < 9) {
                // Only the text length is checked. With the mask, "123-45-6789" has 11 characters
                // and passes, while an 8-character entry is refused.
                theAppMgr.showErrorDlg(res.getString("A valid nine digit social security number (xxx-xx-xxxx) is required."));
                fldAllowances.requestFocus();
                return null;
            }
            w4.setSSN(fldSSN.getText());

            // additional
            String sAmount = fldAdditional.getText().replace('$', ' ');
            // '$' became a space, and parseDouble ignores surrounding whitespace once commas are
            // removed: "$1,250.50" turns into " 1250.50" and then 1250.5. Empty input leaves the
            // form's amount unchanged.
            if (sAmount.length() > 0) {
                try {
                    double amt = Double.parseDouble(sAmount.replace(",", ""));
                    w4.setAdditionalAmount(new ArmCurrency(amt));
                }
                catch (Exception ex) {
                    fldAdditional.requestFocus();
                    theAppMgr.showErrorDlg(res.getString("A valid additional amount is required."));
                    return null;
                }
            }

            // employee
            if (employee != null)
                w4.setEmployee(employee);

            // store
            if (employer != null)
                w4.setEmployer(employer);
            else {
                // Only a thrown exception is reported as a missing store. The found store is also
                // kept in employer for later calls.
                try {
                    employer = CMSStoreHelper.findById(theAppMgr, fldStore.getText());
                    w4.setEmployer(employer);
                }
                catch (Exception ex) {
                    fldStore.requestFocus();
                    theAppMgr.showErrorDlg(res.getString("Cannot find store."));
                    return null;
                }
            }

            // id
            w4.setEmployerIdentification(fldId.getText());

            // exempt
            w4.setExempt(chkExempt.isSelected());

            // last name
            w4.setLastNameDiscrepency(chkDiffers.isSelected());

            // office code
            w4.setOfficeCode(fldCode.getText());

            // signed date
            w4.setSignedDate(new Date());

            // allowances
            int allowances = 0;
            // Empty input saves 0 allowances; non-numeric input such as "abc" is refused.
            String sAllow = fldAllowances.getText();
            // Integer.parseInt does not trim, so "3 " and "2.5" both go to the error branch.
            if (sAllow.length() > 0) {
                try {
                    allowances = Integer.parseInt(sAllow);
                }
                catch (Exception ex) {
                    fldAllowances.requestFocus();
                    theAppMgr.showErrorDlg(res.getString("A valid number of allowances is required."));
                    return null;
                }
            }
            w4.setTotalAllowances(allowances);

            // marital status
            int status = 0;
            // Saved codes are 0 single, 1 married and 2 married withholding at the single rate.
            // These are the same codes populateScreen switches on.
            if (rdoMarried.isSelected())
                status = 1;
            if (rdoWithholdSingle.isSelected())
                status = 2;
            // Setting this last means a BusinessRuleException from any setter above leaves the
            // earlier setters' values on the form.
            w4.setWithHoldingStatus(status);

            return w4;
        }
        catch (BusinessRuleException bx) {
            // The rule's message is used as a resource key, and focus moves to the field that
            // CMSFocusManager links to the failed rule.
            CMSFocusManager.requestFocusFieldSupplyingInfo();
            theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
            return null;
        }
    }

    // submits w4
    private boolean postForm(CMSW4 w4) {
        // A null form means buildForm already showed its error, so this returns false without a
        // second dialog.
        if (w4 == null)
            return false;
        try {
            // The result of submitForm decides whether appButtonEvent resets the screen. An
            // exception is shown in a dialog and counts as a failed post.
            return CMSFormHelper.submitForm(theAppMgr, w4);
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            return false;
        }
    }

    // menu
    private void displayMenu() {
        // With a form loaded, the menu offers modify under header "MODIFY". Without one it offers
        // a new form under "MAIN".
        if (w4 != null)
            theAppMgr.showMenu("modify_formonly", "MODIFY", theOpr, 4);
        else
            theAppMgr.showMenu("new_formonly", "MAIN", theOpr, 4);
    }

    // populate
    private void populateScreen() {
        // The employee's SSN replaces the entered one only when it is non-empty, so an employee
        // record without an SSN keeps the typed value.
        if (employee != null) {
            if (employee.getSSN().length() > 0)
                fldSSN.setText(employee.getSSN());
            fldLast.setText(employee.getLastName());
            fldFirst.setText(employee.getFirstName());
            fldMiddle.setText(employee.getMiddleName());
            fldAddress.setText(employee.getAddress());
            fldCity.setText(employee.getCity());
            fldState.setText(employee.getState());
            fldZip.setText(employee.getZipCode());
        }
        // The employer panel is filled only when a store is known. When the NEW_FORM prompt is
        // declined, these fields stay blank.
        if (employer != null) {
            fldStore.setText(employer.getId());
            fldStoreName.setText(employer.getName());
            fldAddress1.setText(employer.getAddress());
            fldCity1.setText(employer.getCity());
            fldState1.setText(employer.getState());
            fldZip1.setText(employer.getZipCode());
        }
        // Form values are loaded only for a saved or built form. A missing form leaves the inputs
        // as clearFields set them.
        if (w4 != null) {
            // Codes outside 0 to 2 select the hidden rdoDefault, so no marital choice shows.
            switch (w4.getWithHoldingStatus()) {
                case 0:
                    rdoSingle.setSelected(true);
                    break;
                case 1:
                    rdoMarried.setSelected(true);
                    break;
                case 2:
                    rdoWithholdSingle.setSelected(true);
                    break;
                default:
                    rdoDefault.setSelected(true);
                    break;
            }
            // Allowances are shown as a plain integer, for example 0 shown as "0", in the form
            // parseInt accepts when the form is saved again.
            fldAllowances.setText(w4.getTotalAllowances() + "");
            // A missing amount leaves the field as it was. On the lookup path, clearFields has
            // already emptied it.
            if (w4.getAdditionalAmount() != null)
                fldAdditional.setText(w4.getAdditionalAmount().formattedStringValue());
            chkDiffers.setSelected(w4.isLastNameDiscrepency());
            chkExempt.setSelected(w4.isClaimingExempt());
            fldCode.setText(w4.getOfficeCode());
            fldId.setText(w4.getEmployerIdentification());
        }
    }
}
