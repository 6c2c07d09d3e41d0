package com.zentelio.cr.util;

/**
 * A settings file that cannot be read.
 */
public class INIFileException extends Exception {

    public INIFileException(String message) {
        super(message);
    }
}
