/*
 * Collects a recurring availability request in a modal dialog: which of seven consecutive days it
 * applies to, a time window, and a reason. The constructor builds the layout, finds the first
 * seven-day range the schedule rules accept, labels the day boxes from it, then fills the time
 * choices. The time combo fills the start and end fields, and Apply runs both time verifiers and a
 * day check before hiding the dialog. Afterwards callers read each day index through
 * isRequestForDay, getStartTime, getEndTime and getReason; the dates are offsets from that
 * schedule's begin date.
 */
package com.zentelio.cs.swing.scheduling;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.mask.TimeMask;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSInputVerifier;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSCheckBox;
import com.zentelio.cr.swing.bean.JCMSComboBox;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.swing.model.ShiftsModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AddAvailDialog extends JDialog {
	
	
	/**
	 * One box per day starting at the schedule begin date; index i means begin date plus i days,
	 * which getStartTime and getEndTime rely on.
	 */
	JCMSCheckBox[]	chkAddToDay	= {	new JCMSCheckBox(),
			new JCMSCheckBox(),
			new JCMSCheckBox(),
			new JCMSCheckBox(),
			new JCMSCheckBox(),
			new JCMSCheckBox(),
			new JCMSCheckBox()};

	
	
	JCMSLabel 		lblTime	= new JCMSLabel("Specify Time");
	JCMSComboBox	cboTime = new JCMSComboBox();

	JCMSLabel lblStart = new JCMSLabel("Start");
	JCMSTextField txtStart = new JCMSTextField();
	JCMSLabel lblEnd = new JCMSLabel("End");
	JCMSTextField txtEnd = new JCMSTextField();

	JCMSTextArea txtReason = new JCMSTextArea();

	
	JButton	btnApply, btnCancel, btnClear;
	
	/**
	 * cancelled is 0 after a passing Apply and 2 after Cancel or whenever the dialog is shown;
	 * iteration counts setVisible calls and drives the button change in setVisible.
	 */
	int cancelled, iteration;
	ResourceBundle res = ResourceManager.getResourceBundle();
    /**
     * Multiplier for the preferred sizes set in jbInit.
     */
    double scale = CMSApplet.r;
	int mode;
	public static final int NOT_AVAILABLE_MODE = 0;
	public static final int PREFERED_AVAILABLE_MODE = 1;
	IApplicationManager theAppMgr;
	/**
	 * Created by getLegalScheduleBeginDate during construction; its begin date anchors every date
	 * the getters return.
	 */
	CMSSchedule	schedule;
	
	
	public AddAvailDialog(int mode) {
		super(CMSApplet.theAppMgr.getParentFrame(), true);
		this.mode = mode;
		// In the shown code, mode only chooses the title.
		this.setTitle(mode == NOT_AVAILABLE_MODE ? res.getString("Add re-ocurring NOT available times") :
								res.getString("Add re-ocurring PREFERED available times"));
		theAppMgr = CMSApplet.theAppMgr;
		try {
		    jbInit();

		    // Each heading may span several lines; only the first line becomes the check box text.
		    String[]	dayHeading =  ShiftsModel.getNormalizedDayHeading(getLegalScheduleBeginDate());
		    for (int i=0;i<chkAddToDay.length;i++) {
		    	BufferedReader	br = new BufferedReader(new StringReader(dayHeading[i]));
		    	chkAddToDay[i].setText(br.readLine());
		    }

		    loadCboTime();
			// Runs after the combo is filled so that index 0 exists to be selected.
			resetPanel();
			this.pack();
		    setResizable(false);
		}
		catch(Exception ex) {
			// Any failure during setup is printed and swallowed, so the dialog may come up partly
			// built.
			ex.printStackTrace();
		}
	}


	private void loadCboTime() {
		cboTime.addItem(res.getString("AM Only"));
		cboTime.addItem(res.getString("PM Only"));
		cboTime.addItem(res.getString("All Day"));
		cboTime.addItem(res.getString("Specify Time"));
		
	}

	/**
	 * Tries the range today to today plus 6 days; if the schedule rejects it with a
	 * BusinessRuleException, both ends move a day later and it retries, with no limit on attempts.
	 * Example: if today's range is refused and tomorrow's accepted, the second pass returns the
	 * begin date the schedule derives from tomorrow's range.
	 */
	private Date getLegalScheduleBeginDate() {
		schedule = new CMSSchedule();

		Calendar	cal = Calendar.getInstance();
		cal.setTime(new Date());
		while (true) {
			try {
				
				Calendar	endCal = Calendar.getInstance();
				endCal.setTime(cal.getTime());
				endCal.add(Calendar.DATE, 6);

				schedule.setTimeRange(cal.getTime(),endCal.getTime());

				return schedule.getBeginDate();
			}
			catch(BusinessRuleException bre) {
				System.out.println("BRE: "+bre.getMessage());

				// Add a day
				cal.add(Calendar.DATE, 1);
			}
			
			
		}

	}
	
	
	private void jbInit() throws Exception {
	    txtStart.setVerifier(new StartVerifier());
	    txtEnd.setVerifier(new EndVerifier());

	    // Limits the characters accepted to digits, colon and A, M, P in either case; the
	    // verifiers still check the time format.
	    txtStart.setDocument(new TextFilter("0123456789:AMPamp", 8));
	    txtEnd.setDocument(new TextFilter("0123456789:AMPamp", 8));

	    // Each selection change rewrites the start and end fields through cboTimeChanged.
	    cboTime.addItemListener(new java.awt.event.ItemListener() {
	      public void itemStateChanged(ItemEvent e) {
	        cboTimeChanged();
	      }
	    });

		
		btnApply = theAppMgr.getTheme().getDefaultBtn();
		btnApply.setText(res.getString("Apply"));
		btnApply.setMnemonic(res.getString("Mnemonic_Apply").charAt(0));
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnApply_actionPerformed(e);
			}
		});


		btnClear = theAppMgr.getTheme().getDefaultBtn();
		// Hidden for the first showing; setVisible reveals it once the dialog has been closed.
		btnClear.setVisible(false);
		btnClear.setText(res.getString("Clear"));
		btnClear.setMnemonic(res.getString("Mnemonic_Clear").charAt(0));
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnClear_actionPerformed(e);
			}
		});


		btnCancel = theAppMgr.getTheme().getDefaultBtn();
		btnCancel.setText(res.getString("Cancel"));
		btnCancel.setMnemonic(res.getString("Mnemonic_Cancel").charAt(0));
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancel_actionPerformed(e);
			}
		});

		txtReason.setAppMgr(theAppMgr);
		lblTime.setAppMgr(theAppMgr);
		cboTime.setAppMgr(theAppMgr);

		lblStart.setAppMgr(theAppMgr);
		lblStart.setFont(new Font(lblStart.getFont().getName(), Font.BOLD, lblStart.getFont().getSize()));
		txtStart.setAppMgr(theAppMgr);

		lblEnd.setAppMgr(theAppMgr);
		lblEnd.setFont(new Font(lblEnd.getFont().getName(), Font.BOLD, lblEnd.getFont().getSize()));
		txtEnd.setAppMgr(theAppMgr);


		JPanel pnlMain = new JPanel();
		pnlMain.setBackground(theAppMgr.getBackgroundColor());
		JPanel	pnlAddToDay = new JPanel();
		pnlAddToDay.setBorder(javax.swing.BorderFactory.createTitledBorder(res.getString("Add To Days")));
		for (int i=0;i<chkAddToDay.length;i++)
			chkAddToDay[i].setAppMgr(theAppMgr);
		pnlAddToDay.setLayout(new GridLayout());
		for (int i=0;i<chkAddToDay.length;i++)
			pnlAddToDay.add(chkAddToDay[i]);
		
		
		JPanel	pnlTime = new JPanel();
		pnlTime.setBorder(javax.swing.BorderFactory.createTitledBorder(res.getString("Specify Time of Day")));

		txtStart.setPreferredSize(new java.awt.Dimension((int)(scale * 100), (int)(scale * 35)));
		txtEnd.setPreferredSize(new java.awt.Dimension((int)(scale * 100), (int)(scale * 35)));

		JPanel	pnlCboTime = new JPanel();
		pnlCboTime.setOpaque(false);
		pnlCboTime.add(cboTime);
		JPanel	pnlStartTime = new JPanel();
		pnlStartTime.setOpaque(false);
		pnlStartTime.add(lblStart);
		pnlStartTime.add(txtStart);
		JPanel	pnlEndTime = new JPanel();
		pnlEndTime.setOpaque(false);
		pnlEndTime.add(lblEnd);
		pnlEndTime.add(txtEnd);
		pnlTime.setLayout(new GridLayout());
		pnlTime.add(pnlCboTime);
		pnlTime.add(pnlStartTime);
		pnlTime.add(pnlEndTime);

		
		JPanel pnlFiller = new JPanel();
		pnlFiller.setOpaque(false);

		JPanel	pnlButtonHolder = new JPanel();
		pnlButtonHolder.setOpaque(false);
		pnlFiller.setOpaque(false);

		pnlButtonHolder.setLayout(new GridLayout());

		pnlButtonHolder.add(pnlFiller);
		pnlButtonHolder.add(btnClear);
		pnlButtonHolder.add(btnApply);
		pnlButtonHolder.add(btnCancel);

		pnlButtonHolder.setLayout(new GridLayout());

		pnlButtonHolder.add(pnlFiller);
		pnlButtonHolder.add(btnClear);
		pnlButtonHolder.add(btnApply);
		pnlButtonHolder.add(btnCancel);

		JPanel	pnlReason = new JPanel();
		pnlReason.setBorder(javax.swing.BorderFactory.createTitledBorder(res.getString("Reason")));
		txtReason.setPreferredSize(new java.awt.Dimension((int)(scale * 500), (int)(scale * 55)));
		pnlReason.add(txtReason);
		txtReason.setEnabled(true);
		txtReason.setEditable(true);


		// Four rows, top to bottom: time, days, reason, buttons.
		pnlMain.setLayout(new GridLayout(4,1,5,10));
		getContentPane().add(pnlMain, BorderLayout.CENTER);

		pnlAddToDay.setOpaque(false);
		pnlTime.setOpaque(false);
		pnlReason.setOpaque(false);
		pnlMain.add(pnlTime);
		pnlMain.add(pnlAddToDay);
		pnlMain.add(pnlReason);
		pnlMain.add(pnlButtonHolder);


	}
	
	
	
	
	/**
	 * Centers on screen and resets cancelled to 2 before showing, so any close other than a
	 * passing Apply leaves it at 2.
	 */
	public void setVisible(boolean b) {
		if (b) {
			cancelled = 2;
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension d = tk.getScreenSize();
			this.setLocation((d.width - this.getSize().width)/2, (d.height - this.getSize().height)/2);
		}
		
		super.setVisible(b);	
				// The dialog is modal, so showing blocks until it is hidden. Example: first show,
				// then Apply: the inner setVisible(false) moves iteration from 0 to 1 with no
				// change, then the returning show moves it from 1 to 2, revealing Clear and
				// renaming Cancel to Close for later showings.
				if (iteration++ > 0) {
				btnClear.setVisible(true);
				btnCancel.setText(res.getString("Close"));
				btnCancel.setMnemonic(res.getString("Mnemonic_Close").charAt(0));
			}
		
	}
	
	
	private void btnApply_actionPerformed(ActionEvent e) {
		// Checks run in order and stop at the first failure, each showing its own message. The
		// verifiers ignore their argument and read the fields directly, so null is passed. Start
		// goes first so its text is already edited when EndVerifier compares against it.
		if (txtStart.getVerifier().verify(null) && txtEnd.getVerifier().verify(null) && verifyDaysForAvail()) {
			cancelled = 0;
			setVisible(false);
			}
	}

	/**
	 * Returns true at the first checked box; with none checked it shows an error and returns
	 * false.
	 */
	private boolean verifyDaysForAvail() {
		for (int i=0;i<chkAddToDay.length;i++) 
			if (chkAddToDay[i].isSelected())
				return true;

		theAppMgr.showErrorDlg(res.getString("You must check on at least one day"));
		return false;
	}


	private void btnCancel_actionPerformed(ActionEvent e) {
		cancelled = 2;
		setVisible(false);
	}

	private void btnClear_actionPerformed(ActionEvent e) {
		resetPanel();
	}

	/**
	 * Selecting index 0 restores the AM-only times through the combo listener when the selection
	 * changes; the time fields are not cleared here.
	 */
	private void resetPanel() {
		cboTime.setSelectedIndex(0);
		txtReason.setText("");
		for (int i=0; i<chkAddToDay.length; i++) {
			chkAddToDay[i].setSelected(false);
		}
	}
	
	
	/**
	 * Same check as verifyDaysForAvail, with a different message.
	 */
	private boolean verifyAddToDay() {
		for (int i=0; i<chkAddToDay.length; i++)
			if (chkAddToDay[i].isSelected())
				return true;

		theAppMgr.showErrorDlg(res.getString("You must check on at least one day apply thie availability request to"));
		return false;
	}

	// ************ Input Verification

	private class StartVerifier extends CMSInputVerifier {
		/**
		 * Empty text fails with a message. Otherwise TimeMask returns either the edited time,
		 * which replaces the field text, or null, in which case focus goes back to the field and
		 * no further message is shown here.
		 */
		public boolean verify(JComponent input) {
			if (txtStart.getText().length() == 0) {
				txtStart.requestFocus();
				theAppMgr.showErrorDlg(res.getString("You must provide a start time"));
				return false;
			}
			TimeMask mask = new TimeMask();
			String editedTime = (String) mask.validateMask(theAppMgr, txtStart.getText());
			if (editedTime == null) {
				txtStart.requestFocus();
				return false;
			}

			txtStart.setText(editedTime);
			return true;
		}
	}

	private class EndVerifier extends CMSInputVerifier {
		public boolean verify(JComponent input) {
			if (txtEnd.getText().length() == 0) {
				txtEnd.requestFocus();
				theAppMgr.showErrorDlg(res.getString("You must provide an end time"));
				return false;
			}

			TimeMask mask = new TimeMask();
			String editedTime = (String) mask.validateMask(theAppMgr, txtEnd.getText());
			if (editedTime == null) {
				txtEnd.requestFocus();
				return false;
			}
			txtEnd.setText(editedTime);

			// Compares the edited texts as strings, so equal times fail: with the AM Only values,
			// '11:59' against '00:00' passes, while '09:00' against '09:00' is rejected.
			if (txtEnd.getText().compareTo(txtStart.getText()) <= 0) {
				theAppMgr.showErrorDlg(res.getString("End time must be after begin time"));
				txtEnd.requestFocus();
				return false;
			}
			return true;
		}
	}
	
	

	/**
	 * Returns null for an unchecked day. Otherwise it returns the schedule begin date moved
	 * forward by day days, with the time of day set from the start field through
	 * SchedulingApplet.setCalendarTime. Example: day 2 with a Monday begin date gives Wednesday at
	 * the start time.
	 */
	public Date getStartTime(int day) {
		if (!chkAddToDay[day].isSelected())
				return null;
		Calendar	beg = Calendar.getInstance();
		beg.setTime(schedule.getBeginDate());
		beg.add(Calendar.DATE, day);
		SchedulingApplet.setCalendarTime(beg, txtStart.getText());
		return beg.getTime();
		
	}

	
	/**
	 * Builds the end the same way. If the start is after that end, the end moves one day later so
	 * the window crosses midnight. getStartTime is not null here because the day was checked
	 * above.
	 */
	public Date getEndTime(int day) {
		if (!chkAddToDay[day].isSelected())
			return null;
		Calendar	beg = Calendar.getInstance();
		beg.setTime(schedule.getBeginDate());
		beg.add(Calendar.DATE, day);
		SchedulingApplet.setCalendarTime(beg, txtEnd.getText());
		
		// Check if need to go to next day
		if (getStartTime(day).after(beg.getTime()))
			beg.add(Calendar.DATE, 1);
		return beg.getTime();
	}
	

	
	
	
    /**
     * day indexes the seven boxes, 0 to 6; any other value throws ArrayIndexOutOfBoundsException.
     */
    public boolean isRequestForDay(int day) {
    	return chkAddToDay[day].isSelected();
    }
		

	public String getReason() {
		return txtReason.getText();
	}

	
	/**
	 * Index 3 (Specify Time) enables the fields with a full-day default. Indexes 0 to 2 fill fixed
	 * windows and disable editing: 00:00-11:59, 12:00-23:59 and 00:00-23:59.
	 */
	public void cboTimeChanged() {
      if (cboTime.getSelectedIndex() == 3) {
        txtStart.setEnabled(true);
        txtStart.setText("00:00");
        txtEnd.setEnabled(true);
        txtEnd.setText("23:59");
        txtStart.requestFocus();
        // Deferred with invokeLater so the selection is applied after the focus request is
        // handled.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            txtStart.setSelectionStart(0);
            txtStart.setSelectionEnd(txtStart.getText().length() - 1);
            txtStart.setCaretPosition(0);
          }
        });
      } else if (cboTime.getSelectedIndex() == 0) {
        txtStart.setEnabled(false);
        txtStart.setText("00:00");
        txtEnd.setEnabled(false);
        txtEnd.setText("11:59");
      } else if (cboTime.getSelectedIndex() == 1) {
        txtStart.setEnabled(false);
        txtStart.setText("12:00");
        txtEnd.setEnabled(false);
        txtEnd.setText("23:59");
      } else if (cboTime.getSelectedIndex() == 2) {
        txtStart.setEnabled(false);
        txtStart.setText("00:00");
        txtEnd.setEnabled(false);
        txtEnd.setText("23:59");
      }
	}
	

}
