package com.zentelio.cs.rms;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * <p>Title: DnldFileParser.java</p>
 * <p>Description: An abstract class used to help implementors parse a rms download file.</p>
 */
public abstract class DnldFileParser {

    /**
     * The DateFormat used to get Date objects from string dates.
     */
    public static final DateFormat DATE_FORMAT = new
            SimpleDateFormat("yyyyMMddHHmmss");

    private File dnldFile;

    /**
     * This flag indicates that a FTAIL record has been read and the file is legal to this point.
     * A check of this flag is made at the end of the parse operation, the parse only succeeds if a
     * FTAIL record was read. It is reset before every parse.
     */
    private boolean tailReached;

    /**
     * The current line number being processed. It is reset at the start of the parse method.
     */
    private int currentLineNum = 0;

    public DnldFileParser(File dnldFile) {
        this.dnldFile = dnldFile;
    }

    /**
     * Returns the line number currently being read from the file.
     @return int
     */
    public int getCurrentLineNum() {
        return this.currentLineNum;
    }

    /**
     * This method parses the given file. This is a template method, meaning it provides the algorithm for a parse operation using methods that the subclass will implement.<br><br>
     * The following is done by the method:
     * The line number in each record is checked against the current line number.<br>
     * The control record, FHEAD, carries the file type, which is passed to validateFileType.<br>
     * The tail record, FTAIL, carries the record count, which is passed to validateRecCount.<br>
     * Any other record is passed to parseRecord together with its record type.<br><br>
     * After the parse has finished successfully the finishParsing method is called so the parser can do any tasks which do not relate to a single record.
     */
    public void parse() throws DnldFileParseException {
        // Runs before the file is opened. If it throws, no file is read.
        initForParsing();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(this.dnldFile));
            String line = reader.readLine();
            // The counter and the tail flag are reset on every call, so one parser can parse more
            // than once.
            this.currentLineNum = 1;
            this.tailReached = false;
            // Stops at the first FTAIL, so any lines after it are never read or checked.
            while (!this.tailReached && line != null) {
                // Every record, FHEAD and FTAIL included, must carry the next line number,
                // counting from 1.
                validateLineNumber(line);
                String recordType = getRecordType(line);
                if (recordType.equals("FHEAD")) {
                    handleFHEAD(line);
                }
                else if (recordType.equals("FTAIL")) {
                    handleFTAIL(line);
                }
                else {
                    parseRecord(recordType, line);
                }
                line = reader.readLine();
                // Counts lines read, so after the loop the count is one past the FTAIL line.
                ++this.currentLineNum;
            }
            // Reached when lines run out without an FTAIL. An empty file reports line 1.
            if (!this.tailReached) {
                throw new DnldFileParseException("End of file before tail read.",
                        getCurrentLineNum());
            }
        } catch (IOException e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        } finally {
            // The reader is closed on every path. A close failure is ignored so it cannot replace
            // the original exception.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //  ignore...nothing we can do.
                }
            }
        }
        // Only reached when no exception was thrown, which means an FTAIL was read.
        finishParsing();
    }

    /**
     * Called before parsing starts; does nothing by default.
     */
    protected void initForParsing() throws DnldFileParseException {}

    /**
     * This method evaluates the file type passed by the FHEAD control record. A DnldFileParseException should be
     * thrown by this method if the correct value is not present.
     * @param fileType
     * @exception DnldFileParseException
     */
    protected abstract void validateFileType(String fileType) throws
            DnldFileParseException;

    /**
     * This method compares the recCount value to the number of records processed.
     * @param recCount
     * @exception DnldFileParseException
     */
    protected abstract void validateRecCount(long recCount) throws
            DnldFileParseException;

    /**
     * This method parses one of the reocurring records determined by the recordType.
     * @param recordType
     * @param record
     * @exception DnldFileParseException
     */
    protected abstract void parseRecord(String recordType, String record) throws
            DnldFileParseException;

    private final String getRecordType(String record) {
        return record.substring(0, 5);
    }

    private void handleFHEAD(String record) throws DnldFileParseException {
        // The file type is the four characters at positions 15 to 18, right after the record type
        // and line number.
        String fileType = record.substring(15, 19);
        validateFileType(fileType);
    }

    private void handleFTAIL(String record) throws DnldFileParseException {
        // Set first, so the parse loop stops after this record.
        this.tailReached = true;

        long recCount = 0;

        // the record count follows the record type and line number
        try {
            // The count is the rest of the line. For example, "FTAIL00000000070000000005" gives
            // line 7 and count 5. Trailing spaces make parseLong fail.
            recCount = Long.parseLong(record.substring(15));
        } catch (NumberFormatException e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        // validate the value.
        validateRecCount(recCount);
    }

    private final void validateLineNumber(String record) throws
            DnldFileParseException {
        try {
            // Positions 5 to 14 hold the line number. A line shorter than 15 characters throws
            // StringIndexOutOfBoundsException, which is wrapped like a number format failure.
            long lineNum = Long.parseLong(record.substring(5, 15));
            if (lineNum != this.currentLineNum) {
                throw new DnldFileParseException("Record out of order. Line number from record: " +
                                                 lineNum + ".",
                                                 getCurrentLineNum());
            }
        } catch (NumberFormatException e) {
            throw new DnldFileParseException("Could not parse line number.", e,
                                             getCurrentLineNum());
        } catch (StringIndexOutOfBoundsException e) {
            throw new DnldFileParseException("Could not parse line number.", e,
                                             getCurrentLineNum());
        }
    }

    /**
     * Called after a successful parse; does nothing by default.
     */
    protected void finishParsing() throws DnldFileParseException {}

}
