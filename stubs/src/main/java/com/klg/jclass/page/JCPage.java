/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A page: the frames of its template and the table rows that a flow placed on it. */
public class JCPage {

    private final JCDocument document;
    private final JCPageTemplate template;
    private final Map<String, JCFrame> frames;
    private final List<Object[]> rows = new ArrayList<Object[]>();

    JCPage(JCDocument document, JCPageTemplate template, Map<String, JCFrame> frames) {
        this.document = document;
        this.template = template;
        this.frames = frames;
    }

    public JCFrame stringToFrame(String name) {
        return frames.get(name);
    }

    /** The number of this page in its document, counting from 1 (0 for a template page). */
    public int getPageNumber() {
        return document.indexOf(this) + 1;
    }

    public double getWidth() {
        return template.getWidth();
    }

    public double getHeight() {
        return template.getHeight();
    }

    /** Draws the page in points (1/72 inch) from its top left corner. */
    public void draw(Graphics2D g) {
        g.setColor(Color.white);
        g.fill(new java.awt.geom.Rectangle2D.Double(0, 0, getWidth(), getHeight()));
        g.setColor(Color.black);
        for (JCFrame frame : frames.values()) {
            frame.draw(g, this);
        }
        for (Object[] row : rows) {
            ((JCPageTable) row[0]).drawRow(g, (Integer) row[1], (Double) row[2], (Double) row[3], this);
        }
    }

    JCPageTemplate getTemplate() {
        return template;
    }

    Map<String, JCFrame> getFrames() {
        return frames;
    }

    void place(JCPageTable table, int row, double x, double y) {
        rows.add(new Object[] {table, row, x, y});
    }
}
