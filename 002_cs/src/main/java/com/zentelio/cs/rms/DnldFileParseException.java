package com.zentelio.cs.rms;

/**
 * <p>Title: DnldFileParseException.java</p>
 * <p>Description: An entity exception indicating that the download file passed to the DnldFileParser constructor is not able to be parsed.</p>
 */
public class DnldFileParseException extends Exception {

    /**
     * Kept here rather than passed to super, and returned by the getCause override.
     */
    private Throwable cause;

    /**
     * Integer.MIN_VALUE means no line number, and toString then leaves it out.
     */
    private int lineNumber;

    /**
     * This constructor creates a DnldFileParseException with a null message string and no
     * line number (Integer.MIN_VALUE).
     */
    public DnldFileParseException() {
        // Every constructor passes its arguments on to the three-argument one.
        this(null, null, Integer.MIN_VALUE);
    }

    /**
     * This constructor creates a DnldFileParseException with the given message string and no
     * line number (Integer.MIN_VALUE).
     * @param message
     */
    public DnldFileParseException(String message) {
        this(message, null, Integer.MIN_VALUE);
    }

    /**
     * This constructor creates a DnldFileParseException with the given cause and no
     * line number (Integer.MIN_VALUE).
     * @param cause
     */
    public DnldFileParseException(Throwable cause) {
        this(null, cause, Integer.MIN_VALUE);
    }

    /**
     * This constructor creates a DnldFileParseException with the given line number and a message
     * string of null.
     * @param lineNumber
     */
    public DnldFileParseException(int lineNumber) {
        this(null, null, lineNumber);
    }

    /**
     * This constructor creates a DnldFileParseException with the given message and cause and no
     * line number (Integer.MIN_VALUE).
     * @param message
     * @param cause
     */
    public DnldFileParseException(String message, Throwable cause) {
        this(message, cause, Integer.MIN_VALUE);
    }

    /**
     * This constructor creates a DnldFileParseException with the given message and line number.
     * @param message
     * @param lineNumber
     */
    public DnldFileParseException(String message, int lineNumber) {
        this(message, null, lineNumber);
    }

    /**
     * This constructor creates a DnldFileParseException with the given cause and line number.
     * @param cause
     * @param lineNumber
     */
    public DnldFileParseException(Throwable cause, int lineNumber) {
        this(null, cause, lineNumber);
    }

    /**
     * This constructor creates a DnldFileParseException with the given message, cause and line number.
     */
    public DnldFileParseException(String message, Throwable cause,
                                  int lineNumber) {
        super(message);
        this.cause = cause;
        this.lineNumber = lineNumber;
    }

    public Throwable getCause() {
        return cause;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Appends the cause and the line number when present. For example, line 12 adds " Current Line
     * number: 12" after the standard text.
     */
    public String toString() {
        StringBuffer buffy = new StringBuffer(super.toString());
        if (cause != null) {
            buffy.append(" Cause: \"");
            buffy.append(cause.toString());
            buffy.append('\"');
        }
        // Only the sentinel is skipped, so a line 0 or a negative number is still printed.
        if (lineNumber != Integer.MIN_VALUE) {
            buffy.append(" Current Line number: ");
            buffy.append(lineNumber);
        }
        return buffy.toString();
    }
}
