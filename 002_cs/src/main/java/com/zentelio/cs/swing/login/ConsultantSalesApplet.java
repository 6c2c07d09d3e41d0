/*
 * Lists each consultant in the EMP_LIST state object with totals for today's, week-to-date and
 * month-to-date net sales, as a paged table. start clears the model, fills one String[4] row per
 * consultant, refreshes the table and shows a prev-only menu. Resizing the table sets the column
 * widths and how many rows fit on a page. pageDown and pageUp move the model between pages and
 * report the new page position.
 */
package com.zentelio.cs.swing.login;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.readings.CMSEmployeeSales;
import com.zentelio.cs.readings.CMSMerchandiseSales;
import com.zentelio.cs.readings.CMSReadingsHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JPanel;

public class ConsultantSalesApplet extends CMSApplet {

    /**
     * Both are created at construction, before init, so jbInit can lay out the table right away.
     */
    ConsultantSalesModel model = new ConsultantSalesModel();
    JCMSTable tblList = new JCMSTable(model, 35);

    public void init() {
        try {
            jbInit();
        } catch (Exception e ) {
                e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlNorth = new JPanel();
        JPanel pnlCenter = new JPanel();
        JPanel pnlSouth = new JPanel();
        JPanel pnlEast = new JPanel();
        JPanel pnlWest = new JPanel();

        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth.setBackground(theAppMgr.getBackgroundColor());

        pnlNorth.setLayout(new BorderLayout());
        pnlNorth.setPreferredSize(new Dimension(10, 20));
        pnlSouth.setPreferredSize(new Dimension(10, 20));
        pnlSouth.setLayout(new FlowLayout(FlowLayout.RIGHT));
        pnlEast.setPreferredSize(new Dimension(10, (int)(20 * r)));
        pnlWest.setPreferredSize(new Dimension(10, (int)(20 * r)));
        pnlEast.setBackground(theAppMgr.getBackgroundColor());
        pnlWest.setBackground(theAppMgr.getBackgroundColor());


        getContentPane().add(pnlNorth, BorderLayout.NORTH);
        pnlCenter.setLayout(new BorderLayout());
        pnlCenter.add(tblList, BorderLayout.CENTER);

        getContentPane().add(pnlEast, BorderLayout.EAST);
        getContentPane().add(pnlWest, BorderLayout.WEST);
        getContentPane().add(pnlSouth, BorderLayout.SOUTH);
        pnlCenter.add(tblList.getTableHeader(), BorderLayout.NORTH);
        getContentPane().add(pnlCenter, BorderLayout.CENTER);

		tblList.setAppMgr(theAppMgr);

		tblList.addComponentListener(new ComponentAdapter() {

				public void componentResized(ComponentEvent e) {
					tblList_componentResized(e);
				}
		});

   }

	public void stop() {
   }

	public String getVersion() {
		 return "$Revision";
	}

	public String getScreenName() {
		return res.getString("Sales By Consultant");
	}

	public void start() {
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
		// Clearing before populating keeps repeated visits from stacking duplicate rows.
		model.clear();
		theAppMgr.setSingleEditArea(res.getString("Select option."));
		populateScreen();
		// Notifies listeners once after all rows are added, so the table picks up the new data.
		model.fireTableDataChanged();
		theAppMgr.showMenu("prev_only", theOpr);
	}

	private void populateScreen() {
		try {
			Date theDate =	(Date)theAppMgr.getGlobalObject("PROCESS_DATE");
			// A missing EMP_LIST makes the loop throw; the catch below only prints it and the
			// table stays empty.
			CMSEmployee[] empList = (CMSEmployee[])(theAppMgr.getStateObject("EMP_LIST"));
			// one row of today, weekly and monthly net sales per consultant
			for(int x=0; x<empList.length; x++){
				String[] array = new String[4];
				CMSEmployee emp1 = empList[x];
				CMSEmployeeSales[] empSales = CMSReadingsHelper.getSales(theAppMgr, emp1);
				// A consultant with no sales records still gets a row, with every figure shown as
				// 0.00.
				if(empSales == null){
					array[0] = emp1.getFirstName()+" "+emp1.getLastName();
					array[1] = "0.00";
					array[2] = "0.00";
					array[3] = "0.00";
				}else{
					// Each helper returns null if summing fails; formatting that null throws, and
					// the outer catch then stops the loop, so later consultants get no row.
					ArmCurrency todaySales = getTodaySales(empSales);
					ArmCurrency weeklySales = getWeeklySales(empSales);
					ArmCurrency monthlySales = getMonthlySales(empSales);
					array[0] = emp1.getFirstName()+" "+emp1.getLastName();
					array[1] = todaySales.formattedStringValue();
					array[2] = weeklySales.formattedStringValue();
					array[3] = monthlySales.formattedStringValue();
				}
				model.addList(array);
			}	// end for(int x...)
			tblList.repaint();
		} catch (Exception ex) {
			System.out.println("Exception in method-> POPULATESCREEN"+ex);
		}

    }

		private ArmCurrency getNetSales(CMSMerchandiseSales[] sales, CMSMerchandiseSales tuxSales){
			try{
				ArmCurrency total = new ArmCurrency(0.0);
				for(int x=0; x<sales.length; x++){
					total = total.add(sales[x].getNetSalesDay());
				}	// end for(int x=0; x<sales.length;x++)
				total = total.add(tuxSales.getNetSalesDay());
				System.out.println("NET SALES ="+total.formattedStringValue());
				return total;
			}catch(Exception ex){
				System.out.println("Exception getNetSales()->"+ex);
				return null;
			}
		}

		/**
		 * Adds each record's day net amount, starting from zero; records of 10.00 and 5.50 give
		 * 15.50, and an empty array gives 0.00.
		 */
		private ArmCurrency getTodaySales(CMSEmployeeSales[] empSales){
			try{
				ArmCurrency total = new ArmCurrency(0.0);
				for(int x=0; x<empSales.length; x++){
					total = total.add(empSales[x].getDayNetAmount());
				}	// end for(int x=0; x<empSales.length;x++)
				return total;
			}catch(Exception ex){
				System.out.println("Exception getTodaySales()->"+ex);
				return null;
			}
		}

		/**
		 * Sums week-to-date net amounts the same way as getTodaySales.
		 */
		private ArmCurrency getWeeklySales(CMSEmployeeSales[] empSales){
			try{
				ArmCurrency total = new ArmCurrency(0.0);
				for(int x=0; x<empSales.length; x++){
					total = total.add(empSales[x].getWtdNetAmount());
				}	// end for(int x=0; x<empSales.length;x++)
				return total;
			}catch(Exception ex){
				System.out.println("Exception getWeeklySales()->"+ex);
				return null;
			}
		}

		/**
		 * Sums month-to-date net amounts the same way as getTodaySales.
		 */
		private ArmCurrency getMonthlySales(CMSEmployeeSales[] empSales){
			try{
				ArmCurrency total = new ArmCurrency(0.0);
				for(int x=0; x<empSales.length; x++){
					total = total.add(empSales[x].getMtdNetAmount());
				}	// end for(int x=0; x<empSales.length;x++)
				return total;
			}catch(Exception ex){
				System.out.println("Exception getMonthlySales()->"+ex);
				return null;
			}
		}

    /**
     * @param e ComponentEvent
     */
	void tblList_componentResized(ComponentEvent e) {
		// The three sales columns get a fixed scaled width and the name column takes what is left.
		// With a table 800 pixels wide and columns of 160 each, column 0 gets 800 - 480 = 320.
		tblList.getColumnModel().getColumn(1).setPreferredWidth(  (int)(160 * r) );
		tblList.getColumnModel().getColumn(2).setPreferredWidth(  (int)(160 * r) );
		tblList.getColumnModel().getColumn(3).setPreferredWidth(  (int)(160 * r) );

		tblList.getColumnModel().getColumn(0).setPreferredWidth(
			tblList.getWidth() -
			(tblList.getColumnModel().getColumn(1).getPreferredWidth() +
			 tblList.getColumnModel().getColumn(2).getPreferredWidth() +
			 tblList.getColumnModel().getColumn(3).getPreferredWidth())
		);

		// Integer division sets how many whole rows fit on one page for paging.
		model.setRowsShown(tblList.getHeight() / tblList.getRowHeight());
	}

	/**
	 * Shows the next page of the table.
	 * @param e MouseEvent
	 */
	public void pageDown(MouseEvent e) {
		model.nextPage();
		// The model's current page number is passed with one added, along with the total page
		// count.
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}

	/**
	 * Shows the previous page of the table.
	 * @param e MouseEvent
	 */
	public void pageUp(MouseEvent e) {
		model.prevPage();
		theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
	}


 //inner class model

	public class ConsultantSalesModel extends ScrollableTableModel {

		public ConsultantSalesModel(){
			super(new String[]{
				res.getString("Consultant Name"),
				res.getString("Today Sales"),
				res.getString("Weekly Sales"),
				res.getString("Monthly Sales")
			});
		}


		public int getColumnCount(){
			// Fixed at four to match the four headers and the four entries in each row array.
			return 4;
		}

		public void addList(String[] list){
			addRow(list);
		}

		public boolean isCellEditable(int row, int column) {
			return false;
		}

		public Object getValueAt(int row, int column){
			Vector vTemp = getCurrentPage();
			// The row index is relative to the current page, and the column indexes straight into
			// the stored array.
			String[] list = (String[])vTemp.elementAt(row);
			return list[column];
		}

	}

}
