/*
 * Builds Java source text, as strings, for one table: an empty DAO interface, a data bean and a
 * DAO class that maps between that bean and a domain class. Each generator takes names from
 * DAOTable and, per column, from DAOColumn, then appends the code line by line to a StringBuffer.
 * The bean and DAO call each other's generated members by name, so both must be built from the
 * same table, prefix and flag. The naming helpers (getClassName, getAttributeName, capWord,
 * capString) keep those names consistent. The type helpers (getJavaType, getSQLType) map column
 * types to Java types and to java.sql.Types constants. Nothing reaches disk until a caller passes
 * a result to writeToFile.
 */
package com.zentelio.cs.dataaccess.codegen;

import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

class DAOUtil {

  /**
   * Column sizes used as markers by getJavaType: a VARCHAR or VARCHAR2 column of exactly 75
   * characters maps to Currency, and one of exactly 96 maps to Calendar.
   */
  public static final int CURRENCY_LENGTH = 75;
  public static final int CALENDAR_LENGTH = 96;

  public static String generateDAOInterface(DAOTable daoTable, String prefix, boolean
      noPrefixOnClassName) {

    System.out.println("Generate DAO Interface " + daoTable.getName());

    // The prefix is passed on only when the flag is true; getClassName then drops it, so table
    // CS_ORDER_ITEM with prefix CS gives OrderItem. With the flag false, the empty prefix matches
    // no token and the name is CsOrderItem.
    String classNamePrefix = noPrefixOnClassName ? prefix : "";
    String daoInterfaceFileName = daoTable.getDAOClassName(classNamePrefix);

    StringBuffer buf = new StringBuffer();
    buf.append(DAOUtil.getHead());
    buf.append("package com.zentelio.cs.dataaccess;\n");
    buf.append("\n");

    buf.append("import java.sql.SQLException;\n");

    buf.append("\n");
    buf.append("public interface " + daoInterfaceFileName + " extends BaseDAO {\n");

    buf.append("}\n");
    return buf.toString();
  }

  /**
   * Column order in the columns array fixes the order of the select list, the insert placeholders,
   * the update set clause and the toList values. That shared order is what lets the list from
   * toList line up with the ? marks in insertSql and updateSql.
   */
  public static String generateDatabeanCode(DAOTable daoTable, String packageName, String prefix,
      boolean noPrefixOnClassName) throws Exception {

    System.out.println("GenerateDatabeanCode for " + daoTable.getName());

    String classNamePrefix = noPrefixOnClassName ? prefix : "";
    String beanClassName = daoTable.getBeanClassName(classNamePrefix);
    String database = daoTable.getDatabase();
    String tableName = daoTable.getName();
    // For DB2 the name becomes a fragment that closes the generated string literal, concatenates
    // BaseDB2Bean.schemaName and reopens the literal. Every SQL string and constant built from
    // tableName therefore reads the schema at runtime, e.g. "select A from " +
    // BaseDB2Bean.schemaName + ".T ".
    if (database.equals("DB2")) {
      tableName = "\" + BaseDB2Bean.schemaName + \"." + daoTable.getName();
    }
    DAOColumn[] columns = daoTable.getColumns();
    int columns_length = columns.length;

    StringBuffer buf = new StringBuffer();
    //Head
    buf.append(getHead());
    //Package name
    buf.append("package com.zentelio.cs.dataaccess." + packageName + ".databean;\n");
    buf.append("\n");

    //Import class
    buf.append("import java.util.Date;\n");
    buf.append("import java.util.Calendar;\n");
    buf.append("import java.util.List;\n");
    buf.append("import java.util.ArrayList;\n");
    buf.append("import java.sql.SQLException;\n");
    buf.append("import java.sql.ResultSet;\n");
    buf.append("import java.sql.Types;\n");
    buf.append("import com.zentelio.cr.currency.ArmCurrency;\n");
    buf.append("\n");
    //===================================================================================
    //========            construct the comment for class
    //===================================================================================
    buf.append("/**\n");
    buf.append(" *\n");
    buf.append(" * This class is an object representation of the Arts database table "
        + daoTable.getName() + "<BR>\n");
    buf.append(" * Followings are the column of the table: <BR>\n");
    // The type renaming only affects the class comment. The size rules run in order, so later ones
    // win: DATE gets (7), any decimal digits give (size.digits), e.g. 10 and 2 give (10.2), and
    // size 0 drops the parentheses even for DATE.
    for (int i = 0; i < columns_length; i++) {
      String columnName = columns[i].getName();
      if (columns[i].getIsPK()) {
        columnName += "(PK)";
      }
      String columnType = columns[i].getType();
      // Tranlation of database type into Oracle type
      if (columnType.equals("VARCHAR")) {
        columnType = "VARCHAR2";
      }
      if (columnType.equals("DECIMAL")) {
        columnType = "NUMBER";
      }
      if (columnType.equals("TIMESTAMP")) {
        columnType = "DATE";
      }
      String columnSize = "(" + columns[i].getSize() + ")";
      if (columnType.equals("DATE")) {
        columnSize = "(7)";
      }
      if (columns[i].getDecDigits() > 0) {
        columnSize = "(" + columns[i].getSize() + "." + columns[i].getDecDigits() + ")";
      }
      if (columns[i].getSize() == 0) {
        columnSize = "";
      }
      buf.append(" *     " + columnName + " -- " + columnType + columnSize + "<BR>\n");
    }
    buf.append(" *\n");
    buf.append(" */\n");

    // class body
    buf.append("public class " + beanClassName + " extends Base" + database + "Bean {\n");
    buf.append("\n");

    //cnst
    buf.append("  public " + beanClassName + "() {}\n");
    buf.append("\n");

    // sql
    buf.append("  public static String selectSql = \"select ");
    for (int i = 0; i < columns_length; i++) {
      buf.append(columns[i].getName());
      if (i < columns_length - 1) {
        buf.append(", ");
      }
    }
    buf.append(" from " + tableName + " \";\n");

    buf.append("  public static String insertSql = \"insert into " + tableName + " (");
    // build insert statement bufpart - 1
    for (int i = 0; i < columns_length; i++) {
      buf.append(columns[i].getName());
      if (i < columns_length - 1) {
        buf.append(", ");
      }
    }
    buf.append(") values (");
    // build insert statement bufpart - 2
    for (int i = 0; i < columns_length - 1; i++) {
      buf.append("?, ");
    }
    buf.append("?)\";\n");

    buf.append("  public static String updateSql = \"update " + tableName + " set ");
    // build update statement
    for (int i = 0; i < columns_length; i++) {
      buf.append(columns[i].getName());
      if (i < columns_length - 1) {
        buf.append(" = ?, ");
      } else {
        buf.append(" = ? \";\n");
      }
    }
    buf.append("  public static String deleteSql = \"delete from " + tableName + " \";\n");
    buf.append("\n");

    //========constants
    buf.append("  public static String TABLE_NAME = \"" + tableName + "\";\n");
    // Each COL_ constant qualifies the column with tableName, so on DB2 it carries the runtime
    // schema as well.
    for (int i = 0; i < columns_length; i++) {
      buf.append("  public static String COL_" + columns[i].getName() + " = \"" + tableName + "." +
                 columns[i].getName() + "\";\n");
    }
    buf.append("\n");

    //=======sql getter
    buf.append("  public String getSelectSql()" + " { return selectSql; }\n");
    buf.append("  public String getInsertSql()" + " { return insertSql; }\n");
    buf.append("  public String getUpdateSql()" + " { return updateSql; }\n");
    buf.append("  public String getDeleteSql()" + " { return deleteSql; }\n");
    buf.append("\n");

    //======attributes
    for (int i = 0; i < columns_length; i++) {
      buf.append("  private " + columns[i].getJavaType() + " " + columns[i].getAttributeName(prefix) +
                 ";\n");
    }
    buf.append("\n");

    //======get and set methods
    for (int i = 0; i < columns_length; i++) {
      // capString raises only the first letter, keeping the camel case of the attribute, so
      // orderId gives getOrderId and setOrderId; the generated DAO calls these same names.
      String attributeName = columns[i].getAttributeName(prefix);
      buf.append("  public " + columns[i].getJavaType() + " get" + capString(attributeName) +
                 "() { return this." + attributeName + "; }\n");
      buf.append("  public void " + "set" + capString(attributeName) + "(" +
                 columns[i].getJavaType() + " " + attributeName + ") { this." + attributeName +
                 " = " + attributeName + "; }\n");

      //Overloading for number columns
      if (columns[i].getJavaType().equals("Long")) {
        buf.append("  public void " + "set" + capString(attributeName) + "(long " + attributeName +
                   ") { this." + attributeName + " = new Long(" + attributeName + "); }\n");
        buf.append("  public void " + "set" + capString(attributeName) + "(int " + attributeName +
                   ") { this." + attributeName + " = new Long((long)" + attributeName + "); }\n");
      } else if (columns[i].getJavaType().equals("Double")) {
        buf.append("  public void " + "set" + capString(attributeName) + "(double " + attributeName +
                   ") { this." + attributeName + " = new Double(" + attributeName + "); }\n");
      } else if (columns[i].getJavaType().equals("Boolean")) {
        buf.append("  public void " + "set" + capString(attributeName) + "(boolean " +
                   attributeName + ") { this." + attributeName + " = new Boolean(" + attributeName +
                   "); }\n");
      }

      buf.append("\n");
    }

    //========getDatabean(), database bean builder method.
    buf.append("  public Base" + database + "Bean[] getDatabeans(ResultSet rs) throws SQLException {\n");
    buf.append("    ArrayList list = new ArrayList();\n");
    buf.append("    while(rs.next()) {\n");
    buf.append("      " + beanClassName + " bean = new " + beanClassName + "();\n");
    for (int i = 0; i < columns_length; i++) {
      String javaType = columns[i].getJavaType();

      // Only these seven Java types are accepted; any other throws, so no bean source is returned
      // for that table.
      if (javaType.equals("Long") || javaType.equals("Double") || javaType.equals("Currency")
          || javaType.equals("Boolean") || javaType.equals("String") || javaType.equals("Date") ||
          javaType.equals("Calendar")) {
        buf.append("      bean." + columns[i].getAttributeName(prefix) + " = " + "get" + capString(javaType) +
                   "FromResultSet(rs, \"" + columns[i].getName() + "\")" + ";\n");
      } else {
        throw new Exception("Unknown Java type !! ** " + javaType);
      }
    }
    buf.append("      list.add(bean);\n");
    buf.append("    }\n");
    buf.append("    return (" + beanClassName + "[]) list.toArray(new " + beanClassName + "[0]);\n");
    buf.append("  }\n");
    buf.append("\n");

    //========toList(), convert bean properties to List
    buf.append("  public List toList() {\n");
    buf.append("    List list = new ArrayList();\n");

    for (int i = 0; i < columns_length; i++) {
      // Each getter value is paired with the Types constant from getSQLType, in column order, so
      // list positions match the statement placeholders.
      buf.append("    addToList(list, this.get" + capString(columns[i].getAttributeName(prefix)) +
                 "(), " +
                 getSQLType(columns[i].getJavaType()) + ");\n");
    }
    buf.append("    return list;\n");
    buf.append("  }\n");
    buf.append("\n");

    buf.append("}\n");
    return buf.toString();
  }

  /**
   * The class name comes from getOracleDAOClassName and includes the database label, e.g.
   * OrderItemDB2DAO. It extends Base<label>DAO and implements the interface that
   * generateDAOInterface names.
   */
  public static String generateDAOCode(DAOTable daoTable, String packageName, String prefix,
                                       boolean noPrefixOnClassName) throws Exception {

    System.out.println("Generate DAO Code for " + daoTable.getName());

    String classNamePrefix = noPrefixOnClassName ? prefix : "";

    String database = daoTable.getDatabase();
    String oracleDAOClassName = daoTable.getOracleDAOClassName(classNamePrefix);
    String daoClassName = daoTable.getDAOClassName(classNamePrefix);
    String tableName = daoTable.getName();
    String beanClassName = daoTable.getBeanClassName(classNamePrefix);
    String className = daoTable.getClassName(classNamePrefix);
    int numberOfColumns = daoTable.getColumns().length;
    DAOColumn[] columns = daoTable.getColumns();
    DAOColumn[] pks = daoTable.getPKs();

    StringBuffer buf = new StringBuffer();
    buf.append(getHead());
    buf.append("package com.zentelio.cs.dataaccess." + packageName + ".dao;\n");
    buf.append("\n");
    buf.append("/////put your import statemants here.\n");
    buf.append("import com.zentelio.cr." + tableName + ".*;\n");
    buf.append("import com.zentelio.cs." + tableName + ".*;\n");
    buf.append("/////\n");
    buf.append("import com.zentelio.cs.dataaccess.*;\n");
    buf.append("import com.zentelio.cs.dataaccess." + packageName + ".databean.*;\n");
    buf.append("import java.util.Date;\n");
    buf.append("import java.sql.*;\n");
    buf.append("import java.util.*;\n");
    buf.append("\n");

    buf.append("public class " + oracleDAOClassName + " extends Base" + database + "DAO implements " +
               daoClassName + " {\n");
    buf.append("\n");
    buf.append("  private static String selectSql = " + beanClassName + ".selectSql;\n");
    buf.append("  private static String insertSql = " + beanClassName + ".insertSql;\n");
    // Update and delete SQL are emitted only when the table has a primary key, and only the first
    // key column in column order goes into the where clause.
    if (pks.length > 0) {
      buf.append("  private static String updateSql = " + beanClassName + ".updateSql + \"" +
                 "where " + pks[0].getName() + " = ?\";\n");
    }
    if (pks.length > 0) {
      buf.append("  private static String deleteSql = " + beanClassName + ".deleteSql + \"" +
                 "where " + pks[0].getName() + " = ?\";\n\n");
    }

    buf.append("  public void insert(" + className + " object) throws SQLException {\n");
    buf.append("    insert(insertSql, fromObjectToBean(object).toList());");
    buf.append("\n  }\n");
    buf.append("\n");

    if (pks.length > 0) {
      // The key value is appended after all column values, so the list has one more element than
      // there are columns, matching the trailing ? of the where clause.
      buf.append("  public void update(" + className + " object) throws SQLException {\n");
      buf.append("    List list = fromObjectToBean(object).toList();\n");
      buf.append("    list.add(object.get" + capString(pks[0].getAttributeName(prefix)) + "());\n");
      buf.append("    update(updateSql, list);\n");
      buf.append("  }\n");
      buf.append("\n");
    }

    if (pks.length > 0) {
      buf.append("  public void delete(" + className + " object) throws SQLException {\n");
      buf.append("    " + beanClassName + " bean = fromObjectToBean(object);\n");
      buf.append("    List list = new ArrayList();\n");
      buf.append("    list.add(bean.get" + capString(pks[0].getAttributeName(prefix)) + "());\n");
      buf.append("    delete(deleteSql, list);\n");
      buf.append("  }\n");
      buf.append("\n");
    }

 //Writes select methods 
 	for (int i = 0; i < numberOfColumns; i++) {
      String javaType = columns[i].getJavaType();
      String attributeName = columns[i].getAttributeName(prefix);
	  String columnName = columns[i].getName(); 
      if (javaType.equals("int") || javaType.equals("long") || javaType.equals("boolean") ||
          javaType.equals("double")) {
          continue;
      }

      buf.append("  public " + className + "[] selectBy" + capString(attributeName) + "(" + javaType +
                 " " + attributeName + ") throws SQLException {\n");
      buf.append("    String whereSql = \"where " + columnName + " = ?\";\n");
	  buf.append("    return fromBeansToObjects(query(selectSql + whereSql, " + attributeName + "));\n");
      buf.append("  }\n");
      buf.append("\n");
    }

    buf.append("\n");
    buf.append("  //\n");
    buf.append("  //Non public methods begin here!\n");
    buf.append("  //\n");
    buf.append("\n");
    // Emits a method that returns a new bean of this table's type under the base bean type.
    buf.append("  protected Base" + database + "Bean getDatabeanInstance() {\n");
    buf.append("    return new " + beanClassName + "();\n");
    buf.append("  }\n");
    buf.append("\n");

	// Emits a converter that keeps the array length and order, converting each bean with
	// fromBeanToObject.
	buf.append("  private " + className + "[] fromBeansToObjects(Base" + database + "Bean[] beans) {\n");
    buf.append("    " + className + "[] array = new " + className + "[beans.length];\n");
	buf.append("    for (int i = 0; i < array.length; i++) array[i] = fromBeanToObject(beans[i]);\n" );
	buf.append("    return array;\n" );
    buf.append("  }\n" );
    buf.append("\n");

    buf.append("  /////this method needs to customized\n");
    // The generated code compiles only if the domain class has a doSet<Attr> for every column,
    // plus get<Attr> for fromObjectToBean below.
    buf.append("  private " + className + " fromBeanToObject(Base" + database + "Bean baseBean) {\n");
    buf.append("    " + beanClassName + " bean = (" + beanClassName + ") baseBean;\n");
    buf.append("    " + className + " object = new " + className + "();\n");
    for (int i = 0; i < numberOfColumns; i++) {
      String attributeName = columns[i].getAttributeName(prefix);
      buf.append("    object.doSet" + capString(attributeName) + "(bean.get" +
                 capString(attributeName) + "());\n");
    }
    buf.append("    return object;\n");
    buf.append("  }\n");
    buf.append("\n");

    buf.append("  /////these method needs to customized\n");
    buf.append("  private " + beanClassName + " fromObjectToBean(" + className + " object) {\n");
    buf.append("    " + beanClassName + " bean = new " + beanClassName + "();\n");
    for (int i = 0; i < numberOfColumns; i++) {
      String attributeName = columns[i].getAttributeName(prefix);
      buf.append("    bean.set" + capString(attributeName) + "(object.get" +
                 capString(attributeName) + "());\n");
    }
    buf.append("    return bean;\n");
    buf.append("  }\n");
    buf.append("\n");

    buf.append("}\n");
    return buf.toString();
  }

  /**
   * Splits on underscores and drops any token exactly equal to prefix, with case mattering, then
   * capitalizes the rest with capWord. For example, CS_ORDER_ITEM with prefix CS gives OrderItem.
   * StringTokenizer returns no empty tokens, so an empty prefix keeps them all.
   */
  public static String getClassName(String tableName, String prefix) {
    StringTokenizer st = new StringTokenizer(tableName, "_");
    String className = "";
    while (st.hasMoreTokens()) {
      String token = st.nextToken();
      if (!token.equals(prefix)) {
        className += capWord(token);
      }
    }
    return className;
  }

  /**
   * Strips "<prefix>_" from the table name, then removes tableName.length() - prefix.length()
   * leading characters from a column that starts with the remainder. For table CS_ORDER, prefix CS
   * and column ORDER_ID_NUM, 8 - 2 = 6 characters are removed, leaving ID_NUM and giving idNum. A
   * column such as STATUS stays whole and gives status. The table name must be longer than the
   * prefix plus one, and the name must hold a non-underscore token, or substring or nextToken
   * throws.
   */
  public static String getAttributeName(String tableName, String prefix, String columnName) {
    String tableNameWithoutTablePerfix = tableName.substring(prefix.length() + 1);
    String name = "";
    if (columnName.startsWith(tableNameWithoutTablePerfix)) {
      name = columnName.substring(tableName.length() - prefix.length());
    } else {
      name = columnName;
    }

    StringTokenizer st = new StringTokenizer(name, "_");
    String attributeName = st.nextToken().toLowerCase();
    while (st.hasMoreTokens()) {
      attributeName += capWord(st.nextToken());
    }
    return attributeName;
  }

  /**
   * Lowercases the whole word before raising its first letter, so ORDER becomes Order; an empty
   * string throws StringIndexOutOfBoundsException.
   */
  public static String capWord(String s) {
    String s1 = s.toLowerCase();
    return s1.substring(0, 1).toUpperCase() + s1.substring(1);
  }

  /**
   * Unlike capWord, the rest of the string keeps its case: orderId becomes OrderId.
   */
  public static String capString(String s) {
    return s.substring(0, 1).toUpperCase() + s.substring(1);
  }

  /**
   * Currency and Calendar values travel as VARCHAR, matching the VARCHAR lengths that getJavaType
   * uses to detect them. Date goes as TIMESTAMP, and numeric and Boolean types go as DECIMAL. An
   * unknown type prints a message and ends the JVM with status 0.
   */
  public static String getSQLType(String javaType) {
    if (javaType.equals("String")) {
      return "Types.VARCHAR";
    } else if (javaType.equals("Date")) {
      return "Types.TIMESTAMP";
    } else if (javaType.equals("Integer") || javaType.equals("Long") || javaType.equals("Double") ||
               javaType.equals("Boolean")) {
      return "Types.DECIMAL";
    } else if (javaType.equals("Currency")) {
      return "Types.VARCHAR";
    } else if (javaType.equals("Calendar")) {
      return "Types.VARCHAR";
    } else {
      System.out.println("Unknown javaType: " + javaType + " not able to get sql type.");
      System.exit(0);
    }
    return null;
  }

  /**
   * A column name starting with FL_ in any case is Boolean whatever its type. Numeric types then
   * split by size and digits: NUMBER(1) gives Boolean, NUMBER(10,2) gives Double and NUMBER(10)
   * gives Long. CHAR and BLOB give String, DATE and TIMESTAMP give Date, and an unknown type
   * prints a message and exits the JVM.
   */
  public static String getJavaType(DAOColumn daoColumn) {

    String columnName = daoColumn.getName();
    String databaseType = daoColumn.getType();
    int decDigits = daoColumn.getDecDigits();
    int columnSize = daoColumn.getSize();

    // columns whose name starts with "FL_" are flags
    if (columnName.toUpperCase().startsWith("FL_")) {
      return "Boolean";
    }

    databaseType = databaseType.toUpperCase();

    if (databaseType.equals("NUMBER") || databaseType.equals("DECIMAL") ||
        databaseType.equals("NUMERIC") || databaseType.equals("LONG") ||
        databaseType.equals("SMALLINT")) {
      if (columnSize == 1) {
        return "Boolean";
      } else if (decDigits > 0) {
        return "Double";
      } else {
        return "Long";
      }
    } else if (databaseType.equals("VARCHAR2")) {
      if (columnSize == CURRENCY_LENGTH) {
        return "Currency";
      } else if (columnSize == CALENDAR_LENGTH) {
        // Calendar
        return "Calendar";
      } else {
        return "String";
      }
    } else if (databaseType.equals("VARCHAR")) {
      if (columnSize == CURRENCY_LENGTH) {
        return "Currency";
      } else if (columnSize == CALENDAR_LENGTH) {
        // Calendar
        return "Calendar";
      } else {
        return "String";
      }
    } else if (databaseType.equals("CHAR")) {
      return "String";
    } else if (databaseType.equals("DATE")) {
      return "Date";
    } else if (databaseType.equals("TIMESTAMP")) {
      return "Date";
    } else if (databaseType.equals("BLOB")) {
      return "String";
    } else {
      System.out.println("UNDEFINE DATABASE TYPE! " + databaseType);
      System.exit(0);
    }

    return null;
  }

  public static String getHead() {
    return "//\n" +
        "// Copyright 2002, Example Software Corp. All Rights Reserved.\n" +
        "//\n";

  }

  /**
   * Replaces any existing file; an IOException is printed and not rethrown, so the caller gets no
   * sign of failure.
   */
  public static void writeToFile(String s, String fileName) {
    try {
      FileWriter fileWriter = new FileWriter(fileName);
      fileWriter.write(s);
      fileWriter.close();
    } catch (IOException ioe) {
      System.out.println("IOException" + ioe);
      ioe.printStackTrace();
    }
  }

  /**
   * Same mapping as the DAOTable constructor, except that an unrecognized value falls back to
   * Oracle instead of null.
   */
  public static String getDatabaseType(String actualDatabaseType) {
    if (actualDatabaseType.toUpperCase().equals("ORACLE")) {
      return "Oracle";
    } else if (actualDatabaseType.toUpperCase().equals("CLOUDSCAPE")) {
      return "Oracle";
    } else if (actualDatabaseType.toUpperCase().equals("DB2")) {
      return "DB2";
    } else {
      return "Oracle";
    }
  }

  /**
   * Lowercase counterpart of getDatabaseType, with the same fallback to oracle for unrecognized
   * values.
   */
  public static String getPackageName(String actualDatabaseType) {
    if (actualDatabaseType.toUpperCase().equals("ORACLE")) {
      return "oracle";
    } else if (actualDatabaseType.toUpperCase().equals("CLOUDSCAPE")) {
      return "oracle";
    } else if (actualDatabaseType.toUpperCase().equals("DB2")) {
      return "db2";
    } else {
      return "oracle";
    }
  }

}
