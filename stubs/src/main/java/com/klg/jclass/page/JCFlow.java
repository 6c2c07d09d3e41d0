/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.geom.Rectangle2D;

/**
 * Flows content through the flow frame of the document's pages, starting a new page (the
 * template's FLOWPAGE) when a frame is full.
 */
public class JCFlow {

    private final JCDocument document;
    private JCPage page;
    private double cursor;

    public JCFlow(JCDocument document) {
        this.document = document;
        if (document.getPageCount() == 0) {
            document.addPage(document.firstTemplate());
        }
        page = document.getPage(document.getPageCount() - 1);
        cursor = flowArea().getY();
    }

    /** Places the table row by row, repeating its header rows at the top of each page. */
    public void print(JCPageTable table) {
        JCPageTable headers = table.getHeaders();
        double headerHeight = headers == null ? 0 : headers.getHeight();
        boolean headerPlaced = false;
        for (int r = 0; r < table.getRowCount(); r++) {
            double height = table.getRowHeight(r) + (headerPlaced ? 0 : headerHeight);
            Rectangle2D area = flowArea();
            if (cursor > area.getY() && cursor + height > area.getMaxY()) {
                String next = page.getTemplate().getFlowPage();
                page = document.addPage(next == null ? page.getTemplate() : document.template(next));
                area = flowArea();
                cursor = area.getY();
                headerPlaced = false;
            }
            if (!headerPlaced && headers != null) {
                for (int h = 0; h < headers.getRowCount(); h++) {
                    page.place(headers, h, area.getX(), cursor);
                    cursor += headers.getRowHeight(h);
                }
            }
            headerPlaced = true;
            page.place(table, r, area.getX(), cursor);
            cursor += table.getRowHeight(r);
        }
    }

    private Rectangle2D flowArea() {
        JCPageTemplate template = page.getTemplate();
        Rectangle2D area = template.getFrames().get(template.getFlowFrame());
        return area != null ? area : new Rectangle2D.Double(0, 0, template.getWidth(), template.getHeight());
    }
}
