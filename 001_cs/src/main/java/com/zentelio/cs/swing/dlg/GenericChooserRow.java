package com.zentelio.cs.swing.dlg;

/**
 * A chooser row: the values to display plus the key data behind them.
 */
public class GenericChooserRow {

    Object[] displayRow;
    Object rowKeyData;

    public GenericChooserRow(Object[] displayRow, Object rowKeyData) {
        this.displayRow = displayRow;
        this.rowKeyData = rowKeyData;
    }

    public Object[] getDisplayRow() {
        return displayRow;
    }

    public Object getRowKeyData() {
        return rowKeyData;
    }
}
