package com.zentelio.cs.swing.report;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.swing.report.Reportable;
import com.zentelio.cr.swing.report.SimpleReportPrinter;
import com.zentelio.cr.txnposter.TxnTypeSummary;
import com.zentelio.cr.util.INIFile;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.store.CMSStore;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import com.zentelio.cs.swing.mask.CMSMaskConstants;

/**
 * Shows net totals by transaction type for one date, for the whole store or for one operator. The
 * rows are one per type in TRANS_TYPES order, then the summed reductions, then tax, then regional
 * tax when the store uses it.
 */
public class NetTransactionTotalsReportApplet extends CMSApplet implements Reportable
{
	// data table model
	NetTransactionTotalsReportModel model = new NetTransactionTotalsReportModel();
	JCMSTable tbl = new JCMSTable(model, 35);
	JCMSLabel lblTitle = new JCMSLabel();
	Date date;
	CMSEmployee opr;
	private String transTypes;
	private INIFile file;
	private boolean isStoreView;

	public void init()
	{
		try
		{
			jbInit();
			// Get list of transaction type descriptions and codes from pos.cfg.
			// This will be used to look up summaries in the Hashtable returned by the method called
			// in populateAppropriateScreen().
			file = new INIFile(FileMgr.getLocalFile("config", "pos.cfg"), true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		JPanel pnlCntr = new JPanel();
		JPanel pnlWest = new JPanel();
		JPanel pnlEast = new JPanel();
		JPanel pnlNorth = new JPanel();
		JPanel pnlSouth = new JPanel();
		BorderLayout borderLayout1 = new BorderLayout();

		pnlCntr.setLayout(borderLayout1);
		pnlCntr.setBackground(theAppMgr.getBackgroundColor());
		getContentPane().add(pnlSouth, BorderLayout.SOUTH);
		getContentPane().add(pnlWest, BorderLayout.WEST);
		getContentPane().add(pnlEast, BorderLayout.EAST);
		getContentPane().add(pnlNorth, BorderLayout.NORTH);
		getContentPane().add(pnlCntr, BorderLayout.CENTER);
		pnlCntr.add(tbl, BorderLayout.CENTER);
		pnlCntr.add(tbl.getTableHeader(), BorderLayout.NORTH);
		pnlNorth.add(lblTitle, null);
		lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lblTitle.setFont(theAppMgr.getTheme().getHeaderFont());

		pnlNorth.setBackground(theAppMgr.getBackgroundColor());
		pnlSouth.setBackground(theAppMgr.getBackgroundColor());
		pnlEast.setBackground(theAppMgr.getBackgroundColor());
		pnlWest.setBackground(theAppMgr.getBackgroundColor());
		tbl.setAppMgr(theAppMgr);
		lblTitle.setPreferredSize(new Dimension((int) (600 * r), (int) (25 * r)));
		pnlNorth.setPreferredSize(new Dimension((int) (10 * r), (int) (35 * r)));
		pnlSouth.setPreferredSize(new Dimension((int) (10 * r), (int) (20 * r)));
		pnlEast.setPreferredSize(new Dimension((int) (20 * r), (int) (10 * r)));
		pnlWest.setPreferredSize(new Dimension((int) (20 * r), (int) (10 * r)));
		pnlCntr.setPreferredSize(new Dimension((int) (20 * r), (int) (10 * r)));
		// add component listener for when tbl (ctr panel) resized
		tbl.addComponentListener(new ComponentAdapter()
		{

			public void componentResized(ComponentEvent e)
			{
				// The page size follows the table height. Integer division drops a partial row: a
				// height of 360 with a row height of 35 gives 10 rows per page.
				tbl_componentResized(e);
			}
		});
		// right align total column
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		// Column 1 is the Total Amount column.
		tbl.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
	}

	public void start()
	{
		try
		{
			theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
			theStore = (CMSStore) theAppMgr.getGlobalObject("STORE");
			theAppMgr.showMenu("prev_only", theOpr, 2);
			theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
			model.clear();
			// Comma-separated list of pos.cfg section keys. Each section supplies DESC_KEY and
			// CODE, and the list order sets the row order.
			transTypes = file.getValue("TRANS_TYPES");
			lblTitle.setText("");
			// Every start returns to store view with an empty table and title. The date and
			// operator from an earlier visit remain set until replaced.
			isStoreView = true;
			theAppMgr.setSingleEditArea(res.getString("Enter date. (MM/DD/YYYY)  or  \"C\" for Calendar."), "DATE", new java.util.Date(),
					CMSMaskConstants.CALENDAR_MASK);
		}
		catch (Exception ex)
		{
			theAppMgr.showExceptionDlg(ex);
		}
	}

	/**
	 * Called after every date or operator entry, so the current date carries over when switching
	 * views.
	 */
	private void populateAppropriateScreen()
	{
		if (isStoreView)
		{
			populateScreen();
		}
		else
		{
			populateOperatorScreen();
		}
	}

	/**
	 * populates the screen with the store's net totals by transaction type for the selected date.
	 */
	private void populateScreen()
	{
		try
		{
			// The model is cleared before the date check, so with no date the table ends up empty
			// rather than showing stale rows.
			model.clear();
			// populate only if there is data
			if (date != null)
			{
				SimpleDateFormat sdf = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
				theAppMgr.showMenu("net_sales_type", theOpr, 6);
				lblTitle.setText(res.getString("Net Sales By Transaction For Store") + " " + ((CMSStore) theStore).getId() + " "
						+ res.getString("On") + " " + sdf.format(date));
				// Get Hashtable of summaries. This is a Hashtable of TxnTypeSummary objects keyed by
				// transaction type codes.
				Hashtable txnTypeSummaries = CMSTransactionPOSHelper.getStoreTxnTypeSummaryTableByTxnType(theAppMgr, ((CMSStore) theStore).getId(),
						date);
				// Pos.cfg file contains description-key-to-description map. To display the description
				// in the Hashtable, we need to look up the value belonging to the description-key.
				StringTokenizer st = new StringTokenizer(transTypes, ",");
				ArmCurrency cTax = new ArmCurrency(0d);
				ArmCurrency cRegionalTax = new ArmCurrency(0d);
				Hashtable sumReductions = new Hashtable();
				String key = null, transTypeDesc, transTypeCode;
				String total;
				while (st.hasMoreElements())
				{
					// Tokens are not trimmed, and the match is exact and case-sensitive.
					// "A,VOID,B" yields rows for A and B, but "A, VOID" yields the key " VOID",
					// which is not skipped and is looked up with its leading space.
					key = (String) st.nextElement();
					if (key.equals("VOID"))
					{
						continue;
					}
					transTypeDesc = res.getString(file.getValue(key, "DESC_KEY", ""));
					transTypeCode = file.getValue(key, "CODE", "");
					TxnTypeSummary summary = (TxnTypeSummary) txnTypeSummaries.get(transTypeCode);
					// A configured type with no summary still gets a row showing zero, so every
					// type other than VOID always appears.
					if (summary == null)
					{
						total = (new ArmCurrency(0d)).formattedStringValue();
					}
					else
					{
						total = summary.getNetTotal().formattedStringValue();
						// Tax is collected only from types that have a summary and are not VOID,
						// so VOID tax never reaches the tax row.
						cTax = cTax.add(summary.getTaxTotal());
						cRegionalTax = cRegionalTax.add(summary.getRegionalTaxTotal());
						Hashtable deductions = summary.getReductions();
						Enumeration e = deductions.keys();
						while (e.hasMoreElements())
						{
							String theKey = (String) e.nextElement();
							ArmCurrency theAmount = (ArmCurrency) deductions.get(theKey);
							ArmCurrency sumTheAmount = (ArmCurrency) sumReductions.get(theKey);
							// Reductions with the same key are summed across all transaction
							// types. For example, {X:5} and {X:3, Y:2} give X 8 and Y 2. The first
							// amount for a key is stored as returned by the summary.
							sumReductions.put(theKey, (sumTheAmount == null) ? theAmount : sumTheAmount.add(theAmount));
						}
					}
					model.addList(new String[] { transTypeDesc, total });
				}
				// add sum of deductions
				Enumeration e = sumReductions.keys();
				// Reduction rows follow Hashtable enumeration order, which is not fixed. Their
				// labels are the raw keys, not looked up in res.
				while (e.hasMoreElements())
				{
					String theKey = (String) e.nextElement();
					String strDeduct[] =
					{
							theKey, ((ArmCurrency) sumReductions.get(theKey)).formattedStringValue() };
					model.addList(strDeduct);
				}
				// add taxes
				String[] strTax =
				{
						res.getString(((CMSStore) theStore).getTaxLabel()), cTax.formattedStringValue() };
				// The tax row is always added, even when its total is zero.
				model.addList(strTax);
				// add regional taxes
				if (((CMSStore) theStore).usesRegionalTaxCalculations())
				{
					String[] strRegTax =
					{
							res.getString(((CMSStore) theStore).getRegionalTaxLabel()), cRegionalTax.formattedStringValue() };
					model.addList(strRegTax);
				}
			}
			// Repaints even with no date, so the cleared table is shown.
			tbl.repaint();
		}
		catch (Exception ex)
		{
			theAppMgr.showExceptionDlg(ex);
		}
	}

	private void populateOperatorScreen()
	{
		try
		{
			model.clear();
			// populate only if there is data
			if (opr != null && date != null)
			{
				SimpleDateFormat sdf = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
				theAppMgr.showMenu("net_sales_type_store", theOpr, 6);
				lblTitle.setText(res.getString("Net Sales By Transaction For Operator") + " " + opr.getFirstName() + " " + opr.getLastName() + " "
						+ res.getString("On") + " " + sdf.format(date));
				// Get Hashtable of summaries. This is a Hashtable of TxnTypeSummary objects keyed by
				// transaction type codes.
				Hashtable txnTypeSummaries = CMSTransactionPOSHelper.getStoreTxnTypeSummaryTableByTxnType(theAppMgr, ((CMSStore) theStore).getId(),
						date, opr.getId());
				// Pos.cfg file contains description-key-to-description map. To display the description
				// in the Hashtable, we need to look up the value belonging to the description-key.
				StringTokenizer st = new StringTokenizer(transTypes, ",");
				ArmCurrency cTax = new ArmCurrency(0d);
				ArmCurrency cRegionalTax = new ArmCurrency(0d);
				Hashtable sumReductions = new Hashtable<String, ArmCurrency>();
				String key = null, transTypeDesc, transTypeCode;
				String total;
				while (st.hasMoreElements())
				{
					key = (String) st.nextElement();
					// skip VOID trans type; it gets no row of its own on this report.
					if (key.equals("VOID"))
					{
						continue;
					}
					transTypeDesc = res.getString(file.getValue(key, "DESC_KEY", ""));
					transTypeCode = file.getValue(key, "CODE", "");
					TxnTypeSummary summary = (TxnTypeSummary) txnTypeSummaries.get(transTypeCode);
					if (summary == null)
					{
						total = (new ArmCurrency(0d)).formattedStringValue();
					}
					else
					{
						total = summary.getNetTotal().formattedStringValue();
						cTax = cTax.add(summary.getTaxTotal());
						cRegionalTax = cRegionalTax.add(summary.getRegionalTaxTotal());
						// collect deductions to be shown after the transaction type rows
						Hashtable deductions = summary.getReductions();
						Enumeration e = deductions.keys();
						while (e.hasMoreElements())
						{
							String theKey = (String) e.nextElement();
							ArmCurrency theAmount = (ArmCurrency) deductions.get(theKey);
							// sum the deductions over all rows
							ArmCurrency sumTheAmount = (ArmCurrency) sumReductions.get(theKey);
							sumReductions.put(theKey, (sumTheAmount == null) ? theAmount : sumTheAmount.add(theAmount));
						}
					}
					model.addList(new String[] { transTypeDesc, total });
				}
				// add sum of deductions
				Enumeration e = sumReductions.keys();
				while (e.hasMoreElements())
				{
					String theKey = (String) e.nextElement();
					String strDeduct[] =
					{
							theKey, ((ArmCurrency) sumReductions.get(theKey)).formattedStringValue() };
					model.addList(strDeduct);
				}
				// add taxes
				String[] strTax =
				{
						res.getString(((CMSStore) theStore).getTaxLabel()), cTax.formattedStringValue() };
				model.addList(strTax);
				// add regional taxes
				if (((CMSStore) theStore).usesRegionalTaxCalculations())
				{
					String[] strRegTax =
					{
							res.getString(((CMSStore) theStore).getRegionalTaxLabel()), cRegionalTax.formattedStringValue() };
					model.addList(strRegTax);
				}
			}
			tbl.repaint();
		}
		catch (Exception ex)
		{
			theAppMgr.showExceptionDlg(ex);
		}
	}

	// component listener for tbl (center panel) - fires when resized. We will use it to set the number of rows
	// to show.
	void tbl_componentResized(ComponentEvent e)
	{
		// get table height, and assume !dynamic table rows
		model.setRowsShown(tbl.getHeight() / tbl.getRowHeight());
		tbl.repaint();
	}

	public void appButtonEvent(CMSActionEvent anEvent)
	{
		String sAction = anEvent.getActionCommand();
		// if user clicked Operator View enter screen to retrieve employee.
		if (sAction.equals("OPERATOR_VIEW"))
		{
			// Store rows stay on screen until a valid operator is entered. Only then is the
			// operator view populated.
			this.isStoreView = false;
			enterOperator();
			// if user clicked Store View then show all transaction totals by date for store
		}
		else if (sAction.equals("STORE_VIEW"))
		{
			this.isStoreView = true;
			// Redraws the store view at once with the date already entered.
			populateAppropriateScreen();
			theAppMgr.setSingleEditArea(res.getString("Enter date. (MM/DD/YYYY)  or  \"C\" for Calendar."), "DATE", new java.util.Date(),
					CMSMaskConstants.CALENDAR_MASK);
		}
		else if (sAction.equals("PRINT"))
		{
			// Printing is refused when the table has no rows.
			if (model.getRowCount() == 0)
			{
				theAppMgr.showErrorDlg(res.getString("There is no data to print."));
				return;
			}
			// The printer pulls the title, headings and rows back through the Reportable methods
			// of this applet.
			SimpleReportPrinter reportPrinter = new SimpleReportPrinter(this);
			reportPrinter.print();
		}
		else if (sAction.equals("ENTER_DATE"))
		{
			theAppMgr.setSingleEditArea(res.getString("Enter date. (MM/DD/YYYY)  or  \"C\" for Calendar."), "DATE", new java.util.Date(),
					CMSMaskConstants.CALENDAR_MASK);
		}
	}

	/**
	 * show operator entry screen.
	 */
	private void enterOperator()
	{
		theAppMgr.setSingleEditArea(res.getString("Enter operator user name."), "OPERATOR");
	}

	/**
	 * Handles setting the opr instance, and calling populateAppropriateScreen.
	 */
	public void editAreaEvent(String command, String value)
	{
		try
		{
			if (command.equals("OPERATOR"))
			{
				// get the employee using the given short name. show an error if not found.
				CMSEmployee opr = CMSEmployeeHelper.findByShortName(theAppMgr, value.toUpperCase());
				// The name is upper-cased before lookup. A failed lookup keeps the previous
				// operator and only reprompts.
				if (opr != null)
				{
					this.opr = opr;
					populateAppropriateScreen();
					// The prompt is shown again so another operator can be entered without leaving
					// the screen.
					enterOperator();
				}
				else
				{
					theAppMgr.showErrorDlg(res.getString("Cannot find employee."));
					enterOperator();
				}
			}
		}
		catch (Exception e)
		{
			theAppMgr.showExceptionDlg(e);
		}
	}

	public void editAreaEvent(String command, java.util.Date date)
	{
		if (command.equals("DATE"))
		{
			this.date = date;
			populateAppropriateScreen();
			// The prompt default is today's date, not the date just entered.
			theAppMgr.setSingleEditArea(res.getString("Enter date. (MM/DD/YYYY)  or  \"C\" for Calendar."), "DATE", new java.util.Date(),
					CMSMaskConstants.CALENDAR_MASK);
		}
	}

	public void stop()
	{
	}

	/********************************************************************************************
	 Private classes
	 ********************************************************************************************/
	private class NetTransactionTotalsReportModel extends ScrollableTableModel
	{
		public NetTransactionTotalsReportModel()
		{
			super();
			setColumnIdentifiers(new String[] { res.getString("Transaction Type"), res.getString("Total Amount") });
		}

		// add list data to model
		public void addList(String[] list)
		{
			addRow(list);
		}

		// implement abstract methods
		public int getColumnCount()
		{
			// Every row is a String[] of {label, amount}, matching the two column headers.
			return 2;
		}

		public boolean isCellEditable(int row, int column)
		{
			return false;
		}

		public Object getValueAt(int row, int column)
		{
			// Here row is relative to the current page. getAbsoluteValueAt indexes all rows, and
			// printing uses that.
			Vector vTemp = getCurrentPage();
			String[] list = (String[]) vTemp.elementAt(row);
			return list[column];
		}

		public Object getAbsoluteValueAt(int row, int column)
		{
			Vector vTemp = getAllRows();
			String[] list = (String[]) vTemp.elementAt(row);
			return list[column];
		}
	}

	public String getScreenName()
	{
		return res.getString("Net Transaction Totals");
	}

	public String getVersion()
	{
		return ("$Revision: 1.1.1.1 $");
	}

	public void pageDown(MouseEvent e)
	{
		model.nextPage();
		// getCurrentPageNumber is zero-based, while the displayed number starts at 1.
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}

	public void pageUp(MouseEvent e)
	{
		model.prevPage();
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}

	/**
	 * This method returns the report rows as a two-dimensional String array
	 * @return String[][]
	 */
	public String[][] getReportElements()
	{
		int width = model.getColumnCount();
		// All rows are used, not only the visible page, so the printout covers every page.
		int length = model.getAllRows().size();
		String reportElements[][] = new String[length][width];
		for (int i = 0; i < length; i++)
		{
			for (int j = 0; j < width; j++)
			{
				reportElements[i][j] = (String) model.getAbsoluteValueAt(i, j);
			}
		}
		return reportElements;
	}

	public double[] getReportColumnWidths()
	{
		return null;
	}

	public String[] getReportHeadings()
	{
		String[] columnNames = new String[model.getColumnCount()];
		for (int i = 0; i < model.getColumnCount(); i++)
		{
			columnNames[i] = model.getColumnName(i);
		}
		return columnNames;
	}

	public String[] getReportTotals()
	{
		return null;
	}

	/**
	 * This method returns the title of the report as a String
	 * @return String
	 */
	public String getReportTitle()
	{
		// The printed title is whatever the label shows. It is empty after start until a date is
		// entered.
		return this.lblTitle.getText();
	}

	public int[] getReportColumnAlignments()
	{
		return null;
	}

}
