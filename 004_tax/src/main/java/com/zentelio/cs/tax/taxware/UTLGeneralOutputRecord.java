/*
 * Parses the tax engine's response buffer. The first 284 characters form a general header, and
 * each following full block of the individual output record length becomes one
 * UTLIndividualOutputRecord. The getters read fixed header fields: count at 0 to 5, completion
 * code at 6 to 9, description at 10 to 209, merchant at 210 to 229, then flags and a reserved area
 * up to 283.
 */
package com.zentelio.cs.tax.taxware;

import java.util.Vector;

public class UTLGeneralOutputRecord extends UTLRecord {
    private char[] genOutBuf;
    private Vector vIndOutRecs;
    private static final int REC_LENGTH = 284;

    public UTLGeneralOutputRecord(char[] taxOutBuffer) {
        this.vIndOutRecs = new Vector();
        this.genOutBuf = new char[284];
        if (null != taxOutBuffer && taxOutBuffer.length >= 284) {
            init(taxOutBuffer);
        }
    }

    private void init(char[] buf) {
        for (int i = 0; i < 284; i++) {
            this.genOutBuf[i] = buf[i];
        }
        int indOutBufLen = UTLIndividualOutputRecord.getRecLength();
        // Only whole records are taken. With individual length L, a buffer of 284 + 2L + 5
        // characters yields two records and the last 5 characters are ignored.
        for (int recIdx = 284; recIdx + indOutBufLen <= buf.length; recIdx += indOutBufLen) {
            char[] indOutBuf = new char[indOutBufLen];
            int srcIdx = recIdx;
            for (int tgtIdx = 0; tgtIdx < indOutBufLen; tgtIdx++) {
                indOutBuf[tgtIdx] = buf[srcIdx];
                srcIdx++;
            }
            addUTLIndividualOutputRecord(new UTLIndividualOutputRecord(indOutBuf));
        }
    }

    private void addUTLIndividualOutputRecord(UTLIndividualOutputRecord indOutRec) {
        this.vIndOutRecs.addElement(indOutRec);
    }

    /**
     * An out-of-range index returns null instead of throwing.
     */
    public UTLIndividualOutputRecord getUTLIndividualOutputRecord(int idx) {
        if (idx < 0 || idx >= this.vIndOutRecs.size()) {
            return null;
        }
        return (UTLIndividualOutputRecord) this.vIndOutRecs.elementAt(idx);
    }

    /**
     * Returns a new array each call, so resizing or reassigning its slots does not change the
     * stored list.
     */
    public UTLIndividualOutputRecord[] getAllUTLIndividualOutputRecords() {
        UTLIndividualOutputRecord[] result = new UTLIndividualOutputRecord[this.vIndOutRecs.size()];
        this.vIndOutRecs.copyInto(result);
        return result;
    }

    public static int getRecLength() {
        return 284;
    }

    /**
     * Reads the count field from the header, which can differ from the number of records actually
     * parsed from the buffer.
     */
    public int getNumberOfRecordsOut() {
        return getNumber(this.genOutBuf, 0, 6);
    }

    public String getCommonCompletionCode() {
        return getString(this.genOutBuf, 6, 4);
    }

    public String getCompletionCodeDescription() {
        return getString(this.genOutBuf, 10, 200);
    }

    public String getMerchantName() {
        return getString(this.genOutBuf, 210, 20);
    }

    public String getCompressionIndicator() {
        return getString(this.genOutBuf, 230, 1);
    }

    public String getCompressionCharacter1() {
        return getString(this.genOutBuf, 231, 1);
    }

    public String getCompressionCharacter2() {
        return getString(this.genOutBuf, 232, 1);
    }

    public String getOpenCloseProcessingIndicator() {
        return getString(this.genOutBuf, 233, 1);
    }

    public String getReserved() {
        return getString(this.genOutBuf, 234, 50);
    }
}
