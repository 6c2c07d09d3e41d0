package com.zentelio.cr.rms;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: PoscConfigObject</p>
 *
 * <p>Description: A configuration record of the POSC download (coupon, tender type, button,
 * ...). The stores it applies to follow it in the file and are kept with it.</p>
 */
public abstract class PoscConfigObject implements Serializable {

    private List stores = new ArrayList();

    public PoscStore[] getStores() {
        return (PoscStore[]) stores.toArray(new PoscStore[stores.size()]);
    }

    public void addStore(PoscStore store) {
        stores.add(store);
    }

    /**
     * A readable listing: the class name, one line per field, then each store's listing indented
     * once more by the given prefix.
     */
    public String dump(String prefix) {
        StringBuffer buff = new StringBuffer();
        dumpFields(this, PoscConfigObject.class, prefix, buff);
        for (int i = 0; i < stores.size(); i++) {
            buff.append('\n').append(((PoscStore) stores.get(i)).dump(prefix + prefix));
        }
        return buff.toString();
    }

    /**
     * Appends the class name of the object and each field declared below the given class, one
     * line each, every line starting with the prefix.
     */
    static void dumpFields(Object object, Class stop, String prefix, StringBuffer buff) {
        buff.append(prefix).append(object.getClass().getName());
        List classes = new ArrayList();
        for (Class c = object.getClass(); c != null && c != stop && c != Object.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        for (int i = 0; i < classes.size(); i++) {
            Field[] fields = ((Class) classes.get(i)).getDeclaredFields();
            for (int j = 0; j < fields.length; j++) {
                if (Modifier.isStatic(fields[j].getModifiers()) || fields[j].getType() == List.class) {
                    continue;
                }
                try {
                    fields[j].setAccessible(true);
                    buff.append('\n').append(prefix).append("  ").append(fields[j].getName()).append(" = ")
                        .append(fields[j].get(object));
                } catch (IllegalAccessException e) {
                    buff.append('\n').append(prefix).append("  ").append(fields[j].getName()).append(" = ?");
                }
            }
        }
    }
}
