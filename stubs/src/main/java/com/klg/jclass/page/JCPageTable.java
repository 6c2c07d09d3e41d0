/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A table of equal-width columns whose cells are frames that grow with their text. Its header
 * rows (createHeaders) are repeated at the top of every page the table flows onto.
 */
public class JCPageTable {

    private static final double PAD = 2;

    private final JCDocument document;
    private final int numColumns;
    private final JCUnit.Measure columnWidth;
    private final JCTableStyle style;
    private final boolean header;
    private final List<JCFrame[]> rows = new ArrayList<JCFrame[]>();
    private JCPageTable headers;

    public JCPageTable(JCDocument document, int numColumns, JCUnit.Measure columnWidth, JCTableStyle style) {
        this(document, numColumns, columnWidth, style, false);
    }

    private JCPageTable(JCDocument document, int numColumns, JCUnit.Measure columnWidth, JCTableStyle style, boolean header) {
        this.document = document;
        this.numColumns = numColumns;
        this.columnWidth = columnWidth;
        this.style = style;
        this.header = header;
    }

    /** Adds text to the current line of a cell; rows are added as needed. */
    public void printToCell(int row, int column, JCTextStyle textStyle, String text) {
        try {
            getCellFrame(row, column).print(textStyle, text);
        } catch (EndOfFrameException e) {
            throw new IllegalStateException(e);
        }
    }

    public JCFrame getCellFrame(int row, int column) {
        if (column < 0 || column >= numColumns) {
            throw new IndexOutOfBoundsException("Column " + column + " of " + numColumns);
        }
        while (rows.size() <= row) {
            JCFrame[] cells = new JCFrame[numColumns];
            for (int c = 0; c < numColumns; c++) {
                cells[c] = new JCFrame(new Rectangle2D.Double(0, 0, columnWidth.toPoints() - 2 * PAD, Double.MAX_VALUE));
            }
            rows.add(cells);
        }
        return rows.get(row)[column];
    }

    /** The header rows of this table, made on first call. */
    public JCPageTable createHeaders() {
        if (headers == null) {
            headers = new JCPageTable(document, numColumns, columnWidth, style, true);
        }
        return headers;
    }

    JCPageTable getHeaders() {
        return headers;
    }

    int getRowCount() {
        return rows.size();
    }

    double getRowHeight(int row) {
        double height = JCTextStyle.NORMAL.getLineHeight();
        for (JCFrame cell : rows.get(row)) {
            height = Math.max(height, cell.getTextHeight());
        }
        return height + 2 * PAD;
    }

    double getHeight() {
        double height = 0;
        for (int r = 0; r < rows.size(); r++) {
            height += getRowHeight(r);
        }
        return height;
    }

    void drawRow(Graphics2D g, int row, double x, double y, JCPage page) {
        double width = columnWidth.toPoints();
        double height = getRowHeight(row);
        for (int c = 0; c < numColumns; c++) {
            Rectangle2D cell = new Rectangle2D.Double(x + c * width, y, width, height);
            if (header) {
                g.setColor(style.getHeaderBackground());
                g.fill(cell);
            }
            g.setColor(style.getGridColor());
            g.draw(cell);
            rows.get(row)[c].draw(g, cell.getX() + PAD, y + PAD, width - 2 * PAD, height - 2 * PAD, page);
        }
    }
}
