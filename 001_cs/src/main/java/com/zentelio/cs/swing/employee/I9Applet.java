/*
 * Swing screen for entering and updating an employee's employment eligibility form, found by
 * social security number. start asks for the SSN, and editAreaEvent loads any stored CMSI9, the
 * employee and the employer store into the fields form, employee and employer. populateScreen then
 * copies those three onto the display-only and editable fields. NEW_FORM and MOD_FORM unlock
 * editing, and OK under the NEW menu runs buildForm, which writes the fields back into form, and
 * then postForm, which submits it. postForm treats a null result from buildForm as failure, and
 * every date field is parsed and formatted through the shared non-lenient dateFormat that init
 * configures.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.forms.IdentityDocument;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSFocusManager;
import com.zentelio.cr.swing.CMSInputVerifier;
import com.zentelio.cr.swing.ScrollablePane;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSComboBox;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.forms.CMSFormHelper;
import com.zentelio.cs.forms.CMSI9;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * <p>Title: I9Applet</p>
 * <p>Description: Swing UI implementation for Employee Immigration Form processing.</p>
 */
public class I9Applet extends CMSApplet {
    /**
     * Static, so one instance is shared by every instance of the screen, and the settings init
     * applies to it reach all of them. The pattern is the resource value looked up under the key
     * MM/dd/yy. With that pattern, a two-digit year such as 45 falls in the window init sets and
     * becomes 1945, while a four-digit entry such as 1985 is taken literally.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(res.getString("MM/dd/yy"));
    /**
     * Employee for the SSN last looked up. It comes from the stored form or from the SSN search,
     * buildForm writes it into the form, and populateScreen shows it.
     */
    private CMSEmployee employee;
    /**
     * Store recorded as the employer. It is taken from the stored form, else from the employee's
     * home store, else from the current store if the user agrees under NEW_FORM. When it is still
     * null, buildForm falls back to a lookup by the store field's text.
     */
    private CMSStore employer;
    /**
     * Form being viewed or edited, null when the SSN has none. buildForm creates it on demand and
     * writes into it in place, and displayMenu chooses the modify or new menu by whether it is
     * null.
     */
    private CMSI9 form;
    /**
     * The employee name and address fields, the SSN field and the store fields are disabled in
     * jbInit, and enableFields never touches them. Only populateScreen or the SSN entry fills
     * them, and clearUneditableFields empties them.
     */
    JCMSTextField fldFirst = new JCMSTextField();
    JCMSTextField fldLast = new JCMSTextField();
    JCMSTextField fldZip = new JCMSTextField();
    JCMSTextField fldCity = new JCMSTextField();
    JCMSTextField fldMiddle = new JCMSTextField();
    JCMSTextField fldAddress = new JCMSTextField();
    JCMSTextField fldSSN = new JCMSTextField();
    JCMSTextField fldState = new JCMSTextField();
    /**
     * Preparer fields. buildForm copies them into a new CMSEmployee that it attaches to the form
     * as preparer.
     */
    JCMSTextField fldPrepFirst = new JCMSTextField();
    JCMSTextField fldPrepLast = new JCMSTextField();
    JCMSTextField fldPrepZip = new JCMSTextField();
    JCMSTextField fldPrepCity = new JCMSTextField();
    JCMSTextField fldPrepMiddle = new JCMSTextField();
    JCMSTextField fldPrepAddress = new JCMSTextField();
    JCMSTextField fldPrepState = new JCMSTextField();
    JCMSTextField fldMaiden = new JCMSTextField();
    JCMSTextField fldBirthdate = new JCMSTextField();
    /**
     * The three visible citizenship buttons stand for codes 0, 1 and 2 in buildForm and
     * populateScreen.
     */
    JRadioButton rdoCitizen = new JRadioButton();
    JRadioButton rdoResident = new JRadioButton();
    JRadioButton rdoAlien = new JRadioButton();
    /**
     * Belongs to the same ButtonGroup as the three visible buttons but is never added to a panel.
     * Selecting it in clearFields deselects the others, so no visible choice appears.
     */
    JRadioButton rdoDefault = new JRadioButton();
    /**
     * Alien number and authorization expiry. RadioButtonListener enables and empties them
     * according to the selected citizenship.
     */
    JCMSTextField fldAlien = new JCMSTextField();
    JCMSTextField fldUntil = new JCMSTextField();
    /**
     * Each numbered set (0 primary, 1 secondary, 2 rehire) holds a title choice, document number,
     * expiry and issuer. buildForm turns each set into one IdentityDocument.
     */
    JCMSTextField fldDoc0 = new JCMSTextField();
    JCMSComboBox cboTitle0 = new JCMSComboBox();
    JCMSTextField fldExp0 = new JCMSTextField();
    JCMSTextField fldIssuer0 = new JCMSTextField();
    JCMSTextField fldDoc1 = new JCMSTextField();
    JCMSComboBox cboTitle1 = new JCMSComboBox();
    JCMSTextField fldExp1 = new JCMSTextField();
    JCMSTextField fldIssuer1 = new JCMSTextField();
    JCMSTextField fldExmFirst = new JCMSTextField();
    JCMSTextField fldExmLast = new JCMSTextField();
    /**
     * Holds JobCode objects loaded in init, not strings. Both renderers cast each value to
     * JobCode.
     */
    JCMSComboBox cboExmJobCode = new JCMSComboBox();
    JCMSTextField fldExmDate = new JCMSTextField();
    JCMSTextField fldStoreZip = new JCMSTextField();
    JCMSTextField fldStoreCity = new JCMSTextField();
    JCMSTextField fldStore = new JCMSTextField();
    JCMSTextField fldStoreAddress = new JCMSTextField();
    JCMSTextField fldStoreState = new JCMSTextField();
    /**
     * New name parts. buildForm stores them in the form as a single space-joined string, and
     * populateScreen splits that string back into the three fields.
     */
    JCMSTextField fldNewFirst = new JCMSTextField();
    JCMSTextField fldNewLast = new JCMSTextField();
    JCMSTextField fldNewMiddle = new JCMSTextField();
    JCMSTextField fldDoc2 = new JCMSTextField();
    JCMSComboBox cboTitle2 = new JCMSComboBox();
    JCMSTextField fldExp2 = new JCMSTextField();
    JCMSTextField fldIssuer2 = new JCMSTextField();
    JCMSTextField fldRehireDate = new JCMSTextField();
    /**
     * Wraps the whole form body. The focus listeners and clearFields move its vertical scroll bar,
     * and pageUp and pageDown page it.
     */
    ScrollablePane scrollPane = new ScrollablePane();
    JCMSLabel lblStoreName = new JCMSLabel();
    /**
     * Filled from employer.getName() by populateScreen and kept disabled like the other store
     * fields.
     */
    JCMSTextField fldStoreName = new JCMSTextField();

    /**
     * Builds nothing; every component is configured in init.
     */
    public I9Applet() {
    }

    /** <code>init</code> method. */
    public void init() {
        try {
            try {
                // Job codes are loaded before jbInit places the combo in its panel. A failing
                // lookup is only printed: the job code list stays empty while the rest of the
                // screen still builds.
                JobCode[] jcs = CMSEmployeeHelper.findJobCodes(theAppMgr);
                for (int i = 0; i < jcs.length; i++)
                    cboExmJobCode.addItem(jcs[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Layout and wiring. An exception thrown here reaches the outer handler and is
            // printed, which also skips the date format setup below.
            jbInit();
            // Non-lenient parsing rejects impossible dates such as 02/30/99 with a ParseException
            // instead of rolling them into March.
            dateFormat.setLenient(false);
            Calendar cal = Calendar.getInstance();
            // Calendar months are zero-based, so this is 1 February 1930 at 01:01. As the
            // two-digit-year start, it makes 31 to 99 mean 1931 to 1999 and 00 to 29 mean 2000 to
            // 2029. Year 30 means 1930 from 1 February onwards: 03/01/30 is 1930, but 01/15/30
            // falls before the start and becomes 2030.
            cal.set(1930, 1, 1, 1, 1);
            dateFormat.set2DigitYearStart(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and lays out the screen in a fixed sequence: labels from the resource bundle, input
     * filters and date verifiers, focus order, disabling of display-only fields, preferred sizes,
     * then nesting of panels into the scrolled body. pnlCenter holds the employee, preparer,
     * store, examiner and new-name sections. pnlEast holds maiden name, birth date, citizenship
     * and the three identity document panels.
     */
    private void jbInit() {
        JPanel pnlNorth = new JPanel();
        JPanel pnlEast = new JPanel();
        JPanel pnlSouth = new JPanel();
        JPanel pnlCenter = new JPanel();
        JPanel pnlEmp = new JPanel();
        JPanel pnlPreparer = new JPanel();
        JPanel pnlCitizen = new JPanel();
        JPanel pnlPri = new JPanel();
        JPanel pnlSec = new JPanel();
        JPanel pnlExaminer = new JPanel();
        JPanel pnlStore = new JPanel();
        JPanel pnlName = new JPanel();
        JPanel pnlRehire = new JPanel();
        JCMSLabel lblBirthdate = new JCMSLabel();
        JCMSLabel lblCitizenSpacer = new JCMSLabel();
        JCMSLabel lblAlienNumber = new JCMSLabel();
        JCMSLabel lblCitizenUntil = new JCMSLabel();
        JCMSLabel lblPrepMiddle = new JCMSLabel();
        JCMSLabel lblPrepFirst = new JCMSLabel();
        JCMSLabel lblPrepCity = new JCMSLabel();
        JCMSLabel lblPrepState = new JCMSLabel();
        JCMSLabel lblTitle = new JCMSLabel();
        JCMSLabel lblMaiden = new JCMSLabel();
        JCMSLabel lblCity = new JCMSLabel();
        JCMSLabel lblState = new JCMSLabel();
        JCMSLabel lblPrepZip = new JCMSLabel();
        JCMSLabel lblPrepAddress = new JCMSLabel();
        JCMSLabel lblPrepLast = new JCMSLabel();
        JCMSLabel lblZip = new JCMSLabel();
        JCMSLabel lblEmpSpacer = new JCMSLabel();
        JCMSLabel lblAddress = new JCMSLabel();
        JCMSLabel lblSSN = new JCMSLabel();
        JCMSLabel lblLast = new JCMSLabel();
        JCMSLabel lblMiddle = new JCMSLabel();
        JCMSLabel lblFirst = new JCMSLabel();
        JCMSLabel lblPriExp = new JCMSLabel();
        JCMSLabel lblPriDoc = new JCMSLabel();
        JCMSLabel lblPriIssuer = new JCMSLabel();
        JCMSLabel lblPriTitle = new JCMSLabel();
        JCMSLabel lblSecTitle = new JCMSLabel();
        JCMSLabel lblSecIssuer = new JCMSLabel();
        JCMSLabel lblSecDoc = new JCMSLabel();
        JCMSLabel lblSecExp = new JCMSLabel();
        JCMSLabel lblExmFirst = new JCMSLabel();
        JCMSLabel lblExmDate = new JCMSLabel();
        JCMSLabel lblExmLast = new JCMSLabel();
        JCMSLabel lblExmJobCode = new JCMSLabel();
        JCMSLabel lblExmSpacer = new JCMSLabel();
        JCMSLabel lblStoreAddress = new JCMSLabel();
        JCMSLabel lblStoreCityLabel = new JCMSLabel();
        JCMSLabel lblStoreStateLabel = new JCMSLabel();
        JCMSLabel lblStoreZipLabel = new JCMSLabel();
        JCMSLabel lblStore = new JCMSLabel();
        JCMSLabel lblNewMiddle = new JCMSLabel();
        JCMSLabel lblNewLast = new JCMSLabel();
        JCMSLabel lblNewFirst = new JCMSLabel();
        JCMSLabel lblRehireTitle = new JCMSLabel();
        JCMSLabel lblRehireIssuer = new JCMSLabel();
        JCMSLabel lblRehireDoc = new JCMSLabel();
        JCMSLabel lblRehireExp = new JCMSLabel();
        JCMSLabel lblRehireDate = new JCMSLabel();
        // One verifier serves every date field. It keeps no state of its own and reads only the
        // component passed to verify.
        DateValidater dateValidater = new DateValidater();
        ButtonGroup grp = new ButtonGroup();
        // Focus moves from the last rehire field back round to the employee first name field.
        fldExp2.setNextFocusableComponent(fldFirst);
        lblStoreName.setText(res.getString("Store Name") + ":");
        // Store and employee identity fields stay disabled for the life of the screen, because
        // enableFields leaves them out and only the lookups fill them.
        fldStore.setEnabled(false);
        fldStoreName.setEnabled(false);
        fldStoreAddress.setEnabled(false);
        fldStoreCity.setEnabled(false);
        fldStoreState.setEnabled(false);
        fldStoreZip.setEnabled(false);
        fldFirst.setEnabled(false);
        fldMiddle.setEnabled(false);
        fldLast.setEnabled(false);
        fldAddress.setEnabled(false);
        fldCity.setEnabled(false);
        fldState.setEnabled(false);
        fldZip.setEnabled(false);
        lblAlienNumber.setVerticalAlignment(SwingConstants.BOTTOM);
        lblCitizenUntil.setVerticalAlignment(SwingConstants.BOTTOM);
        rdoCitizen.setMnemonic('U');
        rdoResident.setMnemonic('L');
        rdoAlien.setMnemonic('A');
        // The ButtonGroup keeps at most one of its four buttons selected. rdoDefault is the hidden
        // member used to clear the visible choice.
        grp.add(rdoCitizen);
        grp.add(rdoResident);
        grp.add(rdoAlien);
        grp.add(rdoDefault);
        Color bgColor = theAppMgr.getBackgroundColor();
        // Left-aligned FlowLayout shared by the employee, preparer, examiner, store and name
        // panels. Their rows wrap at the panel widths set below: at a 525 base width, 200 + 75 +
        // 200 for first, middle and last fit on one row before the next label wraps.
        FlowLayout leftLayout = new FlowLayout(FlowLayout.LEFT);
        fldFirst.setAppMgr(theAppMgr);
        lblZip.setVerticalAlignment(SwingConstants.BOTTOM);
        lblZip.setText(res.getString("Zip Code") + ":");
        lblAddress.setText(res.getString("Address") + ":");
        lblAddress.setVerticalAlignment(SwingConstants.BOTTOM);
        lblSSN.setText(res.getString("Social Security Number") + ":");
        lblSSN.setVerticalAlignment(SwingConstants.BOTTOM);
        lblLast.setText(res.getString("Last Name") + ":");
        lblLast.setVerticalAlignment(SwingConstants.BOTTOM);
        fldLast.setAppMgr(theAppMgr);
        lblMiddle.setText(res.getString("Middle") + ":");
        lblMiddle.setVerticalAlignment(SwingConstants.BOTTOM);
        lblFirst.setText(res.getString("First Name") + ":");
        lblFirst.setVerticalAlignment(SwingConstants.BOTTOM);
        pnlEmp.setBackground(bgColor);
        // Etched titled border. The same grey edge colour recurs on the preparer, examiner, store
        // and name panels.
        pnlEmp.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("EMPLOYEE")));
        pnlEmp.setLayout(leftLayout);
        fldZip.setAppMgr(theAppMgr);
        fldCity.setAppMgr(theAppMgr);
        fldMiddle.setAppMgr(theAppMgr);
        lblCity.setVerticalAlignment(SwingConstants.BOTTOM);
        lblCity.setText(res.getString("City") + ":");
        lblState.setVerticalAlignment(SwingConstants.BOTTOM);
        lblState.setText(res.getString("State") + ":");
        fldAddress.setNextFocusableComponent(fldCity);
        fldAddress.setAppMgr(theAppMgr);
        fldSSN.setEnabled(false);
        fldSSN.setAppMgr(theAppMgr);
        fldSSN.setDocument(new TextFilter("0123456789-"));
        fldState.setAppMgr(theAppMgr);
        fldPrepFirst.setAppMgr(theAppMgr);
        // When focus reaches the first preparer field, the view scrolls back to the top so the
        // employee and preparer sections are in sight.
        fldPrepFirst.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                scrollPane.getVerticalScrollBar().setValue(0);
            }
        });
        lblPrepZip.setText(res.getString("Zip Code") + ":");
        lblPrepZip.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPrepAddress.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPrepAddress.setText(res.getString("Address") + ":");
        lblPrepLast.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPrepLast.setText(res.getString("Last Name") + ":");
        fldPrepLast.setAppMgr(theAppMgr);
        lblPrepMiddle.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPrepMiddle.setText(res.getString("Middle") + ":");
        lblPrepFirst.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPrepFirst.setText(res.getString("First Name") + ":");
        pnlPreparer.setLayout(leftLayout);
        pnlPreparer.setBackground(bgColor);
        pnlPreparer.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("PREPARER")));
        fldPrepZip.setAppMgr(theAppMgr);
        fldPrepCity.setAppMgr(theAppMgr);
        fldPrepMiddle.setAppMgr(theAppMgr);
        lblPrepCity.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPrepCity.setText(res.getString("City") + ":");
        lblPrepState.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPrepState.setText(res.getString("State") + ":");
        fldPrepAddress.setNextFocusableComponent(fldPrepCity);
        fldPrepAddress.setAppMgr(theAppMgr);
        fldPrepState.setAppMgr(theAppMgr);
        pnlNorth.setBackground(bgColor);
        lblTitle.setText(res.getString("Employment Eligibility Verification"));
        lblTitle.setFont(theAppMgr.getTheme().getHeaderFont());
        lblMaiden.setText(res.getString("Maiden Name") + ":");
        lblMaiden.setVerticalAlignment(SwingConstants.BOTTOM);
        fldMaiden.setAppMgr(theAppMgr);
        lblBirthdate.setText(res.getString("Date of Birth: (mm/dd/yyyy)"));
        lblBirthdate.setVerticalAlignment(SwingConstants.BOTTOM);
        fldBirthdate.setAppMgr(theAppMgr);
        fldBirthdate.setVerifier(dateValidater);
        // Each date field pairs a TextFilter built from digits and the slash with the shared
        // DateValidater. All seven date fields below are wired the same way.
        fldBirthdate.setDocument(new TextFilter("0123456789/"));
        pnlCitizen.setBackground(bgColor);
        pnlCitizen.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1), res.getString("CITIZENSHIP")));
        // One listener serves all three visible buttons. It recomputes enablement from the
        // buttons' selection state, not from the event source.
        RadioButtonListener rListener = new RadioButtonListener();
        rdoCitizen.setBackground(bgColor);
        rdoCitizen.setText(res.getString("US Citizen or National"));
        rdoCitizen.addActionListener(rListener);
        rdoResident.setBackground(bgColor);
        // Tab order runs from resident to alien and then into the alien number field.
        rdoResident.setNextFocusableComponent(rdoAlien);
        rdoResident.setText(res.getString("Lawful or Permanent Resident"));
        rdoResident.addActionListener(rListener);
        rdoAlien.setBackground(bgColor);
        rdoAlien.setText(res.getString("Alien Authorized to Work"));
        rdoAlien.addActionListener(rListener);
        rdoAlien.setNextFocusableComponent(fldAlien);
        lblAlienNumber.setText(res.getString("Alien #") + ":");
        fldAlien.setAppMgr(theAppMgr);
        lblCitizenUntil.setText(res.getString("Expiration Date: (mm/dd/yyyy)"));
        fldUntil.setAppMgr(theAppMgr);
        fldUntil.setVerifier(dateValidater);
        fldUntil.setDocument(new TextFilter("0123456789/"));
        pnlSouth.setBackground(bgColor);
        pnlPri.setBackground(bgColor);
        pnlPri.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1), res.getString("PRIMARY IDENTIFICATION")));
        lblPriExp.setText(res.getString("Expiration Date: (mm/dd/yyyy)"));
        lblPriExp.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPriDoc.setText(res.getString("Document #") + ":");
        lblPriDoc.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPriIssuer.setText(res.getString("Issuing Authority") + ":");
        lblPriIssuer.setVerticalAlignment(SwingConstants.BOTTOM);
        lblPriTitle.setText(res.getString("Document Title") + ":");
        lblPriTitle.setVerticalAlignment(SwingConstants.BOTTOM);
        fldDoc0.setAppMgr(theAppMgr);
        // Title choices begin with NONE, followed by the three description arrays in the same
        // order getIdentityDocumentType searches them, so every entry except NONE maps back to a
        // type code. All three title combos are built from this list.
        Vector choices = new Vector();
        choices.add("NONE");
        for (int i = 0; i < CMSI9.identityAndEmploymentDescriptions.length; i++)
            choices.add(CMSI9.identityAndEmploymentDescriptions[i]);
        for (int i = 0; i < CMSI9.identityDescriptions.length; i++)
            choices.add(CMSI9.identityDescriptions[i]);
        for (int i = 0; i < CMSI9.employmentDescriptions.length; i++)
            choices.add(CMSI9.employmentDescriptions[i]);
        cboTitle0.setModel(new DefaultComboBoxModel(choices));
        fldExp0.setAppMgr(theAppMgr);
        fldExp0.setVerifier(dateValidater);
        fldExp0.setDocument(new TextFilter("0123456789/"));
        fldIssuer0.setAppMgr(theAppMgr);
        lblSecTitle.setText(res.getString("Document Title") + ":");
        lblSecTitle.setVerticalAlignment(SwingConstants.BOTTOM);
        lblSecIssuer.setText(res.getString("Issuing Authority") + ":");
        lblSecIssuer.setVerticalAlignment(SwingConstants.BOTTOM);
        lblSecDoc.setText(res.getString("Document #") + ":");
        lblSecDoc.setVerticalAlignment(SwingConstants.BOTTOM);
        lblSecExp.setText(res.getString("Expiration Date: (mm/dd/yyyy)"));
        lblSecExp.setVerticalAlignment(SwingConstants.BOTTOM);
        fldDoc1.setAppMgr(theAppMgr);
        cboTitle1.setModel(new DefaultComboBoxModel(choices));
        fldExp1.setAppMgr(theAppMgr);
        fldExp1.setVerifier(dateValidater);
        fldExp1.setDocument(new TextFilter("0123456789/"));
        pnlSec.setBackground(bgColor);
        pnlSec.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1), res.getString("SECONDARY IDENTIFICATION")));
        fldIssuer1.setAppMgr(theAppMgr);
        // When focus reaches the examiner's first name, the view scrolls so that field sits 25
        // pixels below the top. If the field lies at y=640 in the scrolled panel, the scroll bar
        // is set to 615.
        fldExmFirst.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                scrollPane.getVerticalScrollBar().setValue(SwingUtilities.convertPoint(fldExmFirst, 0, 0, scrollPane.getViewport().getView()).y - 25);
            }
        });
        fldExmFirst.setAppMgr(theAppMgr);
        fldExmFirst.setAppMgr(theAppMgr);
        fldExmLast.setAppMgr(theAppMgr);
        fldExmLast.setAppMgr(theAppMgr);
        cboExmJobCode.setAppMgr(theAppMgr);
        // The list renderer shows each job code's id and long description. The renderer passed to
        // setEditRenderer shows the id alone.
        cboExmJobCode.setRenderer(new I9ComboCellRenderer());
        cboExmJobCode.setEditRenderer(new I9ComboCellEditRenderer());
        lblExmFirst.setText(res.getString("First Name") + ":");
        lblExmFirst.setVerticalAlignment(SwingConstants.BOTTOM);
        lblExmDate.setVerticalAlignment(SwingConstants.BOTTOM);
        lblExmDate.setText(res.getString("Date: (mm/dd/yyyy)"));
        lblExmLast.setText(res.getString("Last Name") + ":");
        lblExmLast.setVerticalAlignment(SwingConstants.BOTTOM);
        lblExmJobCode.setVerticalAlignment(SwingConstants.BOTTOM);
        lblExmJobCode.setText(res.getString("Job Code") + ":");
        fldExmDate.setAppMgr(theAppMgr);
        fldExmDate.setVerifier(dateValidater);
        fldExmDate.setDocument(new TextFilter("0123456789/"));
        pnlExaminer.setBackground(bgColor);
        pnlExaminer.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("AUTHORIZED REPRESENTATIVE")));
        pnlExaminer.setLayout(leftLayout);
        lblStoreAddress.setText(res.getString("Address") + ":");
        lblStoreAddress.setVerticalAlignment(SwingConstants.BOTTOM);
        fldStoreZip.setAppMgr(theAppMgr);
        fldStoreCity.setAppMgr(theAppMgr);
        fldStore.setAppMgr(theAppMgr);
        fldStoreName.setAppMgr(theAppMgr);
        lblStoreStateLabel.setText(res.getString("State") + ":");
        lblStoreStateLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        lblStoreCityLabel.setText(res.getString("City") + ":");
        lblStoreCityLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        lblStoreZipLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        lblStoreZipLabel.setText(res.getString("Zip Code") + ":");
        lblStore.setVerticalAlignment(SwingConstants.BOTTOM);
        lblStore.setText(res.getString("Store") + ":");
        fldStoreAddress.setAppMgr(theAppMgr);
        fldStoreAddress.setNextFocusableComponent(fldStoreCity);
        pnlStore.setLayout(leftLayout);
        pnlStore.setBackground(bgColor);
        pnlStore.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("ORGANIZATION NAME")));
        fldStoreState.setAppMgr(theAppMgr);
        fldNewFirst.setAppMgr(theAppMgr);
        lblNewMiddle.setVerticalAlignment(SwingConstants.BOTTOM);
        lblNewMiddle.setText(res.getString("Middle") + ":");
        fldNewLast.setAppMgr(theAppMgr);
        lblNewLast.setVerticalAlignment(SwingConstants.BOTTOM);
        lblNewLast.setText(res.getString("Last") + ":");
        lblNewFirst.setVerticalAlignment(SwingConstants.BOTTOM);
        lblNewFirst.setText(res.getString("First") + ":");
        fldNewMiddle.setAppMgr(theAppMgr);
        pnlName.setLayout(leftLayout);
        pnlName.setBackground(bgColor);
        pnlName.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("EMPLOYEE'S NEW NAME")));
        lblRehireTitle.setText(res.getString("Document Title") + ":");
        lblRehireTitle.setVerticalAlignment(SwingConstants.BOTTOM);
        lblRehireIssuer.setText(res.getString("Issuing Authority") + ":");
        lblRehireIssuer.setVerticalAlignment(SwingConstants.BOTTOM);
        lblRehireDoc.setText(res.getString("Document #") + ":");
        lblRehireDoc.setVerticalAlignment(SwingConstants.BOTTOM);
        lblRehireExp.setText(res.getString("Expiration Date: (mm/dd/yyyy)"));
        lblRehireExp.setVerticalAlignment(SwingConstants.BOTTOM);
        pnlRehire.setBackground(bgColor);
        pnlRehire.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.gray, 1), res.getString("REHIRE IDENTIFICATION")));
        fldDoc2.setAppMgr(theAppMgr);
        cboTitle2.setModel(new DefaultComboBoxModel(choices));
        fldExp2.setAppMgr(theAppMgr);
        fldExp2.setDocument(new TextFilter("0123456789/"));
        fldIssuer2.setAppMgr(theAppMgr);
        lblRehireDate.setVerticalAlignment(SwingConstants.BOTTOM);
        lblRehireDate.setText(res.getString("Date of Rehire: (mm/dd/yyyy)"));
        fldExp2.setVerifier(dateValidater);
        fldRehireDate.setAppMgr(theAppMgr);
        fldRehireDate.setVerifier(dateValidater);
        fldRehireDate.setDocument(new TextFilter("0123456789/"));
        pnlCenter.setBackground(bgColor);
        pnlEast.setBackground(bgColor);
        ///////////////////////////////////////////////////////
        // Set component dimensions
        fldDoc2.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        cboTitle2.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        fldExp2.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        fldIssuer2.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        lblLast.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        fldLast.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblMiddle.setPreferredSize(new Dimension((int) (75 * r), (int) (25 * r)));
        lblFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        pnlEmp.setPreferredSize(new Dimension((int) (525 * r), (int) (300 * r)));
        fldZip.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        fldCity.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        fldMiddle.setPreferredSize(new Dimension((int) (75 * r), (int) (30 * r)));
        lblRehireDate.setPreferredSize(new Dimension((int) (700 * r), (int) (30 * r)));
        fldRehireDate.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        fldFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblZip.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblEmpSpacer.setPreferredSize(new Dimension((int) (300 * r), (int) (25 * r)));
        lblAddress.setPreferredSize(new Dimension((int) (100 * r), (int) (25 * r)));
        lblSSN.setPreferredSize(new Dimension((int) (400 * r), (int) (20 * r)));
        fldNewLast.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblNewLast.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblNewFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        fldNewMiddle.setPreferredSize(new Dimension((int) (75 * r), (int) (30 * r)));
        pnlName.setPreferredSize(new Dimension((int) (525 * r), (int) (175 * r)));
        lblRehireTitle.setPreferredSize(new Dimension((int) (210 * r), (int) (20 * r)));
        lblRehireIssuer.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblRehireDoc.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblRehireExp.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        fldStoreZip.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        fldStoreCity.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        fldStore.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        fldStoreName.setPreferredSize(new Dimension((int) (270 * r), (int) (30 * r)));
        lblStore.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblStoreName.setPreferredSize(new Dimension((int) (270 * r), (int) (25 * r)));
        lblStoreStateLabel.setPreferredSize(new Dimension((int) (75 * r), (int) (25 * r)));
        fldExp0.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        fldIssuer0.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        lblSecTitle.setPreferredSize(new Dimension((int) (210 * r), (int) (20 * r)));
        lblSecIssuer.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblSecDoc.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblSecExp.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        fldDoc1.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        cboTitle1.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        fldExp1.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        fldIssuer1.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        fldExmFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblCity.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblState.setPreferredSize(new Dimension((int) (75 * r), (int) (25 * r)));
        fldAddress.setPreferredSize(new Dimension((int) (485 * r), (int) (30 * r)));
        fldSSN.setPreferredSize(new Dimension((int) (175 * r), (int) (30 * r)));
        fldState.setPreferredSize(new Dimension((int) (75 * r), (int) (30 * r)));
        fldPrepFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblPrepZip.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblPrepAddress.setPreferredSize(new Dimension((int) (100 * r), (int) (25 * r)));
        lblPrepLast.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        fldPrepLast.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblPrepMiddle.setPreferredSize(new Dimension((int) (75 * r), (int) (25 * r)));
        lblPrepFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        pnlPreparer.setPreferredSize(new Dimension((int) (525 * r), (int) (250 * r)));
        fldPrepZip.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        fldPrepCity.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        fldPrepMiddle.setPreferredSize(new Dimension((int) (75 * r), (int) (30 * r)));
        lblPrepCity.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblPrepState.setPreferredSize(new Dimension((int) (75 * r), (int) (25 * r)));
        fldPrepAddress.setPreferredSize(new Dimension((int) (485 * r), (int) (30 * r)));
        fldPrepState.setPreferredSize(new Dimension((int) (75 * r), (int) (30 * r)));
        fldExmLast.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblExmSpacer.setPreferredSize(new Dimension((int) (20 * r), (int) (30 * r)));
        cboExmJobCode.setPreferredSize(new Dimension((int) (150 * r), (int) (30 * r)));
        pnlNorth.setPreferredSize(new Dimension((int) (10 * r), (int) (30 * r)));
        lblMaiden.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        fldMaiden.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        lblBirthdate.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        fldBirthdate.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        lblCitizenSpacer.setPreferredSize(new Dimension((int) (250 * r), (int) (10 * r)));
        rdoCitizen.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        rdoResident.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        rdoAlien.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblAlienNumber.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        fldAlien.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        lblCitizenUntil.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblPriExp.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblPriDoc.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblPriIssuer.setPreferredSize(new Dimension((int) (210 * r), (int) (25 * r)));
        lblPriTitle.setPreferredSize(new Dimension((int) (210 * r), (int) (20 * r)));
        fldDoc0.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        cboTitle0.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        fldUntil.setPreferredSize(new Dimension((int) (210 * r), (int) (30 * r)));
        lblExmFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblExmDate.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        lblExmLast.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblExmJobCode.setPreferredSize(new Dimension((int) (150 * r), (int) (30 * r)));
        fldExmDate.setPreferredSize(new Dimension((int) (150 * r), (int) (30 * r)));
        pnlExaminer.setPreferredSize(new Dimension((int) (525 * r), (int) (175 * r)));
        lblStoreAddress.setPreferredSize(new Dimension((int) (500 * r), (int) (25 * r)));
        lblStoreCityLabel.setPreferredSize(new Dimension((int) (200 * r), (int) (25 * r)));
        lblStoreZipLabel.setPreferredSize(new Dimension((int) (75 * r), (int) (25 * r)));
        pnlStore.setPreferredSize(new Dimension((int) (525 * r), (int) (235 * r)));
        fldStoreState.setPreferredSize(new Dimension((int) (75 * r), (int) (30 * r)));
        fldNewFirst.setPreferredSize(new Dimension((int) (200 * r), (int) (30 * r)));
        lblNewMiddle.setPreferredSize(new Dimension((int) (75 * r), (int) (25 * r)));
        fldStoreAddress.setPreferredSize(new Dimension((int) (485 * r), (int) (30 * r)));
        ///////////////////////////////////////////////////////
        if (r < 1) {
            pnlCitizen.setPreferredSize(new Dimension((int) (250 * r), (int) (255 * r) + 10));
            pnlEast.setPreferredSize(new Dimension((int) (300 * r), (int) (1300 * r) + 70));
            pnlSec.setPreferredSize(new Dimension((int) (250 * r), (int) (290 * r) + 10));
            pnlRehire.setPreferredSize(new Dimension((int) (250 * r), (int) (290 * r) + 10));
            pnlPri.setPreferredSize(new Dimension((int) (250 * r), (int) (290 * r) + 10));
        } else {
            pnlCitizen.setPreferredSize(new Dimension((int) (250 * r), (int) (255 * r)));
            pnlEast.setPreferredSize(new Dimension((int) (300 * r), (int) (1300 * r)));
            pnlSec.setPreferredSize(new Dimension((int) (250 * r), (int) (290 * r)));
            pnlRehire.setPreferredSize(new Dimension((int) (250 * r), (int) (290 * r)));
            pnlPri.setPreferredSize(new Dimension((int) (250 * r), (int) (290 * r)));
        }
        ///////////////////////////////////////////////////////
        pnlNorth.add(lblTitle, null);
        pnlEast.add(lblMaiden, null);
        pnlEast.add(fldMaiden, null);
        pnlEast.add(lblBirthdate, null);
        pnlEast.add(fldBirthdate, null);
        pnlEast.add(lblCitizenSpacer, null);
        pnlEast.add(pnlCitizen, null);
        pnlCitizen.add(rdoCitizen, null);
        pnlCitizen.add(rdoResident, null);
        pnlCitizen.add(rdoAlien, null);
        pnlCitizen.add(lblAlienNumber, null);
        pnlCitizen.add(fldAlien, null);
        pnlCitizen.add(lblCitizenUntil, null);
        pnlCitizen.add(fldUntil, null);
        pnlEast.add(pnlPri, null);
        pnlPri.add(lblPriTitle, null);
        pnlPri.add(cboTitle0, null);
        pnlPri.add(lblPriIssuer, null);
        pnlPri.add(fldIssuer0, null);
        pnlPri.add(lblPriDoc, null);
        pnlPri.add(fldDoc0, null);
        pnlPri.add(lblPriExp, null);
        pnlPri.add(fldExp0, null);
        pnlEast.add(pnlSec, null);
        pnlSec.add(lblSecTitle, null);
        pnlSec.add(cboTitle1, null);
        pnlSec.add(lblSecIssuer, null);
        pnlSec.add(fldIssuer1, null);
        pnlSec.add(lblSecDoc, null);
        pnlSec.add(fldDoc1, null);
        pnlSec.add(lblSecExp, null);
        pnlSec.add(fldExp1, null);
        pnlEast.add(pnlRehire, null);
        pnlRehire.add(lblRehireTitle, null);
        pnlRehire.add(cboTitle2, null);
        pnlRehire.add(lblRehireIssuer, null);
        pnlRehire.add(fldIssuer2, null);
        pnlRehire.add(lblRehireDoc, null);
        pnlRehire.add(fldDoc2, null);
        pnlRehire.add(lblRehireExp, null);
        pnlRehire.add(fldExp2, null);
        // Inside each FlowLayout panel, a row of labels is added before the matching row of
        // fields, so each label sits above its input when the widths line up.
        pnlCenter.add(pnlEmp, null);
        pnlEmp.add(lblSSN, null);
        pnlEmp.add(fldSSN, null);
        pnlEmp.add(lblEmpSpacer, null);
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
        pnlCenter.add(pnlPreparer, null);
        pnlPreparer.add(lblPrepFirst, null);
        pnlPreparer.add(lblPrepMiddle, null);
        pnlPreparer.add(lblPrepLast, null);
        pnlPreparer.add(fldPrepFirst, null);
        pnlPreparer.add(fldPrepMiddle, null);
        pnlPreparer.add(fldPrepLast, null);
        pnlPreparer.add(lblPrepAddress, null);
        pnlPreparer.add(fldPrepAddress, null);
        pnlPreparer.add(lblPrepCity, null);
        pnlPreparer.add(lblPrepState, null);
        pnlPreparer.add(lblPrepZip, null);
        pnlPreparer.add(fldPrepCity, null);
        pnlPreparer.add(fldPrepState, null);
        pnlPreparer.add(fldPrepZip, null);
        pnlCenter.add(pnlStore, null);
        pnlStore.add(lblStore, null);
        pnlStore.add(lblStoreName, null);
        pnlStore.add(fldStore, null);
        pnlStore.add(fldStoreName, null);
        pnlStore.add(lblStoreAddress, null);
        pnlStore.add(fldStoreAddress, null);
        pnlStore.add(lblStoreCityLabel, null);
        pnlStore.add(lblStoreStateLabel, null);
        pnlStore.add(lblStoreZipLabel, null);
        pnlStore.add(fldStoreCity, null);
        pnlStore.add(fldStoreState, null);
        pnlStore.add(fldStoreZip, null);
        pnlCenter.add(pnlExaminer, null);
        pnlExaminer.add(lblExmFirst, null);
        pnlExaminer.add(lblExmLast, null);
        pnlExaminer.add(fldExmFirst, null);
        pnlExaminer.add(fldExmLast, null);
        pnlExaminer.add(lblExmJobCode, null);
        pnlExaminer.add(lblExmDate, null);
        pnlExaminer.add(lblExmSpacer, null);
        pnlExaminer.add(cboExmJobCode, null);
        pnlExaminer.add(fldExmDate, null);
        pnlCenter.add(pnlName, null);
        pnlName.add(lblNewFirst, null);
        pnlName.add(lblNewMiddle, null);
        pnlName.add(lblNewLast, null);
        pnlName.add(fldNewFirst, null);
        pnlName.add(fldNewMiddle, null);
        pnlName.add(fldNewLast, null);
        pnlName.add(lblRehireDate, null);
        pnlName.add(fldRehireDate, null);
        // ScrollingPanel is the scrolled view: pnlCenter fills its centre and pnlEast its right
        // side. Its line and block scroll steps both come from the vertical distance set here,
        // which is 150 at r of 1.5.
        ScrollingPanel pnlMain = new ScrollingPanel();
        scrollPane.setViewportView(pnlMain);
        scrollPane.setVerticalDistance((int) (100 * r));
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setAppMgr(theAppMgr);
        pnlMain.add(pnlCenter, BorderLayout.CENTER);
        pnlMain.add(pnlEast, BorderLayout.EAST);
        // Title strip above, scrolled body in the centre, and an empty south panel.
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(pnlNorth, BorderLayout.NORTH);
        getContentPane().add(pnlSouth, BorderLayout.SOUTH);
    }

    /** <code>stop</code> method. */
    public void stop() {
        // Drops the form and empties the display-only fields. Editable fields keep their text
        // until start calls clearFields.
        form = null;
        clearUneditableFields();
    }

    /** <code>getVersion</code> method. @return String */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    /** <code>getScreenName</code> method.
     * @return String
     */
    public String getScreenName() {
        return res.getString("Form I-9");
    }

    /** <code>start</code> method. */
    public void start() {
        // Stores the operator that every showMenu call on this screen receives, shows the
        // back-only menu and asks for an SSN. All editable fields are then emptied and locked
        // until NEW_FORM or MOD_FORM.
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theAppMgr.showMenu("prev_only", "PREV", theOpr);
        enterEmployeeId();
        fldSSN.setText("");
        clearFields();
        enableFields(false);
    }

    /**
     * Toggles only the fields a user may edit; the employee, SSN and store fields keep the
     * disabled state set in jbInit. Each call also reapplies setAppMgr to the title combos and the
     * scroll pane and resets the scroll bar policy. With true, the alien number and expiry are
     * enabled whatever citizenship is selected, until RadioButtonListener next runs.
     */
    private void enableFields(boolean enabled) {
        fldPrepFirst.setEnabled(enabled);
        fldPrepLast.setEnabled(enabled);
        fldPrepZip.setEnabled(enabled);
        fldPrepCity.setEnabled(enabled);
        fldPrepMiddle.setEnabled(enabled);
        fldPrepAddress.setEnabled(enabled);
        fldPrepState.setEnabled(enabled);
        fldMaiden.setEnabled(enabled);
        fldBirthdate.setEnabled(enabled);
        rdoCitizen.setEnabled(enabled);
        rdoResident.setEnabled(enabled);
        rdoAlien.setEnabled(enabled);
        fldAlien.setEnabled(enabled);
        fldUntil.setEnabled(enabled);
        fldDoc0.setEnabled(enabled);
        cboTitle0.setEnabled(enabled);
        fldExp0.setEnabled(enabled);
        fldIssuer0.setEnabled(enabled);
        fldDoc1.setEnabled(enabled);
        cboTitle1.setEnabled(enabled);
        fldExp1.setEnabled(enabled);
        fldIssuer1.setEnabled(enabled);
        fldExmFirst.setEnabled(enabled);
        fldExmLast.setEnabled(enabled);
        cboExmJobCode.setEnabled(enabled);
        fldExmDate.setEnabled(enabled);
        fldNewFirst.setEnabled(enabled);
        fldNewLast.setEnabled(enabled);
        fldNewMiddle.setEnabled(enabled);
        fldDoc2.setEnabled(enabled);
        cboTitle2.setEnabled(enabled);
        fldExp2.setEnabled(enabled);
        fldIssuer2.setEnabled(enabled);
        fldRehireDate.setEnabled(enabled);
        cboTitle0.setAppMgr(theAppMgr);
        cboTitle1.setAppMgr(theAppMgr);
        cboTitle2.setAppMgr(theAppMgr);
        scrollPane.setAppMgr(theAppMgr);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    }

    /**
     * Empties the editable fields and scrolls to the top. setSelectedIndex(-1) leaves each combo
     * without a choice, which buildForm reads as a null title, handled like NONE, or as no job
     * code.
     */
    private void clearFields() {
        scrollPane.getVerticalScrollBar().setValue(0);
        // setSelected fires no action event, so RadioButtonListener does not run here and the
        // alien fields keep their current enablement. A form built from this state gets
        // citizenship code 0.
        rdoDefault.setSelected(true);
        fldPrepFirst.setText("");
        fldPrepLast.setText("");
        fldPrepZip.setText("");
        fldPrepCity.setText("");
        fldPrepMiddle.setText("");
        fldPrepAddress.setText("");
        fldPrepState.setText("");
        fldMaiden.setText("");
        fldBirthdate.setText("");
        fldAlien.setText("");
        fldUntil.setText("");
        fldDoc0.setText("");
        cboTitle0.setSelectedIndex(-1);
        fldExp0.setText("");
        fldIssuer0.setText("");
        fldDoc1.setText("");
        cboTitle1.setSelectedIndex(-1);
        fldExp1.setText("");
        fldIssuer1.setText("");
        fldExmFirst.setText("");
        fldExmLast.setText("");
        cboExmJobCode.setSelectedIndex(-1);
        fldExmDate.setText("");
        fldNewFirst.setText("");
        fldNewLast.setText("");
        fldNewMiddle.setText("");
        fldDoc2.setText("");
        cboTitle2.setSelectedIndex(-1);
        fldExp2.setText("");
        fldIssuer2.setText("");
        fldRehireDate.setText("");
    }

    /**
     * Empties the lookup-filled fields. stop and CANCEL call it, while an SSN lookup instead
     * overwrites them through populateScreen.
     */
    private void clearUneditableFields() {
        fldSSN.setText("");
        fldFirst.setText("");
        fldLast.setText("");
        fldZip.setText("");
        fldCity.setText("");
        fldMiddle.setText("");
        fldAddress.setText("");
        fldState.setText("");
        fldStoreZip.setText("");
        fldStoreCity.setText("");
        fldStore.setText("");
        fldStoreName.setText("");
        fldStoreAddress.setText("");
        fldStoreState.setText("");
    }

    /**
     * <code>appButtonEvent</code> method.
     * @param header String
     * @param anEvent CMSActionEvent
     */
    public void appButtonEvent(String header, CMSActionEvent anEvent) {
        // Dispatches on the button command. NEW_FORM and MOD_FORM switch to the menu with header
        // NEW, and OK and CANCEL act only under that header. CLEAR empties the editable fields
        // whatever the header.
        String command = anEvent.getActionCommand();
        if (command.equals("NEW_FORM")) {
            enableFields(true);
            // Asks only when the SSN lookup found no employer. Agreeing makes the current store
            // the employer and redraws so its details appear. Declining leaves employer null, and
            // buildForm then looks the store up by the store field's text.
            if (employer == null && theAppMgr.showOptionDlg(res.getString("Employer"), res.getString("The current employer was not found.  Would you like to set this store to be the employer?"))) {
                employer = (CMSStore) theStore;
                populateScreen();
            }
            // doClick selects the citizen button and fires RadioButtonListener, which disables and
            // empties the alien number and expiry that enableFields just enabled.
            rdoCitizen.doClick(0);
            fldMaiden.requestFocus();
            theAppMgr.showMenu("clear_only", "NEW", theOpr, 3);
            theAppMgr.setSingleEditArea(res.getString("Select 'OK' when complete."));
        } else if (command.equals("MOD_FORM")) {
            // Unlike NEW_FORM, no citizenship click happens here, so the selection populateScreen
            // loaded stays as it was.
            enableFields(true);
            fldMaiden.requestFocus();
            theAppMgr.showMenu("clear_only", "NEW", theOpr, 3);
            theAppMgr.setSingleEditArea(res.getString("Select 'OK' when complete."));
        } else if (command.equals("OK")) {
            if (header.equals("NEW")) {
                // Recorded before buildForm, which creates form when it is null. If posting fails,
                // a form made just now is dropped, so the next OK starts fresh and displayMenu
                // still offers a new form. A form loaded by SSN is kept with whatever values
                // buildForm had already written into it.
                boolean isNewForm = form == null;
                if (postForm(buildForm())) {
                    System.out.println("*************posted form...");
                    // On success the SSN prompt and the main menu return. form is now non-null, so
                    // displayMenu offers modify, and the entered values stay on screen, locked.
                    enterEmployeeId();
                    displayMenu();
                    enableFields(false);
                    theAppMgr.showErrorDlg(res.getString("Form posted successfully."));
                }
                else if (isNewForm)
                    form = null;
                anEvent.consume();
            }
        } else if (command.equals("CANCEL")) {
            if (header.equals("NEW")) {
                // Returns to the SSN prompt and the main menu and empties every field. form,
                // employee and employer stay set, so the menu still matches the loaded form.
                enterEmployeeId();
                displayMenu();
                clearFields();
                clearUneditableFields();
                enableFields(false);
                anEvent.consume();
            }
        } else if (command.equals("CLEAR")) {
            // Only the editable fields are emptied; the employee and store details stay.
            clearFields();
            fldMaiden.requestFocus();
            anEvent.consume();
        }
    }

    /**
     * <code>editAreaEvent</code> method.
     * @param command String
     * @param value String
     */
    public void editAreaEvent(String command, String value) {
        try {
            // Only the SSN command is handled; any other command is ignored.
            if (command.equals("SSN")) {
                boolean foundForm = false;
                // Reset before the lookups so that the previous SSN's employee, store and editable
                // values are not reused.
                employee = null;
                employer = null;
                clearFields();
                fldSSN.setText(value);
                // A stored form supplies both the employee and the employer. Without one, the
                // employee is found by SSN and the employer by that employee's home store id. For
                // example, an SSN with no form but a matching employee fills the screen, shows the
                // new-form menu and reports that no form was found.
                form = CMSFormHelper.findI9(theAppMgr, value);
                if (form != null) {
                    employee = (CMSEmployee) form.getEmployee();
                    employer = (CMSStore) form.getStore();
                    foundForm = true;
                }
                if (employee == null)
                    employee = CMSEmployeeHelper.findBySSN(theAppMgr, value);
                if (employee != null) {
                    if (employer == null)
                        employer = CMSStoreHelper.findById(theAppMgr, employee.getHomeStoreId());
                    populateScreen();
                    // Rectangle(0, 0) is an empty rectangle at the origin, so this brings the
                    // top-left of the view into sight.
                    scrollPane.scrollRectToVisible(new Rectangle(0, 0));
                    displayMenu();
                    if (!foundForm) {
                        theAppMgr.showErrorDlg(res.getString("Cannot find form."));
                    }
                } else {
                    theAppMgr.showErrorDlg(res.getString("The system was unable to locate an employee with the social security number specified.  Please notify Human Resources to have the employee record added."));
                }
                // The SSN prompt returns whether or not anything was found. An exception from a
                // lookup skips the remaining steps, this one included, and goes to the exception
                // dialog.
                enterEmployeeId();
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /** <code>enterEmployeeId</code> method. */
    private void enterEmployeeId() {
        // Puts the SSN prompt in the edit area under the command SSN with the SSN input mask,
        // which is the command editAreaEvent waits for.
        theAppMgr.setSingleEditArea(res.getString("Enter employee SSN."), "SSN", MaskConstants.SSN_MASK);
    }

    /**
     * <code>buildForm</code> method.
     * @return CMSI9
     */
    private CMSI9 buildForm() {
        // Copies the screen into form and returns it, or returns null after the user has been told
        // what failed. Each date is first checked by its verifier, which shows its own message,
        // and then parsed. A ParseException returns null with only a console line, and values
        // written before a failure stay in form.
        if (form == null)
            form = new CMSI9();
        try {
            // Only the length is checked here. The field holds what the SSN lookup put there, so
            // 123456789 and 123-45-6789 both pass while an empty field stops the build.
            if (fldSSN.getText().length() < 9) {
                theAppMgr.showErrorDlg(res.getString("A valid nine digit social security number (xxx-xx-xxxx) is required."));
                fldMaiden.requestFocus();
                return null;
            }
            form.setSSN(fldSSN.getText());
            try {
                if (fldBirthdate.getText().length() > 0) {
                    // The result of verify is not used. For bad text the verifier has already
                    // shown its message, and the parse below then throws, so the build ends with
                    // null: 13/45/90 fails both steps. An empty field takes the else branch and
                    // clears the birth date.
                    fldBirthdate.getVerifier().verify(fldBirthdate);
                    form.setBirthDate(dateFormat.parse(fldBirthdate.getText()));
                } else
                    form.doSetBirthDate(null);
            } catch (ParseException pe) {
                System.out.println("I9Applet.buildForm()->setBirthday" + pe);
                return null;
            }
            // Citizenship code is 0 when the citizen button or no visible button is selected, 1
            // for resident and 2 for alien. The ButtonGroup allows only one selection, so the two
            // checks never compete.
            int citizenship = 0;
            if (rdoResident.isSelected())
                citizenship = 1;
            if (rdoAlien.isSelected())
                citizenship = 2;
            Date expire = null;
            try {
                if (fldUntil.getText().length() > 0) {
                    fldUntil.getVerifier().verify(fldUntil);
                    expire = dateFormat.parse(fldUntil.getText());
                }
            } catch (ParseException pe) {
                System.out.println("I9Applet.buildForm()->setCitizen" + pe);
                return null;
            }
            // The alien number text is passed for every code. The expiry is passed too and stays
            // null when its field is empty.
            form.setCitizenship(citizenship, fldAlien.getText(), expire);
            form.setEmployee(employee);
            // Parts are trimmed and joined with single spaces. Ann, an empty middle and Lee give
            // "Ann  Lee", and three empty parts give two spaces.
            form.setEmployeesNewName(fldNewFirst.getText().trim() + " " + fldNewMiddle.getText().trim() + " " + fldNewLast.getText().trim());
            try {
                if (fldExmDate.getText().length() > 0) {
                    fldExmDate.getVerifier().verify(fldExmDate);
                    form.setExaminedDate(dateFormat.parse(fldExmDate.getText()));
                } else
                    form.doSetExaminedDate(null);
            } catch (ParseException pe) {
                System.out.println("I9Applet.buildForm()->setExaminedDate" + pe);
                return null;
            }
            // Examiner and preparer are new CMSEmployee objects holding only the typed text. The
            // job code is set only when one is selected, so a cleared combo leaves it unset.
            CMSEmployee examiner = new CMSEmployee();
            examiner.setFirstName(fldExmFirst.getText());
            examiner.setLastName(fldExmLast.getText());
            if (cboExmJobCode.getSelectedItem() != null)
                examiner.setJobCode((JobCode) cboExmJobCode.getSelectedItem());
            form.setExaminer(examiner);
            // A title of NONE, or no title, stores no primary document. Otherwise
            // getIdentityDocumentType turns the chosen description into the type code of a new
            // IdentityDocument that holds the number, expiry and issuer. The secondary and rehire
            // blocks below repeat these steps with their own fields.
            String desc = (String) cboTitle0.getSelectedItem();
            if (desc != null && !desc.equals("NONE")) {
                IdentityDocument doc = new IdentityDocument(getIdentityDocumentType(desc));
                doc.setDocumentNumber(fldDoc0.getText());
                try {
                    if (fldExp0.getText().length() > 0) {
                        fldExp0.getVerifier().verify(fldExp0);
                        doc.setExpirationDate(dateFormat.parse(fldExp0.getText()));
                    } else
                        doc.setExpirationDate(null);
                } catch (ParseException pe) {
                    System.out.println("I9Applet.buildForm()->setExpiration0" + pe);
                    return null;
                }
                doc.setIssuer(fldIssuer0.getText());
                form.setIdentificationPrimary(doc);
            } else
                form.doSetIdentificationPrimary(null);
            String desc1 = (String) cboTitle1.getSelectedItem();
            if (desc1 != null && !desc1.equals("NONE")) {
                IdentityDocument doc = new IdentityDocument(getIdentityDocumentType(desc1));
                doc.setDocumentNumber(fldDoc1.getText());
                try {
                    if (fldExp1.getText().length() > 0) {
                        fldExp1.getVerifier().verify(fldExp1);
                        doc.setExpirationDate(dateFormat.parse(fldExp1.getText()));
                    } else
                        doc.setExpirationDate(null);
                } catch (ParseException pe) {
                    System.out.println("I9Applet.buildForm()->setExpiration1" + pe);
                    return null;
                }
                doc.setIssuer(fldIssuer1.getText());
                form.setIdentificationSecondary(doc);
            } else
                form.doSetIdentificationSecondary(null);
            String desc2 = (String) cboTitle2.getSelectedItem();
            if (desc2 != null && !desc2.equals("NONE")) {
                IdentityDocument doc = new IdentityDocument(getIdentityDocumentType(desc2));
                doc.setDocumentNumber(fldDoc2.getText());
                try {
                    if (fldExp2.getText().length() > 0) {
                        fldExp2.getVerifier().verify(fldExp2);
                        doc.setExpirationDate(dateFormat.parse(fldExp2.getText()));
                    } else
                        doc.setExpirationDate(null);
                } catch (ParseException pe) {
                    System.out.println("I9Applet.buildForm()->setExpiration2" + pe);
                    return null;
                }
                doc.setIssuer(fldIssuer2.getText());
                form.setIdentificationRehire(doc);
            } else
                form.doSetIdentificationRehire(null);
            form.setMaidenName(fldMaiden.getText());
            // Prepared and signed dates are set to the current time on every build, including when
            // an existing form is modified.
            form.setPreparedDate(new Date());
            CMSEmployee preparer = new CMSEmployee();
            preparer.setFirstName(fldPrepFirst.getText());
            preparer.setMiddleName(fldPrepMiddle.getText());
            preparer.setLastName(fldPrepLast.getText());
            preparer.setAddress(fldPrepAddress.getText());
            preparer.setCity(fldPrepCity.getText());
            preparer.setState(fldPrepState.getText());
            preparer.setZipCode(fldPrepZip.getText());
            form.setPreparer(preparer);
            try {
                if (fldRehireDate.getText().length() > 0) {
                    fldRehireDate.getVerifier().verify(fldRehireDate);
                    form.setRehireDate(dateFormat.parse(fldRehireDate.getText()));
                } else
                    form.doSetRehireDate(null);
            } catch (ParseException pe) {
                System.out.println("I9Applet.buildForm()->setRehire" + pe);
                return null;
            }
            form.setSignedDate(new Date());
            // A null employer is looked up by the store field's text. If the lookup throws, focus
            // returns to that field, the missing store is reported and the build ends with null.
            if (employer != null)
                form.setStore(employer);
            else {
                try {
                    employer = CMSStoreHelper.findById(theAppMgr, fldStore.getText());
                    form.setStore(employer);
                } catch (Exception ex) {
                    fldStore.requestFocus();
                    theAppMgr.showErrorDlg(res.getString("Cannot find store."));
                    return null;
                }
            }
            return form;
        } catch (BusinessRuleException bx) {
            CMSFocusManager.requestFocusFieldSupplyingInfo();
            // Locale support: the rule message is used as the resource key for the displayed text
            theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
            return null;
        } catch (Exception ex) {
            // Any other failure goes to the exception dialog and yields null.
            theAppMgr.showExceptionDlg(ex);
            return null;
        }
    }

    /**
     * <code>postForm</code> method.
     * @param form CMSI9
     * @return boolean
     */
    private boolean postForm(CMSI9 form) {
        // A null form means buildForm has already stopped and reported the problem, so nothing
        // more is shown here. The flag submitForm returns decides whether appButtonEvent treats
        // the post as done. An exception shows the exception dialog and counts as failure.
        if (form == null) {
            return false;
        }
        try {
            return CMSFormHelper.submitForm(theAppMgr, form);
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            return false;
        }
    }

    /** <code>displayMenu</code> method. */
    private void displayMenu() {
        // Offers modify when a form is loaded or was just posted, and new form otherwise.
        if (form != null)
            theAppMgr.showMenu("modify_formonly", "MAIN", theOpr, 4);
        else
            theAppMgr.showMenu("new_formonly", "MAIN", theOpr, 4);
    }

    /** <code>populateScreen</code> method. */
    private void populateScreen() {
        // Copies form, employee and employer onto the screen, each only when it is non-null, and
        // formats dates with the shared dateFormat. Nothing is cleared here, so stale text
        // survives unless the caller clears first, as editAreaEvent does through clearFields.
        if (form != null) {
            fldAlien.setText(form.getAlienId());
            if (form.getAuthorizationExpiration() != null)
                fldUntil.setText(dateFormat.format(form.getAuthorizationExpiration()));
            if (form.getBirthDate() != null)
                fldBirthdate.setText(dateFormat.format(form.getBirthDate()));
            // Codes mirror buildForm: 1 is resident, 2 is alien and any other value is citizen.
            // setSelected fires no action event, so the alien field enablement is not recomputed
            // here.
            switch (form.getCitizenship()) {
                case 1:
                    rdoResident.setSelected(true);
                    break;
                case 2:
                    rdoAlien.setSelected(true);
                    break;
                default:
                    rdoCitizen.setSelected(true);
                    break;
            }
            if (form.getExaminedDate() != null)
                fldExmDate.setText(dateFormat.format(form.getExaminedDate()));
            // Only a non-empty stored name is split; an empty one leaves the three name fields as
            // clearFields left them.
            if (form.getEmployeesNewName().length() > 0) {
                String newname = form.getEmployeesNewName();
                // The text is split at its first two spaces, so an empty part stays empty in its
                // own field and any further words stay with the last name. A blank name stored by
                // buildForm as two spaces gives three empty parts.
                String[] parts = newname.split(" ", 3);
                fldNewFirst.setText(parts[0]);
                if (parts.length > 1) fldNewMiddle.setText(parts[1]);
                if (parts.length > 2) fldNewLast.setText(parts[2]);
            }
            fldMaiden.setText(form.getMaidenName());
            if (form.getRehireDate() != null)
                fldRehireDate.setText(dateFormat.format(form.getRehireDate()));
            fldSSN.setText(form.getSSN());
            if (form.getExaminer() != null) {
                CMSEmployee examiner = (CMSEmployee) form.getExaminer();
                fldExmFirst.setText(examiner.getFirstName());
                fldExmLast.setText(examiner.getLastName());
                try {
                    // The examiner carries only a job code id, so the matching JobCode is fetched
                    // in order to select it in the combo. A failed fetch is printed and leaves the
                    // selection as it was.
                    cboExmJobCode.setSelectedItem(CMSEmployeeHelper.findJobCode(theAppMgr, examiner.getJobCodeId()));
                } catch (Exception ex) {
                    System.err.println("I9Applet.populateScreen()->" + ex);
                }

            }
            if (form.getPreparer() != null) {
                CMSEmployee preparer = (CMSEmployee) form.getPreparer();
                fldPrepFirst.setText(preparer.getFirstName());
                fldPrepMiddle.setText(preparer.getMiddleName());
                fldPrepLast.setText(preparer.getLastName());
                fldPrepAddress.setText(preparer.getAddress());
                fldPrepCity.setText(preparer.getCity());
                fldPrepState.setText(preparer.getState());
                fldPrepZip.setText(preparer.getZipCode());
            }
            // Each stored document selects its title in the matching combo and fills the number
            // and issuer, plus the expiry only when it has one. The secondary and rehire documents
            // below are handled the same way.
            if (form.getIdentificationPrimary() != null) {
                IdentityDocument priIdent = form.getIdentificationPrimary();
                cboTitle0.setSelectedItem(priIdent.getTitle());
                fldDoc0.setText(priIdent.getDocumentNumber());
                fldIssuer0.setText(priIdent.getIssuer());
                Date date = priIdent.getExpirationDate();
                if (date != null)
                    fldExp0.setText(dateFormat.format(date));
            }
            if (form.getIdentificationSecondary() != null) {
                IdentityDocument secIdent = form.getIdentificationSecondary();
                cboTitle1.setSelectedItem(secIdent.getTitle());
                fldDoc1.setText(secIdent.getDocumentNumber());
                fldIssuer1.setText(secIdent.getIssuer());
                Date date = secIdent.getExpirationDate();
                if (date != null)
                    fldExp1.setText(dateFormat.format(date));
            }
            if (form.getIdentificationRehire() != null) {
                IdentityDocument rehireIdent = form.getIdentificationRehire();
                cboTitle2.setSelectedItem(rehireIdent.getTitle());
                fldDoc2.setText(rehireIdent.getDocumentNumber());
                fldIssuer2.setText(rehireIdent.getIssuer());
                Date date = rehireIdent.getExpirationDate();
                if (date != null)
                    fldExp2.setText(dateFormat.format(date));
            }
        }
        // Employee and store details go into the display-only fields that NEW_FORM and MOD_FORM
        // never unlock.
        if (employee != null) {
            fldFirst.setText(employee.getFirstName());
            fldMiddle.setText(employee.getMiddleName());
            fldLast.setText(employee.getLastName());
            fldAddress.setText(employee.getAddress());
            fldCity.setText(employee.getCity());
            fldState.setText(employee.getState());
            fldZip.setText(employee.getZipCode());
        }
        if (employer != null) {
            fldStore.setText(employer.getId());
            fldStoreName.setText(employer.getName());
            fldStoreAddress.setText(employer.getAddress());
            fldStoreCity.setText(employer.getCity());
            fldStoreState.setText(employer.getState());
            fldStoreZip.setText(employer.getZipCode());
        }
    }

    /**
     * <code>pageDown</code> method.
     * @param me MouseEvent
     */
    public void pageDown(MouseEvent me) {
        // Delegates to the scroll pane; the mouse event is not used, and pageUp does the same in
        // the other direction.
        scrollPane.nextPage();
    }

    /**
     * <code>pageUp</code> method.
     * @param me MouseEvent
     */
    public void pageUp(MouseEvent me) {
        scrollPane.prevPage();
    }

    /**
     * <code>getIdentityDocumentType</code> method.
     * @param desc String
     * @return int
     */
    public int getIdentityDocumentType(String desc) {
        // Maps a title description to a type code, checking the arrays in this order: its index in
        // identityAndEmploymentDescriptions, its index plus 1000 in identityDescriptions, or its
        // index plus 2000 in employmentDescriptions, and -1 when nothing matches. For example, the
        // third identityDescriptions entry gives 1002. Each array is scanned from its end, so a
        // description repeated within one array yields its last index.
        for (int i = CMSI9.identityAndEmploymentDescriptions.length - 1; i >= 0; i--) {
            if (CMSI9.identityAndEmploymentDescriptions[i].equals(desc))
                return i;
        }
        for (int i = CMSI9.identityDescriptions.length - 1; i >= 0; i--) {
            if (CMSI9.identityDescriptions[i].equals(desc))
                return i + 1000;
        }
        for (int i = CMSI9.employmentDescriptions.length - 1; i >= 0; i--) {
            if (CMSI9.employmentDescriptions[i].equals(desc))
                return i + 2000;
        }
        return -1;
    }

    /**
     * Scrolled view holding the centre and east columns. Tracking the viewport width keeps it
     * exactly as wide as the visible area, so only vertical scrolling occurs. Not tracking the
     * height lets it grow taller than the viewport.
     */
    private class ScrollingPanel extends JPanel implements Scrollable {
        public ScrollingPanel() {
            setLayout(new BorderLayout());
        }

        public Dimension getPreferredScrollableViewportSize() {
            return getPreferredSize();
        }

        /**
         * Line and block increments both return the scroll pane's vertical distance, so a click in
         * the scroll track moves as far as an arrow click.
         */
        public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
            return scrollPane.getVerticalDistance();
        }

        public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
            return scrollPane.getVerticalDistance();
        }

        public boolean getScrollableTracksViewportWidth() {
            return true;
        }

        public boolean getScrollableTracksViewportHeight() {
            return false;
        }

    }

    /**
     * Citizen disables and empties both alien fields. Resident enables the alien number and
     * disables and empties the expiry. Alien enables both and keeps their text.
     */
    private class RadioButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            fldAlien.setEnabled(rdoResident.isSelected() || rdoAlien.isSelected());
            fldUntil.setEnabled(rdoAlien.isSelected());
            if (rdoCitizen.isSelected()) {
                fldAlien.setText("");
                fldUntil.setText("");
            }
            if (rdoResident.isSelected()) {
                fldUntil.setText("");
            }
        }
    }

    /**
     * Accepts empty text or text that the shared dateFormat parses. On failure it pulls focus back
     * to the field and shows the error before returning false. buildForm also calls verify
     * directly, so the same message appears when OK is pressed with a bad date.
     */
    private class DateValidater extends CMSInputVerifier {
        public boolean verify(JComponent c) {
            String text = ((JTextField) c).getText();
            if (text.length() > 0) {
                try {
                    dateFormat.parse(text);
                } catch (ParseException pe) {
                    c.requestFocus();
                    theAppMgr.showErrorDlg(res.getString("Unable to recognize this date.  Please correct or delete."));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Shows only the job code id, on a white background while the job code combo has focus and on
     * the application background otherwise. A null value, as with no selection, keeps the empty
     * text set by the base renderer.
     */
    private class I9ComboCellEditRenderer extends BasicComboBoxRenderer {
        public I9ComboCellEditRenderer() {
            super();
        }

        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            JobCode jc = (JobCode) value;
            if (jc != null)
                setText(jc.getId());
            setBackground(cboExmJobCode.hasFocus() ? Color.white : theAppMgr.getBackgroundColor());
            return this;
        }
    }

    /**
     * Runs the parent's rendering first, then replaces the text with the id and long description,
     * adds a raised bevel and always uses the application background, so the parent's focus-based
     * colour never shows here. getPreferredSize keeps the width but fixes each row at 45 pixels,
     * not scaled by r.
     */
    private class I9ComboCellRenderer extends I9ComboCellEditRenderer {

        private I9ComboCellRenderer() {
            super();
        }

        public Dimension getPreferredSize() {
            Dimension size = super.getPreferredSize();
            return new Dimension(size.width, 45);
        }

        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            JobCode jc = (JobCode) value;
            if (jc != null)
                setText(jc.getId() + " " + jc.getLongDesc());
            setBorder(BorderFactory.createRaisedBevelBorder());
            setBackground(theAppMgr.getBackgroundColor());

            return this;
        }
    }
}
