/*
 * Lets an operator look up an employment application by SSN, show it read-only, then edit and
 * store it. start shows the SSN prompt; editAreaEvent loads the application through CMSFormHelper
 * and populateScreen fills the fields; NEW_FORM or MOD_FORM switch to edit mode; OK runs
 * buildForm, then postForm, and on success shows the stored application again. The state shared by
 * these steps is form (the loaded application or null), ssn, and the three stored counts, which
 * split the read-only panels showing stored entries from the new panels that save appends. The
 * three panel vectors must always match the children of their section panels.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.forms.EmploymentHistory;
import com.zentelio.cr.forms.EmploymentReference;
import com.zentelio.cr.forms.RelatedEmployee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSFocusManager;
import com.zentelio.cr.swing.ScrollablePane;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSComboBox;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.forms.CMSEmploymentApplication;
import com.zentelio.cs.forms.CMSFormHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * <p>Title: EmploymentApplicationApplet</p>
 * <p>Description: Swing UI for an applicant's employment application: the applicant, the position
 * applied for, and one panel for each prior employer, business reference and relative working for
 * us. The application is found and stored by the applicant's SSN through the form services.</p>
 */
public class EmploymentApplicationApplet extends CMSApplet {
    /**
     * The pattern is read from the resource bundle under the key "MM/dd/yy", as on the I-9 screen.
     * The employment history panels parse and show their dates with this same instance; init
     * makes it strict and sets its two-digit year window.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(res.getString("MM/dd/yy"));
    /**
     * The loaded application, or null when the SSN has none or NEW_FORM started a blank one.
     * buildForm writes the screen into this object in place, and postForm assigns it only after a
     * submit succeeds.
     */
    private CMSEmploymentApplication form;
    /** The SSN last entered at the prompt; a new application is made for it. */
    private String ssn;
    /**
     * How many history, reference and relative entries the loaded form already held. Those panels
     * show the stored entries; only the panels after them are added to the form on save, since
     * the form's lists take additions only.
     */
    private int storedHistories;
    /**
     * Same rule as storedHistories, for the business reference panels.
     */
    private int storedReferences;
    /**
     * Same rule as storedHistories, for the related employee panels.
     */
    private int storedRelatives;
    /**
     * One EmploymentHistoryPanel per child of pnlHistories, in display order. For i below
     * storedHistories, entry i shows stored history i.
     */
    Vector historyPanels = new Vector();
    private Vector referencePanels = new Vector();
    private Vector relativePanels = new Vector();
    /**
     * Vertical containers for the three kinds of panel. add*Panel, resetPanels and populateScreen
     * always change a container and its vector together.
     */
    JPanel pnlHistories = new JPanel();
    JPanel pnlReferences = new JPanel();
    JPanel pnlRelatives = new JPanel();
    /**
     * Disabled in jbInit and left out of enableFields. The SSN therefore only arrives from the
     * prompt, and NEW_FORM, CANCEL and CLEAR copy it back in after clearing.
     */
    JCMSTextField fldSSN = new JCMSTextField();
    JCMSTextField fldFirst = new JCMSTextField();
    JCMSTextField fldMiddle = new JCMSTextField();
    JCMSTextField fldLast = new JCMSTextField();
    JCMSTextField fldAddress = new JCMSTextField();
    JCMSTextField fldCity = new JCMSTextField();
    JCMSTextField fldState = new JCMSTextField();
    JCMSTextField fldZip = new JCMSTextField();
    JCMSTextField fldHomePhone = new JCMSTextField();
    JCMSTextField fldDayPhone = new JCMSTextField();
    JCMSTextField fldAge = new JCMSTextField();
    /**
     * Item 0 is the "NONE" string and the job codes follow. clearFields selects index 0, and
     * buildForm stores any non-JobCode selection as no position.
     */
    JCMSComboBox cboPosition = new JCMSComboBox();
    JCMSTextField fldStore = new JCMSTextField();
    JCMSTextField fldAvailable = new JCMSTextField();
    JCMSTextField fldSalary = new JCMSTextField();
    JCMSTextField fldPrevStore = new JCMSTextField();
    JCMSTextField fldEmergencyContact = new JCMSTextField();
    JCMSTextField fldEmergencyPhone = new JCMSTextField();
    JCMSTextField fldLanguages = new JCMSTextField();
    JCMSTextField fldSkills = new JCMSTextField();
    JCMSTextField fldMilitary = new JCMSTextField();
    JCMSTextField fldAccommodations = new JCMSTextField();
    JCMSTextField fldConviction = new JCMSTextField();
    JCMSTextField fldAdditional = new JCMSTextField();
    JCheckBox chkFullTime = new JCheckBox();
    JCheckBox chkPartTime = new JCheckBox();
    JCheckBox chkTemporary = new JCheckBox();
    JCheckBox chkLicense = new JCheckBox();
    JCheckBox chkAble = new JCheckBox();
    JCheckBox chkVerification = new JCheckBox();
    JCheckBox chkMoonlighting = new JCheckBox();
    /**
     * Holds the ScrollingPanel. Its vertical distance set in jbInit is the step ScrollingPanel
     * reports for both unit and block scrolling.
     */
    ScrollablePane scrollPane = new ScrollablePane();

    public EmploymentApplicationApplet() {
    }

    /** <code>init</code> method. */
    public void init() {
        // As on the I-9 screen, failures are only printed so the screen comes up partly built.
        try {
            // Added first so that index 0, which clearFields selects, is always the no-position
            // choice.
            cboPosition.addItem(res.getString("NONE"));
            // The job codes are fetched before jbInit, so a failure here also leaves the layout
            // and the date format setup below undone.
            JobCode[] jcs = CMSEmployeeHelper.findJobCodes(theAppMgr);
            for (int i = 0; i < jcs.length; i++)
                cboPosition.addItem(jcs[i]);
            jbInit();
            // Strict parsing makes buildForm reject an entry such as "13/45/05" rather than roll
            // it into a later date.
            dateFormat.setLenient(false);
            Calendar cal = Calendar.getInstance();
            // Calendar months count from 0, so this is 1 February 1930. Two-digit years then fall
            // in the hundred years from that date: "05" becomes 2005 and "45" becomes 1945.
            cal.set(1930, 1, 1, 1, 1);
            // dateFormat is static, so this window and the strict setting apply to every user of
            // the instance, including the history panels, and are set again on each init.
            dateFormat.set2DigitYearStart(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the screen: the applicant panel, then the histories, references and relatives, one
     * above the other in the scroll pane. Each list starts with one panel; the ADD_ buttons add
     * more.
     */
    private void jbInit() {
        Color bgColor = theAppMgr.getBackgroundColor();
        // Before scaling, the FlowLayout wraps 5-gap rows inside the 530 width. SSN (250) and Age
        // (75) fill one row, since adding First Name would need 545. First, Middle and Last then
        // fit in 495.
        JPanel pnlApplicant = new JPanel(new FlowLayout(FlowLayout.LEFT, (int)(5 * r), (int)(5 * r)));
        pnlApplicant.setBackground(bgColor);
        pnlApplicant.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("APPLICANT")));
        pnlApplicant.setPreferredSize(new Dimension((int)(530 * r), (int)(1000 * r)));
        fldSSN.setEnabled(false);
        // TextFilter only limits which characters can be typed; it does not check format.
        // fldAvailable accepts "1//2", for example, and only buildForm's strict parse rejects it.
        fldSSN.setDocument(new TextFilter("0123456789-"));
        // Digits only, so Integer.parseInt in buildForm meets no sign or letter. A value too large
        // for an int still ends in buildForm's general exception dialog.
        fldAge.setDocument(new TextFilter("0123456789"));
        fldZip.setDocument(new TextFilter("0123456789"));
        // Digits and a dot, the text buildForm hands to the ArmCurrency constructor.
        fldSalary.setDocument(new TextFilter("0123456789."));
        fldAvailable.setDocument(new TextFilter("0123456789/"));
        fldHomePhone.setDocument(new TextFilter("0123456789()-"));
        fldDayPhone.setDocument(new TextFilter("0123456789()-"));
        fldEmergencyPhone.setDocument(new TextFilter("0123456789()-"));
        // The order of the addField calls is the left-to-right, top-to-bottom order of the fields
        // on the screen.
        addField(pnlApplicant, "Social Security Number", fldSSN, 250);
        addField(pnlApplicant, "Age", fldAge, 75);
        addField(pnlApplicant, "First Name", fldFirst, 200);
        addField(pnlApplicant, "Middle", fldMiddle, 75);
        addField(pnlApplicant, "Last Name", fldLast, 200);
        addField(pnlApplicant, "Address", fldAddress, 485);
        addField(pnlApplicant, "City", fldCity, 200);
        addField(pnlApplicant, "State", fldState, 75);
        addField(pnlApplicant, "Zip Code", fldZip, 200);
        addField(pnlApplicant, "Home Phone", fldHomePhone, 160);
        addField(pnlApplicant, "Daytime Phone", fldDayPhone, 160);
        addField(pnlApplicant, "Position", cboPosition, 485);
        addField(pnlApplicant, "Store", fldStore, 125);
        addField(pnlApplicant, "Date Available", fldAvailable, 125);
        addField(pnlApplicant, "Salary Requirement", fldSalary, 150);
        addField(pnlApplicant, "Emergency Contact", fldEmergencyContact, 310);
        addField(pnlApplicant, "Phone Number", fldEmergencyPhone, 160);
        addField(pnlApplicant, "Previous Store Employed", fldPrevStore, 485);
        addField(pnlApplicant, "Second Languages", fldLanguages, 485);
        addField(pnlApplicant, "Related Skills", fldSkills, 485);
        addField(pnlApplicant, "Highest Military Rank", fldMilitary, 485);
        addField(pnlApplicant, "Necessary Accommodations", fldAccommodations, 485);
        addField(pnlApplicant, "Reason For Previous Conviction", fldConviction, 485);
        addField(pnlApplicant, "Additional Information", fldAdditional, 485);
        // checks and checkLabels are index-matched and must stay the same length.
        JCheckBox[] checks = {chkFullTime, chkPartTime, chkTemporary, chkLicense, chkAble, chkVerification, chkMoonlighting};
        String[] checkLabels = {"Full Time", "Part Time", "Temporary", "Valid State Driver's License",
                "Able To Perform Duties", "Employment Verification Valid", "Other Employment"};
        for (int i = 0; i < checks.length; i++) {
            checks[i].setText(res.getString(checkLabels[i]));
            checks[i].setBackground(bgColor);
            // The first three boxes are 155 wide, so they share a row (5 + 3 × 160 = 485 before
            // scaling). Each later box is 485 wide and takes a row of its own.
            checks[i].setPreferredSize(new Dimension((int)((i < 3 ? 155 : 485) * r), (int)(25 * r)));
            pnlApplicant.add(checks[i]);
        }
        // Y_AXIS stacks each section's panels one above the other, in the order they are added.
        pnlHistories.setLayout(new BoxLayout(pnlHistories, BoxLayout.Y_AXIS));
        pnlReferences.setLayout(new BoxLayout(pnlReferences, BoxLayout.Y_AXIS));
        pnlRelatives.setLayout(new BoxLayout(pnlRelatives, BoxLayout.Y_AXIS));
        // The sections keep their 530-wide layout on the left, as the panels' rows are laid out
        // for that width.
        pnlApplicant.setMaximumSize(pnlApplicant.getPreferredSize());
        // pnlMain stacks the four sections and is the view the scroll pane moves over.
        ScrollingPanel pnlMain = new ScrollingPanel();
        pnlMain.setBackground(bgColor);
        JPanel[] sections = {pnlApplicant, pnlHistories, pnlReferences, pnlRelatives};
        for (int i = 0; i < sections.length; i++) {
            // BoxLayout lines children up by alignmentX. Giving every section LEFT keeps their
            // left edges together; mixing alignments would shift sections sideways.
            sections[i].setAlignmentX(LEFT_ALIGNMENT);
            pnlMain.add(sections[i]);
        }
        // Gives the screen one empty panel of each kind before it is first shown.
        resetPanels();
        scrollPane.setViewportView(pnlMain);
        // ScrollingPanel returns this value for both unit and block increments.
        scrollPane.setVerticalDistance((int)(100 * r));
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setAppMgr(theAppMgr);
        getContentPane().add(scrollPane, BorderLayout.CENTER);
    }

    /** A label over its field, both the given width (times r). */
    private void addField(JPanel panel, String label, JComponent field, int width) {
        JCMSLabel lbl = new JCMSLabel();
        lbl.setText(res.getString(label) + ":");
        lbl.setVerticalAlignment(SwingConstants.BOTTOM);
        JPanel pnl = new JPanel(new BorderLayout());
        pnl.setBackground(theAppMgr.getBackgroundColor());
        pnl.add(lbl, BorderLayout.NORTH);
        pnl.add(field, BorderLayout.CENTER);
        pnl.setPreferredSize(new Dimension((int)(width * r), (int)(50 * r)));
        // Anything passed here that is not a JCMSTextField is cast to JCMSComboBox, so only these
        // two kinds of field may be given.
        if (field instanceof JCMSTextField)
            ((JCMSTextField)field).setAppMgr(theAppMgr);
        else
            ((JCMSComboBox)field).setAppMgr(theAppMgr);
        panel.add(pnl);
    }

    /** <code>stop</code> method. */
    public void stop() {
        // Dropping the form and SSN means the next start begins from the prompt with nothing
        // loaded.
        form = null;
        ssn = null;
        clearFields();
    }

    /** <code>getVersion</code> method. @return String */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    /** <code>getScreenName</code> method. @return String */
    public String getScreenName() {
        return res.getString("Employment Application");
    }

    /** <code>start</code> method. */
    public void start() {
        // Nothing can be typed before an SSN is entered; its application, if any, is then shown.
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        // Until an SSN is entered, only the previous-screen button is offered.
        theAppMgr.showMenu("prev_only", "PREV", theOpr);
        enterApplicantSSN();
        clearFields();
        // This must follow clearFields, because clearFields builds new panels whose enabled state
        // this class has not set yet.
        enableFields(false);
    }

    /**
     * Toggles the applicant fields and the panels the save adds to the form; the panels showing
     * entries the loaded form already holds stay read-only.
     */
    private void enableFields(boolean enabled) {
        // fldSSN is left out of this list, so it stays disabled even in edit mode.
        JComponent[] fields = {fldFirst, fldMiddle, fldLast, fldAddress, fldCity, fldState, fldZip,
                fldHomePhone, fldDayPhone, fldAge, cboPosition, fldStore, fldAvailable, fldSalary,
                fldPrevStore, fldEmergencyContact, fldEmergencyPhone, fldLanguages, fldSkills,
                fldMilitary, fldAccommodations, fldConviction, fldAdditional, chkFullTime,
                chkPartTime, chkTemporary, chkLicense, chkAble, chkVerification, chkMoonlighting};
        for (int i = 0; i < fields.length; i++)
            fields[i].setEnabled(enabled);
        // Example: with 2 stored histories and 3 panels, panels 0 and 1 stay read-only and panel 2
        // follows enabled.
        for (int i = 0; i < historyPanels.size(); i++)
            ((EmploymentHistoryPanel)historyPanels.get(i)).setEnabled(enabled && i >= storedHistories);
        for (int i = 0; i < referencePanels.size(); i++)
            ((BusinessReferencePanel)referencePanels.get(i)).setEnabled(enabled && i >= storedReferences);
        for (int i = 0; i < relativePanels.size(); i++)
            ((RelatedEmployeePanel)relativePanels.get(i)).setEnabled(enabled && i >= storedRelatives);
    }

    /** Empties every field and goes back to one empty panel of each kind. */
    private void clearFields() {
        JCMSTextField[] fields = {fldSSN, fldFirst, fldMiddle, fldLast, fldAddress, fldCity, fldState,
                fldZip, fldHomePhone, fldDayPhone, fldAge, fldStore, fldAvailable, fldSalary,
                fldPrevStore, fldEmergencyContact, fldEmergencyPhone, fldLanguages, fldSkills,
                fldMilitary, fldAccommodations, fldConviction, fldAdditional};
        for (int i = 0; i < fields.length; i++)
            fields[i].setText("");
        JCheckBox[] checks = {chkFullTime, chkPartTime, chkTemporary, chkLicense, chkAble, chkVerification, chkMoonlighting};
        for (int i = 0; i < checks.length; i++)
            checks[i].setSelected(false);
        // Guards an empty combo, whose setSelectedIndex(0) would throw.
        if (cboPosition.getItemCount() > 0)
            cboPosition.setSelectedIndex(0);
        // Zeroing the counts makes every panel that resetPanels builds count as a new entry for
        // enableFields and buildForm.
        storedHistories = 0;
        storedReferences = 0;
        storedRelatives = 0;
        resetPanels();
        // Scrolls back to the top, so the next application is shown from its first field.
        scrollPane.getVerticalScrollBar().setValue(0);
    }

    private void resetPanels() {
        // The vectors and the containers are emptied together, so indices in the vectors still
        // match the display order.
        historyPanels.clear();
        referencePanels.clear();
        relativePanels.clear();
        pnlHistories.removeAll();
        pnlReferences.removeAll();
        pnlRelatives.removeAll();
        addHistoryPanel();
        addReferencePanel();
        addRelativePanel();
    }

    private EmploymentHistoryPanel addHistoryPanel() {
        // Panels are numbered from 1 by position: the first panel gets 1 because the vector is
        // empty when it is built.
        EmploymentHistoryPanel pnl = new EmploymentHistoryPanel(historyPanels.size() + 1);
        pnl.setAppMgr(theAppMgr);
        // Capping the maximum at the preferred size stops the vertical BoxLayout from stretching
        // the panel to fill the column.
        pnl.setMaximumSize(pnl.getPreferredSize());
        pnl.setAlignmentX(LEFT_ALIGNMENT);
        historyPanels.add(pnl);
        pnlHistories.add(pnl);
        // revalidate lets the container lay out the panel just added.
        pnlHistories.revalidate();
        return pnl;
    }

    private BusinessReferencePanel addReferencePanel() {
        BusinessReferencePanel pnl = new BusinessReferencePanel(referencePanels.size() + 1);
        pnl.setAppMgr(theAppMgr);
        pnl.setMaximumSize(pnl.getPreferredSize());
        pnl.setAlignmentX(LEFT_ALIGNMENT);
        referencePanels.add(pnl);
        pnlReferences.add(pnl);
        pnlReferences.revalidate();
        return pnl;
    }

    private RelatedEmployeePanel addRelativePanel() {
        RelatedEmployeePanel pnl = new RelatedEmployeePanel(relativePanels.size() + 1);
        pnl.setAppMgr(theAppMgr);
        pnl.setMaximumSize(pnl.getPreferredSize());
        pnl.setAlignmentX(LEFT_ALIGNMENT);
        relativePanels.add(pnl);
        pnlRelatives.add(pnl);
        pnlRelatives.revalidate();
        return pnl;
    }

    /**
     * <code>appButtonEvent</code> method.
     * @param header String
     * @param anEvent CMSActionEvent
     */
    public void appButtonEvent(String header, CMSActionEvent anEvent) {
        // OK and CANCEL are acted on only under the "NEW" header, which editMode's menu supplies.
        // Under any other header they fall through untouched and the event is not consumed.
        String command = anEvent.getActionCommand();
        if (command.equals("NEW_FORM")) {
            // A new application for the SSN entered replaces whatever was shown.
            form = null;
            clearFields();
            fldSSN.setText(ssn);
            // Fills the hiring store with the current store's id when there is a current store.
            if (fldStore.getText().length() == 0 && theStore != null)
                fldStore.setText(theStore.getId());
            editMode();
        } else if (command.equals("MOD_FORM")) {
            // Edits the loaded form in place. Its stored entries stay read-only through the stored
            // counts.
            editMode();
        } else if (command.equals("ADD_EMPL_HIST")) {
            // Each ADD_ opens one more empty panel of its kind, ready for typing, and shows it;
            // the state (-1) keeps the screen.
            EmploymentHistoryPanel pnl = addHistoryPanel();
            // enableFields is not run here, so the new panel has to be enabled by hand to be typed
            // in.
            pnl.setEnabled(true);
            showPanel(pnl);
        } else if (command.equals("ADD_REFERENCE")) {
            BusinessReferencePanel pnl = addReferencePanel();
            pnl.setEnabled(true);
            showPanel(pnl);
        } else if (command.equals("ADD_RELATED")) {
            RelatedEmployeePanel pnl = addRelativePanel();
            pnl.setEnabled(true);
            showPanel(pnl);
        } else if (command.equals("OK")) {
            if (header.equals("NEW")) {
                // buildForm gives null on a validation failure, and postForm turns that into false
                // without submitting.
                if (postForm(buildForm())) {
                    // The screen is shown again from the stored application, so its panels are
                    // exactly the entries stored (blank panels left out of the save drop away).
                    clearFields();
                    // form is now the posted application, so the screen is rebuilt from what was
                    // stored.
                    populateScreen();
                    enterApplicantSSN();
                    displayMenu();
                    enableFields(false);
                    theAppMgr.showErrorDlg(res.getString("Form posted successfully."));
                } else if (form != null) {
                    // buildForm has already written the screen into the loaded form and appended
                    // its new entries. Fetching the stored copy again drops those changes from
                    // memory, while the screen keeps what was typed so it can be corrected and
                    // sent again.
                    reloadForm();
                }
                anEvent.consume();
            }
        } else if (command.equals("CANCEL")) {
            if (header.equals("NEW")) {
                // Back to the SSN prompt; a loaded application is shown again as stored.
                clearFields();
                if (form != null) {
                    // Shows the loaded application again with its stored entries; the edits are
                    // dropped from the screen.
                    populateScreen();
                } else {
                    // With nothing loaded, only the entered SSN comes back.
                    fldSSN.setText(ssn);
                }
                enterApplicantSSN();
                displayMenu();
                enableFields(false);
                anEvent.consume();
            }
        } else if (command.equals("CLEAR")) {
            // Clears what is typed; the SSN and the entries already stored stay.
            if (form != null) {
                clearFields();
                // Rebuilding from form keeps the SSN and the stored entries on screen and drops
                // what was typed.
                populateScreen();
            } else {
                clearFields();
                fldSSN.setText(ssn);
            }
            // Runs after the rebuild so the new panels follow the edit state, with stored ones
            // read-only.
            enableFields(true);
            fldFirst.requestFocus();
            anEvent.consume();
        }
    }

    private void editMode() {
        enableFields(true);
        fldFirst.requestFocus();
        // The "NEW" header given here is the one that OK and CANCEL check for in appButtonEvent.
        theAppMgr.showMenu("emp_app_edit", "NEW", theOpr, 3);
        theAppMgr.setSingleEditArea(res.getString("Select 'OK' when complete."));
    }

    private void showPanel(JComponent pnl) {
        // Validating the parent and then the whole view gives the new panel its bounds first;
        // without that its width and height are still 0 and scrollRectToVisible does not move.
        pnl.getParent().validate();
        scrollPane.getViewport().getView().validate();
        pnl.scrollRectToVisible(new Rectangle(0, 0, pnl.getWidth(), pnl.getHeight()));
    }

    /**
     * <code>editAreaEvent</code> method.
     * @param command String
     * @param value String
     */
    public void editAreaEvent(String command, String value) {
        try {
            if (command.equals("SSN")) {
                // Kept apart from the field so that NEW_FORM, CANCEL, CLEAR and reloadForm can
                // reuse the entered value after clearFields empties fldSSN.
                ssn = value;
                clearFields();
                // null means no stored application for this SSN; displayMenu then offers a new
                // form instead of a modify.
                form = CMSFormHelper.findEmploymentApplication(theAppMgr, value);
                if (form != null)
                    populateScreen();
                else
                    fldSSN.setText(value);
                enableFields(false);
                displayMenu();
                if (form == null)
                    theAppMgr.showErrorDlg(res.getString("Cannot find form."));
                // The prompt is shown again, so another SSN can be entered at any time.
                enterApplicantSSN();
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    private void enterApplicantSSN() {
        theAppMgr.setSingleEditArea(res.getString("Enter applicant SSN."), "SSN", MaskConstants.SSN_MASK);
    }

    /** Finds the loaded application again as stored, dropping changes not saved. */
    private void reloadForm() {
        try {
            // Looks up by the entered SSN. If nothing is found, form keeps the object it held.
            CMSEmploymentApplication stored = CMSFormHelper.findEmploymentApplication(theAppMgr, ssn);
            if (stored != null)
                form = stored;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /** <code>displayMenu</code> method. */
    private void displayMenu() {
        // The menu depends only on whether an application is loaded.
        if (form != null)
            theAppMgr.showMenu("modify_formonly", "MAIN", theOpr, 4);
        else
            theAppMgr.showMenu("new_formonly", "MAIN", theOpr, 4);
    }

    /**
     * Fills the screen from the loaded form. Each stored history, reference and relative gets a
     * panel of its own, read-only.
     */
    private void populateScreen() {
        fldSSN.setText(form.getSocialSecurityNumber());
        fldFirst.setText(form.getFirstName());
        fldMiddle.setText(form.getMiddleName());
        fldLast.setText(form.getLastName());
        fldAddress.setText(form.getAddress());
        fldCity.setText(form.getCity());
        fldState.setText(form.getState());
        fldZip.setText(form.getZipCode());
        fldHomePhone.setText(form.getHomePhoneNumber());
        fldDayPhone.setText(form.getDaytimePhone());
        // An age of 0 is shown blank, matching buildForm, which stores 0 for an empty field.
        fldAge.setText(form.getAge() > 0 ? String.valueOf(form.getAge()) : "");
        if (form.getPosition() != null)
            cboPosition.setSelectedItem(form.getPosition());
        fldStore.setText(form.getHiringStoreId());
        // Formatted with the same instance buildForm parses with, so a shown date reads back
        // unchanged.
        if (form.getAvailable() != null)
            fldAvailable.setText(dateFormat.format(form.getAvailable()));
        if (form.getSalaryRequirement() != null)
            fldSalary.setText(form.getSalaryRequirement().formattedStringValue());
        fldPrevStore.setText(form.getPreviousStoreEmployedId());
        fldEmergencyContact.setText(form.getEmergencyContact());
        fldEmergencyPhone.setText(form.getEmergencyPhone());
        fldLanguages.setText(form.getSecondLanguages());
        fldSkills.setText(form.getRelatedSkills());
        fldMilitary.setText(form.getHighestMilitaryRank());
        fldAccommodations.setText(form.getNecessaryAccommodations());
        fldConviction.setText(form.getReasonForPreviousConviction());
        fldAdditional.setText(form.getAdditonalInformation());
        chkFullTime.setSelected(form.isConsideringFullTime());
        chkPartTime.setSelected(form.isConsideringPartTime());
        chkTemporary.setSelected(form.isConsideringTemporary());
        chkLicense.setSelected(form.getValidStateDriversLicense());
        chkAble.setSelected(form.isAbleToPerformDuties());
        chkVerification.setSelected(form.isEmploymentVerificationValid());
        chkMoonlighting.setSelected(form.isMoonLighting());
        EmploymentHistory[] hists = form.getEmploymentHistories();
        EmploymentReference[] refs = form.getEmploymentReferences();
        RelatedEmployee[] rels = form.getRelatives();
        // Unlike resetPanels, no empty panel is added first, so panel i holds stored entry i.
        historyPanels.clear();
        referencePanels.clear();
        relativePanels.clear();
        pnlHistories.removeAll();
        pnlReferences.removeAll();
        pnlRelatives.removeAll();
        for (int i = 0; i < hists.length; i++)
            addHistoryPanel().populateScreen(hists[i]);
        for (int i = 0; i < refs.length; i++)
            addReferencePanel().populateScreen(refs[i]);
        for (int i = 0; i < rels.length; i++)
            addRelativePanel().populateScreen(rels[i]);
        // Set after the panels are built, so enableFields keeps exactly these panels read-only.
        // With 2 stored histories, ADD_EMPL_HIST adds panel index 2, which can be typed in.
        storedHistories = hists.length;
        storedReferences = refs.length;
        storedRelatives = rels.length;
        // Without stored entries of a kind, one empty panel is offered as on a new form.
        if (hists.length == 0)
            addHistoryPanel();
        if (refs.length == 0)
            addReferencePanel();
        if (rels.length == 0)
            addRelativePanel();
    }

    /**
     * Builds the application from the screen. A loaded application is updated in place; the
     * entries of the panels after its stored ones are added to it. A validation failure shows its
     * dialog and gives null.
     */
    private CMSEmploymentApplication buildForm() {
        boolean isNew = form == null;
        CMSEmploymentApplication app = isNew ? new CMSEmploymentApplication() : form;
        try {
            // Only the length is checked and dashes count toward it, so any nine-character entry
            // passes this test.
            if (fldSSN.getText().length() < 9) {
                theAppMgr.showErrorDlg(res.getString("A valid nine digit social security number (xxx-xx-xxxx) is required."));
                return null;
            }
            Date available = null;
            if (fldAvailable.getText().length() > 0) {
                try {
                    // Under the year window set in init, "06/15/05" parses as 15 June 2005.
                    available = dateFormat.parse(fldAvailable.getText());
                } catch (ParseException pe) {
                    // Focus moves to the field before the dialog, so the operator can correct the
                    // date straight away.
                    fldAvailable.requestFocus();
                    theAppMgr.showErrorDlg(res.getString("Unable to recognize this date.  Please correct or delete."));
                    return null;
                }
            }
            // The new entries are read before anything is set, so a refused entry leaves a loaded
            // form as it was. Panels left empty (no employer, reference or relative name) are not
            // added.
            Vector hists = new Vector();
            Vector refs = new Vector();
            Vector rels = new Vector();
            // Starts after the stored entries so they are not added twice. With 2 stored and 4
            // panels, only indices 2 and 3 are read.
            for (int i = storedHistories; i < historyPanels.size(); i++) {
                EmploymentHistoryPanel pnl = (EmploymentHistoryPanel)historyPanels.get(i);
                if (pnl.fldName.getText().trim().length() == 0)
                    continue;
                hists.add(pnl.getEmploymentHistory());
            }
            for (int i = storedReferences; i < referencePanels.size(); i++) {
                BusinessReferencePanel pnl = (BusinessReferencePanel)referencePanels.get(i);
                if (pnl.fldRefName.getText().trim().length() > 0)
                    refs.add(pnl.getEmploymentReference());
            }
            for (int i = storedRelatives; i < relativePanels.size(); i++) {
                RelatedEmployeePanel pnl = (RelatedEmployeePanel)relativePanels.get(i);
                if (pnl.fldName.getText().trim().length() > 0)
                    rels.add(pnl.getRelative());
            }
            // From here on a loaded form is changed in place; appButtonEvent reloads it if the
            // post does not succeed.
            app.setSocialSecurityNumber(fldSSN.getText());
            app.setFirstName(fldFirst.getText());
            app.setMiddleName(fldMiddle.getText());
            app.setLastName(fldLast.getText());
            app.setAddress(fldAddress.getText());
            app.setCity(fldCity.getText());
            app.setState(fldState.getText());
            app.setZipCode(fldZip.getText());
            app.setHomePhoneNumber(fldHomePhone.getText());
            app.setDaytimePhone(fldDayPhone.getText());
            // An empty field gives 0, which populateScreen shows blank again.
            app.setAge(fldAge.getText().length() > 0 ? Integer.parseInt(fldAge.getText()) : 0);
            Object position = cboPosition.getSelectedItem();
            // The "NONE" string or any other non-JobCode selection is stored as no position.
            app.setPosition(position instanceof JobCode ? (JobCode)position : null);
            app.setHiringStoreId(fldStore.getText());
            app.setAvailable(available);
            // An empty field stores no salary instead of a zero amount.
            app.setSalaryRequirement(fldSalary.getText().length() > 0 ? new ArmCurrency(fldSalary.getText()) : null);
            app.setPreviousStoreEmployedId(fldPrevStore.getText());
            app.setEmergencyContact(fldEmergencyContact.getText());
            app.setEmergencyPhone(fldEmergencyPhone.getText());
            app.setSecondLanguages(fldLanguages.getText());
            app.setRelatedSkills(fldSkills.getText());
            app.setHighestMilitaryRank(fldMilitary.getText());
            app.setNecessaryAccommodations(fldAccommodations.getText());
            app.setReasonForPreviousConviction(fldConviction.getText());
            app.setAdditonalInformation(fldAdditional.getText());
            app.setFullTime(chkFullTime.isSelected());
            app.setPartTime(chkPartTime.isSelected());
            app.setTemporary(chkTemporary.isSelected());
            app.setValidStateDriversLicense(chkLicense.isSelected());
            app.setAbleToPerformDuties(chkAble.isSelected());
            app.setEmploymentVerificationValid(chkVerification.isSelected());
            app.setMoonLighting(chkMoonlighting.isSelected());
            for (int i = 0; i < hists.size(); i++)
                app.addEmploymentHistory((EmploymentHistory)hists.get(i));
            for (int i = 0; i < refs.size(); i++)
                app.addEmploymentReference((EmploymentReference)refs.get(i));
            for (int i = 0; i < rels.size(); i++)
                app.addRelative((RelatedEmployee)rels.get(i));
            // The create date is set only on the first save, while the signed date is renewed on
            // every save.
            if (isNew)
                app.setCreateDate(new Date());
            app.setSignedDate(new Date());
            return app;
        } catch (BusinessRuleException bx) {
            CMSFocusManager.requestFocusFieldSupplyingInfo();
            theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
            return null;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            return null;
        }
    }

    /** Stores the application; once stored it is the loaded form. */
    private boolean postForm(CMSEmploymentApplication app) {
        if (app == null)
            return false;
        try {
            // On a false result form is not reassigned, so a new application is still not treated
            // as loaded.
            if (!CMSFormHelper.submitForm(theAppMgr, app))
                return false;
            // For a new application, this makes later saves update the same object in place.
            form = app;
            return true;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            return false;
        }
    }

    /** <code>pageDown</code> method. @param me MouseEvent */
    public void pageDown(MouseEvent me) {
        // Page movement is left entirely to the scroll pane.
        scrollPane.nextPage();
    }

    /** <code>pageUp</code> method. @param me MouseEvent */
    public void pageUp(MouseEvent me) {
        scrollPane.prevPage();
    }

    /**
     * Scroll view of the whole application, laid out top to bottom. Width follows the viewport,
     * height keeps its preferred size, so the scroll pane scrolls vertically.
     */
    private class ScrollingPanel extends JPanel implements Scrollable {
        public ScrollingPanel() {
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        }

        public Dimension getPreferredScrollableViewportSize() {
            return getPreferredSize();
        }

        /**
         * Unit and block scrolling use the same step, so an arrow click and a page click both move
         * the vertical distance set in jbInit.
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
}
