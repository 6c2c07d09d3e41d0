package com.zentelio.cr.util;

import java.io.Serializable;

/**
 * A key of the message bundle, kept instead of its text so that the text shows in the language
 * of whoever reads it later.
 */
public class ResourceBundleKey implements Serializable {

    static final long serialVersionUID = 1L;

    private final String key;

    public ResourceBundleKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * @return the text of the key in the message bundle.
     */
    public String toString() {
        return ResourceManager.getResourceBundle().getString(key);
    }

    public boolean equals(Object obj) {
        return obj instanceof ResourceBundleKey && ((ResourceBundleKey) obj).key.equals(key);
    }

    public int hashCode() {
        return key.hashCode();
    }
}
