package com.zentelio.cr.swing;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * A table model that shows its rows a page at a time: setRowsShown says how many rows fit,
 * nextPage and prevPage move between pages, and the row numbers a table gives are relative to
 * the page shown. Subclasses give the columns through getValueAt on getCurrentPage().
 */
public class ScrollableTableModel extends AbstractTableModel implements ScrollProcessor {
  /** All rows, over every page. */
  protected Vector vRows = new Vector();
  private String[] columnIdentifiers = new String[0];
  private int rowsShown = 1;
  private int currentPage = 0;

  public ScrollableTableModel() {
  }

  public ScrollableTableModel(String[] columnIdentifiers) {
    setColumnIdentifiers(columnIdentifiers);
  }

  public void setColumnIdentifiers(String[] columnIdentifiers) {
    this.columnIdentifiers = columnIdentifiers == null ? new String[0] : columnIdentifiers;
    fireTableStructureChanged();
  }

  public String[] getColumnIdentifiers() {
    return columnIdentifiers;
  }

  public String getColumnName(int column) {
    return column < columnIdentifiers.length ? columnIdentifiers[column] : super.getColumnName(column);
  }

  public int getColumnCount() {
    return columnIdentifiers.length;
  }

  /** Rows on the page shown. */
  public int getRowCount() {
    return getCurrentPage().size();
  }

  public Object getValueAt(int row, int column) {
    return getRowInPage(row);
  }

  /**
   * The value at a row counted over all rows rather than the page shown: getValueAt of the page
   * holding the row.
   */
  public Object getAbsoluteValueAt(int row, int column) {
    int saved = currentPage;
    try {
      currentPage = row / rowsShown;
      return getValueAt(row % rowsShown, column);
    } finally {
      currentPage = saved;
    }
  }

  public void addRow(Object row) {
    vRows.addElement(row);
    fireTableDataChanged();
  }

  public void addRows(Object[] newRows) {
    for (int i = 0; newRows != null && i < newRows.length; i++) {
      vRows.addElement(newRows[i]);
    }
    fireTableDataChanged();
  }

  public void clear() {
    vRows.removeAllElements();
    currentPage = 0;
    fireTableDataChanged();
  }

  /** Every row of every page. */
  public Vector getAllRows() {
    return vRows;
  }

  public int getTotalRowCount() {
    return vRows.size();
  }

  /** The rows of the page shown. */
  public Vector getCurrentPage() {
    int first = currentPage * rowsShown;
    int last = Math.min(first + rowsShown, vRows.size());
    Vector page = new Vector();
    for (int i = first; i < last; i++) {
      page.addElement(vRows.elementAt(i));
    }
    return page;
  }

  /** The row at a place on the page shown, or null when there is none. */
  public Object getRowInPage(int row) {
    int index = getIndexInModel(row);
    return row >= 0 && index < vRows.size() && row < rowsShown ? vRows.elementAt(index) : null;
  }

  /** The place in all rows of a place on the page shown. */
  public int getIndexInModel(int rowInPage) {
    return currentPage * rowsShown + rowInPage;
  }

  public void removeRowInPage(int row) {
    removeRowInModel(getIndexInModel(row));
  }

  public void removeRowInModel(int index) {
    if (index >= 0 && index < vRows.size()) {
      vRows.removeElementAt(index);
      if (currentPage > 0 && currentPage >= getPageCount()) {
        currentPage = getPageCount() - 1;
      }
      fireTableDataChanged();
    }
  }

  public void setRowsShown(int rowsShown) {
    int firstShown = currentPage * this.rowsShown;
    this.rowsShown = Math.max(1, rowsShown);
    currentPage = firstShown / this.rowsShown;
    fireTableDataChanged();
  }

  public int getRowsShown() {
    return rowsShown;
  }

  public int getPageCount() {
    return Math.max(1, (vRows.size() + rowsShown - 1) / rowsShown);
  }

  /** Zero for the first page. */
  public int getCurrentPageNumber() {
    return currentPage;
  }

  public void setCurrentPageNumber(int page) {
    currentPage = Math.max(0, Math.min(page, getPageCount() - 1));
    fireTableDataChanged();
  }

  public void nextPage() {
    if (currentPage < getPageCount() - 1) {
      currentPage++;
      fireTableDataChanged();
    }
  }

  public void prevPage() {
    if (currentPage > 0) {
      currentPage--;
      fireTableDataChanged();
    }
  }

  public void firstPage() {
    setCurrentPageNumber(0);
  }

  public void lastPage() {
    setCurrentPageNumber(getPageCount() - 1);
  }
}
