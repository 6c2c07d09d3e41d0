/*
 * Sends every message through one path. Each logMsg overload wraps its arguments in a LoggingInfo
 * and passes it to logMsg(LoggingInfo). That method formats the message once, prints it to
 * standard error, then appends it to the file while holding this instance's lock. The shared
 * instance is made on first use from the system property or the default path, and setCurrent
 * replaces it. A file that cannot be written is reported on standard error and is never thrown to
 * the caller.
 */
package com.zentelio.cr.logging;

import com.zentelio.cr.config.FileMgr;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The log of this node. Each message goes to standard error and is appended to the log file
 * <code>logs/cr.log</code> under the run-time files folder (see {@link FileMgr}); the system
 * property <code>cr.log</code> names another file. The severity is 1 for information, 2 for an
 * error and 3 for a device or other critical failure.
 */
public class LoggingServices {

    public static final int INFO = 1;
    public static final int ERROR = 2;
    public static final int CRITICAL = 3;

    /**
     * Set only through the static synchronized methods. setCurrent(null) makes the next getCurrent
     * build a new instance from the property as it then stands.
     */
    private static LoggingServices current;

    private final File logFile;

    protected LoggingServices(File logFile) {
        this.logFile = logFile;
    }

    /**
     * @return the logging services of this node, created on first use.
     */
    public static synchronized LoggingServices getCurrent() {
        if (current == null) {
            String name = System.getProperty("cr.log");
            // The property is read only when the instance is built. Changing it later has no
            // effect until the instance is replaced.
            File file = new File(name != null ? name : FileMgr.getLocalFile("logs", "cr.log"));
            current = new LoggingServices(file);
        }
        return current;
    }

    public static synchronized void setCurrent(LoggingServices services) {
        current = services;
    }

    public File getLogFile() {
        return logFile;
    }

    public void logMsg(String className, String methodName, String message, String action, int severity) {
        logMsg(new LoggingInfo(className, methodName, message, action, severity, null));
    }

    public void logMsg(String className, String methodName, String message, String action, int severity,
                       Throwable exception) {
        logMsg(new LoggingInfo(className, methodName, message, action, severity, exception));
    }

    /**
     * LoggingInfo gives this form INFO with no class, and the form with an exception ERROR.
     */
    public void logMsg(String message) {
        logMsg(new LoggingInfo(message));
    }

    public void logMsg(String message, Throwable exception) {
        logMsg(new LoggingInfo(message, exception));
    }

    public void logMsg(LoggingInfo info) {
        // Formatting and the console print happen outside the lock. Only the file write is
        // serialised per instance.
        String text = format(info);
        System.err.print(text);
        synchronized (this) {
            try {
                File dir = logFile.getParentFile();
                // Missing parent folders are made before each write. The mkdirs result is not
                // checked; a failure shows up as the FileWriter exception caught below.
                if (dir != null && !dir.isDirectory()) {
                    dir.mkdirs();
                }
                // Opened in append mode and closed after each message, so no file handle is held
                // between calls.
                FileWriter out = new FileWriter(logFile, true);
                try {
                    out.write(text);
                } finally {
                    out.close();
                }
            } catch (Exception e) {
                // The message has already gone to standard error, so only the file copy is lost.
                System.err.println("LoggingServices: cannot write " + logFile + ": " + e);
            }
        }
    }

    private static String format(LoggingInfo info) {
        StringBuffer buf = new StringBuffer();
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. With severity
        // 2, class "A", method "m", message "failed" and action "retry", the line reads "<time>
        // [ERROR] A.m: failed (retry)".
        buf.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        buf.append(" [").append(severityName(info.getSeverity())).append("] ");
        if (info.getClassName() != null) {
            buf.append(info.getClassName());
            // The method name is shown only together with a class name.
            if (info.getMethodName() != null) {
                buf.append('.').append(info.getMethodName());
            }
            buf.append(": ");
        }
        buf.append(info.getMessage());
        // The action is left out when it is null, empty or "N/A".
        if (info.getAction() != null && info.getAction().length() > 0 && !"N/A".equals(info.getAction())) {
            buf.append(" (").append(info.getAction()).append(')');
        }
        buf.append(System.lineSeparator());
        // The stack trace comes after the line separator, so it starts on lines of its own.
        if (info.getException() != null) {
            StringWriter trace = new StringWriter();
            info.getException().printStackTrace(new PrintWriter(trace));
            buf.append(trace);
        }
        return buf.toString();
    }

    private static String severityName(int severity) {
        switch (severity) {
            case INFO: return "INFO";
            case ERROR: return "ERROR";
            case CRITICAL: return "CRITICAL";
            // A severity outside 1 to 3, such as 7, prints as "SEVERITY 7".
            default: return "SEVERITY " + severity;
        }
    }
}
