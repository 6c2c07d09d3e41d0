package com.zentelio.cr.util;

import javax.swing.JLabel;

/**
 * HTML for Swing text.
 */
public class HTML {

    /**
     * Makes the label show its text on several lines: the line breaks ("\n") of its text become
     * HTML line breaks, and &lt;, &gt; and &amp; are escaped. Text that is HTML already is kept.
     */
    public static void formatLabeltoHTML(JLabel label) {
        String text = label.getText();
        if (text == null || text.startsWith("<html>")) {
            return;
        }
        StringBuffer buf = new StringBuffer("<html>");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\n': buf.append("<br>"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '&': buf.append("&amp;"); break;
                default: buf.append(c);
            }
        }
        buf.append("</html>");
        label.setText(buf.toString());
    }
}
