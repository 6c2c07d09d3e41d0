/*
 * Builds a table comparing each store employee's scheduled shifts with the clock-ins and
 * clock-outs on their timecard, for the store schedule that overlaps today. start() finds the
 * schedule, loadShiftVariances() pairs timecard clocks into time ranges and matches them to
 * shifts, and populateScreen() sorts the resulting ShiftVarianceStruct rows into the paged table
 * model. ShiftVarianceRenderer turns one row object into the text of each column, and
 * getReportElements() calls that same renderer so the printout matches the screen. The fields
 * schedule, shiftVariances and sortType are shared by these steps, and sortType must be set before
 * populateScreen() sorts.
 */
package com.zentelio.cs.swing.report;

import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.swing.report.Reportable;
import com.zentelio.cr.swing.report.SimpleReportPrinter;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.scheduling.CMSScheduleHelper;
import com.zentelio.cs.scheduling.CMSShift;
import com.zentelio.cs.scheduling.CMSTimeRange;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.timecard.CMSTimecardHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

public class ScheduledVsActualReportApplet extends CMSApplet implements Reportable {

	/**
	 * Each row added to this model is one whole ShiftVarianceStruct, and the renderer picks the
	 * field shown in each of these eight columns.
	 */
	ScrollableTableModel model = new ScrollableTableModel(new String[]{"Name", "Scheduled In", "Actual In", "Variance", "Scheduled Out", "Actual Out", "Variance", "Break Time"});
	CMSSchedule schedule;	
	/**
	 * Rows built by loadShiftVariances(): one per scheduled shift plus one per clock range matched
	 * to no shift, and an empty array when there is no schedule.
	 */
	ShiftVarianceStruct[] shiftVariances;	
	JCMSTable tbl = new JCMSTable(model, 35);
	/** <code>JLabel</code> for the title of the display */
	JCMSLabel lblTitle = new JCMSLabel();
	/**
	 * Read by ShiftVarianceStruct.compareTo, so it decides the order Arrays.sort gives in
	 * populateScreen(); start() sets it to SORT_TYPE_EMPLOYEE.
	 */
	int sortType;
	public final static int SORT_TYPE_EMPLOYEE = 0;
	public final static int SORT_TYPE_DATE =1;
	
	/**
	 * Initializes the applet
	 */
	public void init() {
		try {
			// Errors while building the GUI are only printed, so the remaining layout steps are
			// skipped but the applet still starts.
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Initialize the GUI components of the applet.
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		// Panels for the main screen
		JPanel pnlCntr = new JPanel();
		JPanel pnlWest = new JPanel();
		JPanel pnlEast = new JPanel();
		JPanel pnlNorth = new JPanel();
		JPanel pnlSouth = new JPanel();
		BorderLayout borderLayout1 = new BorderLayout();
		
		pnlCntr.setLayout(borderLayout1);
		pnlCntr.setBackground(theAppMgr.getBackgroundColor());
		this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);
		this.getContentPane().add(pnlWest, BorderLayout.WEST);
		this.getContentPane().add(pnlEast, BorderLayout.EAST);
		this.getContentPane().add(pnlNorth, BorderLayout.NORTH);
		this.getContentPane().add(pnlCntr, BorderLayout.CENTER);
		pnlCntr.add(tbl, BorderLayout.CENTER);
		// The header is added to the NORTH slot by hand because the table is not inside a scroll
		// pane, which would otherwise show it.
		pnlCntr.add(tbl.getTableHeader(), BorderLayout.NORTH);
		pnlNorth.add(lblTitle, null);
		lblTitle.setHorizontalAlignment(JLabel.CENTER);
		lblTitle.setFont(theAppMgr.getTheme().getHeaderFont());
		pnlNorth.setBackground(theAppMgr.getBackgroundColor());
		pnlSouth.setBackground(theAppMgr.getBackgroundColor());
		pnlEast.setBackground(theAppMgr.getBackgroundColor());
		pnlWest.setBackground(theAppMgr.getBackgroundColor());
		tbl.setAppMgr(theAppMgr);
		lblTitle.setPreferredSize(new Dimension((int) (250.0 * r), (int) (25.0 * r)));
		pnlNorth.setPreferredSize(new Dimension((int) (10.0 * r), (int) (35.0 * r)));
		pnlSouth.setPreferredSize(new Dimension((int) (10.0 * r), (int) (20.0 * r)));
		pnlEast.setPreferredSize(new Dimension((int) (20.0 * r), (int) (10.0 * r)));
		pnlWest.setPreferredSize(new Dimension((int) (20.0 * r), (int) (10.0 * r)));
		pnlCntr.setPreferredSize(new Dimension((int) (20.0 * r), (int) (10.0 * r)));
		// Each resize recomputes how many rows fit, so the page size of the model follows the
		// table height.
		tbl.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				tbl_componentResized(e);
			}
		});
		tbl.setDefaultRenderer(Object.class, new ShiftVarianceRenderer());
	}

	/**
	 * Runs when the applet is started.
	 */
	public void start() {
		try {
			// Old rows are cleared first so a failed load leaves an empty table instead of stale
			// data.
			model.clear();
			theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
			theAppMgr.showMenu("print_only", theOpr, 6);
			// Today's date is passed as both start and end, so the schedule chosen is one that
			// covers the current day.
			getSchedule(new Date());
			// Set after loading and before populateScreen(), whose sort reads it.
			sortType = SORT_TYPE_EMPLOYEE;
			populateScreen();
		}
		catch (Exception e) {
			theAppMgr.showExceptionDlg(e);
		}
	}

	void getSchedule(Date date) throws Exception{
		CMSSchedule[] schedules;
		// Finds schedules overlapping the one-day range; when several are found only the first is
		// used, and none leaves schedule null.
		schedules = CMSScheduleHelper.findByStoreAndOverlapDateRange(theAppMgr, (CMSStore)theStore, date, date);
		if (schedules.length > 0)
			schedule = schedules[0];
		else
			schedule = null;
		// Runs even when no schedule was found, so shiftVariances is reset to an empty array
		// rather than kept from an earlier load.
		loadShiftVariances();	
	}
	
	void loadShiftVariances() throws Exception{
		
		if (schedule == null) {
			shiftVariances = new ShiftVarianceStruct[0];
		} else {
			ArrayList buildShiftVariancesList = new ArrayList();
			
			// Every employee of the store is examined, including those with no shifts, who get
			// rows only for their clock ranges.
			CMSEmployee[] employees = CMSEmployeeHelper.findByStore(theAppMgr, (CMSStore)theStore);
			//For each employee...
			for (int i=0; i<employees.length;i++){
				//Get the timecard clock-ins and clock-outs
				// Timecards are found by the date their week ends on.
				EmployeeTimecard timecard = CMSTimecardHelper.findTimecard(theAppMgr, employees[i],FiscalDate.computeWeekEndingDate(schedule.getBeginDate()));
				// Clocks are taken in the order the timecard returns them and are treated as
				// alternating in, out, in, out.
				TransactionTimecard[] clocks = (TransactionTimecard[]) timecard.getTimeInOut().toArray(new TransactionTimecard[0]);
				Date clockInStamp;
				Date clockOutStamp;
				ArrayList clockTimeRanges = new ArrayList();
				//Convert the clock-ins and clock-outs into ranges
				for (int j=0; j<clocks.length; j++)	{
					clockInStamp = clocks[j].getRoundedTimeStamp();
					// This second increment consumes the clock-out, so each pass takes two
					// entries; with three clocks the first two make one range and the third, a
					// clock-in with no clock-out, is dropped.
					j++;
					if (j < clocks.length) {
						clockOutStamp = clocks[j].getRoundedTimeStamp();
						CMSTimeRange clockPair = new CMSTimeRange();
						clockPair.setTimeRange(clockInStamp, clockOutStamp);
						clockTimeRanges.add(clockPair);
					}
				}
				
					
				//Get the employee's shifts
				Shift[] shifts = schedule.getShiftsScheduled(employees[i].getId());
				
				//For each shift
				for (int j=0; j<shifts.length; j++) {
					//Find all clocks that fall in the shift range
					TimeRange[] clocksAssociatedWithShift = TimeRange.getRangesCrossingRange(shifts[j].getTimeRange(), (TimeRange[]) clockTimeRanges.toArray(new TimeRange[0]));
					
					//Sort the clocks (first clock-in is first, last clock-out is last record)
					Arrays.sort(clocksAssociatedWithShift);
					
					// A struct is made for every shift, matched or not; a shift with no clocks
					// keeps null actual times and variances, which render as blank cells, and zero
					// break minutes.
					ShiftVarianceStruct variance = new ShiftVarianceStruct();
					variance.shift = (CMSShift) shifts[j];
					variance.employee = employees[i];
						
					if (clocksAssociatedWithShift.length != 0) {
						//Assign the actual in and out time
						TimeRange clockInForShift = clocksAssociatedWithShift[0];
						variance.actualIn = clockInForShift.getBeginTime();
						// After the sort the first range gives the actual in and the last the
						// actual out, so a shift with several punches counts from first punch to
						// last.
						TimeRange clockOutForShift = clocksAssociatedWithShift[clocksAssociatedWithShift.length - 1];
						variance.actualOut = clockOutForShift.getEndTime();
						// Minutes from the scheduled time to the actual one: in at 7:15 for 7:00 gives 15.
						variance.varianceIn = new Integer((int) ((variance.actualIn.getTime() - shifts[j].getTimeRange().getBeginTime().getTime()) / 60000));
						// Same calculation for leaving: out at 16:50 for a 17:00 end gives -10;
						// the long division truncates toward zero, so leaving 30 seconds early
						// gives 0.
						variance.varianceOut = new Integer((int) ((variance.actualOut.getTime() - shifts[j].getTimeRange().getEndTime().getTime()) / 60000));
			
						//If there was more than one clock associated with the shift...
						if (clocksAssociatedWithShift.length > 1) {
							// Breaks are the gaps between one range's end and the next range's
							// start, added up over all ranges of the shift.
							Date previousClockOut = clocksAssociatedWithShift[0].getEndTime();
							//Go through all the clocks (except the first) counting the break times
							for (int k=1; k<clocksAssociatedWithShift.length; k++) {
								// Example: ranges 9:00 to 12:00 and 12:30 to 17:00 give a gap of
								// 1,800,000 ms, which becomes 30 minutes added to breakMinutes.
								float delta = clocksAssociatedWithShift[k].getBeginTime().getTime() - previousClockOut.getTime();
								int deltaMinutes = (int) (((delta/1000)/60));
								variance.breakMinutes += deltaMinutes;
								previousClockOut = clocksAssociatedWithShift[k].getEndTime();
							}
						}
						
					}
					buildShiftVariancesList.add(variance);
					// Matched ranges are taken out of the list so a later shift cannot claim them
					// and they are not listed again as unmatched clocks below.
					clockTimeRanges.removeAll(Arrays.asList(clocksAssociatedWithShift));
				}
				//For all unlinked clocks, associate a variance with it
				for (int j=0; j<clockTimeRanges.size(); j++) {

					// Ranges left after all shifts become rows with no shift, so their scheduled
					// and variance columns stay blank and they sort by their actual in time.
					ShiftVarianceStruct variance = new ShiftVarianceStruct();
					variance.employee = employees[i];
					variance.actualIn = ((TimeRange) clockTimeRanges.get(j)).getBeginTime() ;
					variance.actualOut = ((TimeRange) clockTimeRanges.get(j)).getEndTime();					
					buildShiftVariancesList.add(variance);
				}
			}
			// Rows from all employees go into one array; ordering is left to populateScreen().
			shiftVariances = (ShiftVarianceStruct[]) buildShiftVariancesList.toArray(new ShiftVarianceStruct[0]);
			
		}
	}	
	private void populateScreen() {
		
		// Sorting uses ShiftVarianceStruct.compareTo with the current sortType.
		Arrays.sort(shiftVariances);
		model.clear();
		for (int i=0; i<shiftVariances.length; i++) {
				model.addRow(shiftVariances[i]);
		}
		SimpleDateFormat displayDate =
			new SimpleDateFormat(res.getString("MM/d/yyyy"));
		// With no schedule the title is blank instead of reading the begin date of a null
		// schedule.
		lblTitle.setText(schedule == null ? "" :
			"Scheduled Vs Actual Hours for Week Beginning: "
				+ displayDate.format(schedule.getBeginDate()));
				tbl.repaint();
	}

	void tbl_componentResized(ComponentEvent e) {
		// Integer division drops a partly visible row: a table 400 pixels high with 40-pixel rows
		// shows 10 rows per page, and 410 pixels still gives 10.
		model.setRowsShown(tbl.getHeight() / tbl.getRowHeight());
		tbl.repaint();
	}
	
	/**
	 * Runs when the applet is stopped.
	 */
	public void stop() {
	}

	/**
	 * Returns the applet name, which is used by the results dlg.
	 * @return String
	 */
	public String getScreenName() {
		return res.getString("Scheduled Vs Actual");
	}

	/**
	 * Gets the version number associated with this applet.
	 * @return The Version String
	 */
	public String getVersion() {
		return "$Revision: 1.1.1.1 $";
	}

	/**
	 * Runs when a button is pressed.
	 * @param anEvent event that occured
	 */
	public void appButtonEvent(CMSActionEvent anEvent) {

		String sAction = anEvent.getActionCommand();
			
		// Only the PRINT command is handled; any other action is ignored.
		if (sAction.equals("PRINT")) {
			if (model.getRowCount() == 0) {
				// There is nothing to print
				theAppMgr.showErrorDlg(res.getString("There is no data to print."));
			} else {
				// This applet is passed as the Reportable the printer works from.
				SimpleReportPrinter reportPrinter = new SimpleReportPrinter(this);
				reportPrinter.print();
			}
			return;
		}

	}//End appButtonEvent()
	

	/*Scrolls to the next page of the scrollable table model and shows the current page number*/
	public void pageDown(MouseEvent e) {
		model.nextPage();
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}

	/*Scrolls to the previous page of the scrollable table model and shows the current page number */
	public void pageUp(MouseEvent e) {
		model.prevPage();
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}
	
	/**
	 * One table row: a shift with the clock times matched to it, or an unmatched clock range with
	 * shift null. varianceIn and varianceOut stay null when no clock matched, so the renderer
	 * leaves them blank; breakMinutes starts at zero.
	 */
	public class ShiftVarianceStruct implements Comparable{
		CMSEmployee employee;
		CMSShift shift;
		Date actualIn;
		Integer varianceIn;
		Date actualOut;
		Integer varianceOut;
		int breakMinutes;
		public int compareTo(Object compareToO) throws ClassCastException{
			Date dateThis;
			Date dateCompareTo;
			
			ShiftVarianceStruct compareTo = (ShiftVarianceStruct) compareToO;
			// Under employee sorting, rows of different employees compare by the employees' own
			// ordering with the argument first, which reverses it, so employees come out in
			// descending order. Rows of the same employee, or any rows under SORT_TYPE_DATE, fall
			// through to the date comparison.
			if ((sortType == SORT_TYPE_EMPLOYEE) && (!compareTo.employee.equals(employee)))
				return compareTo.employee.compareTo(employee);
				
			// Rows with a shift compare by the scheduled start, unmatched clock rows by their
			// actual in time.
			if (compareTo.shift == null)
				dateCompareTo = compareTo.actualIn;
			else
				dateCompareTo = compareTo.shift.getTimeRange().getBeginTime();
			
			if (shift == null)
				dateThis = actualIn;
			else
				dateThis = shift.getTimeRange().getBeginTime();
			
			// The argument's date is compared against this one, so later dates sort first: a shift
			// starting Tuesday comes before one starting Monday.
			return dateCompareTo.compareTo(dateThis);
		}
	}

	public class ShiftVarianceRenderer extends JTextArea implements TableCellRenderer {
		/**
		 * Dates are shown on two lines, the weekday from dayFormat above the month, day and time
		 * from dateTimeFormat; both patterns are read through res.
		 */
		SimpleDateFormat dayFormat = new SimpleDateFormat(res.getString("EEEEEEEEEEEEE"));
		SimpleDateFormat dateTimeFormat = new SimpleDateFormat(res.getString("MM/d hh:mm"));
		
		public ShiftVarianceRenderer() {
			setFont(theAppMgr.getTheme().getLabelFont());	
		}

		/**
		 * One JTextArea is reused for every cell, so each case sets its text; value is cast to the
		 * whole row struct whatever the column.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
			Date scheduledIn;
			Date scheduledOut;
			ShiftVarianceStruct shiftVariance;
			shiftVariance = (ShiftVarianceStruct) value;
			switch (column){
				// Name: first and optional middle name, then the last name on a second line.
				case 0:
					//Name
					setText(shiftVariance.employee.getFirstName()
							+ (shiftVariance.employee.getMiddleName() == null ? "" : " " + shiftVariance.employee.getMiddleName())
							+ "\n" + shiftVariance.employee.getLastName());
					break;
				case 1:
					//Scheduled In
					if (shiftVariance.shift == null) 
						setText("");
					else {
						scheduledIn = shiftVariance.shift.getTimeRange().getBeginTime();
						setText(dayFormat.format(scheduledIn) + "\n" + dateTimeFormat.format(scheduledIn));
					}
					break;
				case 2:
					//Actual In
					if (shiftVariance.actualIn == null) 
						setText("");
					else 
						setText(dayFormat.format(shiftVariance.actualIn) + "\n" + dateTimeFormat.format(shiftVariance.actualIn));
					break;
					
				case 3:
					//Variance In
					if (shiftVariance.varianceIn == null) 
						setText("");
					else
						setText(shiftVariance.varianceIn.toString());
					break;
				case 4:
					//Scheduled Out
					if (shiftVariance.shift == null) 
						setText("");
					else {
						scheduledOut = shiftVariance.shift.getTimeRange().getEndTime();
						setText(dayFormat.format(scheduledOut) + "\n" + dateTimeFormat.format(scheduledOut));
					}
					break;					
				case 5:
					//Actual Out
					if (shiftVariance.actualOut == null) 
						setText("");
					else 
						setText(dayFormat.format(shiftVariance.actualOut) + "\n" + dateTimeFormat.format(shiftVariance.actualOut));
					break;
					
				case 6:
					//Variance Out
					if (shiftVariance.varianceOut == null) 
						setText("");
					else
						setText(shiftVariance.varianceOut.toString());
					break;
				// Break minutes always show a number, 0 when the shift had no gaps or no clocks.
				case 7:
					//Break
					setText(Integer.toString(shiftVariance.breakMinutes));
			}
			return this;
		}
	}
	

	
	/**
	 * This walks every row in the model, not only the page on screen, and gives each cell the
	 * text the table's renderer shows for it, on one line.
	 */
	public String[][] getReportElements() {
		String[][] reportElements;
		int width, length;
		
		width = model.getColumnCount();
		length = model.getAllRows().size();
		reportElements = new String[length][width];
		for (int i=0; i<length; i++) {
			for (int j=0; j<width; j++) {
				// The renderer is called with row index i and no selection or focus; its text is
				// read back and line breaks become spaces, so a name prints as first and last on
				// one line.
				reportElements[i][j] = ((JTextArea)tbl.getDefaultRenderer(Object.class).getTableCellRendererComponent(tbl, model.getAbsoluteValueAt(i,j), false, false, i, j)).getText().replace('\n', ' ');
			}
		}
		
		return reportElements;
	}
	
	public double[] getReportColumnWidths() {
		return null;
	}
	
	public String[] getReportHeadings() {
		// Headings come from the model's column names, so the printout has the same eight headings
		// as the screen, including two both named Variance.
		String[] columnNames = new String[model.getColumnCount()];
		for (int i=0; i<model.getColumnCount(); i++)
			columnNames[i] = model.getColumnName(i);
		return columnNames;
	}
	
	public String[] getReportTotals() {
		return null;
	}
	
	public String getReportTitle() {
		// The report title is whatever populateScreen() last put in the label, empty when no
		// schedule was found.
		return lblTitle.getText();
	}
	
	public int[] getReportColumnAlignments() {
		return null;
	}
}
