package com.zentelio.cr.xml;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.Currency;
import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneFormatException;
import com.zentelio.cr.telephone.TelephoneType;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads and writes the values of business objects as XML: each value is a child element whose
 * text is the value (<code>&lt;nameTag&gt;Main Street&lt;/nameTag&gt;</code>). A null value
 * writes no element, and a missing element reads as null (or as false or 0 for the
 * <code>getValueAs_boolean</code>, <code>_int</code>, <code>_long</code> and <code>_double</code>
 * readers). Dates are written as <code>yyyy-MM-dd'T'HH:mm:ss.SSSZ</code>, amounts as their plain
 * value with the currency code in a <code>currencyType</code> attribute, colours as their RGB
 * number.
 */
public class XMLUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /** date forms read besides the written one */
    private static final String[] READ_DATE_FORMATS = {DATE_FORMAT, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"};
    private static final String TELEPHONE_TYPE_ATTRIBUTE = "type";
    private static final String CURRENCY_TYPE_ATTRIBUTE = "currencyType";

    private static Element addText(Document doc, Element parent, String tag, String text) {
        Element element = doc.createElement(tag);
        element.appendChild(doc.createTextNode(text));
        parent.appendChild(element);
        return element;
    }

    /**
     * Adds the value as a child element; its text is <code>String.valueOf(value)</code>. A null
     * value adds nothing.
     * @return the new element, or null for a null value.
     */
    public static Element addItem(Document doc, Element parent, String tag, Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Date) {
            return addItem(doc, parent, tag, (Date) value);
        } else if (value instanceof Currency) {
            return addItem(doc, parent, tag, (Currency) value);
        } else if (value instanceof Color) {
            return addItem(doc, parent, tag, (Color) value);
        }
        return addText(doc, parent, tag, String.valueOf(value));
    }

    /**
     * Adds the text as a child element. A null value adds nothing.
     * @return the element added, or null.
     */
    public static Element addItem(Document doc, Element parent, String tag, String value) {
        return value == null ? null : addText(doc, parent, tag, value);
    }

    /**
     * Adds the telephone's formatted number, with its type code as attribute "type". A null
     * value adds nothing.
     */
    public static Element addItem(Document doc, Element parent, String tag, Telephone value) {
        if (value == null) {
            return null;
        }
        Element element = addText(doc, parent, tag, value.getFormattedNumber());
        element.setAttribute(TELEPHONE_TYPE_ATTRIBUTE, value.getTelephoneType().getType());
        return element;
    }

    public static Element addItem(Document doc, Element parent, String tag, Date value) {
        return value == null ? null : addText(doc, parent, tag, convertTimestampToString(value));
    }

    public static Element addItem(Document doc, Element parent, String tag, Currency value) {
        if (value == null) {
            return null;
        }
        Element element = addText(doc, parent, tag, value.round().stringValue());
        element.setAttribute(CURRENCY_TYPE_ATTRIBUTE, value.getCurrencyType().getCode());
        return element;
    }

    public static Element addItem(Document doc, Element parent, String tag, CurrencyType value) {
        return value == null ? null : addText(doc, parent, tag, value.getCode());
    }

    public static Element addItem(Document doc, Element parent, String tag, Color value) {
        return value == null ? null : addText(doc, parent, tag, String.valueOf(value.getRGB()));
    }

    public static Element addItem(Document doc, Element parent, String tag, boolean value) {
        return addText(doc, parent, tag, String.valueOf(value));
    }

    public static Element addItem(Document doc, Element parent, String tag, int value) {
        return addText(doc, parent, tag, String.valueOf(value));
    }

    public static Element addItem(Document doc, Element parent, String tag, long value) {
        return addText(doc, parent, tag, String.valueOf(value));
    }

    public static Element addItem(Document doc, Element parent, String tag, double value) {
        return addText(doc, parent, tag, String.valueOf(value));
    }

    /**
     * @return the first child element of that name, or null.
     */
    public static Element getChildElement(Element parent, String tag) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && tag.equals(((Element) node).getTagName())) {
                return (Element) node;
            }
        }
        return null;
    }

    /**
     * @return the text of the child element, or null when there is none.
     */
    public static String getValueAsString(Element parent, String tag) {
        Element element = getChildElement(parent, tag);
        return element == null ? null : element.getTextContent();
    }

    private static String getTrimmed(Element parent, String tag) {
        String text = getValueAsString(parent, tag);
        if (text == null) {
            return null;
        }
        text = text.trim();
        return text.length() == 0 ? null : text;
    }

    /**
     * @return the date, or null when the element is missing or empty.
     * @throws IllegalArgumentException when the text is not a date.
     */
    public static Date getValueAsDate(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        try {
            return text == null ? null : parseDate(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * @return the date, or null when the element is missing, empty or not a date.
     */
    public static Date getValueAsDateOrNull(Element parent, String tag) {
        try {
            return getValueAsDate(parent, tag);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return the amount, in the currency of its currencyType attribute (default the base
     *         currency), or null when the element is missing or empty.
     */
    public static ArmCurrency getValueAsCurrency(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        if (text == null) {
            return null;
        }
        String code = getChildElement(parent, tag).getAttribute(CURRENCY_TYPE_ATTRIBUTE);
        CurrencyType type = code.length() == 0 ? ArmCurrency.getBaseCurrencyType() : CurrencyType.getCurrencyType(code);
        return new ArmCurrency(type, text);
    }

    public static CurrencyType getValueAsCurrencyType(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? null : CurrencyType.getCurrencyType(text);
    }

    public static Color getValueAsColor(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? null : new Color(Integer.parseInt(text), true);
    }

    public static Boolean getValueAsBoolean(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? null : Boolean.valueOf(text);
    }

    public static Integer getValueAsInteger(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? null : Integer.valueOf(text);
    }

    public static Long getValueAsLong(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? null : Long.valueOf(text);
    }

    public static Double getValueAsDouble(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? null : Double.valueOf(text);
    }

    public static boolean getValueAs_boolean(Element parent, String tag) {
        return Boolean.valueOf(getTrimmed(parent, tag)).booleanValue();
    }

    public static int getValueAs_int(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? 0 : Integer.parseInt(text);
    }

    public static long getValueAs_long(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? 0L : Long.parseLong(text);
    }

    public static double getValueAs_double(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        return text == null ? 0.0 : Double.parseDouble(text);
    }

    public static String convertTimestampToString(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    /**
     * @return the date, or null when the text is not a date.
     */
    public static Date convertStringToTimestamp(String text) {
        try {
            return parseDate(text.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private static Date parseDate(String text) throws ParseException {
        for (int i = 0; i < READ_DATE_FORMATS.length; i++) {
            SimpleDateFormat format = new SimpleDateFormat(READ_DATE_FORMATS[i]);
            format.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date date = format.parse(text, pos);
            if (date != null && pos.getIndex() == text.length()) {
                return date;
            }
        }
        throw new ParseException("Not a date: " + text, 0);
    }

    public static String getXMLStringFromDocument(Document document) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(out));
        return out.toString();
    }

    private static DocumentBuilder newBuilder() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }

    public static Document getDocumentFromXMLString(String xml) throws Exception {
        return newBuilder().parse(new InputSource(new StringReader(xml)));
    }

    public static Document getDocumentFromFile(String fileName) throws Exception {
        return newBuilder().parse(new File(fileName));
    }

    /**
     * Writes the text to the file in UTF-8, replacing it; the folder is created if needed.
     */
    public static void writeToFile(String fileName, String xml) throws Exception {
        File file = new File(fileName);
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write(xml);
        } finally {
            out.close();
        }
    }

    /**
     * @return the telephone written by addItem (of the type in its "type" attribute, UNKNOWN
     *         without one), or null when the element is missing or empty. A number that does not
     *         read as a telephone is kept as typed.
     */
    public static Telephone getValueAsTelephone(Element parent, String tag) {
        String text = getTrimmed(parent, tag);
        if (text == null) {
            return null;
        }
        String code = getChildElement(parent, tag).getAttribute(TELEPHONE_TYPE_ATTRIBUTE);
        TelephoneType type = code.length() == 0 ? TelephoneType.UNKNOWN : new TelephoneType(code);
        try {
            return Telephone.getInstance(type, text);
        } catch (TelephoneFormatException e) {
            return Telephone.getInstanceForGUI(type, text);
        }
    }
}
