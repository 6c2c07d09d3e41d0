package com.zentelio.cr.resa;

/**
 * <p>Title: RtLogTrailer</p>
 *
 * <p>Description: The RtLog file trailer record (FTAIL).</p>
 */
public class RtLogTrailer extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "FTAIL";

    private Long fileRecordCounter;

    public RtLogTrailer(long fileLineNumber) {
        super(fileLineNumber);
    }

    public Long getFileRecordCounter() {
        return fileRecordCounter;
    }

    public void doSetFileRecordCounter(Long fileRecordCounter) {
        this.fileRecordCounter = fileRecordCounter;
    }
}
