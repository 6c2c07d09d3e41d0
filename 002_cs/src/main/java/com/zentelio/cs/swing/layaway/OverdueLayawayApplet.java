/*
 * Shows the current store's layaways that are overdue as of the start of today, and prints them.
 * init builds the table model and table and lays them out. start clears the model and refills it
 * through populateScreen each time the screen is shown. On PRINT, the rows may first be saved to
 * an .rdo file when the receipt configuration asks for one, and are then passed to ReceiptFactory
 * with the outstanding-layaway blueprint. The inner model turns each CMSLayaway into five display
 * columns.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.layaway.CMSLayawayHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.rb.ReceiptFactory;

import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.table.DefaultTableCellRenderer;

public class OverdueLayawayApplet extends CMSApplet {
	/**
	 * Created in init rather than at declaration, so init must run before start or appButtonEvent
	 * use it.
	 */
	OverdueLayawaysModel model;
	JCMSTable tblList;

	public OverdueLayawayApplet() {
	}

	public void start() {
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		theAppMgr.showMenu("print_only", theOpr, 4);
		// Clearing first keeps a second visit to the screen from appending the same layaways
		// again.
		model.clear();
		populateScreen();
	}

	@Override
	public void init() {
		model = new OverdueLayawaysModel();
		tblList = new JCMSTable(model, 35);
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void stop() {
	}

	public String getVersion() {
		return "$Revision: 1.1.1.1 $";
	}

	public String getScreenName() {
		return res.getString("Overdue") + " " + res.getString("Layaway");
	}

	public void appButtonEvent(CMSActionEvent anEvent) {
		String command = anEvent.getActionCommand();

		if (command.equals("PRINT")) {
			// Counts rows on every page, not just the visible one, so printing works whatever page
			// is shown.
			if (model.getTotalRowCount() > 0) {
				if (ReceiptConfigInfo.getInstance().isProducingRDO()) {
					String fileName = ReceiptConfigInfo.getInstance().getPathForRDO() + "OverdueLayaway.rdo";
					ObjectStore objectStore = null;
					try {
						objectStore = new ObjectStore(fileName);
						// A failure writing the file is only logged, and the receipt below is
						// still printed.
						objectStore.write(model.getAllRows());
					} catch (Exception e) {
						System.out.println("exception on writing object to blueprint folder: " + e);
					}
				}
				ReceiptFactory rf = new ReceiptFactory(new Object[] { model.getAllRows() }, ReceiptBlueprintInventory.CMSLayawayOutstanding);
				rf.print(theAppMgr);
			} else {
				theAppMgr.showErrorDlg(res.getString("There is no data to print."));
			}
		}
	}

	public void populateScreen() {
		try {
			// Overdue is judged against the beginning of the current day, not the current time.
			CMSLayaway lays[] = CMSLayawayHelper.findOverDueByStoreId(theAppMgr, theStore.getId(), "", DateUtil.getBeginingOfDay());
			// A null result and an empty array are treated alike, leaving the table empty.
			if (lays == null || lays.length == 0)
				theAppMgr.showErrorDlgLater(res.getString("No layaways were found."));
			else {
				for (int i = 0; i < lays.length; i++)
					model.addRow(lays[i]);
			}
		} catch (Exception ex) {
			// Any lookup failure is shown to the user as an exception dialog instead of being
			// thrown.
			theAppMgr.showExceptionDlg(ex);
		}
	}

	private void jbInit() {
		setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
		setBackground(theAppMgr.getBackgroundColor());
		getContentPane().add(tblList, "Center");
		getContentPane().add(tblList.getTableHeader(), "North");
		tblList.setAppMgr(theAppMgr);
		// the rows that fit the table's height are shown (the model shows one row until told)
		tblList.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentResized(java.awt.event.ComponentEvent e) {
				// Integer division drops a partial row, so a table 350 pixels high with 35-pixel
				// rows shows 10 rows per page.
				model.setRowsShown(tblList.getHeight() / tblList.getRowHeight());
			}
		});
		DefaultTableCellRenderer ctrRenderer = new DefaultTableCellRenderer();
		// 0 is SwingConstants.CENTER, used for the ID and date-created columns.
		ctrRenderer.setHorizontalAlignment(0);
		tblList.getColumnModel().getColumn(0).setCellRenderer(ctrRenderer);
		tblList.getColumnModel().getColumn(3).setCellRenderer(ctrRenderer);
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		// 4 is SwingConstants.RIGHT, used for the last-payment and balance-due columns.
		rightRenderer.setHorizontalAlignment(4);
		tblList.getColumnModel().getColumn(2).setCellRenderer(rightRenderer);
		tblList.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
	}

	private class OverdueLayawaysModel extends ScrollableTableModel {
		SimpleDateFormat dateFormat;

		public OverdueLayawaysModel() {
			setColumnIdentifiers(new String[] { res.getString("Layaway") + " " + res.getString("ID"), res.getString("Customer"), res.getString("Last Payment"), res.getString("Date Created"),
					res.getString("Balance Due") });
			// The date pattern comes from the resource bundle, so each locale can supply its own
			// format.
			dateFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
		}

		@Override
		public Object getValueAt(int row, int col) {
			// Row indexes into the current page only, not into the whole list of layaways.
			Vector vRows = super.getCurrentPage();
			CMSLayaway lay = (CMSLayaway) vRows.get(row);
			switch (col) {
			case 0:
				return lay.getId();

			case 1:
				if (lay.getCustomer() != null)
					return lay.getCustomer().getFirstName() + " " + lay.getCustomer().getLastName();
				return "";

			case 2:
				try {
					// A layaway with no payment, or one whose amount or date cannot be formatted,
					// shows a blank cell; errors are only logged.
					if (lay.getLastPaymentInfo() != null) {
						StringBuffer buf = new StringBuffer();
						buf.append(lay.getLastPaymentInfo().getAmount().formattedStringValue());
						buf.append(" ");
						buf.append(res.getString("on"));
						buf.append(" ");
						buf.append(dateFormat.format(lay.getLastPaymentInfo().getDate()));
						return buf.toString();
					}
				} catch (Exception ex) {
					System.err.println("OutstandingLayawayModel.getValueAt()->" + ex);
				}
				return "";

			case 3:
				// Unlike the customer and payment columns, this date is formatted with no null
				// check.
				return dateFormat.format(lay.getOriginalTransactionDate());

			case 4:
				return lay.getCurrentAmountDue().formattedStringValue();
			}
			return "";
		}
	}

}
