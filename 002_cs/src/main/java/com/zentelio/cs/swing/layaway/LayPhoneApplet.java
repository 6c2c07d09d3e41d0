package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.layaway.CMSLayawayHelper;
import com.zentelio.cs.swing.model.LayawayListModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Layaway lookup by customer phone applet.
 */
public class LayPhoneApplet extends CMSApplet  {
	
	JCMSTextField fldPhone = new JCMSTextField();
	LayawayListModel model = new LayawayListModel();
	JCMSTable tblList = new JCMSTable(model, 49);
	JPanel pnlSouth = new JPanel();
	JCMSLabel lblName = new JCMSLabel();
	JCMSTextField fldName = new JCMSTextField();
	
	/**
	 * Component initialization
	 */
	public void init() {
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	//Component initialization
	private void jbInit() throws Exception {
		pnlSouth.setBackground(theAppMgr.getBackgroundColor());
		JPanel centerPanel = new JPanel();
		JCMSLabel lblPhone = new JCMSLabel();
		JPanel pnlNorth = new JPanel();
		pnlNorth.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 2));
		
		lblName.setText(res.getString("Customer Name") + ":");
		fldName.setEnabled(false);
		// Both fields are display-only. The phone comes from the edit area and the name from the
		// chosen customer.
		fldPhone.setEnabled(false);
		
		getContentPane().add(centerPanel, BorderLayout.CENTER);
		getContentPane().add(pnlSouth, BorderLayout.SOUTH);
		getContentPane().add(pnlNorth, BorderLayout.NORTH);
		pnlNorth.add(lblPhone, null);
		pnlNorth.add(lblName, null);
		pnlNorth.add(fldPhone, null);
		pnlNorth.add(fldName, null);
		
		centerPanel.setLayout(new BorderLayout());
		centerPanel.add(tblList.getTableHeader(), BorderLayout.NORTH);
		centerPanel.add(tblList, BorderLayout.CENTER);
		
		lblPhone.setText(res.getString("Customer Phone") + ":");
		fldPhone.setBackground(Color.lightGray);
		pnlNorth.setBackground(theAppMgr.getBackgroundColor());
		
		pnlSouth.setPreferredSize(new Dimension(10, (int)((double)40 * r)));
		lblName.setPreferredSize(new Dimension((int)((double)600 * r), (int)((double)25 * r)));
		fldName.setPreferredSize(new Dimension((int)((double)300 * r), (int)((double)25 * r)));
		lblPhone.setPreferredSize(new Dimension((int)((double)200 * r), (int)((double)25 * r)));
		fldPhone.setPreferredSize(new Dimension((int)((double)200 * r), (int)((double)25 * r)));
		pnlNorth.setPreferredSize(new Dimension(10, (int)((double)60 * r)));
		fldPhone.setAppMgr(theAppMgr);
		fldName.setAppMgr(theAppMgr);
		
		tblList.setAppMgr(theAppMgr);
		
		// Make middle columns CENTER justified.
		DefaultTableCellRenderer rndrMiddle = new DefaultTableCellRenderer();
		rndrMiddle.setHorizontalAlignment(SwingConstants.CENTER);
		// Make end columns RIGHT justified.
		DefaultTableCellRenderer rndrRight = new DefaultTableCellRenderer();
		rndrRight.setHorizontalAlignment(SwingConstants.RIGHT);
		// Columns 1-3 are centered and 4-5 right-aligned; column 0 keeps the default renderer.
		tblList.getColumnModel().getColumn(1).setCellRenderer(rndrMiddle);
		tblList.getColumnModel().getColumn(2).setCellRenderer(rndrMiddle);
		tblList.getColumnModel().getColumn(3).setCellRenderer(rndrMiddle);
		tblList.getColumnModel().getColumn(4).setCellRenderer(rndrRight);
		tblList.getColumnModel().getColumn(5).setCellRenderer(rndrRight);
		tblList.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				clickEvent(e);
			}
		});
		
		// Rows per page follow the table height. Integer division drops a partial row, e.g. 500 /
		// 49 gives 10.
		tblList.addComponentListener(new ComponentAdapter(){
			// listener added to set the size for model
			public void componentResized(ComponentEvent e){
				setColumnWidth();
			}
		});
	}
	
	//Start the applet
	public void start() {
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		//
		// Get values off state stacks
		//
		theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
		theAppMgr.showMenu("prev_only", theOpr, 2);
		
		// Check if customer stack exists
		if(theAppMgr.getStateObject("CUSTOMER_FOUND") != null) {
			// get customer from stack and clear the stack
			CMSCustomer cust = (CMSCustomer)theAppMgr.getStateObject("CUSTOMER_FOUND");
			theAppMgr.removeStateObject("CUSTOMER_FOUND");
			populateScreen(cust);
		} else {
			model.clear();
			fldPhone.setText("");
			fldName.setText("");
			enterPhone();
		}
	}
	
	//Stop the applet
	public void stop() {
	}
	
	/**
	 * What is our screen name??
	 * @return Name of screen.
	 */
	public String getScreenName() {
		return res.getString("Layaway Find/Phone");
	}
	
	/**
	 * What is our version??
	 * @return Version of this class.
	 */
	public String getVersion() {
		return ("$Revision: 1.1.1.1 $");
	}
	
	//
	// Enter customer's phone number
	//
	private void enterPhone() {
		
		theAppMgr.setSingleEditArea(res.getString("Enter customer's phone number."), "PHONE", MaskConstants.PHONE_MASK);
	}
	
	/**
	 * Handle PHONE edit area
	 * @param name Edit area command.
	 * @param cmp Entered value.
	 */
	
	public void editAreaEvent(String name, Object cmp) {
		
		try {
			if(name.equals("PHONE")) {
				// cmp is expected to be a Telephone. Anything else throws and is reported by the
				// catch below.
				fldPhone.setText(((Telephone)cmp).getFormattedNumber());
				fldName.setText("");
				model.clear();
				// The number is searched with type UNKNOWN, so the search is not tied to the
				// entered number's type.
				CMSCustomer[] customers = CMSCustomerHelper.findByTelephone(theAppMgr, ((Telephone)cmp).newTelephoneType(TelephoneType.UNKNOWN));
				// if no customers found alert operator and ask for next phone
				if(customers == null || customers.length == 0) {
					theAppMgr.showErrorDlg(res.getString("Cannot find any matching customers."));
					enterPhone();
					return;
				}
				// if only one customer found go straight to layaway list
				else if(customers.length == 1) {
					populateScreen(customers[0]);
					return;
				}
				// if more than one customer found, ask to choose from list
				theAppMgr.addStateObject("CUSTOMER_LIST", customers);
				theAppMgr.fireButtonEvent("CUST_LIST");
				
			}
			
		} catch(Exception ex) {
			theAppMgr.showExceptionDlg(ex);
		}
	}
	
	// Select Layaway from list
	private void selectLayaway() {
		
		// This reuses the PHONE command, so entering another number while the list is shown starts
		// a new search.
		theAppMgr.setSingleEditArea(res.getString("Select layaway."), "PHONE", MaskConstants.PHONE_MASK);
	}
	
	// Populate screen with layaway list
	private void populateScreen(CMSCustomer cust) {
		
		try {
			// Clean up first...
			model.clear();
			// Fill screen fields
			fldPhone.setText((cust.getTelephone() == null ? "" : cust.getTelephone().getFormattedNumber()));
			fldName.setText(cust.getFirstName() + " " + cust.getLastName());
			// Get layaways by customer ID
			CMSLayaway[] layaway = CMSLayawayHelper.findByCustomerId(theAppMgr, cust.getId());
			// if no layaways, alert operator and ask for next phone
			if(layaway == null) {
				theAppMgr.showErrorDlgLater(res.getString("Cannot find any layaways for this customer."));
				enterPhone();
				tblList.repaint();
				return;
			}
			// Otherwise check for a current layaway
			boolean layawayFound = false;
			for(int x = 0; x < layaway.length; ++x) {
				// Include only layaways that are not RTS and which have a non-zero balance.
				if(!layaway[x].isRTS() && !layaway[x].getCurrentAmountDue().equals(new ArmCurrency(0d))) {
					model.addLayaway(layaway[x]);
					layawayFound = true;
				}
			}
			// If no current layaway found the same as no layaway found, ask for another phone.
			if (!layawayFound) {
				theAppMgr.showErrorDlgLater(res.getString("Cannot find any current layaways for this customer."));
				enterPhone();
				tblList.repaint();
				return;
			}
			tblList.repaint();
			selectLayaway();
		} catch(Exception ex) {
			theAppMgr.showExceptionDlg(ex);
		}
	}
	/**
	 * Called when a click is recorded on the JCMSTable
	 * header (sort order change) or layaway item (selection).
	 * @param me Click event.
	 */
	public void clickEvent(MouseEvent me) {
		
		// get currently highlighted row
		CMSLayaway lay = model.getLayaway(tblList.getSelectedRow());
		// Check if the layaway is to be Real Time Sold and has a store.
		if (theAppMgr.getStateObject("LAYAWAY_RTS") != null) {
			// The store check applies only when LAYAWAY_RTS is stacked and the layaway has a
			// store. A mismatch stops here without stacking anything.
			String storeId = "?";
			if (lay != null && lay.getStore() != null) {
				storeId = lay.getStore().getId();
				if (!storeId.equals(theStore.getId())) {
					theAppMgr.showErrorDlg(res.getString("Only the store which created this layaway can RTS it.") + "  " +
					res.getString("Store") + ": " + storeId);
					return;
				}
			}
		}
		// Stack the layaway object and perform "OK" state driver
		theAppMgr.addStateObject("LAYAWAY", lay);
		theAppMgr.fireButtonEvent("OK");
	}
	/**
	 * Increase JCMSTable page.
	 */
	public void pageDown(MouseEvent e) {
		
		// The page number is shown 1-based.
		model.nextPage();
		theAppMgr.showPageNumber(e, (model.getCurrentPageNumber()+1), model.getPageCount());
	}
	/**
	 * Decrease JCMSTable page.
	 */
	public void pageUp(MouseEvent e) {
		
		model.prevPage();
		theAppMgr.showPageNumber(e, (model.getCurrentPageNumber()+1), model.getPageCount());
	}
	
	public void setColumnWidth(){
		// Sets how many rows one page holds.
		model.setRowsShown(tblList.getHeight() / tblList.getRowHeight());
	}
}
