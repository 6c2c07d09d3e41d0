package com.zentelio.cr.resa;

/**
 * <p>Title: RtLogTransactionTrailer</p>
 *
 * <p>Description: The RtLog transaction trailer record (TTAIL).</p>
 */
public class RtLogTransactionTrailer extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "TTAIL";

    private Long transactionRecordCounter;

    public RtLogTransactionTrailer(long fileLineNumber) {
        super(fileLineNumber);
    }

    public Long getTransactionRecordCounter() {
        return transactionRecordCounter;
    }

    public void doSetTransactionRecordCounter(Long transactionRecordCounter) {
        this.transactionRecordCounter = transactionRecordCounter;
    }
}
