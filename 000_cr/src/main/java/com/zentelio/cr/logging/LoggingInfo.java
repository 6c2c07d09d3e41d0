package com.zentelio.cr.logging;

import java.io.Serializable;

/**
 * One message for the log: where it comes from, what happened, what to do about it, how serious
 * it is and the exception behind it, if any.
 */
public class LoggingInfo implements Serializable {

    private String className;
    private String methodName;
    private String message;
    private String action;
    private int severity;
    private Throwable exception;

    public LoggingInfo(String className, String methodName, String message, String action, int severity,
                       Throwable exception) {
        this.className = className;
        this.methodName = methodName;
        this.message = message;
        this.action = action;
        this.severity = severity;
        this.exception = exception;
    }

    public LoggingInfo(String message, Throwable exception) {
        this(null, null, message, null, LoggingServices.ERROR, exception);
    }

    public LoggingInfo(String message) {
        this(null, null, message, null, LoggingServices.INFO, null);
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public int getSeverity() {
        return severity;
    }

    public Throwable getException() {
        return exception;
    }
}
