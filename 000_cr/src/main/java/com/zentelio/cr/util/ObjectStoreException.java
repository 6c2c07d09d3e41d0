package com.zentelio.cr.util;

/**
 * An object that cannot be written to or read from its file.
 */
public class ObjectStoreException extends Exception {

    public ObjectStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
