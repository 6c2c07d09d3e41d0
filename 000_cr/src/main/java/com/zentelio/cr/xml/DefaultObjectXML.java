/*
 * Turns an object into an XML text for reading: toXML builds a DOM document, toElement fills it by
 * recursion, and XMLUtil writes it out as indented UTF-8. The identity map passed down holds only
 * the objects on the current path, so a cycle is cut while an object shared by two branches is
 * written in full in both. Getters are taken in name order.
 */
package com.zentelio.cr.xml;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Shows any object as XML for reading: an element named after its class, with one child element
 * for each public getter (<code>getX</code>, <code>isX</code>); beans, arrays and collections
 * inside it are written the same way. An object met again inside itself is written by class name
 * only.
 */
public class DefaultObjectXML {

    /**
     * Each call starts a new document and an empty path.
     */
    public String toXML(Object object) throws Exception {
        Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(toElement(doc, tagOf(object), object, new IdentityHashMap()));
        return XMLUtil.getXMLStringFromDocument(doc);
    }

    private static String tagOf(Object object) {
        // Array types get a readable tag: String[] gives "StringArray", int[][] gives
        // "intArrayArray".
        return object == null ? "null" : object.getClass().getSimpleName().replace('$', '_').replace("[]", "Array");
    }

    /**
     * Objects of these types are written as text and never walked through their getters.
     */
    private static boolean isValue(Object object) {
        return object instanceof String || object instanceof Number || object instanceof Boolean
            || object instanceof Character || object instanceof Date || object instanceof Enum
            || object instanceof com.zentelio.cr.currency.Currency
            || object instanceof com.zentelio.cr.currency.CurrencyType;
    }

    private Element toElement(Document doc, String tag, Object object, Map seen) throws Exception {
        Element element = doc.createElement(tag);
        // A null value still gets its element, empty.
        if (object == null) {
            return element;
        }
        if (isValue(object)) {
            element.appendChild(doc.createTextNode(object instanceof Date
                    ? XMLUtil.convertTimestampToString((Date) object) : String.valueOf(object)));
            return element;
        }
        // The check comes after the value test, so repeated strings or numbers are always written
        // as text.
        if (seen.containsKey(object)) {
            element.setAttribute("class", object.getClass().getName());
            return element;
        }
        // Identity keys, so two distinct objects that are equal are both written in full.
        seen.put(object, object);
        if (object.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(object); i++) {
                Object item = Array.get(object, i);
                element.appendChild(toElement(doc, tagOf(item), item, seen));
            }
        } else if (object instanceof Collection) {
            for (Iterator it = ((Collection) object).iterator(); it.hasNext();) {
                Object item = it.next();
                element.appendChild(toElement(doc, tagOf(item), item, seen));
            }
        } else {
            Method[] methods = object.getClass().getMethods();
            // Sorting fixes the order of child elements, which getMethods does not give.
            Arrays.sort(methods, new Comparator() {
                public int compare(Object a, Object b) {
                    return ((Method) a).getName().compareTo(((Method) b).getName());
                }
            });
            for (int i = 0; i < methods.length; i++) {
                Method m = methods[i];
                String name = m.getName();
                String property;
                // getClass is left out, else every object would write its Class.
                if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")) {
                    property = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) {
                    property = name.substring(2);
                } else {
                    continue;
                }
                // Only public instance getters without parameters declared in a public class are
                // called.
                if (m.getParameterTypes().length != 0 || Modifier.isStatic(m.getModifiers())
                        || !Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
                    continue;
                }
                Object value;
                try {
                    value = m.invoke(object, new Object[0]);
                } catch (Exception e) {
                    // A getter that throws leaves out its element; the remaining ones are still
                    // written.
                    continue;
                }
                // The tag is the property with its first letter lowered: getFirstName gives
                // "firstName", isActive gives "active".
                element.appendChild(toElement(doc, Character.toLowerCase(property.charAt(0)) + property.substring(1), value, seen));
            }
        }
        // Removing the object on the way out keeps the map to the current path.
        seen.remove(object);
        return element;
    }
}
