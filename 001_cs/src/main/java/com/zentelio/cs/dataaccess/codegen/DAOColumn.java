package com.zentelio.cs.dataaccess.codegen;

/**
 * One column of a table, as the database's metadata describes it (see DAOMetaData), with the
 * Java type and attribute name the generated databean gives it.
 */
public class DAOColumn {

  private String tableName;
  private String name;
  private String type;
  private int size;
  private int decDigits;
  private boolean isPK;

  public String getTableName() {
    return tableName;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * The database's name of the column's type (VARCHAR2, NUMBER, DATE, ...).
   */
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public int getDecDigits() {
    return decDigits;
  }

  public void setDecDigits(int decDigits) {
    this.decDigits = decDigits;
  }

  public boolean getIsPK() {
    return isPK;
  }

  public void setIsPK(boolean isPK) {
    this.isPK = isPK;
  }

  /**
   * The Java type of the databean attribute (String, Long, Double, Boolean, Date, Currency,
   * Calendar).
   */
  public String getJavaType() {
    return DAOUtil.getJavaType(this);
  }

  /**
   * The databean attribute's name, with the table's prefix taken off.
   */
  public String getAttributeName(String prefix) {
    return DAOUtil.getAttributeName(tableName, prefix, name);
  }
}
