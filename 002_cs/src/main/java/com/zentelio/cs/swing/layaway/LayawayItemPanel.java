/*
 * Shows the line items of a layaway in a paged JCMSTable backed by LayawayItemModel. Paging calls
 * pass through to the model. When the table is resized, the column widths and the rows per page
 * are worked out again from its height. setLayawayLineItems replaces the contents, and
 * addLayawayLineItem appends one item.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cs.pos.CMSLayawayLineItem;
import com.zentelio.cs.swing.model.LayawayItemModel;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class LayawayItemPanel extends JPanel {
	LayawayItemModel model = new LayawayItemModel();
  JCMSTable tblList = new JCMSTable(model, 35);
       
  public LayawayItemPanel() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(new BorderLayout());
		// Keeps the page size in step with the table's visible height each time it is resized.
		tblList.addComponentListener(new ComponentAdapter() {
  		public void componentResized(ComponentEvent e) {
				resetColumnWidths();  			
  		}
  	});
    // The header is added on its own because the table is placed directly in the panel rather than
    // in a scroll pane.
    this.add(tblList.getTableHeader(), BorderLayout.NORTH);
    this.add(tblList, BorderLayout.CENTER);

    DefaultTableCellRenderer rndrMiddle = new DefaultTableCellRenderer();    
    rndrMiddle.setHorizontalAlignment(SwingConstants.CENTER);    
    DefaultTableCellRenderer rndrRight = new DefaultTableCellRenderer();    
    rndrRight.setHorizontalAlignment(SwingConstants.RIGHT);

    // Column 2 is centered and column 3 right-aligned, so the model must have at least four
    // columns.
    tblList.getColumnModel().getColumn(2).setCellRenderer(rndrMiddle);
    tblList.getColumnModel().getColumn(3).setCellRenderer(rndrRight);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    tblList.setAppMgr(theAppMgr);
  }   
    
  public void setLayawayLineItems(CMSLayawayLineItem[] items) {
  	
  	// Clearing first makes this a replace; an empty array leaves the table empty.
  	clear();
  	for (int x = 0; x < items.length; x++) {
  		addLayawayLineItem(items[x]);	
  	}
  		
  }
  
  public void addLayawayLineItem(CMSLayawayLineItem item) {
  	model.addItem(item);
  	repaint();
  }
  
  public void clear() {
  	model.clear();
  }
  
  public void resetColumnWidths() {
    model.setColumnWidth(tblList);
    // Integer division gives the rows per page; e.g. height 350 with row height 35 gives 10 rows.
    model.setRowsShown(tblList.getHeight() / tblList.getRowHeight());  	
  }
  
  public void nextPage() {
  	model.nextPage();
  }
  
  public void prevPage() {
    model.prevPage();	
  }
  
  public int getCurrentPageNumber() {
  	return model.getCurrentPageNumber();	
  }
  
  public int getTotalPages() {
  	return model.getPageCount();	
  }
}
