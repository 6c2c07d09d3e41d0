/*
 * Converts arrays of value-object maps to an indented XML string and back, using the JDK DOM and
 * transformer APIs. xmlForValueObjects builds the root element, adds one element per map and lets
 * the subclass fill each one. valueObjectsForXml parses the text, collects the elements by name
 * and has a fresh HashMap filled for each. The protected helpers serve subclasses that list their
 * fields as name and kind pairs: they write each set field as a child element and read it back
 * typed by its kind.
 */
package com.zentelio.cr.rms.transform.basexml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <p>Title: BaseXmlTransform</p>
 *
 * <p>Description: Turns value objects (maps of field name to value) into an XML document and
 * back: one element per value object under one root element, one child element per field set.
 * The subclass fills and reads each element through populateElement and populateValueObject;
 * a field's kind (TEXT, LONG, DOUBLE, DATE) gives the type it is read back as.</p>
 */
public abstract class BaseXmlTransform {

    public static final String TEXT = "TEXT";
    public static final String LONG = "LONG";
    public static final String DOUBLE = "DOUBLE";
    public static final String DATE = "DATE";

    /**
     * Dates are written and read with this pattern in the JVM's default time zone, to the second
     * and with no zone in the text. Milliseconds are dropped, so a date read back can differ by
     * under a second from the one written.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private final String rootName;
    private final String elementName;

    protected BaseXmlTransform(String rootName, String elementName) {
        this.rootName = rootName;
        this.elementName = elementName;
    }

    public abstract void populateElement(Element elem, Document dom, Map vo);

    public abstract void populateValueObject(Map vo, Element elem);

    public String xmlForValueObject(Map valueObject) throws IOException {
        return xmlForValueObjects(new Map[] {valueObject});
    }

    public String xmlForValueObjects(Map[] valueObjects) throws IOException {
        try {
            Document dom = newBuilder().newDocument();
            Element root = dom.createElement(rootName);
            dom.appendChild(root);
            for (int i = 0; i < valueObjects.length; i++) {
                Element elem = dom.createElement(elementName);
                populateElement(elem, dom, valueObjects[i]);
                root.appendChild(elem);
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(dom), new StreamResult(writer));
            return writer.toString();
        } catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    public Map[] valueObjectsForXml(String xml) throws IOException, SAXException {
        Document dom = newBuilder().parse(new InputSource(new StringReader(xml)));
        // getElementsByTagName finds elements of that name at any depth under the root, in
        // document order; a root with no such elements gives an empty array.
        NodeList elems = dom.getDocumentElement().getElementsByTagName(elementName);
        Map[] valueObjects = new Map[elems.getLength()];
        for (int i = 0; i < valueObjects.length; i++) {
            valueObjects[i] = new HashMap();
            populateValueObject(valueObjects[i], (Element) elems.item(i));
        }
        return valueObjects;
    }

    /**
     * Adds a child element for each field of the value object that is set. The fields array
     * holds pairs of field name and kind.
     */
    protected void populateElement(Element elem, Document dom, Map vo, String[] fields) {
        // A new SimpleDateFormat is made on each call, since that class is not thread safe and a
        // shared instance could not serve concurrent calls.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        for (int i = 0; i < fields.length; i += 2) {
            Object value = vo.get(fields[i]);
            // A null or absent value gets no child element, so on reading that field comes back
            // absent rather than as empty text.
            if (value != null) {
                Element child = dom.createElement(fields[i]);
                // A DATE value must be a java.util.Date or the cast fails. Any other kind is
                // written with toString, so a Long 42 becomes the text 42.
                child.appendChild(dom.createTextNode(DATE.equals(fields[i + 1]) ? format.format((Date) value) : value.toString()));
                elem.appendChild(child);
            }
        }
    }

    /**
     * Reads each field's child element back into the value object, typed by the field's kind.
     * A field without an element is left out.
     */
    protected void populateValueObject(Map vo, Element elem, String[] fields) {
        for (int i = 0; i < fields.length; i += 2) {
            String text = childText(elem, fields[i]);
            // An empty element is not skipped: it gives empty text, which a TEXT field keeps as an
            // empty string.
            if (text == null) {
                continue;
            }
            String kind = fields[i + 1];
            try {
                if (LONG.equals(kind)) {
                    // new Long and new Double throw NumberFormatException on text that is not a
                    // number, and it is not caught here; only date parse errors become
                    // IllegalArgumentException.
                    vo.put(fields[i], new Long(text));
                } else if (DOUBLE.equals(kind)) {
                    vo.put(fields[i], new Double(text));
                } else if (DATE.equals(kind)) {
                    // SimpleDateFormat is lenient by default, so out-of-range parts roll over
                    // instead of failing: for example, month 13 becomes January of the next year.
                    vo.put(fields[i], new SimpleDateFormat(DATE_PATTERN).parse(text));
                } else {
                    vo.put(fields[i], text);
                }
            } catch (ParseException e) {
                throw new IllegalArgumentException("Bad date in " + fields[i] + ": " + text);
            }
        }
    }

    private static String childText(Element elem, String name) {
        // Only direct children are searched and the first match wins; getTextContent joins all the
        // text beneath that child.
        for (Node node = elem.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getNodeName())) {
                return node.getTextContent();
            }
        }
        return null;
    }

    private static DocumentBuilder newBuilder() throws IOException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
