/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page.awt; no registry serves it),
 * written from the schedule printing that uses it: only the members it calls. Pages are drawn
 * with Java2D, to the screen or through java.awt.print.
 */
package com.klg.jclass.page.awt;

import java.awt.Component;
import java.awt.print.PageFormat;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPrinter;

/** "Prints" documents to a component on the screen (print preview). */
public class JCAWTScreenPrinter extends JCPrinter {

    private final JCPrintPage component = new JCPrintPage(new PageFormat());

    /** The component that shows the document, one page at a time. */
    public Component getComponent() {
        return component;
    }

    public void print(JCDocument document) {
        component.setDocument(document);
    }
}
