/*
 * Swing editor for corporate messages. It loads every message from the merchandise service into a
 * name list on the left and shows the selected one's name, start date, end date and text in the
 * fields on the right. Whether a list row is selected decides what Save does: with no selection it
 * creates and appends a message, and with a selection it edits that message in place. The name
 * field is editable only for a message not yet saved. The constructor builds the layout before
 * loading data, because loading selects a row and fills the fields.
 */
package com.zentelio.cs.merchandise.ma;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CorpMsgPanel extends JPanel {
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel pnlList = new JPanel();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JPanel pnlListTitle = new JPanel();
    /**
     * Holds the CorpMsg objects themselves; the list displays only their names through
     * CorpMsgModel.
     */
    CorpMsgModel model = new CorpMsgModel();
    JList lstName = new JList(model);
    JScrollPane paneList = new JScrollPane(lstName);
    JPanel pnlToolBar = new JPanel();
    BorderLayout borderLayout3 = new BorderLayout();
    JPanel jPanel7 = new JPanel();
    JPanel jPanel8 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JTextArea edtCorpMsg = new JTextArea();
    FlowLayout flowLayout2 = new FlowLayout();
    JLabel jLabel3 = new JLabel();
    JButton btnNew = new JButton();
    JButton btnSave = new JButton();
    JButton btnDelete = new JButton();
    GridLayout gridLayout1 = new GridLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel6 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JTextField edtName = new JTextField();
    JLabel jLabel2 = new JLabel();
    JTextField edtStartDate = new JTextField();
    JLabel jLabel4 = new JLabel();
    JTextField edtEndDate = new JTextField();
    MerchandiseFileServices merchService;
    private ResourceBundle res = ResourceManager.getResourceBundle();
    /**
     * The pattern is read from the resource bundle under the key "MM/dd/yyyy". It is used only to
     * display dates in populateMsg, while formatDate parses input with the locale's short date
     * style.
     */
    SimpleDateFormat simpleFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
    
    
    
    /**
     * The service is stored before populateScreen reads from it. Any exception is only printed, so
     * the panel can come up partly built or empty.
     */
    public CorpMsgPanel(MerchandiseFileServices merchService) {
        try {
            this.merchService = merchService;
            jbInit();
            populateScreen();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Lays out the toolbar at the bottom, the titled name list on the left, and the editor in the
     * centre: a name row and a dates row above the message text area.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        pnlList.setBorder(BorderFactory.createEtchedBorder());
        pnlList.setPreferredSize(new Dimension(200, 14));
        pnlList.setLayout(borderLayout2);
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setLayout(borderLayout3);
        pnlToolBar.setBorder(BorderFactory.createEtchedBorder());
        pnlToolBar.setPreferredSize(new Dimension(10, 35));
        pnlToolBar.setLayout(flowLayout2);
        jPanel7.setMinimumSize(new Dimension(10, 50));
        jPanel7.setPreferredSize(new Dimension(10, 60));
        jPanel7.setLayout(gridLayout1);
        jPanel8.setLayout(gridBagLayout1);
        edtCorpMsg.setLineWrap(true);
        edtCorpMsg.setPreferredSize(new Dimension(300, 250));
        edtCorpMsg.setWrapStyleWord(true);
        edtCorpMsg.setToolTipText("Corporate Message");
        edtCorpMsg.setBorder(BorderFactory.createLoweredBevelBorder());
        pnlListTitle.setPreferredSize(new Dimension(10, 40));
        jLabel3.setFont(new java.awt.Font("SansSerif", 1, 16));
        jLabel3.setText("Corporate Messages");
        btnNew.setText("New Message");
        btnNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnNew_actionPerformed(e);
            }
        });
        flowLayout2.setAlignment(FlowLayout.RIGHT);
        flowLayout2.setVgap(2);
        btnSave.setText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnSave_actionPerformed(e);
            }
        });
        btnDelete.setText("Delete");
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDelele_actionPerformed(e);
            }
        });
        // A two-row GridLayout ignores the BorderLayout constraints passed when jPanel1 and
        // jPanel6 are added, so they are stacked in the order they are added: name row first, then
        // dates row.
        gridLayout1.setRows(2);
        jLabel1.setText("Name:");
        jLabel2.setText("Start Date:");
        jLabel4.setText("End Date:");
        edtName.setPreferredSize(new Dimension(150, 25));
        // Enter in each field moves focus to the next: name, then start date, then end date, then
        // message text.
        edtName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                edtName_actionPerformed(e);
            }
        });
        edtStartDate.setPreferredSize(new Dimension(100, 25));
        edtStartDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
				edtStartDate_actionPerformed(e);
			}
        });
        edtEndDate.setPreferredSize(new Dimension(100, 25));
        edtEndDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
				edtEndDate_actionPerformed(e);
			}
        });
        lstName.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
               lstName_valueChanged(e);
            }
        });
        this.add(pnlToolBar, java.awt.BorderLayout.SOUTH);
        pnlToolBar.add(btnNew, null);
        pnlToolBar.add(btnSave, null);
        pnlToolBar.add(btnDelete, null);
        this.add(pnlList, java.awt.BorderLayout.WEST);
        pnlList.add(jPanel3, java.awt.BorderLayout.WEST);
        pnlList.add(jPanel4, java.awt.BorderLayout.EAST);
        pnlList.add(jPanel5, java.awt.BorderLayout.SOUTH);
        pnlList.add(pnlListTitle, java.awt.BorderLayout.NORTH);
        pnlListTitle.add(jLabel3, null);
        pnlList.add(paneList, java.awt.BorderLayout.CENTER);
        this.add(jPanel2, java.awt.BorderLayout.CENTER);
        jPanel2.add(jPanel7, java.awt.BorderLayout.NORTH);
        jPanel7.add(jPanel1, java.awt.BorderLayout.NORTH);
        jPanel1.add(jLabel1, null);
        jPanel1.add(edtName, null);
        jPanel7.add(jPanel6, java.awt.BorderLayout.CENTER);
        jPanel6.add(jLabel2, null);
        jPanel6.add(edtStartDate, null);
        jPanel6.add(jLabel4, null);
        jPanel6.add(edtEndDate, null);
        jPanel2.add(jPanel8, java.awt.BorderLayout.CENTER);
        jPanel8.add(edtCorpMsg);
    }
    /**
     * Clearing also drops the list selection, so the next Save takes the new-message path.
     */
    void btnNew_actionPerformed(ActionEvent e) {
        clear();
        edtName.requestFocus();
        edtName.setEditable(true);
    }
    private void clear() {
        edtName.setText("");
        edtStartDate.setText("");
        edtEndDate.setText("");
        edtCorpMsg.setText("");
        // Makes getSelectedIndex return -1. btnSave and btnDelele both rely on that value to
        // detect that no message is selected.
        lstName.clearSelection();
    }
	/**
	 * Saves the message on screen. Row -1 builds a new CorpMsg; otherwise the selected object in
	 * the model is changed directly. For example, start 03/01/2024 and end 02/01/2024 is stopped
	 * by the after check with a dialog, and nothing is sent to the service.
	 */
	void btnSave_actionPerformed(ActionEvent e) {
        CorpMsg msg = null;
        String oldName = null;
        Date oldStartDate = null;
        Date oldEndDate = null;
        String oldMsg = null;
		try {
			int row = lstName.getSelectedIndex();
			if (row < 0)
				msg = new CorpMsg();
			else
				msg = model.getCorpMsg(row);
            // Snapshot of the current values taken before any setter runs, so the catch block can
            // put an existing list entry back as it was if saving fails.
            oldName = msg.getName();
            oldStartDate = msg.getStartDate();
            oldEndDate = msg.getEndDate();
            oldMsg = msg.getMsg();
			msg.setName(edtName.getText());
            Date startDate = formatDate(edtStartDate.getText());
            if (startDate == null)
                return;
            Date endDate = formatDate(edtEndDate.getText());
            if (endDate == null)
                return;
            if (startDate.after(endDate)) {
                JOptionPane.showMessageDialog(this, "The end date is before the start date.");
                return;
            }
			msg.setStartDate(startDate);
			msg.setEndDate(endDate);
			msg.setMsg(edtCorpMsg.getText());
			// addCorpMsg serves both new and edited messages. A null result is turned into an
			// exception so it reaches the same rollback and error dialog as any other failure.
			if (merchService.addCorpMsg(msg) == null)
				throw new Exception("addCorpMsg failed");
			// Only a new message is appended, because an edited one is already the model's
			// element. Selecting the new last row fires lstName_valueChanged, which refills the
			// fields from the saved object.
			if (row < 0) {
				model.addElement(msg);
				lstName.setSelectedIndex(model.getSize() - 1);
			}
			edtName.setEditable(false);
		}
		catch (Exception ex) {
			System.out.println("Exception Save()->" + ex);
            if (msg != null) {
                msg.setName(oldName);
                msg.setStartDate(oldStartDate);
                msg.setEndDate(oldEndDate);
                msg.setMsg(oldMsg);
            }
            JOptionPane.showMessageDialog(this, "The corporate message could not be saved.");
		}
	}
    /**
     * Returns null when parsing fails, after showing the bad text in a dialog; callers treat null
     * as "abort the save". An empty field also fails to parse. Non-lenient parsing rejects a day
     * 31 in a 30-day month instead of rolling it into the next month.
     */
    private Date formatDate(String date) {
        try {
            DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
            format.setLenient(false);
            return format.parse(date);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "The date <" + date + "> is invalid");
        }
        return null;
    }
	/**
	 * A selection of -1, after clear or a removal, is ignored so the fields keep their current
	 * contents.
	 */
	void lstName_valueChanged(ListSelectionEvent e) {
		int row = lstName.getSelectedIndex();
		if (row < 0)
			return;
		CorpMsg msg = model.getCorpMsg(row);
		populateMsg(msg);
	}
	/**
	 * Locks the name field because the message shown already exists. Dates are shown with the
	 * bundle-provided pattern.
	 */
	private void populateMsg (CorpMsg msg) {
		edtName.setEditable(false);
		edtName.setText(msg.getName());
        edtStartDate.setText(simpleFormat.format(msg.getStartDate()));
        edtEndDate.setText(simpleFormat.format(msg.getEndDate()));
		edtCorpMsg.setText(msg.getMsg());
	}
    void edtName_actionPerformed(ActionEvent e) {
        edtStartDate.requestFocus();
    }
    void edtStartDate_actionPerformed(ActionEvent e) {
    	edtEndDate.requestFocus();
    }
    void edtEndDate_actionPerformed(ActionEvent e) {
        edtCorpMsg.requestFocus();
    }
    /**
     * Replaces the model contents with the service's messages and shows the first one. If the
     * service throws, the error is only printed and the list stays cleared or partly filled.
     */
    private void populateScreen () {
		try {
			CorpMsg[] msgs = merchService.getCorpMsg();
			model.clear();
			for (int x=0; x<msgs.length; x++) 
				model.addElement(msgs[x]);
			if (model.getSize() > 0) {
				lstName.setSelectedIndex(0);
				// populateMsg is also called directly for the first message, in addition to the
				// selection listener.
				populateMsg(msgs[0]);
			}
		}
		catch (Exception ex) {
			System.out.println("Exception populateScreen()->" + ex);
		}
	}
    /**
     * Asks for confirmation, with no parent component, before deleting the selected message. A
     * cancelled dialog or a missing selection changes nothing.
     */
    void btnDelele_actionPerformed(ActionEvent e) {
        try {
        	int row = lstName.getSelectedIndex();
            if (row < 0)
                return;
        	CorpMsg msg = model.getCorpMsg(row);
            int option = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete " + msg.getName() + "?", "Delete Corporate Message", JOptionPane.YES_NO_OPTION); 
            if (option == JOptionPane.YES_OPTION) {
				// The service call comes first, so if it throws, the list entry and the fields
				// stay as they were.
				merchService.deleteCorpMsg(msg);
				clear();
 				model.removeElementAt(row);
                // After a delete the panel is in new-message state: no selection, blank fields,
                // and an editable name.
                edtName.setEditable(true);
           }
        }
        catch (Exception ex) {
            System.out.println("Exception delete()->" + ex);
        }
    }
}
