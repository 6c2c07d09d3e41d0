/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.util.HashMap;
import java.util.Map;

/** A named text style: the font text is drawn in and the height of its lines. */
public class JCTextStyle {

    private static final Map<String, JCTextStyle> STYLES = new HashMap<String, JCTextStyle>();
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    public static final JCTextStyle NORMAL = new JCTextStyle("default text", new Font("SansSerif", Font.PLAIN, 8));

    private final String name;
    private final Font font;

    private JCTextStyle(String name, Font font) {
        this.name = name;
        this.font = font;
        STYLES.put(name, this);
    }

    /** The style of that name, or null when there is none. */
    public static JCTextStyle stringToStyle(String name) {
        return STYLES.get(name);
    }

    public String getName() {
        return name;
    }

    public Font getFont() {
        return font;
    }

    /** Height of one line in points. */
    public double getLineHeight() {
        return font.getLineMetrics("Ag", FRC).getHeight();
    }

    /** Width of text in points. */
    double getWidth(String text) {
        return font.getStringBounds(text, FRC).getWidth();
    }

    double getAscent() {
        return font.getLineMetrics("Ag", FRC).getAscent();
    }
}
