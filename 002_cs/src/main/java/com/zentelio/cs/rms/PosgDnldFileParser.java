package com.zentelio.cs.rms;

import com.zentelio.cr.config.FileMgr;

import java.io.File;
import java.util.ArrayList;

/**
 PGPD download file parser. Parses a PGPD download file into a set of CMSPosgDept objects.
 */
public final class PosgDnldFileParser extends DnldFileParser {

    // Results collections
    private final ArrayList deptList;

    public PosgDnldFileParser(File download_file) {
        super(download_file);

        deptList = new ArrayList(100);
    }

    public CMSPosgDept[] getParsedDepts() {
        // Returns a new array on each call. The list is cleared at the start of every parse.
        return (CMSPosgDept[])deptList.toArray(new CMSPosgDept[deptList.size()]);
    }

    /**
     Called by DnldFileParser before parsing starts.
     */
    protected void initForParsing() {
        deptList.clear();
    }

    /**
     Dispatches each record to the appropriate handler method.
     */
    protected void parseRecord(String recordType, String record) throws DnldFileParseException {

        if (recordType.equals("FDETL")) {
            handleFDETL(record);
        }
        else {
            throw new DnldFileParseException("Unexpected record type: " + recordType, getCurrentLineNum());
        }
    }

    /**
     Verifies that the file type is as expected (PGPD).
     */
    protected void validateFileType(String fileType) throws DnldFileParseException {
        if (!fileType.equals("PGPD")) {
            throw new DnldFileParseException("Invalid file type for this parser: " + fileType, getCurrentLineNum());
        }
    }

    /**
     Verifies that the number of actual records parsed is equal to what the FTAIL record says
     it should be.
     */
    protected void validateRecCount(long recordCount) throws DnldFileParseException {
        // Each FDETL record adds exactly one department, so the list size equals the number of
        // records parsed.
        if (deptList.size() != recordCount) {
            throw new DnldFileParseException("Record count does not match FTAIL.", getCurrentLineNum());
        }
    }

    /**
     Called when a FDETL record is read in.
     */
    private void handleFDETL(String record) {
        // Group is columns 15-18, and the department is everything from column 19 to the end of
        // the line, trimmed. A record shorter than 19 characters throws
        // StringIndexOutOfBoundsException, which is not wrapped in a parse exception here.
        String groupStr = record.substring(15, 19).trim();
        String deptStr = record.substring(19).trim();
        CMSPosgDept dept = new CMSPosgDept();
        dept.doSetDept(deptStr);
        dept.doSetGroup(groupStr);
        deptList.add(dept);
    }

    public static void main(String[] args) {

        // There are 100 timed runs. A failed run leaves 0 in its slot, and that 0 still counts
        // toward the average.
        long[] times = new long[100];
        int count = times.length;
        for (int i=0;i<count;++i) {
            long start = System.currentTimeMillis();
            PosgDnldFileParser parser = new PosgDnldFileParser(new File(FileMgr.getLocalFile("posgdnld", args[0])));
            try {
                parser.parse();
                CMSPosgDept[] depts = parser.getParsedDepts();
                times[i] = System.currentTimeMillis() - start;
                // With zero departments, depts[0] throws, and the catch below reports it like a
                // parse failure.
                System.out.println("Read " + depts.length + " depts in " + times[i] + " milliseconds. First dept = " + depts[0].getDept());

            }
            catch(Exception e) {
                System.err.println("Exception encountered: ");
                e.printStackTrace();

            }
        }
        long sum = 0;
        for (int i=0;i<count;++i) {
            sum += times[i];
        }
        System.out.println("Average over " + count + " iterations: " + (sum/(double)count));
    }
}
