/*
 * Shows a Swing window that lists the tables and views of a JDBC database and writes generated
 * Java source for the ones the user checks. The Setup and Options tabs hold the connection
 * settings and filters. getSetupInfo copies them into a Hashtable on every click, so an edit made
 * between clicks takes effect on the next one. Table Name connects, reads table metadata, filters
 * the names and fills a two-column table of check boxes and names. Generate, Check All and Uncheck
 * all do nothing until that listing has run at least once; Generate then reconnects, builds
 * DAOMetaData for the checked names and writes three source files per table under tempdao/.
 */
package com.zentelio.cs.dataaccess.codegen;

import com.zentelio.cr.config.ConfigMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Every component is created when its field is initialised; jbInit then lays them out, so the
 * fields are never null once the constructor runs.
 */
public class DAOGenerator extends JFrame {

  BorderLayout borderLayout1 = new BorderLayout();
  JTabbedPane tabbedPane = new JTabbedPane();
  JPanel generatePanel = new JPanel();
  JPanel setupPanel = new JPanel();
  JLabel databaseLabel = new JLabel();
  JLabel urlLabel = new JLabel();
  JLabel driverLabel = new JLabel();
  JLabel ownerLabel = new JLabel();
  JLabel userLabel = new JLabel();
  JLabel prefixLabel = new JLabel();
  JLabel exculdeLabel = new JLabel();
  JTextField ownerTextField = new JTextField();
  JTextField userTextField = new JTextField();
  JTextField prefixTextField = new JTextField();
  JLabel passwordLabel = new JLabel();
  JPasswordField passwordField = new JPasswordField();
  JComboBox databaseComboBox = new JComboBox();
  JComboBox urlComboBox = new JComboBox();
  JComboBox driverComboBox = new JComboBox();
  JToolBar generateToolBar = new JToolBar();
  JButton generateButton = new JButton();
  JButton metaButton = new JButton();
  BorderLayout borderLayout = new BorderLayout();
  JScrollPane generateScrollPane = new JScrollPane();
  JScrollPane excludeScrollPane = new JScrollPane();
  JEditorPane excludeEditorPane = new JEditorPane();
  JButton selectAllButton = new JButton();
  JPanel optionPanel = new JPanel();
  /**
   * Stays null until the first listing that succeeds, and is replaced by a fresh model on each
   * later listing.
   */
  DefaultTableModel tableModel = null;
  JCheckBox prefixOnlyCheckBox = new JCheckBox();
  JButton deselectAllButton = new JButton();
  JTable table = new JTable();

  JComboBox packageComboBox = new JComboBox();
  JLabel packageLabel = new JLabel();
  JCheckBox noPrefixOnClassNameCheckBox = new JCheckBox();

  /**
   * Builds and shows the window. An exception during setup is only printed, which can leave a
   * partly built frame on screen.
   */
  public DAOGenerator() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets up the GUI elements.
   * @throws Exception
   */
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    tabbedPane.setPreferredSize(new Dimension(100, 100));
    // Closing the window ends the whole JVM, not just this frame.
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    this.setTitle("DAO Generator");
    // The order matters: setupOptionPanel is also where tabbedPane is attached to the content
    // pane, before the three tabs are added below.
    this.setupSetupPanel();
    this.setupOptionPanel();
    this.setupGeneratePanel();
    tabbedPane.add(setupPanel, "Setup");
    tabbedPane.add(optionPanel, "Options");
    tabbedPane.add(generatePanel, "Generate");
    this.setSize(new Dimension(541, 660));
    // The frame shows itself here, so main only has to construct it.
    this.show();
  }

  /**
   * Sets up setup panel elements.
   */
  private void setupSetupPanel() {
    setupPanel.setMinimumSize(new Dimension(100, 100));
    setupPanel.setPreferredSize(new Dimension(250, 350));
    setupPanel.setToolTipText("Setup");
    // With a null layout, each component gets its position and size only from setBounds. Rows are
    // 50 px apart, with labels at x 50 (width 100) and fields at x 150 (width 300).
    setupPanel.setLayout(null);
    databaseLabel.setText("Database:");
    databaseLabel.setBounds(new Rectangle(50, 50, 100, 30));
    databaseComboBox.setBounds(new Rectangle(150, 50, 300, 30));
    databaseComboBox.addItem("ORACLE");
    databaseComboBox.addItem("CLOUDSCAPE");
    databaseComboBox.addItem("DB2");
    databaseComboBox.setEditable(false);
    driverLabel.setText("Driver:");
    driverLabel.setBounds(new Rectangle(50, 100, 100, 30));
    driverComboBox.setEditable(true);
    driverComboBox.setBounds(new Rectangle(150, 100, 300, 30));
    driverComboBox.addItem("oracle.jdbc.driver.OracleDriver");
    driverComboBox.addItem("COM.cloudscape.core.JDBCDriver");
    driverComboBox.addItem("COM.cloudscape.core.RmiJdbcDriver");
    driverComboBox.addItem("COM.ibm.db2.jdbc.app.DB2Driver");
    urlLabel.setText("URL:");
    urlLabel.setBounds(new Rectangle(50, 150, 100, 30));
    urlComboBox.setEditable(true);
    urlComboBox.setBounds(new Rectangle(150, 150, 300, 30));
    urlComboBox.addItem("jdbc:oracle:thin:@10.9.1.71:1521:dev");
    urlComboBox.addItem("jdbc:cloudscape:cloudscape_db");
    urlComboBox.addItem("jdbc:cloudscape:rmi:cloudscape_db");
    urlComboBox.addItem("jdbc:cloudscape:rmi://10.9.1.247:1099/cloudscape_db");
    urlComboBox.addItem("jdbc:db2:appdb");
    // the database of this machine's settings (jdbc.cfg) is offered first
    ConfigMgr jdbcConfig = new ConfigMgr("jdbc.cfg");
    // Inserting at index 0 and selecting it makes the configured driver, and below it the
    // configured URL, the default ahead of the built-in entries.
    driverComboBox.insertItemAt(jdbcConfig.getString("DRIVER"), 0);
    driverComboBox.setSelectedIndex(0);
    urlComboBox.insertItemAt(jdbcConfig.getString("URL"), 0);
    urlComboBox.setSelectedIndex(0);
    ownerLabel.setText("Owner:");
    ownerLabel.setBounds(new Rectangle(50, 200, 100, 30));
    ownerTextField.setBounds(new Rectangle(150, 200, 300, 30));
    ownerTextField.setText("ARTS");
    userLabel.setText("User:");
    userLabel.setBounds(new Rectangle(50, 250, 100, 30));
    userTextField.setBounds(new Rectangle(150, 250, 300, 30));
    userTextField.setText("ARTS");
    passwordLabel.setBounds(new Rectangle(50, 300, 100, 30));
    passwordLabel.setText("Password:");
    passwordField.setBounds(new Rectangle(150, 300, 300, 30));
    prefixLabel.setText("Table Prefix:");
    prefixLabel.setBounds(new Rectangle(50, 350, 100, 30));
    prefixTextField.setBounds(new Rectangle(150, 350, 300, 30));
    packageLabel.setText("Package");
    packageLabel.setBounds(new Rectangle(50, 400, 100, 30));
    packageComboBox.setBounds(new Rectangle(150, 400, 300, 30));
    packageComboBox.setEditable(true);
    packageComboBox.addItem("oracle");
    packageComboBox.addItem("artsoracle");
    packageComboBox.addItem("db2");
    exculdeLabel.setText("Exclude List:");
    exculdeLabel.setBounds(new Rectangle(50, 450, 100, 30));
    excludeScrollPane.setBounds(new Rectangle(150, 450, 300, 120));

    setupPanel.add(databaseLabel, null);
    setupPanel.add(databaseComboBox, null);
    setupPanel.add(ownerLabel, null);
    setupPanel.add(userLabel, null);
    setupPanel.add(ownerTextField, null);
    setupPanel.add(userTextField, null);
    setupPanel.add(exculdeLabel, null);
    setupPanel.add(prefixLabel, null);
    setupPanel.add(prefixTextField, null);
    setupPanel.add(passwordLabel, null);
    setupPanel.add(passwordField, null);
    setupPanel.add(urlComboBox, null);
    setupPanel.add(driverComboBox, null);
    setupPanel.add(excludeScrollPane, null);
    setupPanel.add(packageComboBox, null);
    setupPanel.add(urlLabel, null);
    setupPanel.add(driverLabel, null);
    setupPanel.add(packageLabel, null);
    // The exclude list is read later as one plain string from this editor pane, not as separate
    // entries.
    excludeScrollPane.getViewport().add(excludeEditorPane, null);
  }

  private void setupOptionPanel() {
    optionPanel.setLayout(null);
    prefixOnlyCheckBox.setText("Table Name with Prefix only");
    prefixOnlyCheckBox.setBounds(new Rectangle(50, 50, 500, 30));

    noPrefixOnClassNameCheckBox.setText("No Prefix on Class Name (Check for native; uncheck for Arts)");
    noPrefixOnClassNameCheckBox.setBounds(new Rectangle(50, 100, 500, 30));

    this.getContentPane().add(tabbedPane, BorderLayout.CENTER);
    optionPanel.add(prefixOnlyCheckBox);
    optionPanel.add(noPrefixOnClassNameCheckBox, null);

  }

  private void setupGeneratePanel() {
    metaButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        metaButton_actionPerformed(e);
      }
    });
    generateButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        generateButton_actionPerformed(e);
      }
    });
    selectAllButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        selectAllButton_actionPerformed(e);
      }
    });
    deselectAllButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        deselectAllButton_actionPerformed(e);
      }
    });
    generatePanel.setMinimumSize(new Dimension(100, 100));
    generatePanel.setPreferredSize(new Dimension(250, 250));
    generatePanel.setToolTipText("DAO code generator");
    generatePanel.setLayout(borderLayout);
    generateButton.setText("Generate");
    metaButton.setText("Table Name");
    selectAllButton.setText("Check All");
    deselectAllButton.setText("Uncheck all");
    generateToolBar.add(metaButton, null);
    generateToolBar.add(selectAllButton, null);
    generateToolBar.add(deselectAllButton, null);
    generateToolBar.add(generateButton, null);
    generatePanel.add(generateScrollPane, BorderLayout.CENTER);
    generatePanel.add(generateToolBar, BorderLayout.NORTH);
    // The listing table sits in the centre of the Generate tab, below the toolbar.
    generateScrollPane.getViewport().add(table, null);
  }

  /**
   * Gathers the current form values under fixed keys that getConnection, getTableNames and the
   * generate handler look up. Combo values come from getSelectedObjects()[0], the selected item;
   * for an editable combo this is the typed text. The two check boxes are stored as Boolean
   * objects, and the password is copied into a String.
   */
  private Hashtable getSetupInfo() {
    Hashtable ht = new Hashtable(8);

    ht.put("database", this.databaseComboBox.getSelectedObjects()[0]);
    ht.put("driver", this.driverComboBox.getSelectedObjects()[0]);
    ht.put("url", this.urlComboBox.getSelectedObjects()[0]);
    ht.put("owner", this.ownerTextField.getText());
    ht.put("user", this.userTextField.getText());
    ht.put("password", new String(this.passwordField.getPassword()));
    ht.put("prefix", this.prefixTextField.getText());
    ht.put("package", this.packageComboBox.getSelectedObjects()[0]);
    ht.put("excludedList", this.excludeEditorPane.getText());
    ht.put("optionPrefixOnly", new Boolean(this.prefixOnlyCheckBox.isSelected()));
    ht.put("noPrefixOnClassName", new Boolean(this.noPrefixOnClassNameCheckBox.isSelected()));
    return ht;
  }

  void metaButton_actionPerformed(ActionEvent e) {
    Hashtable ht = this.getSetupInfo();
    System.out.println(" .. getting table names .. ");
    // getTableNames opens and closes its own connection, so no connection is held between listing
    // and generating.
    String[] tableNames = this.getTableNames(ht);
    // table names could not be read (connection or driver failure)
    if (tableNames == null) {
      return;
    }

    for (int i = 0; i < tableNames.length; i++) {
      System.out.println(" .. Table name: " + tableNames[i]);
    }
    // A new model on each click discards every check made in an earlier listing.
    tableModel = new DefaultTableModel();
    table.setModel(tableModel);
    table.setRowHeight(25);
    tableModel.setColumnIdentifiers(new String[]{
        "x", "Table Name"
    });
    table.getColumn("x").setMaxWidth(50);
    // The renderer and editor are set only after setColumnIdentifiers. Changing the identifiers
    // makes the table rebuild its columns from the model, which would drop any renderer set
    // earlier.
    table.getColumnModel().getColumn(0).setCellRenderer(new CheckBoxCellRenderer());
    table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(new JCheckBox()));
    for (int i = 0; i < tableNames.length; i++) {
      System.out.println(" .. adding Table name: " + tableNames[i]);
      // Each row starts unchecked. It holds a Boolean, because the renderer and the cast in
      // generateButton_actionPerformed both expect that type in column 0.
      Object[] row = {
          Boolean.FALSE, tableNames[i]
      };
      tableModel.addRow(row);
    }

  }

  void selectAllButton_actionPerformed(ActionEvent e) {
    if (tableModel == null) {
      return;
    }

    System.out.println(" .. selecting all .. ");

    int rowCount = tableModel.getRowCount();

    for (int i = 0; i < rowCount; i++) {
      // setValueAt notifies the table, so every check box repaints without any further call.
      tableModel.setValueAt(new Boolean(true), i, 0);

    }
  }

  void deselectAllButton_actionPerformed(ActionEvent e) {
    if (tableModel == null) {
      return;
    }

    System.out.println(" .. deselecting all .. ");

    int rowCount = tableModel.getRowCount();

    for (int i = 0; i < rowCount; i++) {
      tableModel.setValueAt(new Boolean(false), i, 0);

    }
  }

  void generateButton_actionPerformed(ActionEvent e) {
    if (tableModel == null) {
      return;
    }

    System.out.println(" .. generating .. ");

    ArrayList tableNames = new ArrayList();

    int rowCount = tableModel.getRowCount();

    for (int i = 0; i < rowCount; i++) {
      // The cast depends on column 0 holding a Boolean. Both the initial rows and the JCheckBox
      // cell editor store Boolean values.
      boolean check = ( (Boolean) tableModel.getValueAt(i, 0)).booleanValue();
      String name = (String) tableModel.getValueAt(i, 1);
      if (check == true) {
        tableNames.add(name);
        System.out.println("" + i + " -- " + check + " " + name);
      }
    }

    Connection connection = null;
    try {
      // The settings are read again here. If the fields were changed after listing, this
      // connection and the generated code use the new values, not those of the listing.
      Hashtable connectionInfo = this.getSetupInfo();
      connection = this.getConnection(connectionInfo);

      String[] tableArray = (String[]) tableNames.toArray(new String[0]);
      String packageName = (String) connectionInfo.get("package");
      String prefix = (String) connectionInfo.get("prefix");
      String database = (String) connectionInfo.get("database");
      String owner = (String) connectionInfo.get("owner");
      boolean noPrefixOnClassName = ( (Boolean) connectionInfo.get("noPrefixOnClassName")).booleanValue();
      // For example, with prefix "AB": if the No Prefix box is checked, classNamePrefix is "AB";
      // if it is unchecked, classNamePrefix is the empty string.
      String classNamePrefix = noPrefixOnClassName ? prefix : "";

      // build db-related-specific meta data info
      DAOMetaData daoMetaData =
          new DAOMetaData(database, connection, tableArray, owner, prefix);

      // The paths are relative to the process working directory. mkdirs also creates the parent
      // tempdao directory when it is missing.
      if (!new File("tempdao/databean/").exists()) {
        new File("tempdao/databean/").mkdirs();
      }
      if (!new File("tempdao/dao/").exists()) {
        new File("tempdao/dao/").mkdirs();
      }
      if (!new File("tempdao/dao_i/").exists()) {
        new File("tempdao/dao_i/").mkdirs();
      }
      String directory, code, fileName;

      // Each checked table yields three files: a data bean, a DAO class and a DAO interface, each
      // named by the table with classNamePrefix.
      DAOTable[] tables = daoMetaData.getTables();
      for (int i = 0; i < tables.length; i++) {
        /*  GENERATE DATABEAN */
        directory = "tempdao/databean/";
        fileName = tables[i].getBeanClassName(classNamePrefix) + ".java";
        code = DAOUtil.generateDatabeanCode(tables[i], packageName, prefix, noPrefixOnClassName);
        DAOUtil.writeToFile(code, directory + fileName);
        /*  ------ GENERATE DAO */
        directory = "tempdao/dao/";
        fileName = tables[i].getOracleDAOClassName(classNamePrefix) + ".java";
        code = DAOUtil.generateDAOCode(tables[i], packageName, prefix, noPrefixOnClassName);
        DAOUtil.writeToFile(code, directory + fileName);
        /* GENERATE DAO INTERFACE */
        directory = "tempdao/dao_i/";
        fileName = tables[i].getDAOClassName(classNamePrefix) + ".java";
        // Unlike the bean and the DAO class, the interface generator is given no package name.
        code = DAOUtil.generateDAOInterface(tables[i], prefix, noPrefixOnClassName);
        DAOUtil.writeToFile(code, directory + fileName);
        System.out.println(
            "============================================");
      }
      System.out.println(
          "============================================");
      System.out.println(
          "===============   DONE!   ==================");
      System.out.println(
          "============================================");

    }
    catch (Exception exp) {
      // Any failure stops the loop, so files already written for earlier tables stay on disk and
      // later tables get none.
      exp.printStackTrace();
    }
    finally {
      // Always runs, so the connection opened for generation is closed even after a failure.
      if (connection != null) {
        try {
          connection.close();
        }
        catch (SQLException closeExp) {
          closeExp.printStackTrace();
        }
      }
    }

  }

  /**
   * Constructing the frame is enough, because the constructor builds and shows it.
   */
  public static void main(String[] args) {
    DAOGenerator daoGenerator = new DAOGenerator();
  }

  /**
   * Draws the first column as a check box. It uses focus-cell colours and reuses this single
   * instance for every cell.
   */
  private class CheckBoxCellRenderer
      extends JCheckBox
      implements TableCellRenderer {
    /**
     * Renders the cell value as a check box.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus, int row,
                                                   int column) {

      setFont(table.getFont());

      super.setForeground(
          UIManager.getColor("Table.focusCellForeground"));
      super.setBackground(
          UIManager.getColor("Table.focusCellBackground"));

      if (value != null) {
        // The value is parsed from its text. Boolean.TRUE gives "true", which is selected; any
        // text other than "true" in any case leaves the box unselected.
        setSelected(Boolean.valueOf(value.toString()).booleanValue());
      }
      else {
        setSelected(false);
      }

      // check the color
      Color back = getBackground();
      // If this component's background equals the table's background and the table is opaque,
      // painting is left to the table. Otherwise the check box paints its own background.
      boolean colorMatch = (back != null) && back.equals(table.getBackground())
          && table.isOpaque();
      setOpaque(! colorMatch);

      return this;
    }
  }

  /**
   * Loads the driver class by name so that it can register with DriverManager, then opens a
   * connection with the form's URL. The caller must close the returned connection.
   */
  private Connection getConnection(Hashtable connectionInfo) throws
      ClassNotFoundException, SQLException {
    String driver = (String) connectionInfo.get("driver");
    String url = (String) connectionInfo.get("url");
    String user = (String) connectionInfo.get("user");
    String password = (String) connectionInfo.get("password");
    ArrayList allTableNames = null;
    Connection connection = null;

    // load driver by name
    Class.forName(driver);
    // get connection by user, password
    if (user.trim().length() > 0) {
      // A user field holding only spaces counts as empty, and the URL-only form below is used
      // instead.
      connection = DriverManager.getConnection(url, user, password);
    }
    else { // get connection just by url (e.g. - in Cloudscape)
      connection = DriverManager.getConnection(url);
    }

    return connection;
  }

  /**
   * Returns the filtered names of tables and views in the owner's schema or the APP schema.
   * Returns null when the driver class is missing or a SQLException occurs, and
   * metaButton_actionPerformed then leaves the table unchanged. The connection and result set are
   * closed before the filtering runs.
   */
  private String[] getTableNames(Hashtable connectionInfo) {
    String database = (String) connectionInfo.get("database");
    String prefix = (String) connectionInfo.get("prefix");
    boolean prefixOnly = ( (Boolean) connectionInfo.get("optionPrefixOnly")).booleanValue();
    String excludedList = (String) connectionInfo.get("excludedList");

    ArrayList allTableNames = null;
    Connection connection = null;
    ResultSet tableResultSet = null;

    try {

      connection = this.getConnection(connectionInfo);

      // show database's transactionIsolationsettings
      System.out.println("TRANSACTION_NONE " +
                         java.sql.Connection.
                         TRANSACTION_NONE);
      System.out.println(
          "TRANSACTION_READ_COMMITTED " +
          java.sql.Connection.
          TRANSACTION_READ_COMMITTED);
      System.out.println(
          "TRANSACTION_READ_UNCOMMITTED " +
          java.sql.Connection.
          TRANSACTION_READ_UNCOMMITTED);
      System.out.println(
          "TRANSACTION_REPEATABLE_READ " +
          java.sql.Connection.
          TRANSACTION_REPEATABLE_READ);
      System.out.println(
          "TRANSACTION_SERIALIZABLE " +
          java.sql.Connection.
          TRANSACTION_SERIALIZABLE);
      System.out.println(
          "defaultTransactionIsolation " +
          connection.
          getTransactionIsolation());

      // Null catalog and schema and the "%" name pattern ask for every table and view visible to
      // this user; the schema filter below narrows the list.
      tableResultSet =
          connection.
          getMetaData().
          getTables(null, null, "%",
                    new String[] {
                    "TABLE", "VIEW"});

      allTableNames = new ArrayList();

      while (tableResultSet.next()) {
        // The owner matches the schema in any case (upper on Oracle, lower on PostgreSQL). Rows
        // from the APP schema are also kept.
        String ownerName = ( (String) connectionInfo.get("owner")).trim().toUpperCase();
        if (tableResultSet.getString("TABLE_SCHEM").trim().equalsIgnoreCase(ownerName) ||
            tableResultSet.getString("TABLE_SCHEM").trim().equals("APP")) {
          allTableNames.add(tableResultSet.getString("TABLE_NAME"));
        }
      }

      //Clean up the environment
      tableResultSet.close();
      connection.close();

    }
    catch (java.lang.ClassNotFoundException cnfe) {
      System.out.println("ClassNotFoundException: " + cnfe);
      cnfe.printStackTrace();
      // Null signals failure. The finally block below still closes whatever was opened.
      return null;
    }
    catch (java.sql.SQLException sqle) {
      System.out.println("SQLException: " + sqle);
      sqle.printStackTrace();
      return null;
    }
    finally {
      // The result set and connection may already be closed by the try block. Under JDBC, closing
      // an already closed one does nothing.
      try {
        if (tableResultSet != null) {
          tableResultSet.close();
        }
      }
      catch (SQLException closeExp) {
        closeExp.printStackTrace();
      }
      try {
        if (connection != null) {
          connection.close();
        }
      }
      catch (SQLException closeExp) {
        closeExp.printStackTrace();
      }
    }
    ArrayList returnedList = new ArrayList();
    // Filters run in order: exclude text, then prefix, then system tables. A name is kept only if
    // it passes all three.
    Iterator it = allTableNames.iterator();
    while (it.hasNext()) {
      String name = (String) it.next();
      System.out.println("nane-->" + name);
      // checks whether to exclude this table
      if (excludedList.indexOf(name) >= 0) {
        // The exclude list is matched as a substring of the whole text. For example, a table named
        // ORDER is skipped if the text contains ORDERS, because "ORDERS".indexOf("ORDER") is 0.
        continue;
      }
      // checks for prefix
      if (prefixOnly && !name.startsWith(prefix)) {
        // startsWith is case-sensitive here. With prefix "AB", a table named "ab_x" is dropped
        // when the prefix-only option is on.
        continue;
      }

      // For the CLOUDSCAPE choice, every name starting with "SYS" is dropped, whether or not the
      // other filters passed it.
      if (database.equals("CLOUDSCAPE") && name.startsWith("SYS")) {
        continue;
      }

      returnedList.add(name);
    }
    // Names keep the order in which the metadata result set returned them.
    return (String[]) returnedList.toArray(new String[0]);
  }

}
