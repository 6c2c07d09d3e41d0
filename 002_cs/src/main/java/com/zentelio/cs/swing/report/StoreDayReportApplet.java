/*
 * Base for table reports that cover one store on one day. A subclass passes its model to the
 * constructor and supplies getTitle and populate. start clears the table and title, then asks for
 * a date. Each date entered clears the model, sets the title, lets populate add rows, then
 * refreshes the table and asks again. The rows then feed the Reportable methods, which
 * SimpleReportPrinter reads when Print is pressed. pageUp and pageDown move through the model's
 * pages.
 */
package com.zentelio.cs.swing.report;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.swing.report.Reportable;
import com.zentelio.cr.swing.report.SimpleReportPrinter;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import com.zentelio.cs.swing.mask.CMSMaskConstants;

/**
 * A report of the store's posted transactions of one day, as a table: the operator enters the
 * date, the subclass fills the model with that day's rows (populate), and Print prints them.
 */
public abstract class StoreDayReportApplet extends CMSApplet implements Reportable
{
	ScrollableTableModel model;
	JCMSTable tbl;
	JCMSLabel lblTitle = new JCMSLabel();
	Date date;

	protected StoreDayReportApplet(ScrollableTableModel model)
	{
		this.model = model;
		tbl = new JCMSTable(model, 35);
	}

	/** The title of the report of the store on the date. */
	protected abstract String getTitle(CMSStore store, String date);

	/** Adds the rows of the store's transactions of the date to the model. */
	protected abstract void populate(CMSStore store, Date date) throws Exception;

	public void init()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		JPanel pnlCntr = new JPanel(new BorderLayout());
		JPanel pnlNorth = new JPanel();
		pnlCntr.setBackground(theAppMgr.getBackgroundColor());
		pnlNorth.setBackground(theAppMgr.getBackgroundColor());
		getContentPane().add(pnlNorth, BorderLayout.NORTH);
		getContentPane().add(pnlCntr, BorderLayout.CENTER);
		pnlCntr.add(tbl, BorderLayout.CENTER);
		pnlCntr.add(tbl.getTableHeader(), BorderLayout.NORTH);
		pnlNorth.add(lblTitle, null);
		lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lblTitle.setFont(theAppMgr.getTheme().getHeaderFont());
		lblTitle.setPreferredSize(new Dimension((int) (600 * r), (int) (25 * r)));
		tbl.setAppMgr(theAppMgr);
		// right align the counts and amounts
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		// Column 0 stays left-aligned and every later column is right-aligned, so a model's first
		// column should be its text label.
		for (int i = 1; i < model.getColumnCount(); i++)
		{
			tbl.getColumnModel().getColumn(i).setCellRenderer(rightRenderer);
		}
		tbl.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				// The rows per page follow the table's height. Integer division drops a partial
				// row: a 310-pixel table with 20-pixel rows pages 15 rows at a time.
				model.setRowsShown(tbl.getHeight() / tbl.getRowHeight());
				tbl.repaint();
			}
		});
	}

	public void start()
	{
		theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		theStore = (CMSStore) theAppMgr.getGlobalObject("STORE");
		theAppMgr.showMenu("print_only", theOpr, 2);
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		// Clears rows from the last visit, so Print finds no data until a date is loaded.
		model.clear();
		lblTitle.setText("");
		enterDate();
	}

	private void enterDate()
	{
		// Today is offered as the default every time the prompt is set.
		theAppMgr.setSingleEditArea(res.getString("Enter date. (MM/DD/YYYY)  or  \"C\" for Calendar."), "DATE", new Date(), CMSMaskConstants.CALENDAR_MASK);
	}

	public void editAreaEvent(String command, Date date)
	{
		if (command.equals("DATE"))
		{
			this.date = date;
			try
			{
				// Cleared first because populate only appends. The title is set before populate,
				// so a failed load still names the date asked for. If populate throws partway, the
				// rows it already added stay in the model and fireTableDataChanged is skipped.
				model.clear();
				lblTitle.setText(getTitle((CMSStore) theStore, new SimpleDateFormat(res.getString("MM/dd/yyyy")).format(date)));
				populate((CMSStore) theStore, date);
				model.fireTableDataChanged();
				tbl.repaint();
			}
			catch (Exception ex)
			{
				theAppMgr.showExceptionDlg(ex);
			}
			// The prompt comes back whether the load worked or failed.
			enterDate();
		}
	}

	public void appButtonEvent(CMSActionEvent anEvent)
	{
		if (anEvent.getActionCommand().equals("PRINT"))
		{
			// With no rows, no printer is built and an error dialog is shown instead.
			if (model.getRowCount() == 0)
			{
				theAppMgr.showErrorDlg(res.getString("There is no data to print."));
				return;
			}
			new SimpleReportPrinter(this).print();
		}
	}

	public void stop()
	{
	}

	public String getVersion()
	{
		return ("$Revision: 1.1.1.1 $");
	}

	public void pageDown(MouseEvent e)
	{
		model.nextPage();
		// The model counts pages from 0, so 1 is added to show the page number from 1.
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}

	public void pageUp(MouseEvent e)
	{
		model.prevPage();
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}

	public String[][] getReportElements()
	{
		// getAllRows covers every page, not only the rows on screen, so the printout holds the
		// whole report. Each cell is cast to String, so a model cell of any other type would throw
		// ClassCastException here.
		int length = model.getAllRows().size();
		String reportElements[][] = new String[length][model.getColumnCount()];
		for (int i = 0; i < length; i++)
		{
			for (int j = 0; j < model.getColumnCount(); j++)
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

	public String getReportTitle()
	{
		// The printed title is the on-screen one. It names the last date entered and is empty
		// before any date.
		return lblTitle.getText();
	}

	public int[] getReportColumnAlignments()
	{
		return null;
	}
}
