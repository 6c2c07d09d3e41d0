/*
 * Assembles the request buffer for the tax engine. It is a 60-character general header followed by
 * the buffers of the attached individual input records, in the order they were added. The setters
 * write single-character flags at fixed header positions through the UTLRecord helpers.
 * getTaxInBuffer writes the current record count into the header just before copying, so records
 * can be added in any order before it is called.
 */
package com.zentelio.cs.tax.taxware;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class UTLGeneralInputRecord extends UTLRecord {
    /**
     * Space-filled at construction. This class writes only positions 0 to 9; the rest stays blank.
     */
    private char[] genInpBuf;
    private Vector vIndInpRecs;
    private static final int REC_LENGTH = 60;

    public UTLGeneralInputRecord() {
        this.vIndInpRecs = new Vector();
        this.genInpBuf = new char[60];
        Arrays.fill(this.genInpBuf, ' ');
    }

    public void addUTLIndividualInputRecord(UTLIndividualInputRecord indInpRec) {
        this.vIndInpRecs.addElement(indInpRec);
    }

    /**
     * Example: two records of individual length L give a buffer of 60 + 2L characters, with the
     * count 2 written into the first six header positions.
     */
    public char[] getTaxInBuffer() {
        setNumberOfRecordsIn();
        int indInpRecLen = UTLIndividualInputRecord.getRecLength();
        int bufLen = 60 + (indInpRecLen * getNumberOfRecordsIn());
        char[] result = new char[bufLen];
        int idx = 0;
        for (idx = 0; idx < 60; idx++) {
            result[idx] = this.genInpBuf[idx];
        }
        // individual records follow the general header
        Enumeration eIndInpRecs = this.vIndInpRecs.elements();
        while (eIndInpRecs.hasMoreElements()) {
            UTLIndividualInputRecord indInpRec = (UTLIndividualInputRecord) eIndInpRecs.nextElement();
            char[] indInpRecBuf = indInpRec.getTaxInBuffer();
            // Copies exactly the individual record length from each record's buffer, so every
            // record must supply at least that many characters.
            for (int j = 0; j < indInpRecLen; j++) {
                result[idx] = indInpRecBuf[j];
                idx++;
            }
        }
        return result;
    }

    public static int getRecLength() {
        return 60;
    }

    /**
     * The count occupies header positions 0 to 5 and is refreshed on every getTaxInBuffer call.
     */
    private void setNumberOfRecordsIn() {
        setNumber(this.genInpBuf, this.vIndInpRecs.size(), 0, 6);
    }

    public int getNumberOfRecordsIn() {
        return this.vIndInpRecs.size();
    }

    public void setCompressionIndicator(String compressionIndicator) {
        setString(this.genInpBuf, compressionIndicator, 6, 1);
    }

    public String getCompressionIndicator() {
        return getString(this.genInpBuf, 6, 1);
    }

    public void setCompressionCharacter1(String compressionCharacter1) {
        setString(this.genInpBuf, compressionCharacter1, 7, 1);
    }

    public String getCompressionCharacter1() {
        return getString(this.genInpBuf, 7, 1);
    }

    public void setCompressionCharacter2(String compressionCharacter2) {
        setString(this.genInpBuf, compressionCharacter2, 8, 1);
    }

    public String getCompressionCharacter2() {
        return getString(this.genInpBuf, 8, 1);
    }

    public void setOpenCloseProcessingIndicator(String value) {
        setString(this.genInpBuf, value, 9, 1);
    }

    public String getOpenCloseProcessingIndicator() {
        return getString(this.genInpBuf, 9, 1);
    }
}
