/*
 * Generates a Javadoc block for a data access class by scanning its own source text. Statements
 * that pass a bean getter's result into a doSet... call (or, if none match, a set... call) become
 * rows of an HTML table of object attribute, table name and column name, with both names
 * upper-snake-cased from Java identifiers. createJavaDoc builds the block from findObjectName,
 * findBeanNames and createJavaDocTable, each of which reopens and rereads the same file.
 * addJavaDoc splices a given doc string above "public class " lines and overwrites the file
 * through writeToFile. main only prints a millisecond timestamp as a date.
 */
package com.zentelio.cs.dataaccess.codegen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeSet;

class DAODoc {

  /**
   * Bundle that supplies the date pattern used by main.
   */
  private static ResourceBundle res = com.zentelio.cr.util.ResourceManager.getResourceBundle();

  public static void main(String[] args) throws Exception {

    // The literal is a bundle key, so the pattern applied is whatever the bundle maps it to; an
    // absent key throws MissingResourceException.
    SimpleDateFormat formatter = new SimpleDateFormat(res.getString("MM/dd/yyyy HH:mm"));

    // args[0] must be an epoch millisecond count; a non-numeric value throws
    // NumberFormatException.
    long millis = new Long(args[0]).longValue();

    System.out.println(
        formatter.format(
            new java.util.Date(millis)));
  }

  /**
   * Every line that is rebuilt or generated ends with this separator, so rewriting a file converts
   * its line endings to the platform's.
   */
  private static String eol = System.getProperty("line.separator").toString();

  /**
   * Reads the whole file into memory, inserting doc before matching lines, then overwrites the
   * file and returns the new text.
   */
  public static String addJavaDoc(String fileName, String doc) throws IOException {
    // A null doc leaves the file untouched and returns null.
    if (doc == null)
      return null;

    StringBuffer buf = new StringBuffer();
    FileReader fr = new FileReader(fileName);
    BufferedReader br = new BufferedReader(fr);
    try {
      String line = null;
      boolean eof = false;
      while (!eof) {
        line = br.readLine();

        if (line == null) {
          eof = true;
          continue;
        }

        // Any line whose trimmed text starts with "public class " gets the doc, so several such
        // declarations each receive a copy; other declarations get none.
        if (line.trim().startsWith("public class ")) {
          buf.append(doc);
        }

        buf.append(line + eol);
      }
    } finally {
      // The reader must be closed before writeToFile truncates the same file.
      br.close();
    }

    String text = buf.toString();

    writeToFile(fileName, text);

    return text;
  }

  private static String createJavaDoc(String fileName) throws IOException {
    String className = findObjectName(fileName);

    String beanNames[] = findBeanNames(fileName);

    // Placeholder put in the table-name column when a row's receiver text comes out empty.
    String suggestedTableName = "MMMMMMMMM";
    if (className.trim().equals("NULL"))
      ;

    StringBuffer buf = new StringBuffer();
    buf.append("/**" + eol);
    buf.append("  *" + eol);
    buf.append("  *  " + className + " Data Access Object.<br>" + eol);
    buf.append("  *  This object encapsulates all database access for " + className + ".<p>" + eol);
    buf.append("  *  Below table shows the mapping between the object and the database tables and columns:<p>" + eol);
    buf.append(createJavaDocTable(fileName, suggestedTableName));
    buf.append("  *" + eol);
    buf.append("  *  @see " + className + eol);
    // One @see line per distinct bean name, in the sorted order findBeanNames returns.
    for (int i = 0; i < beanNames.length; i++) {
      buf.append("  *  @see com.zentelio.cs.dataaccess.artsoracle.databean." + beanNames[i] + eol);
    }
    buf.append("  *" + eol);
    buf.append("  */" + eol);

    return buf.toString();
  }

  /**
   * Builds the HTML table rows from doSet statements, echoing a sorted column-to-attribute listing
   * to standard output, and defers to createJavaDocTable2 when no statement matches.
   */
  private static String createJavaDocTable(String fileName, String suggestedTableName) throws IOException {
    String className = findObjectName(fileName);

    List lines = new ArrayList();
    File daoFile = new File(fileName);

    FileReader fReader = new FileReader(daoFile);
    BufferedReader reader = new BufferedReader(fReader);

    try {
      StringBuffer buf = null;
      String l = null;
      boolean eof = false;
      while (!eof) {
        l = reader.readLine();
        if (l == null) {
          eof = true;
          continue;
        }

        l = l.trim();
        if (l.length() > 0) {
          if (buf == null) {
            buf = new StringBuffer();
          }

          // Trimmed non-empty lines are joined with no separator until one ends in ";", so a call
          // split over lines is kept whole; the filter tests only that closing line.
          buf.append(l);

          if (l.endsWith(";")) {
            if (l.indexOf("doSet") > -1 && l.indexOf("ean.get") > -1)
              lines.add(buf.toString());

            buf = null;
          }
        }
      }
    } finally {
      reader.close();
    }

    System.out.println("");
    System.out.println("");

    List tableList = new ArrayList();
    List consoleList = new ArrayList();

    for (int i = 0; i < lines.size(); i++) {
      String line = (String)lines.get(i);

      // Without 'doSet' prefix and open paranthesis.
      String attribName = line.substring(line.indexOf("doSet"));
      // For "x.doSetPrice(itemPriceBean.getUnitPrice());" the text between "doSet" and the first
      // "(" gives "Price".
      attribName = attribName.substring(5, attribName.indexOf("("));

      String name = line.substring(line.indexOf("doSet"));
      // Ending one character before "ean.get" also drops the "B", so the example yields
      // "itemPrice" and then ITEM_PRICE.
      name = name.substring(name.indexOf("(") + 1, name.indexOf("ean.get") - 1);
      name = DAODoc.javaNameToDB_NAME(name);

      if (name.equals(""))
        name = suggestedTableName;

      String colName = line.substring(line.indexOf("doSet"));
      // Skips the seven characters of "ean.get", leaving "UnitPrice());" in the example, which
      // becomes UNIT_PRICE.
      colName = colName.substring(colName.indexOf("ean.get") + 7);
      colName = DAODoc.javaNameToDB_NAME(colName.substring(0, colName.indexOf("(")));

      String tableRow = "  *    <tr>" + "<td>" + attribName + "</td>" + "<td>" + name + "</td>" + "<td>" + colName
          + "</td>" + "</tr>" + eol;

      // Pads the column name to 25 characters so the console listing lines up; the table row was
      // already built unpadded.
      while (colName.length() < 25) {
        colName = colName + " ";
      }
      consoleList.add(colName + "" + className + "." + attribName);

      tableList.add(tableRow);
    }

    // No doSet statement matched, so the plain "set" form is tried instead.
    if (tableList.size() == 0) {
      return createJavaDocTable2(fileName, suggestedTableName);
    }

    // Every row shares the same prefix, so this sorts the rows by attribute name, while the
    // console listing sorts by column name.
    java.util.Collections.sort(tableList);
    java.util.Collections.sort(consoleList);
    for (int i = 0; i < consoleList.size(); i++) {
      System.out.println("" + consoleList.get(i));
    }

    StringBuffer buf2 = new StringBuffer();

    buf2.append("  *  <table border=1>" + eol);

    buf2.append("  *    <tr>");
    buf2.append("<td><b>Object Attribute</b></td>");
    buf2.append("<td><b>Table Name</b></td>");
    buf2.append("<td><b>Column Name</b></td>");
    buf2.append("</tr>" + eol);

    for (int i = 0; i < tableList.size(); i++) {
      buf2.append(tableList.get(i).toString());
    }

    buf2.append("  *  </table>" + eol);

    return buf2.toString();
  }

  /**
   * Same parsing as createJavaDocTable but keyed on "set"; it has no further fallback and returns
   * a header-only table when nothing matches.
   */
  private static String createJavaDocTable2(String fileName, String suggestedTableName) throws IOException {
    String className = findObjectName(fileName);

    List lines = new ArrayList();

    File daoFile = new File(fileName);

    FileReader fReader = new FileReader(daoFile);
    BufferedReader reader = new BufferedReader(fReader);

    try {
      StringBuffer buf = null;
      String l = null;
      boolean eof = false;
      while (!eof) {
        l = reader.readLine();
        if (l == null) {
          eof = true;
          continue;
        }

        l = l.trim();
        if (l.length() > 0) {
          if (buf == null) {
            buf = new StringBuffer();
          }

          buf.append(l);

          if (l.endsWith(";")) {
            // "set" is matched anywhere in the closing line, including inside longer words.
            if (l.indexOf("set") > -1 && l.indexOf("ean.get") > -1)
              lines.add(buf.toString());

            buf = null;
          }
        }
      }
    } finally {
      reader.close();
    }

    List tableList = new ArrayList();
    List consoleList = new ArrayList();

    for (int i = 0; i < lines.size(); i++) {
      String line = (String)lines.get(i);

      // Without 'set' prefix and open paranthesis.
      String attribName = line.substring(line.indexOf("set"));
      // Three is the length of "set", the prefix removed from the attribute name.
      attribName = attribName.substring(3, attribName.indexOf("("));

      String name = line.substring(line.indexOf("set"));
      name = name.substring(name.indexOf("(") + 1, name.indexOf("ean.get") - 1);
      name = DAODoc.javaNameToDB_NAME(name);

      if (name.equals(""))
        name = suggestedTableName;

      String colName = line.substring(line.indexOf("set"));
      colName = colName.substring(colName.indexOf("ean.get") + 7);
      colName = DAODoc.javaNameToDB_NAME(colName.substring(0, colName.indexOf("(")));

      String tableRow = "  *    <tr>" + "<td>" + attribName + "</td>" + "<td>" + name + "</td>" + "<td>" + colName
          + "</td>" + "</tr>" + eol;

      while (colName.length() < 25) {
        colName = colName + " ";
      }
      consoleList.add(colName + "" + className + "." + attribName);

      tableList.add(tableRow);
    }

    java.util.Collections.sort(tableList);
    java.util.Collections.sort(consoleList);
    for (int i = 0; i < consoleList.size(); i++) {
      System.out.println("" + consoleList.get(i));
    }

    StringBuffer buf2 = new StringBuffer();

    buf2.append("  *  <table border=1>" + eol);

    buf2.append("  *    <tr>");
    buf2.append("<td><b>Object Attribute</b></td>");
    buf2.append("<td><b>Table Name</b></td>");
    buf2.append("<td><b>Column Name</b></td>");
    buf2.append("</tr>" + eol);

    for (int i = 0; i < tableList.size(); i++) {
      buf2.append(tableList.get(i).toString());
    }

    buf2.append("  *  </table>" + eol);

    return buf2.toString();
  }

  /**
   * Returns the second whitespace-separated token of the last line starting with private,
   * protected or public before the first line with a doSet call on a bean getter, or "NULL" if no
   * such line exists.
   */
  private static String findObjectName(String fileName) throws IOException {
    String methodLine = null;
    File daoFile = new File(fileName);

    FileReader fReader = new FileReader(daoFile);
    BufferedReader reader = new BufferedReader(fReader);

    try {
      String l = null;
      boolean eof = false;
      while (!eof) {
        l = reader.readLine();
        if (l == null) {
          eof = true;
          // No line sets a value from a bean getter
          return "NULL";
        }

        l = l.trim();
        if (l.length() == 0)
          continue;

        // Only the most recent declaration line is kept, so the result comes from the nearest one
        // above the doSet call.
        if (l.startsWith("private") || l.startsWith("protected") || l.startsWith("public"))
          methodLine = l;

        if (l.indexOf("doSet") > -1 && l.indexOf("ean.get") > -1)
          break;
      }

    } finally {
      reader.close();
    }

    // For "public ItemPrice load(...)" the first token is skipped and "ItemPrice" is returned.
    StringTokenizer st = new StringTokenizer(methodLine);
    st.nextToken();
    return st.nextToken().trim();
  }

  /**
   * Collects the distinct bean class names ending in "DB2Bean" that appear anywhere in the file.
   */
  private static String[] findBeanNames(String fileName) throws IOException {
    List lines = new ArrayList();
    File daoFile = new File(fileName);

    FileReader fReader = new FileReader(daoFile);
    BufferedReader reader = new BufferedReader(fReader);

    try {
      String l = null;
      while ((l = reader.readLine()) != null) {
        l = l.trim();
        if (l.length() == 0)
          continue;

        if (l.indexOf("DB2Bean") > -1)
          lines.add(l);
      }

    } finally {
      reader.close();
    }

    List data = new ArrayList();
    for (int i = 0; i < lines.size(); i++) {
      StringTokenizer st = new StringTokenizer(lines.get(i).toString());
      String name = "";
      while (st.hasMoreTokens()) {
        name = st.nextToken();
        if (name.indexOf("DB2Bean") > -1)
          break;
      }

      // A token such as "(ItemDB2Bean)rs" is cut after "DB2Bean" to "(ItemDB2Bean", and the checks
      // below strip up to four leading "(" segments, leaving "ItemDB2Bean".
      name = name.substring(0, name.indexOf("DB2Bean") + 7);
      if (name.indexOf("(") > -1)
        name = name.substring(name.indexOf("(") + 1);

      if (name.indexOf("(") > -1)
        name = name.substring(name.indexOf("(") + 1);

      if (name.indexOf("(") > -1)
        name = name.substring(name.indexOf("(") + 1);

      if (name.indexOf("(") > -1)
        name = name.substring(name.indexOf("(") + 1);

      data.add(name);
    }

    // The TreeSet removes duplicates and sorts the names.
    TreeSet set = new TreeSet(data);

    return (String[])set.toArray(new String[0]);
  }

  // ItemPrice -> ITEM_PRICE
  public static String javaNameToDB_NAME(String javaName) {
    char[] javaNamechars = javaName.trim().toCharArray();

    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < javaNamechars.length; i++) {
      String s = "" + javaNamechars[i];

      // Each uppercase letter after the first character gets an underscore before it, and
      // everything is uppercased.
      if (Character.isUpperCase(javaNamechars[i]) && i != 0)
        s = "_" + s;

      sb.append(s.toUpperCase());
    }

    String returnString = sb.toString();

    // Text spanning a nested call such as "x(itemPrice" becomes "X(ITEM_PRICE", and only the part
    // after the first "(" is kept, giving ITEM_PRICE.
    if (returnString.indexOf("(") > -1)
      returnString = returnString.substring(returnString.indexOf("(") + 1);

    return returnString;
  }

  /*
   * Writes String text to given file
   * 
   * @param fileName Full path name of the file to write. @param text Text to write.
   */
  public static void writeToFile(String fileName, String text) throws IOException {
    File file = new File(fileName);

    // FileWriter truncates the existing file and encodes with the platform default charset.
    FileWriter fWriter = new FileWriter(file);
    try {
      fWriter.write(text);
    } finally {
      fWriter.close();
    }
    System.out.println("Write to file : " + file);
  }
}
