package com.zentelio.cr.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * A list resource bundle (see {@link #getContents()}) whose table can take the entries of other
 * bundles ({@link #update(ResourceBundle)}), and that gives the key itself for a key it does not
 * hold: the keys are the English text, so text without a translation shows in English.
 */
public abstract class UpdateableListResourceBundle extends ResourceBundle {

    private Map table;

    /**
     * @return the pairs of key and text of this bundle.
     */
    public abstract Object[][] getContents();

    private synchronized Map getTable() {
        if (table == null) {
            Map map = new HashMap();
            Object[][] contents = getContents();
            for (int i = 0; i < contents.length; i++) {
                map.put(contents[i][0], contents[i][1]);
            }
            table = map;
        }
        return table;
    }

    /**
     * Adds the entries of another bundle that this one's own table lacks; they come before those
     * of this bundle's parents.
     */
    public synchronized void update(ResourceBundle other) {
        Map map = getTable();
        for (Enumeration e = other.getKeys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (!map.containsKey(key)) {
                map.put(key, other.getObject(key));
            }
        }
    }

    /**
     * @return the text of the key in this bundle or its parents, or null.
     */
    private Object find(String key) {
        Object value = getTable().get(key);
        if (value == null && parent instanceof UpdateableListResourceBundle) {
            value = ((UpdateableListResourceBundle) parent).find(key);
        }
        return value;
    }

    protected Object handleGetObject(String key) {
        Object value = find(key);
        return value != null ? value : key;
    }

    public Enumeration getKeys() {
        Set keys = new HashSet(getTable().keySet());
        if (parent != null) {
            keys.addAll(Collections.list(parent.getKeys()));
        }
        return Collections.enumeration(keys);
    }
}
