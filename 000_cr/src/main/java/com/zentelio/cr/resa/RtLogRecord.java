package com.zentelio.cr.resa;

import java.io.Serializable;

/**
 * <p>Title: RtLogRecord</p>
 *
 * <p>Description: One line of an RtLog file. Each record knows the line it was read from or
 * written to.</p>
 */
public abstract class RtLogRecord implements Serializable {

    /** The value object key of the line number. */
    public static final String FILE_LINE_NUMBER = "fileLineNumber";

    private long fileLineNumber;

    protected RtLogRecord(long fileLineNumber) {
        this.fileLineNumber = fileLineNumber;
    }

    public long getFileLineNumber() {
        return fileLineNumber;
    }

    public void doSetFileLineNumber(long fileLineNumber) {
        this.fileLineNumber = fileLineNumber;
    }

    /**
     * The number of records this element stands for in the file: this record alone, unless a
     * subclass holds records of its own.
     */
    public long getContainedRtLogElementCount() {
        return 1;
    }
}
