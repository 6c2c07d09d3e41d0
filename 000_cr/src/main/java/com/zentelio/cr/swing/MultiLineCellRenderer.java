/*
 * Renders a table cell as word-wrapping text. One instance serves every cell, so each call resets
 * the colours, font and text from the table and the cell's selection, then returns itself.
 */
package com.zentelio.cr.swing;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a table cell's text over several lines, wrapped at words.
 */
public class MultiLineCellRenderer extends JTextArea implements TableCellRenderer {

  public MultiLineCellRenderer() {
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(true);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int column) {
    setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    setFont(table.getFont());
    // A null value shows as blank text.
    setText(value == null ? "" : value.toString());
    return this;
  }
}
