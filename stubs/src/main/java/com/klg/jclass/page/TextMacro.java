/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

/** Text that is filled in when a page is drawn, such as the page number. */
public class TextMacro {

    /** The number of the page, counting from 1. */
    public static final TextMacro PAGE_NUMBER = new TextMacro();

    private TextMacro() {
    }

    String evaluate(JCPage page) {
        return String.valueOf(page.getPageNumber());
    }
}
