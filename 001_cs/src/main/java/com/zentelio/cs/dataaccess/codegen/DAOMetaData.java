package com.zentelio.cs.dataaccess.codegen;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Holds one DAOTable per requested table name, with column and primary-key metadata read once in
 * the constructor.
 */
public class DAOMetaData {

  /**
   * The name of the databasee being used.
   */
  private String databaseType;
  /**
    * Prefix used in the table schema.
    */
  private String tablePrefix;
  /**
    * Names of the table that will be ignored in code generation.
    */
  private String[] excludedTableNames;
  /**
   * Names of all the tables.
   */
  private String[] tableNames;
  /**
   * DAOTable instances of all the tables.
   */
  private DAOTable[] tables;

  private String owner;


  /**
   * Constructor.
   * @param databaseType
   * @param connection
   * @param tableNames
   * @param owner
   * @param tablePrefix
   */
  public DAOMetaData(String databaseType, Connection connection,
                     String[] tableNames, String owner, String tablePrefix) {
    this.databaseType = databaseType;
    // The prefix is upper-cased here. The owner is the schema pattern for the key and column
    // lookups, so it takes the case the database stores names in (upper on Oracle, lower on
    // PostgreSQL).
    this.tablePrefix = tablePrefix.toUpperCase();
    this.excludedTableNames = new String[0];

    try {
      DatabaseMetaData metaData = connection.getMetaData();
      this.owner = metaData.storesLowerCaseIdentifiers() ? owner.toLowerCase() : owner.toUpperCase();

      this.tableNames = tableNames;
      this.tables = new DAOTable[this.tableNames.length];
      for (int i = 0; i < this.tables.length; i++) {
        // tables[i] always corresponds to tableNames[i].
        this.tables[i] = this.getDAOTable(metaData, tableNames[i]);
      }

    }
    catch (SQLException sqlException) {
      sqlException.printStackTrace();
      // Any SQLException while reading metadata prints the trace and ends the whole JVM with
      // status 1, so the caller never receives a partly filled object.
      System.exit(1);
    }

  }

  public void setDatabaseType(String databaseType) {
    this.databaseType = databaseType;
  }

  public String getDatabaseType() {
    return this.databaseType;
  }

  /**
   * Unlike the constructor, this setter stores the prefix without upper-casing it.
   */
  public void setTablePrefix(String tablePrefix) {
    this.tablePrefix = tablePrefix;
  }

  public String getTablePrefix() {
    return this.tablePrefix;
  }

  public void setExcludedTableNames(String[] excludedTableNames) {
    this.excludedTableNames = excludedTableNames;
  }

  public String[] getExcludedTableNames() {
    return this.excludedTableNames;
  }

  public void setTableNames(String[] tableNames) {
    this.tableNames = tableNames;
  }

  public String[] getTableNames() {
    return this.tableNames;
  }

  public void setTables(DAOTable[] tables) {
    this.tables = tables;
  }

  public DAOTable[] getTables() {
    return this.tables;
  }

  private String[] getTableNamesFromDatabaseMetaData(DatabaseMetaData metaData,
      String tablePrefix, String[] excludedTables) throws SQLException {
    Vector tableNames = new Vector();
    ResultSet tableResultSet = metaData.getTables(null, null,
        tablePrefix + "%", null);
    while (tableResultSet.next()) {
      boolean isGoodTable = true;
      if (excludedTables != null) {
        for (int i = 0; i < excludedTables.length; i++) {
          if (tableResultSet.getString("TABLE_NAME").equals(excludedTables[i])) {
            isGoodTable = false;
          }
        }
      }
      if (isGoodTable) {
        tableNames.add(tableResultSet.getString("TABLE_NAME"));
      }
    }
    return (String[]) tableNames.toArray(new String[0]);
  }

  private DAOTable getDAOTable(DatabaseMetaData metaData, String tableName) throws
      SQLException {
    // Primary keys are read first so each column's PK flag can be set by matching names.
    ResultSet pkResultSet = metaData.getPrimaryKeys(null, owner, tableName);
    Vector pkNames = new Vector();
    while (pkResultSet.next()) {
      pkNames.add(pkResultSet.getString("COLUMN_NAME"));
    }
    pkResultSet.close();
    Vector columnVector = new Vector();
    // JDBC returns getColumns rows ordered by ORDINAL_POSITION within a table, so columnVector
    // keeps the table's column order.
    ResultSet columnResultSet = metaData.getColumns(null, owner, tableName, "%");
    while (columnResultSet.next()) {
      DAOColumn column = new DAOColumn();
      column.setTableName(tableName);
      column.setName(columnResultSet.getString("COLUMN_NAME"));
      column.setType(columnResultSet.getString("TYPE_NAME"));
      // getInt returns 0 when DECIMAL_DIGITS is SQL NULL, for example on character columns.
      column.setDecDigits(columnResultSet.getInt("DECIMAL_DIGITS"));
      column.setSize(columnResultSet.getInt("COLUMN_SIZE"));
      column.setIsPK(pkNames.contains(column.getName()));
      columnVector.add(column);
    }
    columnResultSet.close();
    return new DAOTable(this.databaseType, tableName,
                        (DAOColumn[]) columnVector.toArray(new DAOColumn[0]));
  }

  /**
   * Returns a string representation.
   * @return String
   */
  @Override
  public String toString() {
    // The arrays are concatenated directly, so this prints their identity strings, not their
    // contents.
    return "DAOMetaData[" + "tablePrefix:" + this.tablePrefix + "|" + "tableNames:" + tableNames + "tables:" + tables + "]";
  }
}
