/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page.awt; no registry serves it),
 * written from the schedule printing that uses it: only the members it calls. Pages are drawn
 * with Java2D, to the screen or through java.awt.print.
 */
package com.klg.jclass.page.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

import javax.swing.JComponent;

import com.klg.jclass.page.JCDocument;

/** Shows one page of a document at full size (1 point = 1 pixel). */
public class JCPrintPage extends JComponent {

    private final PageFormat pageFormat;
    private JCDocument document;
    private int page;

    JCPrintPage(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
        setOpaque(true);
        setBackground(Color.white);
    }

    public void setDocument(JCDocument document) {
        this.document = document;
        this.page = 0;
        revalidate();
        repaint();
    }

    public void setPage(int page) {
        this.page = page;
        repaint();
    }

    /** The size of the printer's page, unless a size was set. */
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        return new Dimension((int) Math.ceil(pageFormat.getWidth()), (int) Math.ceil(pageFormat.getHeight()));
    }

    protected void paintComponent(Graphics graphics) {
        graphics.setColor(getBackground());
        graphics.fillRect(0, 0, getWidth(), getHeight());
        if (document != null && page >= 0 && page < document.getPageCount()) {
            Graphics2D g = (Graphics2D) graphics.create();
            document.getPage(page).draw(g);
            g.dispose();
        }
    }
}
