package com.zentelio.cr.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * A settings file of <code>KEY=VALUE</code> lines read by key, where a key may belong to a
 * section: the value of key LABEL in section CASHIER is the line <code>CASHIER.LABEL=...</code>.
 */
public class INIFile {

    private final Properties props = new Properties();
    private final boolean caseSensitive;

    /**
     * @param fileName the settings file.
     * @param caseSensitive false to find keys whatever their case.
     * @throws INIFileException when the file cannot be read.
     */
    public INIFile(String fileName, boolean caseSensitive) throws INIFileException {
        this.caseSensitive = caseSensitive;
        try {
            InputStream in = new FileInputStream(new File(fileName));
            try {
                Properties read = new Properties();
                read.load(in);
                for (java.util.Iterator it = read.stringPropertyNames().iterator(); it.hasNext();) {
                    String key = (String) it.next();
                    props.setProperty(normalize(key), read.getProperty(key).trim());
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new INIFileException("Cannot read " + fileName + ": " + e);
        }
    }

    private String normalize(String key) {
        return caseSensitive ? key : key.toUpperCase();
    }

    /**
     * @return the value of the key, or null.
     */
    public String getValue(String key) {
        return props.getProperty(normalize(key));
    }

    /**
     * @return the value of the key in the section, or the default.
     */
    public String getValue(String section, String key, String defaultValue) {
        return props.getProperty(normalize(section + "." + key), defaultValue);
    }
}
