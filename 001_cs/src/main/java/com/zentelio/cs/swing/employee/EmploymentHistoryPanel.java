/*
 * A bordered Swing form for one previous job: employer, address, hire and leave dates, title,
 * supervisor, salary, duties, reason for leaving, an employment-type radio group and a may-contact
 * checkbox. The constructor builds the layout through jbInit and then disables every input, so a
 * caller has to enable the panel before anyone can type. setAppMgr must be called before display
 * to apply the manager's background colour and hand the manager to each text component.
 * getEmploymentHistory copies the screen into a new EmploymentHistory and populateScreen copies
 * one back. Both use EmploymentApplicationApplet.dateFormat, so a date shown by populateScreen
 * parses again on the next read, and clear empties the form between entries.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.forms.EmploymentHistory;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.text.ParseException;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class EmploymentHistoryPanel extends JPanel {

  /**
   * Position of this panel among several history panels, used only for the border title. Values
   * above 1 add ": n" to it, so 0 from the no-argument constructor and 1 both give the plain
   * title.
   */
  private int number;
  JCheckBox chkContact = new JCheckBox();
  JRadioButton rdoPartTime = new JRadioButton();
  JRadioButton rdoFullTime = new JRadioButton();
  JRadioButton rdoTemp = new JRadioButton();
  JRadioButton rdoDefault = new JRadioButton();
  JCMSTextField fldDateLeft = new JCMSTextField();
  JCMSTextField fldType = new JCMSTextField();
  JCMSTextField fldSalary = new JCMSTextField();
  JCMSTextField fldSupervisor = new JCMSTextField();
  JCMSTextField fldZip = new JCMSTextField();
  JCMSTextArea txtDuties = new JCMSTextArea();
  JCMSTextField fldTitle = new JCMSTextField();
  JCMSTextField fldName = new JCMSTextField();
  JCMSTextArea txtReason = new JCMSTextArea();
  JCMSTextField fldState = new JCMSTextField();
  JCMSTextField fldSupPhone = new JCMSTextField();
  JCMSTextField fldCity = new JCMSTextField();
  JCMSTextField fldDateHired = new JCMSTextField();
  JCMSTextField fldAddress = new JCMSTextField();
  /**
   * Holds the checkbox and the three type buttons. Its fixed 150×120 size (before scaling) makes
   * its own flow layout stack them instead of spreading them across one row.
   */
  JPanel pnlButtons = new JPanel();

  /**
   * Uses number 0, which gives an unnumbered border title.
   */
  public EmploymentHistoryPanel() {
    this(0);
  }

  /**
   * Field initializers have already created every component, so the overridden setEnabled called
   * here can reach all of them. An exception from jbInit is only printed, which can leave a partly
   * built panel that is still returned to the caller.
   */
  public EmploymentHistoryPanel(int number) {
    this.number = number;
    try {
      jbInit();
      this.setEnabled(false);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Labels and scroll panes are locals, so after this returns only the input components and
   * pnlButtons can be reached through fields.
   */
  void jbInit() throws Exception {
    JCMSLabel lblLeft = new JCMSLabel();
    JCMSLabel lblEmployer = new JCMSLabel();
    JCMSLabel lblHired = new JCMSLabel();
    JCMSLabel lblState = new JCMSLabel();
    JCMSLabel lblDuties = new JCMSLabel();
    JCMSLabel lblPositionTitle = new JCMSLabel();
    JCMSLabel lblCity = new JCMSLabel();
    JCMSLabel lblSupPhone = new JCMSLabel();
    JCMSLabel lblReason = new JCMSLabel();
    JCMSLabel lblZip = new JCMSLabel();
    JCMSLabel lblHistorySalary = new JCMSLabel();
    JCMSLabel lblSup = new JCMSLabel();
    JCMSLabel lblBusiness = new JCMSLabel();
    JCMSLabel lblAddress = new JCMSLabel();
    JScrollPane paneDuties = new JScrollPane();
    JScrollPane paneReason = new JScrollPane();
    ResourceBundle res = ResourceManager.getResourceBundle();
    // For example, number 3 gives a title ending in ": 3", while 0 or 1 gives none.
    String sNumber = (number > 1) ? ": " + number : "";
    this.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("EMPLOYMENT HISTORY") + sNumber));
    // Each TextFilter below is built from the characters listed for its field: digits and '.' for
    // salary, digits and '/' for both dates, digits alone for zip, and digits with "()-" for the
    // supervisor phone.
    final String numbers = "0123456789";
    fldSalary.setDocument(new TextFilter(numbers + "."));
    lblHired.setText(res.getString("Date Hired") + ":");
    lblHired.setVerticalAlignment(SwingConstants.BOTTOM);
    fldDateLeft.setDocument(new TextFilter(numbers + "/"));
    lblEmployer.setText(res.getString("Name of Employer") + ":");
    lblLeft.setVerticalAlignment(SwingConstants.BOTTOM);
    lblLeft.setText(res.getString("Date Left") + ":");
    chkContact.setText(res.getString("May We Contact?"));
    lblState.setText(res.getString("State") + ":");
    lblState.setVerticalAlignment(SwingConstants.BOTTOM);
    lblDuties.setText(res.getString("Description of Duties") + ":");
    lblDuties.setVerticalAlignment(SwingConstants.BOTTOM);
    lblPositionTitle.setText(res.getString("Title") + ":");
    lblPositionTitle.setVerticalAlignment(SwingConstants.BOTTOM);
    lblCity.setText(res.getString("City") + ":");
    lblCity.setVerticalAlignment(SwingConstants.BOTTOM);
    lblSupPhone.setText(res.getString("Phone Number") + ":");
    lblSupPhone.setVerticalAlignment(SwingConstants.BOTTOM);
    fldZip.setDocument(new TextFilter(numbers));
    lblReason.setText(res.getString("Reason For Leaving") + ":");
    lblReason.setVerticalAlignment(SwingConstants.BOTTOM);
    lblZip.setText(res.getString("Zip Code") + ":");
    lblZip.setVerticalAlignment(SwingConstants.BOTTOM);
    lblHistorySalary.setText(res.getString("Last Salary") + ":");
    lblHistorySalary.setVerticalAlignment(SwingConstants.BOTTOM);
    lblSup.setText(res.getString("Name and Title of Supervisor") + ":");
    lblSup.setVerticalAlignment(SwingConstants.BOTTOM);
    lblBusiness.setText(res.getString("Type of Business") + ":");
    fldSupPhone.setDocument(new TextFilter(numbers + "()-"));
    fldDateHired.setDocument(new TextFilter(numbers + "/"));
    // Makes Tab go from the address field straight to the city field.
    fldAddress.setNextFocusableComponent(fldCity);
    lblAddress.setVerticalAlignment(SwingConstants.BOTTOM);
    lblAddress.setText(res.getString("Address") + ":");
    // Grouping makes full time, part time and temporary exclusive, so getEmploymentHistory sees at
    // most one of them selected.
    ButtonGroup grp = new ButtonGroup();
    rdoFullTime.setText(res.getString("Full Time"));
    grp.add(rdoFullTime);
    rdoPartTime.setText(res.getString("Part Time"));
    grp.add(rdoPartTime);
    rdoTemp.setText(res.getString("Temporary"));
    grp.add(rdoTemp);
    // never shown; selecting it clears the visible choices
    grp.add(rdoDefault);
    // Every size and gap is multiplied by this shared scale factor and truncated to int. For
    // example, r = 1.5 turns the 530×545 panel into 795×817, since 817.5 is cut to 817.
    double r = CMSApplet.r;
    // A left-aligned flow layout wraps components in the order they are added. These preferred
    // widths decide which label and field share a row, so changing a width or the add order below
    // can push a field onto another row.
    this.setLayout(new FlowLayout(FlowLayout.LEFT, (int)(5 * r), (int)(5 * r)));
    this.setPreferredSize(new Dimension((int)(530 * r), (int)(545 * r)));
    lblAddress.setPreferredSize(new Dimension((int)(485 * r), (int)(25 * r)));
    rdoFullTime.setPreferredSize(new Dimension((int)(140 * r), (int)(25 * r)));
    rdoPartTime.setPreferredSize(new Dimension((int)(140 * r), (int)(25 * r)));
    rdoTemp.setPreferredSize(new Dimension((int)(140 * r), (int)(25 * r)));
    lblZip.setPreferredSize(new Dimension((int)(200 * r), (int)(25 * r)));
    lblHistorySalary.setPreferredSize(new Dimension((int)(500 * r), (int)(25 * r)));
    lblSup.setPreferredSize(new Dimension((int)(310 * r), (int)(25 * r)));
    lblBusiness.setPreferredSize(new Dimension((int)(250 * r), (int)(20 * r)));
    paneDuties.setPreferredSize(new Dimension((int)(170 * r), (int)(120 * r)));
    fldState.setPreferredSize(new Dimension((int)(75 * r), (int)(30 * r)));
    fldSupPhone.setPreferredSize(new Dimension((int)(160 * r), (int)(30 * r)));
    fldCity.setPreferredSize(new Dimension((int)(200 * r), (int)(30 * r)));
    fldDateHired.setPreferredSize(new Dimension((int)(125 * r), (int)(30 * r)));
    fldAddress.setPreferredSize(new Dimension((int)(485 * r), (int)(30 * r)));
    paneReason.setPreferredSize(new Dimension((int)(170 * r), (int)(120 * r)));
    fldSalary.setPreferredSize(new Dimension((int)(150 * r), (int)(30 * r)));
    lblHired.setPreferredSize(new Dimension((int)(125 * r), (int)(25 * r)));
    fldType.setPreferredSize(new Dimension((int)(250 * r), (int)(30 * r)));
    fldDateLeft.setPreferredSize(new Dimension((int)(125 * r), (int)(30 * r)));
    lblEmployer.setPreferredSize(new Dimension((int)(250 * r), (int)(20 * r)));
    lblLeft.setPreferredSize(new Dimension((int)(125 * r), (int)(25 * r)));
    chkContact.setPreferredSize(new Dimension((int)(140 * r), (int)(25 * r)));
    fldSupervisor.setPreferredSize(new Dimension((int)(310 * r), (int)(30 * r)));
    lblState.setPreferredSize(new Dimension((int)(75 * r), (int)(25 * r)));
    lblDuties.setPreferredSize(new Dimension((int)(170 * r), (int)(25 * r)));
    lblPositionTitle.setPreferredSize(new Dimension((int)(200 * r), (int)(25 * r)));
    lblCity.setPreferredSize(new Dimension((int)(200 * r), (int)(25 * r)));
    lblSupPhone.setPreferredSize(new Dimension((int)(160 * r), (int)(25 * r)));
    fldZip.setPreferredSize(new Dimension((int)(200 * r), (int)(30 * r)));
    pnlButtons.setPreferredSize(new Dimension((int)(150 * r), (int)(120 * r)));
    fldTitle.setPreferredSize(new Dimension((int)(225 * r), (int)(30 * r)));
    fldName.setPreferredSize(new Dimension((int)(250 * r), (int)(30 * r)));
    lblReason.setPreferredSize(new Dimension((int)(170 * r), (int)(25 * r)));
    // Labels are added a row ahead of their fields, for example the employer and business labels
    // and then fldName and fldType. That way each label sits above the field with the same width.
    this.add(lblEmployer, null);
    this.add(lblBusiness, null);
    this.add(fldName, null);
    this.add(fldType, null);
    this.add(lblAddress, null);
    this.add(fldAddress, null);
    this.add(lblCity, null);
    this.add(lblState, null);
    this.add(lblZip, null);
    this.add(fldCity, null);
    this.add(fldState, null);
    this.add(fldZip, null);
    this.add(lblHired, null);
    this.add(lblLeft, null);
    this.add(lblPositionTitle, null);
    this.add(fldDateHired, null);
    this.add(fldDateLeft, null);
    this.add(fldTitle, null);
    this.add(lblSup, null);
    this.add(lblSupPhone, null);
    this.add(fldSupervisor, null);
    this.add(fldSupPhone, null);
    this.add(lblHistorySalary, null);
    this.add(fldSalary, null);
    this.add(lblDuties, null);
    this.add(lblReason, null);
    // pnlButtons goes in just before the duties and reason scroll panes, so it is placed ahead of
    // them in the same flow.
    this.add(pnlButtons, null);
    pnlButtons.add(chkContact, null);
    pnlButtons.add(rdoFullTime, null);
    pnlButtons.add(rdoPartTime, null);
    pnlButtons.add(rdoTemp, null);
    this.add(paneDuties, null);
    this.add(paneReason, null);
    // The text areas live inside the scroll-pane viewports, so long text scrolls within the fixed
    // 170×120 boxes instead of growing the panel.
    paneReason.getViewport().add(txtReason, null);
    paneDuties.getViewport().add(txtDuties, null);
  }

  /**
   * The checkbox, the radio buttons and pnlButtons get the background explicitly, because they
   * would otherwise paint their own default colour over the panel's. A null manager fails at
   * getBackgroundColor before any component changes.
   */
  public void setAppMgr(IApplicationManager theAppMgr) {
    Color bgColor = theAppMgr.getBackgroundColor();
    this.setBackground(bgColor);
    this.chkContact.setBackground(bgColor);
    this.rdoPartTime.setBackground(bgColor);
    this.pnlButtons.setBackground(bgColor);
    this.rdoFullTime.setBackground(bgColor);
    this.rdoTemp.setBackground(bgColor);
    this.fldSalary.setAppMgr(theAppMgr);
    this.fldType.setAppMgr(theAppMgr);
    this.fldZip.setAppMgr(theAppMgr);
    this.txtDuties.setAppMgr(theAppMgr);
    this.fldTitle.setAppMgr(theAppMgr);
    this.fldName.setAppMgr(theAppMgr);
    this.txtReason.setAppMgr(theAppMgr);
    this.fldState.setAppMgr(theAppMgr);
    this.fldSupPhone.setAppMgr(theAppMgr);
    this.fldCity.setAppMgr(theAppMgr);
    this.fldDateHired.setAppMgr(theAppMgr);
    this.fldAddress.setAppMgr(theAppMgr);
    this.fldDateLeft.setAppMgr(theAppMgr);
    this.fldSupervisor.setAppMgr(theAppMgr);
  }

  /**
   * Selecting the hidden rdoDefault is what empties the visible type choice. A later
   * getEmploymentHistory then reports type -1.
   */
  public void clear() {
    rdoDefault.setSelected(true);
    chkContact.setSelected(false);
    fldDateLeft.setText("");
    fldType.setText("");
    fldSalary.setText("");
    fldSupervisor.setText("");
    fldZip.setText("");
    txtDuties.setText("");
    fldTitle.setText("");
    fldName.setText("");
    txtReason.setText("");
    fldState.setText("");
    fldSupPhone.setText("");
    fldCity.setText("");
    fldDateHired.setText("");
    fldAddress.setText("");
  }

  /**
   * Overrides JPanel.setEnabled without calling super, so only the inputs change and the panel's
   * own enabled flag stays as it was. Labels and rdoDefault are not touched.
   */
  public void setEnabled(boolean enabled) {
    rdoFullTime.setEnabled(enabled);
    rdoPartTime.setEnabled(enabled);
    rdoTemp.setEnabled(enabled);
    chkContact.setEnabled(enabled);
    fldDateLeft.setEnabled(enabled);
    fldType.setEnabled(enabled);
    fldSalary.setEnabled(enabled);
    fldSupervisor.setEnabled(enabled);
    fldZip.setEnabled(enabled);
    txtDuties.setEnabled(enabled);
    fldTitle.setEnabled(enabled);
    fldName.setEnabled(enabled);
    txtReason.setEnabled(enabled);
    fldState.setEnabled(enabled);
    fldSupPhone.setEnabled(enabled);
    fldCity.setEnabled(enabled);
    fldDateHired.setEnabled(enabled);
    fldAddress.setEnabled(enabled);
  }

  /**
   * Builds a new EmploymentHistory from the current text. Date and salary parse failures are
   * printed, and that property is then not set; a date typed but not recognized throws a
   * BusinessRuleException instead. A BusinessRuleException from a setter propagates to the caller.
   */
  public EmploymentHistory getEmploymentHistory() throws BusinessRuleException {
    EmploymentHistory hist = new EmploymentHistory();
    hist.setAddress(fldAddress.getText());
    // Codes match populateScreen: 0 full time, 1 part time, 2 temporary. When none of the visible
    // buttons is selected, as after clear, the code stays -1, which populateScreen shows as none.
    int type = -1;
    // The three checks are independent, but the button group allows only one selected button, so
    // their order cannot change the result.
    if (rdoFullTime.isSelected()) {
      type = 0;
    }
    if (rdoPartTime.isSelected()) {
      type = 1;
    }
    if (rdoTemp.isSelected()) {
      type = 2;
    }
    hist.setEmployment(type);
    hist.setMayContact(chkContact.isSelected());
    try {
      // Text the shared dateFormat cannot parse raises ParseException. setLeaveDate is then
      // skipped and the error printed; unless the field is empty, the entry is refused.
      Date leave = EmploymentApplicationApplet.dateFormat.parse(fldDateLeft.getText());
      hist.setLeaveDate(leave);
    }
    catch(ParseException pe) {
      System.out.println("EmploymentHistoryPanel.getEmploymentHistory()->" + pe);
      if (fldDateLeft.getText().length() > 0)
        throw new BusinessRuleException("Unable to recognize this date.  Please correct or delete.");
    }
    hist.setTypeBusiness(fldType.getText());
    try {
      // A CurrencyException only leaves the salary unset. Unlike the two dates, bad salary text
      // never blocks the entry.
      hist.setSalary(new ArmCurrency(fldSalary.getText()));
    }
    catch(CurrencyException ce) {
      System.out.println("EmploymentHistoryPanel.getEmploymentHistory()->" + ce);
    }
    hist.setSupervisor(fldSupervisor.getText());
    hist.setZip(fldZip.getText());
    hist.setDuties(txtDuties.getText());
    hist.setEmployer(fldName.getText());
    hist.setReasonLeft(txtReason.getText());
    hist.setState(fldState.getText());
    hist.setPhoneNumber(fldSupPhone.getText());
    hist.setTitle(fldTitle.getText());
    hist.setCity(fldCity.getText());
    try {
      // The hire date is parsed last, so a bad hire date throws after every other setter has run.
      // The partly filled object is never returned to the caller.
      Date hired = EmploymentApplicationApplet.dateFormat.parse(fldDateHired.getText());
      hist.setHireDate(hired);
    }
    catch(ParseException pe) {
      System.out.println("EmploymentHistoryPanel.getEmploymentHistory()->" + pe);
      if (fldDateHired.getText().length() > 0)
        throw new BusinessRuleException("Unable to recognize this date.  Please correct or delete.");
    }
    return hist;
  }

  /**
   * The leave date, hire date and salary fields are written only when the entry holds a value.
   * Without a clear first, a previous entry's text stays in those fields. The other fields are
   * always overwritten.
   */
  public void populateScreen(EmploymentHistory hist) {
    int type = hist.getEmployment();
    switch(type) {
      case 0:
        rdoFullTime.setSelected(true);
        break;
      case 1:
        rdoPartTime.setSelected(true);
        break;
      case 2:
        rdoTemp.setSelected(true);
        break;
      // Any code outside 0 to 2, including the -1 written for no selection, selects the hidden
      // button, so no visible type is shown.
      default:
        rdoDefault.setSelected(true);
        break;
    }
    chkContact.setSelected(hist.getMayContact());
    if (hist.getLeaveDate()!= null)
      fldDateLeft.setText(EmploymentApplicationApplet.dateFormat.format(hist.getLeaveDate()));
    fldType.setText(hist.getTypeBusiness());
    if (hist.getSalary() != null)
      fldSalary.setText(hist.getSalary().formattedStringValue());
    fldSupervisor.setText(hist.getSupervisor());
    fldZip.setText(hist.getZip());
    txtDuties.setText(hist.getDuties());
    fldTitle.setText(hist.getTitle());
    fldName.setText(hist.getEmployer());
    txtReason.setText(hist.getReasonLeft());
    fldState.setText(hist.getState());
    fldSupPhone.setText(hist.getPhoneNumber());
    fldCity.setText(hist.getCity());
    if (hist.getHireDate() != null)
      fldDateHired.setText(EmploymentApplicationApplet.dateFormat.format(hist.getHireDate()));
    fldAddress.setText(hist.getAddress());
  }
}
