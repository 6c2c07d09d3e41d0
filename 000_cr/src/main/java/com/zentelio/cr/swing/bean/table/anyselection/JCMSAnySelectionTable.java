package com.zentelio.cr.swing.bean.table.anyselection;

import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.table.JCMSTableHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * A table in which any set of cells can be picked, not only whole rows: a click picks a cell, a
 * click with the toggle key (Ctrl) adds or removes it, and a click with the extend key (Shift)
 * adds the cells from the last pick to it. Only cells that {@link #isCellSelectable} allows can
 * be picked.
 */
public class JCMSAnySelectionTable extends JCMSTable {
  private TreeSet selected = new TreeSet();
  private RowColCoordinate anchor;

  /**
   * @param rowHeight the height of a row in pixels.
   */
  public JCMSAnySelectionTable(TableModel model, int rowHeight) {
    super(model, rowHeight);
    setCellSelectionEnabled(true);
  }

  protected JTableHeader createDefaultTableHeader() {
    return new JCMSTableHeader(columnModel);
  }

  /**
   * Whether the cell may be picked; all may here.
   */
  public boolean isCellSelectable(int row, int column) {
    return true;
  }

  public void changeSelection(int row, int column, boolean toggle, boolean extend) {
    if (row < 0 || column < 0 || !isCellSelectable(row, column)) {
      return;
    }
    RowColCoordinate cell = new RowColCoordinate(row, column);
    if (toggle) {
      if (!selected.remove(cell)) {
        selected.add(cell);
      }
      anchor = cell;
    } else if (extend && anchor != null) {
      for (int r = Math.min(anchor.row, row); r <= Math.max(anchor.row, row); r++) {
        for (int c = Math.min(anchor.col, column); c <= Math.max(anchor.col, column); c++) {
          if (isCellSelectable(r, c)) {
            selected.add(new RowColCoordinate(r, c));
          }
        }
      }
    } else {
      selected.clear();
      selected.add(cell);
      anchor = cell;
    }
    super.changeSelection(row, column, false, false);
    repaint();
  }

  public boolean isCellSelected(int row, int column) {
    return selected.contains(new RowColCoordinate(row, column));
  }

  public void clearSelection() {
    if (selected != null) {
      selected.clear();
    }
    anchor = null;
    super.clearSelection();
  }

  /**
   * The picked cells, row by row, left to right.
   */
  public RowColCoordinate[] getSelectedCells() {
    List list = new ArrayList(selected);
    return (RowColCoordinate[]) list.toArray(new RowColCoordinate[list.size()]);
  }

  /**
   * A cell of the table by row and column.
   */
  public static class RowColCoordinate implements Comparable {
    private final int row;
    private final int col;

    public RowColCoordinate(int row, int col) {
      this.row = row;
      this.col = col;
    }

    public int getRow() {
      return row;
    }

    public int getCol() {
      return col;
    }

    public int compareTo(Object o) {
      RowColCoordinate other = (RowColCoordinate) o;
      return row != other.row ? row - other.row : col - other.col;
    }

    public boolean equals(Object o) {
      return o instanceof RowColCoordinate && compareTo(o) == 0;
    }

    public int hashCode() {
      return row * 31 + col;
    }

    public String toString() {
      return "(" + row + "," + col + ")";
    }
  }
}
