/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A document of pages made from page templates. What is printed into a template page's frames
 * (a footer, say) shows on every page made from that template.
 */
public class JCDocument {

    private final JCPrinter printer;
    private final List<JCPageTemplate> templates;
    private final Map<String, JCPage> templatePages = new HashMap<String, JCPage>();
    private final List<JCPage> pages = new ArrayList<JCPage>();

    public JCDocument(JCPrinter printer, List<JCPageTemplate> templates) {
        if (templates == null || templates.isEmpty()) {
            throw new IllegalArgumentException("A document needs at least one page template");
        }
        this.printer = printer;
        this.templates = templates;
    }

    /** The template page of that name, whose frames every page made from it shares. */
    public JCPage stringToTemplate(String name) {
        JCPage page = templatePages.get(name);
        if (page == null) {
            JCPageTemplate template = template(name);
            Map<String, JCFrame> frames = new LinkedHashMap<String, JCFrame>();
            for (Map.Entry<String, Rectangle2D> frame : template.getFrames().entrySet()) {
                frames.put(frame.getKey(), new JCFrame(frame.getValue()));
            }
            page = new JCPage(this, template, frames);
            templatePages.put(name, page);
        }
        return page;
    }

    public int getPageCount() {
        return pages.size();
    }

    public JCPage getPage(int index) {
        return pages.get(index);
    }

    /** Sends the document to its printer. */
    public void print() {
        printer.print(this);
    }

    JCPageTemplate template(String name) {
        for (JCPageTemplate template : templates) {
            if (template.getName().equals(name)) {
                return template;
            }
        }
        throw new IllegalArgumentException("No page template named " + name);
    }

    JCPageTemplate firstTemplate() {
        return templates.get(0);
    }

    JCPage addPage(JCPageTemplate template) {
        JCPage page = new JCPage(this, template, stringToTemplate(template.getName()).getFrames());
        pages.add(page);
        return page;
    }

    int indexOf(JCPage page) {
        return pages.indexOf(page);
    }
}
