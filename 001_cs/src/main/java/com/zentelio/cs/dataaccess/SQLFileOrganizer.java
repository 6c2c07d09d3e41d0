/*
 * Maintains SQL schema scripts under ../files/prod/database/<type>/, a path resolved against the
 * working directory. createRecordList pulls out each upper-cased statement that starts with a
 * given key and runs to a line ending in ';'. doIt sorts those records and writes them back over
 * the same file. oracleToCloudscape reads from the arts_oracle directory, rewrites type names and
 * syntax, and writes to arts_cloudscape. writeFile keeps the previous file as a .bak, and main
 * picks the mode from the first argument and the scripts from letters in the second.
 */
package com.zentelio.cs.dataaccess;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the CREATE TABLE / ALTER TABLE statements of a SQL file, sorts them and rewrites
 * the file; can also convert Oracle SQL files to Cloudscape ones.
 */
public class SQLFileOrganizer {
    /**
     * Start keys are compared case-sensitively with each trimmed line, so a statement written in
     * lower case is not picked up.
     */
    private static final String START_RECORD_KEY_FOR_CREATE_TABLE = "CREATE TABLE";
    private static final String START_RECORD_KEY_FOR_ALTER_TABLE = "ALTER TABLE";
    private static final String END_RECORD_KEY = ";";
 
    public SQLFileOrganizer() throws IOException {
    }
    /**
     * Text outside records, such as comments or statements with another start key, is not written
     * back, so the rewritten file holds only the sorted records. Sorting uses plain String order
     * of the upper-cased text, which puts CREATE TABLE records in table-name order.
     */
    public void doIt(String dbType, String fileName, String startRecordKey) throws IOException {
        List recordList = createRecordList(dbType, fileName, startRecordKey);
        String[] records = (String[])recordList.toArray(new String[0]);
        
        Arrays.sort(records);
        writeFile(dbType, fileName, records);
    }
    /**
     * Render oracle SQL to cloudscape
     * @param fileName
     * @throws IOException
     */
    public void oracleToCloudscape(String fileName) throws IOException { 
        // Only these three file names are handled; any other name does nothing.
        if (fileName.equals("create_table.sql")) {
            // GET ORACLE RECORDS
            List recordList = createRecordList("arts_oracle", fileName, START_RECORD_KEY_FOR_CREATE_TABLE);
            String[] records = (String[])recordList.toArray(new String[0]);
            Arrays.sort(records);
            for (int i=0;i<records.length;i++) {
                // Each replacement covers every occurrence in the upper-cased record. A match
                // needs the surrounding spaces, so a type followed by a comma, as in "COL DATE,",
                // is left unchanged.
                records[i] = replace(records[i], " DATE ", " TIMESTAMP ");
                records[i] = replace(records[i], " VARCHAR2(", " VARCHAR(");
                records[i] = replace(records[i], " BLOB ", " VARCHAR(1024) ");
                records[i] = replace(records[i], " CHAR(", " VARCHAR(");
                // Each pair of double quotes becomes a pair of single quotes.
                records[i] = replace(records[i], "\"\"","''");
            } 
            writeFile("arts_cloudscape", fileName, records);
        } else  if (fileName.equals("create_pk.sql")) {
            // GET ORACLE RECORDS
            List recordList = createRecordList("arts_oracle", fileName, START_RECORD_KEY_FOR_ALTER_TABLE);
            String[] records = (String[])recordList.toArray(new String[0]);
            Arrays.sort(records);
            for (int i=0;i<records.length;i++) {
                // For example, "ADD  ( CONSTRAINT P PRIMARY KEY (ID) ) ;" becomes "ADD  CONSTRAINT
                // P PRIMARY KEY (ID) ;".
                records[i] = replace(records[i], "ADD  (", "ADD ");
                records[i] = replace(records[i], ") ) ;", ") ;");
            }
            writeFile("arts_cloudscape", fileName, records);
        } else  if (fileName.equals("create_fk.sql")) {
            // GET ORACLE RECORDS
            List recordList = createRecordList("arts_oracle", fileName, START_RECORD_KEY_FOR_ALTER_TABLE);
            String[] records = (String[])recordList.toArray(new String[0]);
            Arrays.sort(records);
            for (int i=0;i<records.length;i++) {
                records[i] = replace(records[i], "ADD  (", "ADD ");
                // Here ") ;" becomes ";", so a foreign key record loses the closing parenthesis
                // before its terminator.
                records[i] = replace(records[i], ") ;", ";");
                // A cascade record other than the first is emptied and " ;" is appended to the
                // record sorted before it. That lands after that record's trailing blank lines.
                if (i > 0 && records[i].indexOf("ON DELETE CASCADE")>-1) {
                    records[i] = "";
                    // If the record before is itself an emptied cascade record, it ends up as just
                    // " ;".
                    records[i-1] = records[i-1] + " ;";
                }
            }
            writeFile("arts_cloudscape", fileName, records);
        } 
    }
    /**
     * Records are written back to back with no separator, since each already ends in a blank line.
     * Emptied records write nothing but still count in the printed total.
     */
    public static void writeFile(String dbType, String fileName, String[] records) throws IOException {
        File output = new File("../files/prod/database/" + dbType + "/" + fileName);
        output = createNewAndBackupFile(output);
        FileWriter fw = new FileWriter(output);
        try {
            for (int i=0;i<records.length;i++) {
                fw.write(records[i]);
            }
        } finally {
            fw.close();
        }
        System.out.println("Write to file : " + output + ". Number of records: " + records.length);
    }
    private static List createRecordList(String dbType, String fileName, String startRecordKey) throws IOException {
        List list = new ArrayList();
        // Only statements that begin with startRecordKey become records.
        File input = new File("../files/prod/database/" + dbType + "/" + fileName);
        FileReader fr = new FileReader(input);
        BufferedReader br = new BufferedReader(fr);
        try {
            boolean isEndOfFile = false;
            StringBuffer data = null;
            String line = null;
            while (!isEndOfFile) {
                line = br.readLine();
                // A record still open at end of file, one with no line ending in ';', is
                // discarded.
                if (line == null) {
                    isEndOfFile = true;
                } else {
                	line = line.trim();
                    if(data == null) {
                        // The opening line is also checked for ';', so a one-line statement
                        // forms a record on its own.
                        if(line.startsWith(startRecordKey)) {
                            // Begin the record
                            data = new StringBuffer(line);
                        }
                    } else {
                        data.append("\n").append(line);
                    }
                    // The null check means lines outside a record are skipped even when they end
                    // in ';'.
                    if(data != null && line.endsWith(END_RECORD_KEY)) {
                        // End the record
                    	data.append("\n\n");
                        // The whole record, quoted text included, is upper-cased before it is
                        // stored.
                        list.add(data.toString().toUpperCase());
                        data = null;
                    }
                }
            }
        } finally {
            br.close();
        }
        System.out.println("Read to file : " + input + ". Number of records: " + list.size());
        return list;
    }
    /**
     * Only one backup is kept: an existing .bak is deleted, the current file is renamed to it, and
     * a File for the original path is returned for writing.
     */
    private static File createNewAndBackupFile(File newFile) throws IOException {
        String newFileName = newFile.getPath();
        File oldFile = new File(newFileName + ".bak");
        if(oldFile.exists()) {
            oldFile.delete();
        }
        if(newFile.exists()) {
            newFile.renameTo(oldFile);
        }
        return new File(newFileName);
    }
    /**
     * Replaces every occurrence by recursing after each substitution and searching again from the
     * start. For example, "A VARCHAR2(1) B VARCHAR2(2)" with " VARCHAR2(" to " VARCHAR(" takes two
     * substitutions, then a third call finds nothing and returns.
     */
    private static String replace(String string, String oldCaseString, String newCaseString) {
        int index = string.indexOf(oldCaseString);
        if(index == -1) {
            return string;
        }
        String leftPart = string.substring(0, index);
        String rightPart = string.substring(index + oldCaseString.length());
        String newString = leftPart + newCaseString + rightPart;
       
        return replace(newString, oldCaseString, newCaseString);
    }
    public static void main(String[] args) {
        // 1. Get the type of processing we are doing and 
        // 2. What files we are doing this processing to
        try {
            // Exactly two arguments are required; otherwise a usage example is printed and the JVM
            // exits with status 1.
            if (args == null || args.length != 2) {
                System.out.println("=========  DO IT AGAIN! =======");
                System.out.println("Example:\n java com.zentelio.cs.dataaccess.SQLOrganizer oracle tpf");
                System.out.println("\n java com.zentelio.cs.dataaccess.SQLOrganizer oracle2cloudscape tpf");                
                System.out.println("===============================");
                System.exit(1); 
            }
            // Both arguments are lower-cased, so the mode and the letters match in any case.
            String dbType = args[0].toLowerCase();
            String param = args[1].toLowerCase();
            
            SQLFileOrganizer sqlFO = new SQLFileOrganizer();
            // Import the CREATE TABLE / ...PK / ..FK statements and order them alphabetically
            if (dbType.equals("cloudscape") || 
                dbType.equals("oracle") ||
                dbType.equals("arts_oracle")) {
                // The letters may appear anywhere and in any order, but work always runs table,
                // then primary key, then foreign key, so "fpt" and "tpf" do the same.
                if (param.indexOf('t') != -1) {
                    sqlFO.doIt(dbType, "create_table.sql", START_RECORD_KEY_FOR_CREATE_TABLE);
                }
                
                if (param.indexOf('p') != -1) {
                    sqlFO.doIt(dbType, "create_pk.sql", START_RECORD_KEY_FOR_ALTER_TABLE);
                }
                
                if (param.indexOf('f') != -1) {
                    sqlFO.doIt(dbType, "create_fk.sql", START_RECORD_KEY_FOR_ALTER_TABLE);
                }
            } else if (dbType.equals("oracle2cloudscape")) {
                // Use this to create cloudscape sql files from oracle sql files
                if (param.indexOf('t') != -1) {
                    sqlFO.oracleToCloudscape("create_table.sql");
                }
                
                if (param.indexOf('p') != -1) {
                    sqlFO.oracleToCloudscape("create_pk.sql");
                }
                
                if (param.indexOf('f') != -1) {
                    sqlFO.oracleToCloudscape("create_fk.sql");
                }    
            } else {
                // An unknown mode only prints this message, and main returns normally.
                System.out.println("First arg must be oracle, cloudscape, oracle2cloudscape.");
            }
            
        } catch (IOException e) {
            // Only IOException is caught, for example a missing input file. Processing stops at
            // the first failing script, and scripts already written stay written.
            System.out.println("Exception while processing file:");
            e.printStackTrace();
        }
    }    
}
