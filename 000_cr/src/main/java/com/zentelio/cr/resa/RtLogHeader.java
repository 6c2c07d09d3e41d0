package com.zentelio.cr.resa;

import java.util.Date;

/**
 * <p>Title: RtLogHeader</p>
 *
 * <p>Description: The RtLog file header record: the file's creation date, business date and location (FHEAD).</p>
 */
public class RtLogHeader extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "FHEAD";

    private Date fileCreateDate;
    private Date businessDate;
    private String locationNumber;

    public RtLogHeader(long fileLineNumber) {
        super(fileLineNumber);
    }

    public Date getFileCreateDate() {
        return fileCreateDate;
    }

    public void doSetFileCreateDate(Date fileCreateDate) {
        this.fileCreateDate = fileCreateDate;
    }

    public Date getBusinessDate() {
        return businessDate;
    }

    public void doSetBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    public String getLocationNumber() {
        return locationNumber;
    }

    public void doSetLocationNumber(String locationNumber) {
        this.locationNumber = locationNumber;
    }
}
