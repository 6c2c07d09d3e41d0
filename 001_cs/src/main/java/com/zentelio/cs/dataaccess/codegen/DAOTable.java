/*
 * Holds one table's name, its column descriptors and a database label, and derives from them the
 * class names and primary-key list that DAOUtil's generators read.
 */
package com.zentelio.cs.dataaccess.codegen;

import java.util.Vector;

public class DAOTable {

  private String database = null;
  private String name;
  private DAOColumn[] columns;

  /**
   * ORACLE and CLOUDSCAPE, in any letter case, both map to the label Oracle, and DB2 maps to DB2;
   * any other value leaves database null.
   */
  public DAOTable(String databaseType, String tableName, DAOColumn[] columns) {

    this.name = tableName;
    this.columns = columns;

    // checked for accepted database
    if (databaseType.toUpperCase().equals("ORACLE")) {
      database = "Oracle";
    } else if (databaseType.toUpperCase().equals("CLOUDSCAPE")) {
      database = "Oracle";
    } else if (databaseType.toUpperCase().equals("DB2")) {
      database = "DB2";
    }
  }

  public String getName() {
    return name;
  }

  public String getDatabase() {
    return database;
  }

  public DAOColumn[] getColumns() {
    return columns;
  }

  public String getClassName(String prefix) {
    return DAOUtil.getClassName(name, prefix);
  }

  public String getBeanClassName(String prefix) {
    return getClassName(prefix) + database + "Bean";
  }

  public String getOracleDAOClassName(String prefix) {
    return getClassName(prefix) + database + "DAO";
  }

  public String getDAOClassName(String prefix) {
    return getClassName(prefix) + "DAO";
  }

  /**
   * Collects the columns flagged as primary key in their order within columns; a table without one
   * yields an empty array.
   */
  public DAOColumn[] getPKs() {
    Vector pks = new Vector();
    for (int i = 0; i < columns.length; i++) {
      if (columns[i].getIsPK()) {
        pks.add(columns[i]);
      }
    }
    return (DAOColumn[]) pks.toArray(new DAOColumn[0]);
  }
}
