/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.Color;

/** How a table is drawn: its grid and the shading of its header rows. */
public class JCTableStyle {

    /** Black grid, header rows shaded grey. */
    public static final JCTableStyle STYLE_14 = new JCTableStyle(Color.black, new Color(220, 220, 220));

    private final Color gridColor;
    private final Color headerBackground;

    private JCTableStyle(Color gridColor, Color headerBackground) {
        this.gridColor = gridColor;
        this.headerBackground = headerBackground;
    }

    public Color getGridColor() {
        return gridColor;
    }

    public Color getHeaderBackground() {
        return headerBackground;
    }
}
