/*
 * Presents transaction headers as a paged, read-only five-column table: date, ID, type, consultant
 * and total. The constructor reads the transaction type list from the local pos.cfg into a map
 * from type code to short description, which the type column then looks up. Rows are added as
 * TransactionHeader objects, and getValueAt formats each column from the header on the current
 * page. setColumnWidth sizes the columns to a given JTable and sets how many rows one page shows.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.INIFile;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class TxnHistModel extends ScrollableTableModel {

	private  SimpleDateFormat format;
	private INIFile file;
	/**
	 * Maps each transaction type code to its short description; it stays empty or partly filled if
	 * reading the config fails.
	 */
	private HashMap tranCode = new HashMap();
	
  public TxnHistModel() {
     ResourceBundle res = ResourceManager.getResourceBundle();
    format = new java.text.SimpleDateFormat(res.getString("MM/dd/yyyy hh:mm a"));

    setColumnIdentifiers(new String[] {
        res.getString("Date"),
        res.getString("Transaction ID"),
        res.getString("Trans Type"),
        res.getString("Consultant"),
        res.getString("Transaction Total")
    });	
    
    try {
		file = new INIFile(FileMgr.getLocalFile(
	                "config", "pos.cfg"), true);
		tranCode = new HashMap();
		 // TRANS_TYPES is a comma-separated list of section keys, each holding CODE and
		 // SHORT_DESC; a repeated code keeps the description read last.
		 String transTypes = file.getValue("TRANS_TYPES");
	  	  StringTokenizer st = new StringTokenizer(transTypes, ",");
	  	  while(st.hasMoreElements()) {
	  		  String key = (String)st.nextElement();
	  		  String transTypeCode = file.getValue(key, "CODE", "");
	  		  String transTypeShortDesc = file.getValue(key, "SHORT_DESC", "");
	  		tranCode.put(transTypeCode, transTypeShortDesc );
	  	  }
	    } catch(Exception e) {
	    	// The error is only shown in a dialog, so the model is still built and type cells for
	    	// unmapped codes come back null.
	    	CMSApplet.theAppMgr.showExceptionDlg(e);
	   }
  }

  public void addTxnHeader(TransactionHeader txn) {
    this.addRow(txn);
  }

  public TransactionHeader getTransactionHeader(int row) {
    // row is an index into the current page, not into all rows added.
    return (TransactionHeader) this.getRowInPage(row);
  }

  public int getColumnCount() {
    return 5;
  }

  public boolean isCellEditable(int row, int column) {
    return false;
  }

  public Object getValueAt(int row, int column) {
    Vector vTemp = getCurrentPage();
    TransactionHeader txnHeader = (TransactionHeader) vTemp.elementAt(row);
    switch (column) {
      case 0:
        if (txnHeader.getSubmitDate() != null) {
          return format.format(txnHeader.getSubmitDate());
        }
        // A missing submit date falls out of the switch and returns an empty string.
        break;

      case 1:
        return txnHeader.getId();

      case 2:
        // A type code not found in the map returns null.
        return tranCode.get(txnHeader.getTransactionType());

      case 3:
        if (!txnHeader.getConsultantId().equals("")) {
          return txnHeader.getConsultantFirstName() + " " +
              txnHeader.getConsultantLastName();
        }
        else return "";

      case 4:
        return txnHeader.getTotalAmountDue().formattedStringValue();

      default:
        return " ";
    }
    return "";
  }

  public void setColumnWidth(JTable tblList) {
    double r = CMSApplet.r;

    // Whole rows that fit the table height, e.g. 400 pixels / 16 per row = 25 rows per page.
    setRowsShown(tblList.getHeight() / tblList.getRowHeight());

    // Fixed widths are multiplied by r and truncated to int.
    TableColumn datecol = tblList.getColumnModel().getColumn(0);
    datecol.setPreferredWidth( (int) (150 * r));

    TableColumn transNocol = tblList.getColumnModel().getColumn(1);
    transNocol.setPreferredWidth( (int) (125 *r));

    TableColumn transTypecol = tblList.getColumnModel().getColumn(2);
    transTypecol.setPreferredWidth( (int) (110 *r));

    TableColumn transTotalcol = tblList.getColumnModel().getColumn(4);
    transTotalcol.setPreferredWidth( (int) (150 *r));

    // The consultant column takes the width that remains, e.g. with r = 1 and an 800-pixel table:
    // 800 - (150 + 125 + 110 + 150) = 265.
    TableColumn consCol = tblList.getColumnModel().getColumn(3);
    consCol.setPreferredWidth(tblList.getWidth() - (datecol.getPreferredWidth() +
        transNocol.getPreferredWidth() + transTypecol.getPreferredWidth() +
        transTotalcol.getPreferredWidth()));

    // The type column is centered and the total column is right-aligned; the other columns keep
    // their default renderers.
    DefaultTableCellRenderer ctrRenderer = new DefaultTableCellRenderer();
    ctrRenderer.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
    tblList.getColumnModel().getColumn(2).setCellRenderer(ctrRenderer);

    DefaultTableCellRenderer HorAlignRenderer = new DefaultTableCellRenderer();
    HorAlignRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
    transTotalcol.setCellRenderer(HorAlignRenderer);
  }
}
