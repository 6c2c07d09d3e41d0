/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

import java.awt.geom.Rectangle2D;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A page layout read from a JCPAGETEMPLATE document: the page size, its named frames, the frame
 * that flowing text fills and the page that follows when it is full.
 */
public class JCPageTemplate {

    private final String name;
    private final double width;
    private final double height;
    private final Map<String, Rectangle2D> frames = new LinkedHashMap<String, Rectangle2D>();
    private String flowFrame;
    private String flowPage;

    private JCPageTemplate(String name, double width, double height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** Reads every PAGE of a JCPAGETEMPLATE document, in document order. */
    public static List<JCPageTemplate> loadTemplates(Reader reader) throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // The DTD named in the document only describes it; it is not read.
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        Element root = builder.parse(new InputSource(reader)).getDocumentElement();
        List<JCPageTemplate> templates = new ArrayList<JCPageTemplate>();
        NodeList pages = root.getElementsByTagName("PAGE");
        for (int i = 0; i < pages.getLength(); i++) {
            Element page = (Element) pages.item(i);
            int unit = JCUnit.forName(page.getAttribute("UNIT"));
            Rectangle2D size = bounds(page, unit);
            JCPageTemplate template = new JCPageTemplate(page.getAttribute("NAME"), size.getWidth(), size.getHeight());
            NodeList frames = page.getElementsByTagName("FRAME");
            for (int f = 0; f < frames.getLength(); f++) {
                Element frame = (Element) frames.item(f);
                String frameUnit = frame.getAttribute("UNIT");
                template.frames.put(frame.getAttribute("NAME"),
                        bounds(frame, frameUnit.length() > 0 ? JCUnit.forName(frameUnit) : unit));
            }
            template.flowFrame = childName(page, "FLOWFRAME");
            template.flowPage = childName(page, "FLOWPAGE");
            templates.add(template);
        }
        return templates;
    }

    private static Rectangle2D bounds(Element element, int unit) {
        Element location = (Element) element.getElementsByTagName("LOCATION").item(0);
        Element size = (Element) element.getElementsByTagName("SIZE").item(0);
        return new Rectangle2D.Double(
                location == null ? 0 : JCUnit.toPoints(unit, Double.parseDouble(location.getAttribute("X"))),
                location == null ? 0 : JCUnit.toPoints(unit, Double.parseDouble(location.getAttribute("Y"))),
                JCUnit.toPoints(unit, Double.parseDouble(size.getAttribute("WIDTH"))),
                JCUnit.toPoints(unit, Double.parseDouble(size.getAttribute("HEIGHT"))));
    }

    private static String childName(Element page, String tag) {
        NodeList nodes = page.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : ((Element) nodes.item(0)).getAttribute("NAME");
    }

    public String getName() {
        return name;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    Map<String, Rectangle2D> getFrames() {
        return frames;
    }

    String getFlowFrame() {
        return flowFrame;
    }

    String getFlowPage() {
        return flowPage;
    }
}
