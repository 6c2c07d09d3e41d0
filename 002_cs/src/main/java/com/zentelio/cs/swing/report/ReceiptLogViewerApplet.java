/*
 * Lets an operator pick a register and one of its dated receipt audit files, loads that file's
 * text into a read-only monospaced text pane, and searches it case-insensitively with yellow
 * highlighting. start fills the register combo from ReceiptAuditFile and preselects the register
 * held in the "REGISTER" global object. Choosing a register refills the date combo, and choosing a
 * date loads the matching file. Search state lives in searchValue and lastI: editAreaEvent finds
 * and records the first match, and SEARCH_AGAIN scans forward from there. init must run first,
 * because jbInit wires the combo listeners that drive this flow.
 */
package com.zentelio.cs.swing.report;

import com.zentelio.cr.register.Register;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollablePane;
import com.zentelio.cr.swing.bean.JCMSComboBox;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.rb.ReceiptAuditFile;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Highlighter;

/**
 * Displays the receipt audit log of a selected register and date,
 * with text search and highlighting.
 */
public class ReceiptLogViewerApplet extends CMSApplet {
    SimpleDateFormat datesComboFormat;
    /**
     * Full path of the most recently requested audit file, set before the file is opened.
     */
    String auditFileName;
    /**
     * Text of the last initial search that found a match; SEARCH_AGAIN reuses it, and it is set
     * nowhere else.
     */
    String searchValue;
    /**
     * Document offset of the most recently highlighted match. SEARCH_AGAIN starts scanning one
     * past it, and a failed initial search resets it to 0.
     */
    private int lastI;
    ScrollablePane scrollPane;
    JPanel pnlCenter;
    JPanel pnlSouth;
    JTextPane textPane;
    JCMSComboBox cboRegisters;
    JCMSComboBox cboDates;

    /**
     * Creates the components, then lets jbInit lay them out and attach listeners. Any exception is
     * only printed, so the applet can be left partly built.
     */
    public void init() {
        try {
            datesComboFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
            scrollPane = new ScrollablePane();
            pnlCenter = new JPanel();
            pnlSouth = new JPanel();
            textPane = new JTextPane();
            cboRegisters = new JCMSComboBox();
            cboDates = new JCMSComboBox();
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
    }

    public String getScreenName() {
        return res.getString("Receipt Log Viewer");
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    public void start() {
        theAppMgr.setWorkInProgress(true);
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        // The date combo stays disabled until a register selection runs registersComboChanged,
        // which enables it.
        cboDates.setEnabled(false);
        String[] registers = ReceiptAuditFile.getInstance().getAvailableRegisterIDs();
        cboRegisters.removeAllItems();
        for(int i = 0; i < registers.length; i++) {
            cboRegisters.addItem(registers[i]);
            // Registers are matched by id string against the global register, which is fetched and
            // cast again on every iteration. Selecting the match fires the item listener from
            // jbInit, and that listener refills the dates.
            if(registers[i].equals(((Register)theAppMgr.getGlobalObject("REGISTER")).getId())) {
                System.out.println("register match found for register: " + registers[i] + " i: " + i);
                cboRegisters.setSelectedIndex(i);
            } else {
                System.out.println("no match " + registers[i] + " " + ((Register)theAppMgr.getGlobalObject("REGISTER")).getId());
            }
        }
        theAppMgr.showMenu("receipt_log", theOpr);
        theAppMgr.setSingleEditArea(res.getString("Receipt log is displayed."));
        textPane.setCaretPosition(0);
        theAppMgr.setWorkInProgress(false);
        // Deferred until after pending layout, so pnlCenter has its real height. The page distance
        // is that height minus 30; for example, a 600-pixel panel pages by 570.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                ReceiptLogViewerApplet.this.revalidate();
                ReceiptLogViewerApplet.this.scrollPane.setVerticalDistance(ReceiptLogViewerApplet.this.pnlCenter.getHeight() - 30);
            }
        } );
        scrollPane.getVerticalScrollBar().setUnitIncrement(100);
    }

    /**
     * Clears and refills the date combo with the selected register's available dates, then selects
     * the first date so its file loads through datesComboChanged.
     */
    private void registersComboChanged() {
        cboDates.setEnabled(true);
        cboDates.removeAllItems();
        // While start empties the register combo, the listener can fire with nothing selected, so
        // the date lookup is skipped.
        if(cboRegisters.getSelectedItem() != null) {
            Date[] fileDates = ReceiptAuditFile.getInstance().getAvailableDates((String)cboRegisters.getSelectedItem());
            for(int i = 0; i < fileDates.length; i++) {
                cboDates.addItem(fileDates[i]);
            }
            if(cboDates.getItemCount() > 0) {
                cboDates.setSelectedIndex(0);
            }
        }
    }

    /**
     * Loads a file only when both a register and a date are selected; otherwise it blanks the
     * pane. In both cases it returns the caret to the top.
     */
    private void datesComboChanged() {
        Date selectedFileDate = (Date)cboDates.getSelectedItem();
        String selectedFileRegister = (String)cboRegisters.getSelectedItem();
        if(selectedFileDate != null && selectedFileRegister != null) {
            loadJournalFile(selectedFileRegister, selectedFileDate);
        } else {
            textPane.setText("");
        }
        textPane.setCaretPosition(0);
    }

    /**
     * Empties the current document and then reads the file into it at offset 0, so the old text
     * never mixes with the new.
     */
    private void loadJournalFile(String registerID, Date fileDate) {
        auditFileName = ReceiptAuditFile.getInstance().getFullAuditFilePath(registerID, fileDate);
        EditorKit kit = textPane.getEditorKit();
        try {
            // A failure to clear the document is only logged, and loading continues.
            textPane.getDocument().remove(0, textPane.getDocument().getLength());
        } catch(BadLocationException e) {
            System.out.println("ReceiptLogViewerApplet.loadJournalFile()->" + e);
        }
        FileReader reader = null;
        try {
            reader = new FileReader(auditFileName);
            kit.read(reader, textPane.getDocument(), 0);
            scrollPane.setVisible(true);
        } catch(FileNotFoundException e) {
            theAppMgr.showMenu("prev_only", theOpr);
            scrollPane.setVisible(false);
            return;
        } catch(Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        } finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch(IOException ignored) {
                }
            }
        }
    }

    /**
     * Paging delegates to the scroll pane, which uses the distance set in start.
     */
    public void pageDown(MouseEvent me) {
        scrollPane.nextPage();
    }

    public void pageUp(MouseEvent me) {
        scrollPane.prevPage();
    }

    /**
     * Capture the Button clicks for Search
     * @param anEvent CMSActionEvent
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        // SEARCH clears old highlights and asks for text under the command SEARCH_STRING, which
        // comes back through editAreaEvent. REGISTER and DATE move focus to their combo and
        // consume the event.
        String sAction = anEvent.getActionCommand();
        if(sAction.equals("SEARCH")) {
            removeAllHighlights();
            theAppMgr.setSingleEditArea(res.getString("Enter text to search for."), "SEARCH_STRING");
        } else if(sAction.equals("SEARCH_AGAIN")) {
            Document doc = textPane.getDocument();
            try {
                // Tries every start offset from lastI + 1 up to the last position where the whole
                // string fits. For example, with a document of length 100 and a 3-character
                // search, the last start tried is 97. Earlier highlights are not removed, so
                // previous matches stay yellow.
                for(int i = lastI + 1, length = searchValue.length(); i <= doc.getLength() - length; i++) {
                    if(doc.getText(i, length).equalsIgnoreCase(searchValue)) {
                        highlightText(i, length);
                        lastI = i;
                        theAppMgr.showMenu("receipt_log_again", theOpr);
                        return;
                    }
                }
                // After the final match, lastI is left unchanged, so each further press shows this
                // message again.
                theAppMgr.showErrorDlg(res.getString("The last match is currently shown."));
                theAppMgr.showMenu("receipt_log_again", theOpr);
                return;
            } catch(Exception e) {
                theAppMgr.showExceptionDlg(e);
            }
        } else if(sAction.equals("REGISTER")) {
            cboRegisters.requestFocus();
            anEvent.consume();
        } else if(sAction.equals("DATE")) {
            cboDates.requestFocus();
            anEvent.consume();
        }
    }

    /**
     * Event for process edit area value for searching
     * @param command String
     * @param value String
     */
    public void editAreaEvent(String command, String value) {
        // Scans from offset 0 for the first case-insensitive match, highlights it, clears the edit
        // area and records searchValue and lastI for SEARCH_AGAIN. An empty value matches at
        // offset 0 with a zero-length highlight.
        Document doc = textPane.getDocument();
        try {
            if(command.equals("SEARCH_STRING")) {
                int length = value.length();
                for(int i = 0; i <= doc.getLength() - length; i++) {
                    if(doc.getText(i, length).equalsIgnoreCase(value)) {
                        highlightText(i, length);
                        theAppMgr.setSingleEditArea("");
                        searchValue = value;
                        lastI = i;
                        theAppMgr.showMenu("receipt_log_again", theOpr);
                        return;
                    }
                }
            }
        } catch(Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
        // Reached when there is no match, when the command is not SEARCH_STRING, or after an
        // exception dialog. In each case the not-found prompt is shown and lastI goes back to 0.
        theAppMgr.setSingleEditArea(res.getString("Search string was not found."));
        theAppMgr.showMenu("receipt_log", theOpr);
        lastI = 0;
    }

    private void highlightText(int i, int length) throws javax.swing.text.BadLocationException {
        // Moves the caret first to the start and then to the match offset.
        textPane.setCaretPosition(0);
        textPane.setCaretPosition(i);
        Highlighter hl = textPane.getHighlighter();
        DefaultHighlighter.DefaultHighlightPainter dhpYellow = new DefaultHighlighter.DefaultHighlightPainter(Color.yellow);
        // Highlights the half-open range from i to i + length. A new yellow painter is created on
        // each call.
        hl.addHighlight(i, i + length, dhpYellow);
    }

    private void removeAllHighlights() {
        Highlighter hl = textPane.getHighlighter();
        hl.removeAllHighlights();
    }

    // Cell Renderer for Combo
    private class ComboCellRenderer extends BasicComboBoxRenderer {
        SimpleDateFormat df;

        public ComboCellRenderer() {
            df = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        public Dimension getPreferredSize() {
            Dimension size = super.getPreferredSize();
            return new Dimension(size.width, ((int)(60.0D * r)));
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // The superclass call sets the text and selection colours first. The lines after it
            // replace the border and the background, so every row has the app background whether
            // or not it is selected.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            setBorder(BorderFactory.createRaisedBevelBorder());
            setBackground(theAppMgr.getBackgroundColor());
            if(value != null) {
                setText(value instanceof Date ? df.format((Date)value) : value.toString());
            } else {
                setText("");
            }
            return this;
        }
    }

    // Cell Renderer for the Edit Area of the combos

    private class ComboEditAreaRenderer extends JLabel implements ListCellRenderer {
        SimpleDateFormat df;

        public ComboEditAreaRenderer() {
            df = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        public Dimension getPreferredSize() {
            Dimension size = super.getPreferredSize();
            return new Dimension(size.width, ((int)(25D * r)));
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setFont(cboDates.getFont());
            if(value != null) {
                setText(value instanceof Date ? df.format((Date)value) : value.toString());
            } else {
                setText("");
            }
            return this;
        }
    }

    /**
     * The listeners are attached while both combos are still empty, so the item changes start
     * makes drive the date refill and the file load. Focus cycles between the two combos.
     */
    private void jbInit() throws Exception {
        cboRegisters.setAppMgr(theAppMgr);
        cboRegisters.setRenderer(new ComboCellRenderer());
        cboRegisters.setEditRenderer(new ComboEditAreaRenderer());
        cboRegisters.addItemListener(new java.awt.event.ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                ReceiptLogViewerApplet.this.registersComboChanged();
            }
        } );
        cboDates.setAppMgr(theAppMgr);
        cboDates.addItemListener(new java.awt.event.ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                ReceiptLogViewerApplet.this.datesComboChanged();
            }
        } );
        cboDates.setRenderer(new ComboCellRenderer());
        cboDates.setEditRenderer(new ComboEditAreaRenderer());
        cboDates.setNextFocusableComponent(cboRegisters);
        cboRegisters.setNextFocusableComponent(cboDates);
        // The 15-times-r gaps space the register and date groups horizontally and vertically in
        // the bottom strip.
        pnlSouth.setLayout(new FlowLayout(FlowLayout.CENTER, (int)(15D * r), (int)(15D * r)));
        JPanel pnlBottomLeft = new JPanel();
        JCMSLabel lblRegister = new JCMSLabel(res.getString("Register") + ":");
        lblRegister.setLabelFor(cboRegisters);
        lblRegister.setAppMgr(theAppMgr);
        pnlBottomLeft.add(lblRegister);
        pnlBottomLeft.add(cboRegisters);
        pnlBottomLeft.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth.add(pnlBottomLeft);
        JPanel pnlBottomRight = new JPanel();
        JCMSLabel lblDates = new JCMSLabel(res.getString("Date") + ":");
        lblDates.setLabelFor(cboDates);
        pnlBottomRight.add(lblDates);
        pnlBottomRight.add(cboDates);
        pnlBottomRight.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth.add(pnlBottomRight);
        pnlSouth.setBackground(theAppMgr.getBackgroundColor());
        textPane.setMinimumSize(new Dimension(300, 400));
        textPane.setFont(new Font("Monospaced", 0, 12));
        textPane.setEditable(false);
        scrollPane.setBorder(null);
        scrollPane.setVerticalScrollBarPolicy(ScrollablePane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setAppMgr(theAppMgr);
        scrollPane.setViewportView(textPane);
        pnlCenter.setBackground(Color.black);
        pnlCenter.setLayout(new GridBagLayout());
        // The text pane fills vertically with 5-pixel top and bottom insets. An ipadx of 300
        // widens it beyond its minimum width, and it sits centred horizontally against the black
        // panel.
        pnlCenter.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 0.1D, 0.1D, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(5, 0, 5, 0), 300, 0));
        setBackground(theAppMgr.getBackgroundColor());
        add(pnlCenter, BorderLayout.CENTER);
        add(pnlSouth, BorderLayout.SOUTH);
        setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    }

}
