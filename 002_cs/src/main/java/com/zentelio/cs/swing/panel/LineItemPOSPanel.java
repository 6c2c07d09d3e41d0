/*
 * A Swing panel shows point-of-sale line items in a paged table backed by a LineItemPOSModel, with
 * the table header placed above it. Most edits act on the selected row's POSLineItem. Price, unit
 * price, markdown and markdown-percent edits each save the previous value in an undo buffer before
 * changing it, so a matching undo method can apply that value again. Paging, adding and deleting
 * move the selection to the first or last visible row. Resizing recomputes column widths and rows
 * per page, and a private renderer colours each cell by whether its row is a sale, a layaway or
 * neither.
 */
package com.zentelio.cs.swing.panel;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cs.swing.model.LineItemPOSModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class LineItemPOSPanel extends JPanel implements MarkdownModifier, PageNumberGetter{

	/**
	 * The renderer casts the table's model back to LineItemPOSModel, so tblList must keep using
	 * this instance.
	 */
	LineItemPOSModel model = new LineItemPOSModel();
	JCMSTable tblList = new JCMSTable(model, 49);
	TextRenderer renderer = new TextRenderer();
	/**
	 * Shared by the price and unit-price edits, so either undo reapplies whichever of the two
	 * saved last; null means there is nothing to undo.
	 */
	ArmCurrency undoBufferPrice = null;
	ArmCurrency undoBufferMarkdown = null;
	/**
	 * Holds a markdown amount, not a percent, because the percent undo restores the line through
	 * modifySelectedMarkdown.
	 */
	ArmCurrency undoBufferMarkdownPercent = null;

	public LineItemPOSPanel() {
		try {
			jbInit();

		}
		catch(Exception e) {
			// A layout failure is only printed, and construction still completes.
			e.printStackTrace();
		}
	}

	public void setAppMgr(IApplicationManager theAppMgr) {
		// With a null manager, the renderer keeps the bold 12-point Helvetica font set in its
		// constructor.
		if (theAppMgr != null) {
			tblList.setAppMgr(theAppMgr);
			renderer.setFont(theAppMgr.getTheme().getTextFieldFont());
		}
	}

	private void jbInit() throws Exception {
		setLayout(new BorderLayout());
		add(tblList.getTableHeader(), BorderLayout.NORTH);
		add(tblList, BorderLayout.CENTER);
		// Thirteen rows is only the starting page size; resetColumnWidths replaces it from the
		// table height on each resize.
		model.setRowsShown(13);
		TableColumnModel modelColumn = tblList.getColumnModel();
		// One renderer instance serves every column, so it decides alignment and colour per call.
		for (int i = 0; i < model.getColumnCount(); i++) {
			modelColumn.getColumn(i).setCellRenderer(renderer);
		}

	  this.addComponentListener(new ComponentAdapter() {
				public void componentResized(ComponentEvent e) {
					resetColumnWidths();
				}
			});
}

	public void clear() {
		model.clear();
	}

	public void update() {
		model.fireTableDataChanged();
	}

	// Set the selection to the given row
	public void selectRow(int row) {
	  // This local shadows the model field and is the table's selection model.
	  ListSelectionModel model = tblList.getSelectionModel();
		model.setSelectionInterval(row, row);
	}

	public void setManualMarkdownReason(String reason) throws BusinessRuleException {
		POSLineItem lineItem = getSelectedLineItem();
		if (lineItem != null) {
			lineItem.setManualMarkdownReason(reason);
		}
	}

  public void modifySelectedQuantity(int qty) throws BusinessRuleException {
		POSLineItem line = getSelectedLineItem();
		if (line != null) {
			// A quantity of zero deletes the line instead, and deleteSelectedLineItem reads the
			// selected row again.
			if (qty == 0) {
				deleteSelectedLineItem();
			} else {
				line.setQuantity(new Integer(qty));
			}
		}
		// The repaint also happens when no row is selected.
		tblList.repaint();
  }

	public LineItemPOSModel getModel() {
		return model;
	}

	public JCMSTable getTable() {
		return tblList;
	}

  public void modifySelectedPrice(ArmCurrency newPrice) throws BusinessRuleException {
		POSLineItem line = getSelectedLineItem();
		if (line != null) {
			line.getItem();
			try {
				// The buffer gets the effective price, retail minus manual markdown: a retail
				// price of 50.00 with a 10.00 markdown stores 40.00. If the subtraction throws
				// CurrencyException, the buffer keeps its earlier value.
				undoBufferPrice = line.getItemRetailPrice().subtract(line.getManualMarkdownAmount());
			}
			catch (CurrencyException ex) {
			}
			// adjustMarkdownAmount is given the target price, not a markdown amount.
			line.adjustMarkdownAmount(newPrice);
			repaint();
		}
  }

  public void undoModifySelectedPrice() throws BusinessRuleException {
		// Undo goes back through modifySelectedPrice, which overwrites the buffer with the current
		// price, so repeated undos toggle between two prices. On a rule failure the buffer is
		// cleared before the exception is rethrown.
		if (undoBufferPrice != null) {
			try {
				modifySelectedPrice(undoBufferPrice);
			}
			catch (BusinessRuleException ex) {
				undoBufferPrice = null;
				throw ex;
			}
		}
	}

  public void modifySelectedUnitPrice(ArmCurrency newPrice) throws BusinessRuleException {
		POSLineItem line = getSelectedLineItem();
		if (line != null) {
			line.getItem();
			// A null manual unit price leaves the buffer null, so the matching undo does nothing.
			undoBufferPrice = line.getManualUnitPrice();
			line.adjustUnitPrice(newPrice);
			repaint();
		}
  }

  public void undoModifySelectedUnitPrice() throws BusinessRuleException {
		if (undoBufferPrice != null) {
			try {
				modifySelectedUnitPrice(undoBufferPrice);
			}
			catch (BusinessRuleException ex) {
				undoBufferPrice = null;
				throw ex;
			}
		}
	}

  public void modifySelectedMarkdown(ArmCurrency markdownAmount) throws BusinessRuleException {
		POSLineItem line = getSelectedLineItem();
		if (line != null) {
			// The old manual markdown is saved before the new one replaces it.
			undoBufferMarkdown = line.getManualMarkdownAmount();
			line.setManualMarkdownAmount(markdownAmount);
		}
		repaint();
  }

  public void undoModifySelectedMarkdown() throws BusinessRuleException {
		if (undoBufferMarkdown != null) {
			try {
				modifySelectedMarkdown(undoBufferMarkdown);
			}
			catch (BusinessRuleException ex) {
				undoBufferMarkdown = null;
				throw ex;
			}
		}
  }

  public void modifySelectedMarkdownPercent(int amount) throws BusinessRuleException {
	  POSLineItem line = getSelectedLineItem();
	  if (line != null) {
		undoBufferMarkdownPercent = line.getManualMarkdownAmount();
		// The whole-number percent becomes a fraction, so 15 is stored as 0.15; the buffer above
		// holds the amount that was in place before.
		line.setManualMarkdownPercent(new Double(amount * .01));
	  }
	  repaint();
  }

  public void undoModifySelectedMarkdownPercent() throws BusinessRuleException {
		if (undoBufferMarkdownPercent != null) {
			try {
				// Restoring through modifySelectedMarkdown also overwrites undoBufferMarkdown, so
				// a failure clears both buffers.
				modifySelectedMarkdown(undoBufferMarkdownPercent);
			}
			catch (BusinessRuleException ex) {
				undoBufferMarkdownPercent = null;
				undoBufferMarkdown = null;
				throw ex;
			}
		}
  }

	// Select the last row of the table, going back a page if the current one is empty
	public void selectLastRow() {

		int rowCount = tblList.getRowCount();
		if (rowCount < 1) {
			// Going back a page changes the rows shown, so rowCount is read again after the change.
			model.prevPage();
			rowCount = tblList.getRowCount();
		}
		// When the previous page is empty too, no row gets selected.
		if (rowCount > 0) {
			tblList.setRowSelectionInterval(rowCount - 1, rowCount - 1);
		}
	}

	// Always select the first row of the table
	public void selectFirstRow() {

		selectRow(0);
	}

	public void addLineItem(POSLineItem line) {
		model.addLineItem(line);
		// selectLastRow picks the last row of whatever page is showing after the add.
		selectLastRow();
	}

	public void addMouseListener(MouseListener l) {
		tblList.addMouseListener(l);
	}

	public void fireTableDataChanged() {
		model.fireTableDataChanged();
	}

	public void nextPage() {
		model.nextPage();
		// Moving forward selects the first row and moving back selects the last, so the selection
		// stays next to the page just left.
		selectFirstRow();
	}

	public void prevPage() {
		model.prevPage();
		selectLastRow();
	}

	public int getCurrentPageNumber() {
		return model.getCurrentPageNumber();
	}

	public int getTotalPages() {
		return model.getPageCount();
	}

	public POSLineItem getLineItem(int row) {
		return model.getLineItem(row);
	}

	public POSLineItem getSelectedLineItem() {
		int row = tblList.getSelectedRow();
		// Return null if no row is selected in the table.
		if (row < 0) {
			return null;
		}
		// The table row index is passed to the model unchanged.
		return model.getLineItem(row);
	}

	public void deleteSelectedLineItem() throws BusinessRuleException {
		int row = tblList.getSelectedRow();
		POSLineItem line = getLineItem(row);
		deleteLineItem(line);
	}

	public void deleteLineItem(POSLineItem line) throws BusinessRuleException {
		// The line is deleted before it is removed from the model, so if delete throws
		// BusinessRuleException the table is left as it was. Afterwards the last row is selected,
		// since the deleted row's index may no longer exist.
		line.delete();
		model.removeRowInModel(line);
		model.fireTableDataChanged();
		selectLastRow();
	}


	public boolean isRowSelected() {
		int row = tblList.getSelectedRow();
		if (row < 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * A single label is reused for every cell, so each call must set the text, alignment and both
	 * colours. Columns past 5 keep the alignment from the previous cell drawn.
	 */
	private class TextRenderer extends JLabel implements TableCellRenderer {
		private Color DefaultBackground;
		private Color DefaultForeground;

		public TextRenderer() {
			super();
			setFont(new Font("Helvetica", Font.BOLD, 12));
			setForeground(new Color(0, 0, 175));
			setBackground(Color.white);
			// These capture the white background and blue text set above, which unselected cells
			// go back to.
			DefaultBackground = getBackground();
			DefaultForeground = getForeground();
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int col) {

			if (value != null) {
				setText(value.toString());
			}
			else {
				setText("");
			}

			switch (col) {
				case 0:
				case 1:
					setHorizontalAlignment(LEFT);
					break;
				case 2:
					setHorizontalAlignment(CENTER);
					break;
				case 3:
				case 4:
				case 5:
					setHorizontalAlignment(RIGHT);
					break;
				default:
					break;
			}
			// Selected cells get white text on a background chosen by row type. Unselected cells
			// get the default background with text coloured by row type, and red marks rows that
			// are neither a sale nor a layaway.
			if (isSelected) {
				setForeground(Color.white);
				LineItemPOSModel itemModel = (LineItemPOSModel)table.getModel();
				if (itemModel.isSale(row)) {
					setBackground(new Color(0, 0, 128));
				}
				else if (itemModel.isLayaway(row)) {
					setBackground(new Color(0, 132, 121));
				}
				else {
					setBackground(Color.red);
				}
			}
			else {
				setBackground(DefaultBackground);
				LineItemPOSModel itemModel = (LineItemPOSModel)table.getModel();
				if (itemModel.isSale(row)) {
					setForeground(DefaultForeground);
				}
				else if (itemModel.isLayaway(row)) {
					setForeground(new Color(0, 132, 121));
				}
				else {
					setForeground(Color.red);
				}
			}
			return this;
		}
	}

  public void resetColumnWidths()
  {
	double r = CMSApplet.r;

	// ITEM
	TableColumn ItemCol = tblList.getColumnModel().getColumn(0);
	// Base widths are scaled by CMSApplet.r: with r = 1.2 the item column gets 180 and each of the
	// four numeric columns gets 126.
	ItemCol.setPreferredWidth((int)(150 * r));

	// QTY
	TableColumn QtyCol = tblList.getColumnModel().getColumn(2);
	QtyCol.setPreferredWidth((int)(105 * r));

	// UNITPRICE
    TableColumn UnitPriceCol = tblList.getColumnModel().getColumn(3);
	UnitPriceCol.setPreferredWidth((int)(105 * r));

	// MARKDOWN
    TableColumn MarkdownCol = tblList.getColumnModel().getColumn(4);
	MarkdownCol.setPreferredWidth((int)(105 * r));

	// AMOUNT DUE
    TableColumn AmtDueCol = tblList.getColumnModel().getColumn(5);
	AmtDueCol.setPreferredWidth((int)(105 * r));

	//DESCRIPTION
	TableColumn DescriptionCol = tblList.getColumnModel().getColumn(1);


	// The description column takes the width that is left: a 900-wide table with r = 1 gives it
	// 900 - (150 + 4 × 105) = 330.
	DescriptionCol.setPreferredWidth(tblList.getWidth()
		- (
		ItemCol.getPreferredWidth()
		+ QtyCol.getPreferredWidth()
		+ UnitPriceCol.getPreferredWidth()
		+ AmtDueCol.getPreferredWidth()
		+ MarkdownCol.getPreferredWidth()
		));
		// Integer division sets the rows per page, so a 400-high table with 30-high rows shows 13
		// rows.
		model.setRowsShown(tblList.getHeight()/tblList.getRowHeight());
	}

}
