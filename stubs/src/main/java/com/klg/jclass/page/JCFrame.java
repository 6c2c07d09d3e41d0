/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A rectangle of a page (or a table cell) that text is printed into, line by line. Each line is a
 * run of strings and macros in one style; a line wider than the frame wraps at its spaces.
 */
public class JCFrame {

    private final Rectangle2D bounds;
    private final List<List<Object>> lines = new ArrayList<List<Object>>();
    private JCTextStyle style = JCTextStyle.NORMAL;

    JCFrame(Rectangle2D bounds) {
        this.bounds = bounds;
        lines.add(new ArrayList<Object>());
    }

    public void print(JCTextStyle style, String text) throws EndOfFrameException {
        append(style, text);
    }

    public void print(JCTextStyle style, TextMacro macro) throws EndOfFrameException {
        append(style, macro);
    }

    public void newLine(JCTextStyle style) {
        this.style = style;
        lines.add(new ArrayList<Object>());
    }

    private void append(JCTextStyle style, Object text) throws EndOfFrameException {
        this.style = style;
        if (lines.size() * style.getLineHeight() > bounds.getHeight() + 0.5) {
            throw new EndOfFrameException("Frame is full after " + (lines.size() - 1) + " lines");
        }
        lines.get(lines.size() - 1).add(text);
    }

    /** Height that the text printed so far takes. */
    double getTextHeight() {
        List<String> shown = layout(null);
        int count = shown.size();
        if (lines.get(lines.size() - 1).isEmpty()) {
            count--;
        }
        return count * style.getLineHeight();
    }

    /** The lines as drawn on page: macros filled in, long lines wrapped at spaces. */
    private List<String> layout(JCPage page) {
        List<String> shown = new ArrayList<String>();
        for (List<Object> line : lines) {
            StringBuilder text = new StringBuilder();
            for (Object run : line) {
                text.append(run instanceof TextMacro ? (page == null ? "0" : ((TextMacro) run).evaluate(page)) : run);
            }
            String rest = text.toString();
            while (style.getWidth(rest) > bounds.getWidth()) {
                int cut = rest.lastIndexOf(' ');
                while (cut > 0 && style.getWidth(rest.substring(0, cut)) > bounds.getWidth()) {
                    cut = rest.lastIndexOf(' ', cut - 1);
                }
                if (cut <= 0) {
                    break;
                }
                shown.add(rest.substring(0, cut));
                rest = rest.substring(cut + 1);
            }
            shown.add(rest);
        }
        return shown;
    }

    Rectangle2D getBounds() {
        return bounds;
    }

    /** Draws the text at (x, y) in points, clipped to width and height, filling in macros for page. */
    void draw(Graphics2D g, double x, double y, double width, double height, JCPage page) {
        Shape clip = g.getClip();
        g.clip(new Rectangle2D.Double(x, y, width, height));
        g.setFont(style.getFont());
        double baseline = y + style.getAscent();
        for (String text : layout(page)) {
            g.drawString(text, (float) x, (float) baseline);
            baseline += style.getLineHeight();
        }
        g.setClip(clip);
    }

    void draw(Graphics2D g, JCPage page) {
        draw(g, bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), page);
    }
}
