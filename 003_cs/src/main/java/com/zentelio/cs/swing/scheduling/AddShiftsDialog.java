/*
 * Modal dialog that collects one shift request at a time: a role, a count per day, a start and end
 * time, and which of the seven days from the schedule's begin date need the shift. Apply runs the
 * role, count and time verifiers and the day check, sets cancelled to OK_OPTION and hides the
 * dialog. The caller then reads the request through isShiftRequestedForDay, getStartTime,
 * getEndTime, getRole and getShiftCount. The same instance can be shown again for further
 * requests. Entries stay between showings unless Clear is pressed, and from the second showing on
 * Clear is visible and Cancel reads Close.
 */
package com.zentelio.cs.swing.scheduling;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.mask.TimeMask;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSInputVerifier;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSCheckBox;
import com.zentelio.cr.swing.bean.JCMSComboBox;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.scheduling.CMSRole;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.swing.model.ShiftsModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A dialog to collect new shift requests.  Shifts are created by indicating a role,
 * volume needed per day, and time slots (start/end) needed on certain days.
 * This dialog allows the user to create multiple (but related) shifts by setting the
 * times and days of shifts then hitting apply.
 * <br></br>
 * when the user is done indicating shifting needs, they can hit close which will
 * exit the dialog
 */
public class AddShiftsDialog extends JDialog {
	IApplicationManager theAppMgr;
	CMSSchedule schedule;
	JCMSLabel lblRole = new JCMSLabel();
	JCMSComboBox cboRole = new JCMSComboBox();
	JCMSLabel lblNumberPerShift = new JCMSLabel();
	JCMSTextField txtNumberPerShift = new JCMSTextField();
	/**
	 * Seven day checkboxes; index i stands for the schedule begin date plus i days, which is how
	 * getStartTime and getEndTime turn an index into a date.
	 */
	JCMSCheckBox[] chkNeedShiftOnDay = { new JCMSCheckBox(), new JCMSCheckBox(), new JCMSCheckBox(),
										 new JCMSCheckBox(), new JCMSCheckBox(), new JCMSCheckBox(), new JCMSCheckBox() };
	JCMSLabel lblShiftStart = new JCMSLabel();
	JCMSTextField txtShiftStart = new JCMSTextField();
	JCMSLabel lblShiftEnd = new JCMSLabel();
	JCMSTextField txtShiftEnd = new JCMSTextField();
	JButton btnApply;//accept a shift request
	JButton btnCancel;//exit dialog
	JButton btnClear;//reset the controls of the current shift request
	/**
	 * Holds JOptionPane.OK_OPTION only after a successful Apply; it is reset to CANCEL_OPTION each
	 * time the dialog is shown.
	 */
	int cancelled;
	/**
	 * Counts calls to setVisible, in either direction; setVisible uses it to switch the buttons
	 * after the first show and hide cycle.
	 */
	int iteration;
	ResourceBundle res;
	/**
	 * Scale factor applied to every preferred size; for example r = 1.5 makes the main panel 900
	 * by 525.
	 */
	double r  = CMSApplet.r;

	public AddShiftsDialog(CMSSchedule schedule, CMSRole[] roles) {
		super(CMSApplet.theAppMgr.getParentFrame(), true/*modal*/);
		res = ResourceManager.getResourceBundle();
		this.setTitle(res.getString("Add Shifts"));
		this.schedule = schedule;
		this.theAppMgr = CMSApplet.theAppMgr;
		// res and theAppMgr must already be set here, because jbInit reads both of them.
		try {
			this.jbInit();
			//add day headings to the checkboxes
			String[] dayHeading = ShiftsModel.getNormalizedDayHeading(schedule.getBeginDate());
			for (int i = 0; i < this.chkNeedShiftOnDay.length; i++) {
				BufferedReader br = new BufferedReader(new StringReader(dayHeading[i]));
				// These headings replace the "Day n" placeholder text set in jbInit, so dayHeading
				// needs at least seven entries.
				this.chkNeedShiftOnDay[i].setText(br.readLine());//only the first line of the heading
			}
			this.loadRoles(roles);
			this.resetPanel();
			this.pack();
			this.setResizable(false);
		} catch(Exception ex) {
			// Any setup failure is only printed, so the dialog can end up partly built.
			ex.printStackTrace();
		}
	}

	/**
	 * Builds a four-row grid: role and count, day checkboxes, start and end times, then the
	 * buttons.
	 */
	private void jbInit() throws Exception {
		JPanel pnlStartTime = new JPanel();
		pnlStartTime.setOpaque(false);
		JPanel pnlEndTime = new JPanel();
		pnlEndTime.setOpaque(false);
		JPanel pnlMain = new JPanel();
		JPanel pnlRole = new JPanel();
		pnlRole.setOpaque(false);
		JPanel pnlDaysForShift = new JPanel();
		pnlDaysForShift.setOpaque(false);
		JPanel pnlTimeOfShift = new JPanel();
		pnlTimeOfShift.setOpaque(false);
		JPanel pnlButtonHolder = new JPanel();
		pnlButtonHolder.setOpaque(false);
		JPanel pnlFiller = new JPanel();
		pnlFiller.setOpaque(false);
		pnlMain.setBackground(theAppMgr.getBackgroundColor());
		lblRole.setAppMgr(theAppMgr);
		cboRole.setAppMgr(theAppMgr);
		lblNumberPerShift.setAppMgr(theAppMgr);
		txtNumberPerShift.setAppMgr(theAppMgr);
		lblShiftStart.setAppMgr(theAppMgr);
		txtShiftStart.setAppMgr(theAppMgr);
		lblShiftEnd.setAppMgr(theAppMgr);
		txtShiftEnd.setAppMgr(theAppMgr);
		for (int i = 0; i < this.chkNeedShiftOnDay.length; i++) {
			this.chkNeedShiftOnDay[i].setAppMgr(theAppMgr);
		}
		lblRole.setText(res.getString("Type:"));
		lblNumberPerShift.setText(res.getString("Required/Day:"));
		for (int i = 0; i < chkNeedShiftOnDay.length; i++) {
			chkNeedShiftOnDay[i].setText("Day" + (i + 1));
		}
		lblShiftStart.setText(res.getString("Start:"));
		lblShiftEnd.setText(res.getString("End:"));
		pnlMain.setPreferredSize(new Dimension((int) (r * 600), (int) (r * 350)));
		pnlMain.setLayout(new GridLayout(4,1,5,10));
		pnlRole.setBorder(BorderFactory.createTitledBorder(res.getString("Role")));
		pnlDaysForShift.setBorder(BorderFactory.createTitledBorder(res.getString("Days for Shift")));
		pnlTimeOfShift.setBorder(BorderFactory.createTitledBorder(res.getString("Time of Shift")));
		btnApply = theAppMgr.getTheme().getDefaultBtn();
		btnApply.setText(res.getString("Apply"));
		btnApply.setMnemonic(res.getString("Mnemonic_Apply").charAt(0));
		btnApply.addActionListener(
			new java.awt.event.ActionListener() {
				 public void actionPerformed(java.awt.event.ActionEvent e) {
					 btnApply_actionPerformed(e);
				 }
			 }
		 );
		btnClear = theAppMgr.getTheme().getDefaultBtn();
		// Clear starts hidden; setVisible reveals it once the dialog has been shown and closed
		// once.
		btnClear.setVisible(false);
		btnClear.setText(res.getString("Clear"));
		btnClear.setMnemonic(res.getString("Mnemonic_Clear").charAt(0));
		btnClear.addActionListener(
			new java.awt.event.ActionListener() {
				 public void actionPerformed(java.awt.event.ActionEvent e) {
					 btnClear_actionPerformed(e);
				 }
			 }
		 );
		 btnCancel = theAppMgr.getTheme().getDefaultBtn();
		 btnCancel.setText(res.getString("Cancel"));
		 btnCancel.setMnemonic(res.getString("Mnemonic_Cancel").charAt(0));
		 btnCancel.addActionListener(
			new java.awt.event.ActionListener() {
				 public void actionPerformed(java.awt.event.ActionEvent e) {
					 btnCancel_actionPerformed(e);
				 }
			 }
		 );
		this.getContentPane().add(pnlMain, BorderLayout.CENTER);
		pnlMain.add(pnlRole);
		pnlMain.add(pnlDaysForShift);
		pnlMain.add(pnlTimeOfShift);
		pnlMain.add(pnlButtonHolder);
			pnlRole.add(lblRole);
			cboRole.setPreferredSize(new Dimension((int) (r * 300), (int) (r * 25)));
			pnlRole.add(cboRole);
			pnlRole.add(lblNumberPerShift);
			txtNumberPerShift.setPreferredSize(new Dimension((int) (r * 50), (int) (r * 25)));
			pnlRole.add(txtNumberPerShift);
			pnlDaysForShift.setLayout(new GridLayout());
			for (int i = 0; i < this.chkNeedShiftOnDay.length; i++) {
				pnlDaysForShift.add(chkNeedShiftOnDay[i]);
			}
			pnlStartTime.add(lblShiftStart);
			txtShiftStart.setPreferredSize(new Dimension((int) (r * 100), (int) (r * 25)));
			pnlStartTime.add(txtShiftStart);
			pnlEndTime.add(lblShiftEnd);
			txtShiftEnd.setPreferredSize(new Dimension((int) (r * 100), (int) (r * 25)));
			pnlEndTime.add(txtShiftEnd);
			pnlTimeOfShift.setLayout(new GridLayout());
			pnlTimeOfShift.add(pnlStartTime);
			pnlTimeOfShift.add(pnlEndTime);
			pnlButtonHolder.setLayout(new GridLayout());
			pnlButtonHolder.add(pnlFiller);
			pnlButtonHolder.add(btnClear);
			pnlButtonHolder.add(btnApply);
			pnlButtonHolder.add(btnCancel);
		this.txtShiftStart.setDocument(new TextFilter("0123456789:AMPamp", 8));
		this.txtShiftEnd.setDocument(new TextFilter("0123456789:AMPamp", 8));
		this.txtNumberPerShift.setDocument(new TextFilter("0123456789", 2));
		// Apply also calls these verifiers directly with a null argument, so each one reads its
		// field from the dialog rather than from the component it is passed.
		this.txtShiftStart.setVerifier(new ShiftStartVerifier());
		this.txtShiftEnd.setVerifier(new ShiftEndVerifier());
		this.txtNumberPerShift.setVerifier(new NumberPerShiftVerifier());
		this.cboRole.setVerifier(new RoleVerifier());
	}

	/**
	 * Each role is wrapped so that the combo box shows it as label-strength.
	 */
	private void loadRoles(CMSRole[] roles) {
		this.cboRole.removeAllItems();
		for (int i = 0; i < roles.length; i++) {
			this.cboRole.addItem(new RoleComboBoxWrapper(roles[i]));
		}
	}

	// override for center
	public void setVisible(boolean visible) {
		// Centering uses the current size, which is already set by the pack call in the
		// constructor. For example, a 1280-wide screen and a 600-wide dialog give x = 340.
		if (visible) {
			this.cancelled = JOptionPane.CANCEL_OPTION;
			// Centering code
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension d = toolkit.getScreenSize();
			this.setLocation((d.width - this.getSize().width) / 2, (d.height - this.getSize().height) / 2);
		}
		// The dialog is modal, so showing it blocks here until Apply or Cancel hides it.
		super.setVisible(visible);
		// Trace of the first use: Apply calls setVisible(false), which moves iteration from 0 to 1
		// without a change. The outer setVisible(true) then resumes, sees 1, reveals Clear and
		// relabels Cancel for every later showing.
		if (this.iteration++ > 0) {
			this.btnClear.setVisible(true);
			this.btnCancel.setText(res.getString("Close"));
			this.btnCancel.setMnemonic(res.getString("Mnemonic_Close").charAt(0));
		}
	}

	private void btnApply_actionPerformed(ActionEvent e) {
		// The chain stops at the first failing check, so the user sees only one error. The time
		// and count verifiers also rewrite their fields into normalized text, and the getters read
		// that text afterwards.
		if ( this.txtShiftStart.getVerifier().verify(null) && 
			 this.txtShiftEnd.getVerifier().verify(null) &&
			 this.txtNumberPerShift.getVerifier().verify(null) &&
			 this.cboRole.getVerifier().verify(null) &&
			 this.verifyDaysForShift() ) {
			this.cancelled = JOptionPane.OK_OPTION;
			this.setVisible(false);
		}
	}

	private void btnCancel_actionPerformed(ActionEvent e) {
		this.cancelled = JOptionPane.CANCEL_OPTION;
		this.setVisible(false);
	}

	private void btnClear_actionPerformed(ActionEvent e) {
		this.resetPanel();
	}

    private void resetPanel() {
		// An index of -1 leaves no role selected, so RoleVerifier rejects Apply until a role is
		// picked; the count defaults to 1.
		this.cboRole.setSelectedIndex(-1);
		this.txtNumberPerShift.setText("1");
		this.txtShiftStart.setText("");
		this.txtShiftEnd.setText("");
		for (int i = 0; i < this.chkNeedShiftOnDay.length; i++) {
			this.chkNeedShiftOnDay[i].setSelected(false);
		}
	}

	/**
	 * At least one day must be checked; otherwise an error is shown and Apply is refused.
	 */
	private boolean verifyDaysForShift() {
		for (int i = 0; i < this.chkNeedShiftOnDay.length; i++) {
			if (this.chkNeedShiftOnDay[i].isSelected()) {
				return true;
			}
		}
		this.theAppMgr.showErrorDlg(this.res.getString("You must check on at least one day to schedule this shift"));
		return false;
	}

	private class ShiftStartVerifier extends CMSInputVerifier {
		/**
		 * A blank field is refused with focus and a message. Otherwise TimeMask either returns
		 * edited text, which replaces what was typed so getStartTime parses it, or returns null,
		 * which refuses the input.
		 */
		public boolean verify(JComponent input) {
			if (AddShiftsDialog.this.txtShiftStart.getText().length() == 0) {
				AddShiftsDialog.this.txtShiftStart.requestFocus();
				AddShiftsDialog.this.theAppMgr.showErrorDlg(AddShiftsDialog.this.res.getString("You must provide a start time"));
				return false;
			}
			TimeMask mask = new TimeMask();
			String editedTime = (String) mask.validateMask(AddShiftsDialog.this.theAppMgr, AddShiftsDialog.this.txtShiftStart.getText());
			if (editedTime == null) {
				return false;
			}
			AddShiftsDialog.this.txtShiftStart.setText(editedTime);
			return true;
		}
	}

	private class ShiftEndVerifier extends CMSInputVerifier {
		/**
		 * Same checks as the start verifier, applied to the end field, whose edited text
		 * getEndTime parses.
		 */
		public boolean verify(JComponent input) {
			if (AddShiftsDialog.this.txtShiftEnd.getText().length() == 0) {
				AddShiftsDialog.this.txtShiftEnd.requestFocus();
				AddShiftsDialog.this.theAppMgr.showErrorDlg(AddShiftsDialog.this.res.getString("You must provide an end time"));
				return false;
			}
			TimeMask mask = new TimeMask();
			String editedTime = (String) mask.validateMask(AddShiftsDialog.this.theAppMgr, AddShiftsDialog.this.txtShiftEnd.getText());
			if (editedTime == null) {
				return false;
			}
			AddShiftsDialog.this.txtShiftEnd.setText(editedTime);
			return true;
		}
	}

	private class NumberPerShiftVerifier extends CMSInputVerifier {
		public boolean verify(JComponent input) {
			if (AddShiftsDialog.this.txtNumberPerShift.getText().length() == 0) {
				AddShiftsDialog.this.txtNumberPerShift.requestFocus();
				AddShiftsDialog.this.theAppMgr.showErrorDlg(AddShiftsDialog.this.res.getString("You must provide the count of this shift you want per day"));
				return false;
			}
			try {
				// Parsing and writing the number back strips leading zeros; for example, "07"
				// becomes "7". A value of 0 passes this check.
				AddShiftsDialog.this.txtNumberPerShift.setText(new Integer(Integer.parseInt(AddShiftsDialog.this.txtNumberPerShift.getText())).toString());
			} catch (NumberFormatException e) {
				AddShiftsDialog.this.theAppMgr.showErrorDlg(AddShiftsDialog.this.res.getString("The shift count must be a valid number"));
				return false;
			}
			return true;
		}
	}

	private class RoleVerifier extends CMSInputVerifier {
		public boolean verify(JComponent input) {
			// No selection means index -1, which is the state resetPanel leaves.
			if (AddShiftsDialog.this.cboRole.getSelectedIndex() < 0) {
				AddShiftsDialog.this.cboRole.requestFocus();
				AddShiftsDialog.this.theAppMgr.showErrorDlg(AddShiftsDialog.this.res.getString("You must indicate the type of the shift you want to add"));
				return false;
			}
			return true;
		}
	}

	/**
	 * day must be 0 to 6; any other index goes past the checkbox array.
	 */
	public boolean isShiftRequestedForDay(int day) {
		return this.chkNeedShiftOnDay[day].isSelected();
	}
	
	/**
	 * Returns null for an unchecked day. Otherwise it takes the schedule begin date plus day days
	 * and sets the clock time from the start field through SchedulingApplet.setCalendarTime.
	 */
	public Date getStartTime(int day) {
		if (!this.chkNeedShiftOnDay[day].isSelected()) {
			return null;//this day was not selected
		}
		Calendar beg = Calendar.getInstance();
		beg.setTime(schedule.getBeginDate());
		beg.add(Calendar.DATE, day);//move up from day 1 to day x
		SchedulingApplet.setCalendarTime(beg, this.txtShiftStart.getText());
		return beg.getTime();
	}

	public Date getEndTime(int day) {
		if (!this.chkNeedShiftOnDay[day].isSelected()) {
			return null;//this day was not selected
		}
		Calendar beg = Calendar.getInstance();
		beg.setTime(schedule.getBeginDate());
		beg.add(Calendar.DATE, day);//move up from day 1 to day x
		SchedulingApplet.setCalendarTime(beg, this.txtShiftEnd.getText());
		// A clock end earlier than the start means an overnight shift. For example, start 10:00 PM
		// and end 6:00 AM on day 3 give an end of 6:00 AM on day 4. Equal times leave the end
		// equal to the start.
		if (this.getStartTime(day).after(beg.getTime())) {//if the end time on the clock is before the start time then it implies the following day so move up a day
			beg.add(Calendar.DATE, 1);
		}
		return beg.getTime();
	}

	/**
	 * Only valid after a successful Apply; with nothing selected, getSelectedItem gives null and
	 * dereferencing role fails.
	 */
	public CMSRole getRole() {
		return ((RoleComboBoxWrapper) this.cboRole.getSelectedItem()).role;
	}

	public int getShiftCount() {
		// Depends on NumberPerShiftVerifier having left digits in the field; blank text would
		// throw NumberFormatException.
		return Integer.parseInt(this.txtNumberPerShift.getText());
	}

	/**
	 * Pairs a role with its combo box text; equality compares role label and strength, not the
	 * wrapper itself.
	 */
	private class RoleComboBoxWrapper {
		CMSRole role;
		public RoleComboBoxWrapper(CMSRole role) {
			this.role = role;
		}
		public String toString() {
			// For example, a role labelled Cashier with strength 2 displays as Cashier-2.
			return this.role.getRoleLabel() + "-" + this.role.getRoleStrength();
		}
		public boolean equals(Object anObject) {
			if (anObject instanceof RoleComboBoxWrapper && 
				this.role.getRoleLabel().equals(((RoleComboBoxWrapper) anObject).role.getRoleLabel()) &&
				this.role.getRoleStrength().equals(((RoleComboBoxWrapper) anObject).role.getRoleStrength())) {
				return true;
			}
			return false;
		}
	}

}
