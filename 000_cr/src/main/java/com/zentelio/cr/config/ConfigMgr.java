package com.zentelio.cr.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

/**
 * The settings of one settings file (<code>name.cfg</code>), read from the <code>config</code>
 * folder under the run-time files folder (see {@link FileMgr}); an absolute name is read as it
 * is. A file holds one <code>KEY=VALUE</code> a line. A value that names a class can be turned
 * into an object of that class with {@link #getObject(String)}.
 */
public class ConfigMgr implements Serializable {
    static final long serialVersionUID = 1L;

    private final String fileName;
    private final Properties props = new Properties();

    /**
     * Reads the settings file. A file that is missing or cannot be read leaves no settings and is
     * logged.
     */
    public ConfigMgr(String fileName) {
        this.fileName = fileName;
        File file = getFile(fileName);
        try {
            InputStream in = new FileInputStream(file);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            com.zentelio.cr.logging.LoggingServices.getCurrent().logMsg(getClass().getName(), "ConfigMgr",
                    "Cannot read settings file " + file + ".", "Make sure the file exists.", 2, e);
        }
    }

    /**
     * @return the settings file of that name.
     */
    public static File getFile(String fileName) {
        File file = new File(fileName);
        return file.isAbsolute() ? file : new File(FileMgr.getLocalFile("config", fileName));
    }

    /**
     * @return every key of the file.
     */
    public java.util.Set keys() {
        return props.stringPropertyNames();
    }

    public String getConfigFileName() {
        return fileName;
    }

    /**
     * @return the value of the key, trimmed, or null when the file has no such key.
     */
    public String getString(String key) {
        String value = props.getProperty(key);
        return value == null ? null : value.trim();
    }

    /**
     * @return the value of the key, a file or folder name.
     */
    public String getFileName(String key) {
        return getString(key);
    }

    /**
     * @throws NumberFormatException when the key is missing or not a number.
     */
    public int getInt(String key) {
        return Integer.parseInt(getString(key));
    }

    /**
     * @return the value as a number, or null when the key is missing.
     * @throws NumberFormatException when the value is not a number.
     */
    public Integer getInteger(String key) {
        String value = getString(key);
        return value == null ? null : Integer.valueOf(value);
    }

    public Long getLong(String key) {
        String value = getString(key);
        return value == null ? null : Long.valueOf(value);
    }

    public Double getDouble(String key) {
        String value = getString(key);
        return value == null ? null : Double.valueOf(value);
    }

    /**
     * Creates an object of the class that the key names, with its public constructor without
     * arguments.
     * @return the new object, or null when the key is missing.
     * @throws RuntimeException when the class cannot be found or created.
     */
    public Object getObject(String key) {
        String className = getString(key);
        if (className == null || className.length() == 0) {
            return null;
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + className + " named by " + key + " in " + fileName, e);
        }
    }
}
