/*
 * Swing screen for maintaining one employee's scheduling resource: schedule roles, recurring
 * availability, special time-off requests and target and maximum hours. start lists the current
 * store's non-terminated employees. Picking one from the table or by typed user name loads the
 * employee and its CMSEmployeeResource and shows a summary card; from there setMode switches a
 * CardLayout between the role, availability and request tables. Multi-step entries work through
 * prompts: appButtonEvent or an editAreaEvent branch sets a prompt with a command key, the reply
 * comes back to editAreaEvent under that key, and beginCalendar, endCalendar, timeRange and
 * chosenDayOfWeek carry the partial entry between steps. Edits change only the in-memory resource
 * until OK sends it with submitEmployeeResource, and page buttons act on whatever setMode last
 * stored in currentModel.
 */
package com.zentelio.cs.swing.scheduling;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSSwingConstants;
import com.zentelio.cr.swing.ScrollProcessor;
import com.zentelio.cr.swing.ScrollablePane;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.user.UserAccessRole;
import com.zentelio.cr.util.INIFile;
import com.zentelio.cr.util.INIFileException;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.cs.scheduling.CMSEmployeeResource;
import com.zentelio.cs.scheduling.CMSEmployeeResourceAppModel;
import com.zentelio.cs.scheduling.CMSEmployeeResourceHelper;
import com.zentelio.cs.scheduling.CMSRole;
import com.zentelio.cs.scheduling.CMSRoleHelper;
import com.zentelio.cs.scheduling.CMSTimeRange;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.dlg.GenericChooseFromTableDlg;
import com.zentelio.cs.swing.dlg.GenericChooserRow;
import com.zentelio.cs.swing.model.AvailableDaysModel;
import com.zentelio.cs.swing.model.GenericChooseFromTableModel;
import com.zentelio.cs.swing.model.InitModel;
import com.zentelio.cs.swing.model.RequestModel;
import com.zentelio.cs.swing.model.RolesModel;
import com.zentelio.rb.ReceiptFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import com.zentelio.cs.swing.mask.CMSMaskConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Employee Resource swing applet.
 *
 */
public class EmployeeResourceApplet extends CMSApplet implements CMSSwingConstants
{

	/**
	 * Holds the header's banner and value label pairs in the grid set up in jbInit; it sits below
	 * headingPnl inside topPnl.
	 */
	JPanel jPanel1 = new JPanel();
	JPanel headingPnl = new JPanel();
    JPanel topPnl = new JPanel();
	JCMSLabel lblHeading = new JCMSLabel();
	JCMSLabel bannerName = new JCMSLabel();
	JCMSLabel lblName = new JCMSLabel();
	JCMSLabel bannerPhone = new JCMSLabel();
	JCMSLabel lblPhone = new JCMSLabel();
	JCMSLabel bannerStore = new JCMSLabel();
	JCMSLabel lblStore = new JCMSLabel();
	JCMSLabel bannerFLSA = new JCMSLabel();
	JCMSLabel lblFLSA = new JCMSLabel();
	JCMSLabel bannerRate = new JCMSLabel();
	JCMSLabel lblRate = new JCMSLabel();
	JCMSLabel bannerTgtMax = new JCMSLabel();
	JCMSLabel lblTgtMax = new JCMSLabel();
	GridLayout gridLayout1 = new GridLayout();
	/**
	 * Scrolls the summary text; setMode also makes it currentModel on the summary card, so the
	 * page buttons scroll the text there.
	 */
	ScrollablePane scrollPane = new ScrollablePane();
	JTextPane summaryPane = new JTextPane();
	JPanel summaryPanel = new JPanel();
	JPanel rolePanel = new JPanel();
	JPanel availPanel = new JPanel();
	JPanel requestPanel = new JPanel();
	JPanel pnlWest1 = new JPanel();
	JPanel pnlEast1 = new JPanel();
	JPanel pnlNorth1 = new JPanel();
	JPanel pnlSouth1 = new JPanel();
	JPanel pnlWest2 = new JPanel();
	JPanel pnlEast2 = new JPanel();
	JPanel pnlNorth2 = new JPanel();
	JPanel pnlSouth2 = new JPanel();
	JPanel pnlWest3 = new JPanel();
	JPanel pnlEast3 = new JPanel();
	JPanel pnlNorth3 = new JPanel();
	JPanel pnlSouth3 = new JPanel();
	JPanel pnlWest4 = new JPanel();
	JPanel pnlEast4 = new JPanel();
	JPanel pnlNorth4 = new JPanel();
	JPanel pnlSouth4 = new JPanel();
	JPanel pnlWest5 = new JPanel();
	JPanel pnlEast5 = new JPanel();
	JPanel pnlNorth5 = new JPanel();
	JPanel pnlSouth5 = new JPanel();
	JPanel initPanel = new JPanel();
	JPanel employeesPanel = new JPanel();
	JPanel roleTablePanel = new JPanel();
	JPanel availTablePanel = new JPanel();
	JPanel requestTablePanel = new JPanel();
	JPanel tablePanel = new JPanel();
	JCMSTable roleTable = new JCMSTable();
	JCMSTable availTable = new JCMSTable();
	JCMSTable requestTable = new JCMSTable();
	private InitModel initModel = new InitModel();
	private RolesModel roleModel = new RolesModel();
	/**
	 * Created in jbInit; loadEmployees fills its rows with user, first and last name, with the
	 * employee id as each row's key data.
	 */
	private GenericChooseFromTableModel employeesModel;
	private JCMSTable employeesTable;
	private AvailableDaysModel availableModel = new AvailableDaysModel();
	private RequestModel requestModel = new RequestModel();
	/**
	 * The page processor that pageUp and pageDown act on; setMode sets it for each card.
	 */
	private ScrollProcessor currentModel;
	/**
	 * Values for setMode. EMPLOYEES_MODE through REQUEST_MODE each select a card of their own,
	 * while HOURS_MODE only records itself in mode.
	 */
	private static final int EMPLOYEES_MODE = 0;
	private static final int INITIAL_MODE = 1;
	private static final int ROLES_MODE = 2;
	private static final int AVAILABLE_MODE = 3;
	private static final int REQUEST_MODE = 4;
	private static final int HOURS_MODE = 5;
	/**
	 * Read by the OK, CANCEL, PREV and MODIFY_REASON buttons to decide what they do.
	 */
	private int mode = EMPLOYEES_MODE;
	/**
	 * The loaded employee and its resource. If either is null, setMode treats that as nothing
	 * selected and falls back to the employees card.
	 */
	private CMSEmployeeResource employeeResource;
	private CMSEmployee employee;
	/**
	 * Rows for the store's non-terminated employees, rebuilt by loadEmployees on each start.
	 */
	private GenericChooserRow[] availEmployees;
	/**
	 * Every role found by loadRoles, offered by the add-role dialog; it stays null until loadRoles
	 * succeeds once.
	 */
	private GenericChooserRow[] availRoles;
	/**
	 * Weekday chooser rows, four per day, filled in jbInit and offered by the NOT_AVAILABLE and
	 * ADD_PREFER buttons.
	 */
	private GenericChooserRow[] daysOfWeek = new GenericChooserRow[28];
	/**
	 * Shared by jbInit, which adds the named cards, and setMode, which shows them by name.
	 */
	private CardLayout cardLayout = new CardLayout();
    private AvailRenderer availRenderer = new AvailRenderer();
    private RoleRendererLabel roleRendererLabel = new RoleRendererLabel();
	/**
	 * Set from the chosen dialog row when a role is added; they only feed the new CMSRole.
	 */
	private String addRoleLabel;
	private String addRoleId;
	private Integer addRoleStrength;
	/**
	 * These fields carry a range under construction across prompts. The chooser or ADD_REQUEST
	 * step starts it and later editAreaEvent replies fill in its times, so each step relies on the
	 * one before it.
	 */
	private Calendar beginCalendar;
	private Calendar endCalendar;
	private String reason;
	private String chosenDayOfWeek;
	private CMSTimeRange timeRange;
	/**
	 * Cache for setStore. It is kept when the selected employee changes and is fetched again only
	 * when the home store id differs.
	 */
	private CMSStore employeeStore;
    /**
     * Shared centring renderer for the employees table and the chooser dialogs; init sets its
     * alignment.
     */
    DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
	private static final String NL = "\n";
	/**
	 * Configured access roles from loadAccessRoles; the summary and PRINT keep only the ones the
	 * employee holds.
	 */
	private Vector vAllRoles;
	SimpleDateFormat formatOffRequest = new SimpleDateFormat(res.getString("EEEEEEEE, MM/dd/yyyy h:mm a"));
	SimpleDateFormat timeFormat = new SimpleDateFormat(res.getString("HH:mm"));
	/**
	 * init sets it on both its normal and its failing path, so loadSummaryPane can number its
	 * lines after init has run.
	 */
	DecimalFormat formatCount;
	 /**
	  * Stops for the summary text: the first at 25 points and every later one at 100, so one tab
	  * indents to 25 and a second tab moves on to 100.
	  */
	 private TabSet tabSet = new TabSet(new TabStop[] {
               new TabStop(25.0f), new TabStop(100.0f), new TabStop(100.0f),
               new TabStop(100.0f), new TabStop(100.0f), new TabStop(100.0f),
			   new TabStop(100.0f), new TabStop(100.0f) });
   /**
    * EmployeeResourceApplet
    */
    public EmployeeResourceApplet() {
    }

   /**
    * init
    */
    public void init() {
        // Order matters. The components must exist before styles are added to summaryPane.
        // loadAccessRoles fills vAllRoles, which the summary and PRINT need. An exception in any
        // step skips the rest; the catch then supplies an empty role list and formatCount.
        try {
            jbInit();
            initStylesForTextPane(summaryPane);
			loadAccessRoles();
            centerRenderer.setHorizontalAlignment( DefaultTableCellRenderer.CENTER );
            // The pattern "####0" prints whole numbers with no grouping and no fraction, so list
            // position 12 prints as "12".
            formatCount = (DecimalFormat)NumberFormat.getInstance();
            formatCount.applyPattern("####0");
        }
        catch(Exception e) {
            e.printStackTrace();
            if (vAllRoles == null)
                vAllRoles = new Vector();
            if (formatCount == null) {
                formatCount = (DecimalFormat)NumberFormat.getInstance();
                formatCount.applyPattern("####0");
            }
        }

    }

    /**
     * jbInit
     */
    void jbInit() throws Exception
    {
		// Three display columns. loadEmployees gives each row the employee id as key data, and
		// employeesTableClickEvent reads that id back to look the employee up.
		employeesModel = new GenericChooseFromTableModel(new String[]{res.getString("User Name"),
		                                                              res.getString("First Name"),
		                                                              res.getString("Last Name")
                                                                     });
        employeesTable = new JCMSTable(employeesModel, 49);
        employeesTable.setOpaque(true);
        employeesTable.setAppMgr(theAppMgr);
        // centerRenderer has no alignment yet at this point. init sets it to centred after jbInit
        // returns, and because this same renderer object is installed, the change shows when cells
        // are painted.
        employeesTable.getColumnModel().getColumn( 0 ).setCellRenderer( centerRenderer );
		// Any click, even on a row that is already selected, loads the employee of the selected
		// row; if no row is selected, an error dialog is shown instead.
		employeesTable.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked( MouseEvent e)
			{
				employeesTableClickEvent( e );
			}
		});

		// Enter fires the SELECT_CMD action while focus is in the table or one of its descendants;
		// the table itself is passed as the listener that receives it.
		employeesTable.registerKeyboardAction(employeesTable, "SELECT_CMD",
		                                      KeyStroke.getKeyStroke(
		                                      java.awt.event.KeyEvent.VK_ENTER, 0), javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		lblHeading.setAppMgr(theAppMgr);
		// The heading is bold at twice the label's current font size, so a size of 12 becomes 24.
		lblHeading.setFont(new Font(lblHeading.getFont().getName(), Font.BOLD, lblHeading.getFont().getSize() * 2));
		lblHeading.setText(res.getString("Maintain Employee Schedule Resource"));
        bannerName.setText(res.getString("Name") + ": ");
		bannerName.setAppMgr(theAppMgr);
		bannerName.setFont(new Font(bannerName.getFont().getName(), Font.BOLD, bannerName.getFont().getSize()));
		bannerName.setHorizontalAlignment(SwingConstants.TRAILING);
        lblName.setText("");
		lblName.setAppMgr(theAppMgr);
		bannerTgtMax.setAppMgr(theAppMgr);
		bannerTgtMax.setFont(new Font(bannerTgtMax.getFont().getName(), Font.BOLD, bannerTgtMax.getFont().getSize()));
        bannerTgtMax.setText(res.getString("Target/Maximum Hours") + ": ");
        bannerTgtMax.setHorizontalAlignment(SwingConstants.TRAILING);
        lblTgtMax.setText("");
		lblTgtMax.setAppMgr(theAppMgr);
        bannerPhone.setAppMgr(theAppMgr);
        bannerPhone.setFont(new Font(bannerPhone.getFont().getName(), Font.BOLD, bannerPhone.getFont().getSize()));
        bannerPhone.setText(res.getString("Phone") + ": ");
        bannerPhone.setHorizontalAlignment(SwingConstants.TRAILING);
        lblPhone.setAppMgr(theAppMgr);
        lblPhone.setText("");
        bannerStore.setAppMgr(theAppMgr);
        bannerStore.setFont(new Font(bannerStore.getFont().getName(), Font.BOLD, bannerStore.getFont().getSize()));
        bannerStore.setText(res.getString("Store") + ": ");
        bannerStore.setHorizontalAlignment(SwingConstants.TRAILING);
        lblStore.setText("");
        lblStore.setAppMgr(theAppMgr);
        bannerFLSA.setAppMgr(theAppMgr);
        bannerFLSA.setFont(new Font(bannerFLSA.getFont().getName(), Font.BOLD, bannerFLSA.getFont().getSize()));
        bannerFLSA.setText(res.getString("FLSA Status") + ": ");
        bannerFLSA.setHorizontalAlignment(SwingConstants.TRAILING);
        lblFLSA.setAppMgr(theAppMgr);
        lblFLSA.setText("");
        bannerRate.setAppMgr(theAppMgr);
        bannerRate.setFont(new Font(bannerRate.getFont().getName(), Font.BOLD, bannerRate.getFont().getSize()));
        bannerRate.setText(res.getString("Hourly Schedule Cost") + ": ");
        bannerRate.setHorizontalAlignment(SwingConstants.TRAILING);
        lblRate.setAppMgr(theAppMgr);
        lblRate.setText("");
		// Four columns by two rows. GridLayout fills row by row, so the adds below put name and
		// phone on the first row and store and target/maximum hours on the second, each banner
		// followed by its value label.
		gridLayout1.setColumns(4);
		gridLayout1.setRows(2);
		jPanel1.setLayout(gridLayout1);
		topPnl.setLayout(new BorderLayout());
		topPnl.add(headingPnl, BorderLayout.NORTH);
		topPnl.add(jPanel1, BorderLayout.SOUTH);
        topPnl.setBackground(theAppMgr.getBackgroundColor());
		// The header stays above every card; setLabels and clear only change its texts and which
		// banners are visible.
		this.getContentPane().add(topPnl, BorderLayout.NORTH);
		headingPnl.add(lblHeading, null);
        headingPnl.setBackground(theAppMgr.getBackgroundColor());
        jPanel1.add(bannerName, null);
        jPanel1.add(lblName, null);
        jPanel1.add(bannerPhone, null);
        jPanel1.add(lblPhone, null);
        jPanel1.add(bannerStore, null);
        jPanel1.add(lblStore, null);
        jPanel1.add(bannerTgtMax, null);
        jPanel1.add(lblTgtMax, null);
        jPanel1.setBackground(theAppMgr.getBackgroundColor());
        // tablePanel is the CardLayout container in the centre; setMode picks which card it shows.
        this.getContentPane().add(tablePanel, BorderLayout.CENTER);
		roleTable.setAppMgr(theAppMgr);
		roleTable.setModel(roleModel);
		availTable.setAppMgr(theAppMgr);
		availTable.setModel(availableModel);
		requestTable.setAppMgr(theAppMgr);
	    requestTable.setModel(requestModel);
        // Each of the five cards is framed by four padding panels. North and south use the larger
        // figure as their height, and east and west use it as their width. The north panels also
        // carry each card's title label.
        pnlNorth1.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlSouth1.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlEast1.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlWest1.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlNorth2.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlSouth2.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlEast2.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlWest2.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlNorth3.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlSouth3.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlEast3.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlWest3.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlNorth4.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlSouth4.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlEast4.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlWest4.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlNorth5.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlSouth5.setPreferredSize(new Dimension((int)(r * 10), (int)(r * 25)));
        pnlEast5.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlWest5.setPreferredSize(new Dimension((int)(r * 25), (int)(r * 10)));
        pnlNorth1.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth1.setBackground(theAppMgr.getBackgroundColor());
        pnlEast1.setBackground(theAppMgr.getBackgroundColor());
        pnlWest1.setBackground(theAppMgr.getBackgroundColor());
        pnlNorth2.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth2.setBackground(theAppMgr.getBackgroundColor());
        pnlEast2.setBackground(theAppMgr.getBackgroundColor());
        pnlWest2.setBackground(theAppMgr.getBackgroundColor());
        pnlNorth3.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth3.setBackground(theAppMgr.getBackgroundColor());
        pnlEast3.setBackground(theAppMgr.getBackgroundColor());
        pnlWest3.setBackground(theAppMgr.getBackgroundColor());
        pnlNorth4.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth4.setBackground(theAppMgr.getBackgroundColor());
        pnlEast4.setBackground(theAppMgr.getBackgroundColor());
        pnlWest4.setBackground(theAppMgr.getBackgroundColor());
        pnlNorth5.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth5.setBackground(theAppMgr.getBackgroundColor());
        pnlEast5.setBackground(theAppMgr.getBackgroundColor());
        pnlWest5.setBackground(theAppMgr.getBackgroundColor());
		// The INIT card: title in the north, summary text in the centre, padding on the other
		// sides.
		initPanel.setLayout(new BorderLayout());
		pnlNorth1.setLayout(new BorderLayout());
        JCMSLabel summaryLabel = new JCMSLabel(res.getString("Resource Summary"));
        summaryLabel.setAppMgr(theAppMgr);
        summaryLabel.setFont(new Font(summaryLabel.getFont().getName(), Font.BOLD,
                        (int)(summaryLabel.getFont().getSize() * 1.5)));
        summaryLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pnlNorth1.add(summaryLabel, BorderLayout.CENTER);
        // The scroll pane shows summaryPane. On the INIT card setMode makes it currentModel, so
        // pageUp and pageDown scroll the summary.
        scrollPane.setBorder(null);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setAppMgr(theAppMgr);
		scrollPane.setViewportView(summaryPane);
		// A GridLayout with a single child stretches the scroll pane over the whole summary panel.
		summaryPanel.setBackground (Color.white);
        summaryPanel.setLayout(new GridLayout());
        summaryPanel.add(scrollPane);
		initPanel.add(pnlNorth1, BorderLayout.NORTH);
		initPanel.add(pnlWest1, BorderLayout.WEST);
		initPanel.add(pnlEast1, BorderLayout.EAST);
		initPanel.add(pnlSouth1, BorderLayout.SOUTH);
		initPanel.add(summaryPanel, BorderLayout.CENTER);
		JCMSLabel employeesLabel = new JCMSLabel(res.getString("Select Employee"));
		employeesLabel.setAppMgr(theAppMgr);
        employeesLabel.setFont(new Font(employeesLabel.getFont().getName(), Font.BOLD,
                        (int)(employeesLabel.getFont().getSize() * 1.5)));
        employeesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pnlNorth5.setLayout(new BorderLayout());
        pnlNorth5.add(employeesLabel, BorderLayout.CENTER);
		employeesPanel.setLayout(new BorderLayout());
		employeesPanel.add(pnlNorth5, BorderLayout.NORTH);
		employeesPanel.add(pnlWest5, BorderLayout.WEST);
		employeesPanel.add(pnlEast5, BorderLayout.EAST);
		employeesPanel.add(pnlSouth5, BorderLayout.SOUTH);
		// Header and table body go straight into a BorderLayout rather than a scroll pane, so the
		// header has to be added by hand; the three other tables are set up the same way.
		JPanel employeesTablePanel = new JPanel();
		employeesTablePanel.setLayout(new BorderLayout());
		employeesTablePanel.add(employeesTable.getTableHeader(), BorderLayout.NORTH);
		employeesTablePanel.add(employeesTable, BorderLayout.CENTER);
		employeesPanel.add(employeesTablePanel, BorderLayout.CENTER);
		rolePanel.setLayout(new BorderLayout());
		JCMSLabel roleLabel = new JCMSLabel(res.getString("Maintain Roles"));
		roleLabel.setAppMgr(theAppMgr);
        roleLabel.setFont(new Font(roleLabel.getFont().getName(), Font.BOLD,
                        (int)(roleLabel.getFont().getSize() * 1.5)));
        roleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pnlNorth2.setLayout(new BorderLayout());
        pnlNorth2.add(roleLabel, BorderLayout.CENTER);
		rolePanel.add(pnlNorth2, BorderLayout.NORTH);
		rolePanel.add(pnlWest2, BorderLayout.WEST);
		rolePanel.add(pnlEast2, BorderLayout.EAST);
		rolePanel.add(pnlSouth2, BorderLayout.SOUTH);
	        roleTablePanel.setLayout(new BorderLayout());
		roleTablePanel.add(roleTable.getTableHeader(), BorderLayout.NORTH);
		roleTablePanel.add(roleTable, BorderLayout.CENTER);
		rolePanel.add(roleTablePanel, BorderLayout.CENTER);
		availPanel.setLayout(new BorderLayout());
		JCMSLabel availLabel = new JCMSLabel(res.getString("Maintain Recurring Availability"));
		availLabel.setAppMgr(theAppMgr);
        availLabel.setFont(new Font(availLabel.getFont().getName(), Font.BOLD,
                        (int)(availLabel.getFont().getSize() * 1.5)));
        availLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pnlNorth3.setLayout(new BorderLayout());
        pnlNorth3.add(availLabel, BorderLayout.CENTER);
		availPanel.add(pnlNorth3, BorderLayout.NORTH);
		availPanel.add(pnlWest3, BorderLayout.WEST);
		availPanel.add(pnlEast3, BorderLayout.EAST);
		availPanel.add(pnlSouth3, BorderLayout.SOUTH);
	    availTablePanel.setLayout(new BorderLayout());
		availTablePanel.add(availTable.getTableHeader(), BorderLayout.NORTH);
		availTablePanel.add(availTable, BorderLayout.CENTER);
		availPanel.add(availTablePanel, BorderLayout.CENTER);
		requestPanel.setLayout(new BorderLayout());
		JCMSLabel requestLabel = new JCMSLabel(res.getString("Maintain Special Time Off Requests"));
		requestLabel.setAppMgr(theAppMgr);
        requestLabel.setFont(new Font(requestLabel.getFont().getName(), Font.BOLD,
                        (int)(requestLabel.getFont().getSize() * 1.5)));
        requestLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pnlNorth4.setLayout(new BorderLayout());
        pnlNorth4.add(requestLabel, BorderLayout.CENTER);
		requestPanel.add(pnlNorth4, BorderLayout.NORTH);
		requestPanel.add(pnlWest4, BorderLayout.WEST);
		requestPanel.add(pnlEast4, BorderLayout.EAST);
		requestPanel.add(pnlSouth4, BorderLayout.SOUTH);
		requestTablePanel.setLayout(new BorderLayout());
		requestTablePanel.add(requestTable.getTableHeader(), BorderLayout.NORTH);
		requestTablePanel.add(requestTable, BorderLayout.CENTER);
		requestPanel.add(requestTablePanel, BorderLayout.CENTER);
		// These card names must match the names setMode passes to cardLayout.show; CardLayout
		// ignores a name it does not know.
		tablePanel.setLayout( cardLayout );
		tablePanel.add(employeesPanel, "EMPLOYEES");
		tablePanel.add(initPanel, "INIT");
		tablePanel.add(rolePanel, "ROLE");
		tablePanel.add(availPanel, "AVAIL");
		tablePanel.add(requestPanel, "REQUEST");
		// make panels have same background color as app manager
		tablePanel.setBackground( theAppMgr.getBackgroundColor() );
		// The loop runs over the model's column count and expects the table's column model to have
		// the same columns, which setModel created from that model.
		TableColumnModel modelColumn = availTable.getColumnModel();
	    for (int i = 0; i < availableModel.getColumnCount(); i++)
			modelColumn.getColumn(i).setCellRenderer(availRenderer);
		// The roles table is expected to have three columns, and all three use the same renderer.
		modelColumn = roleTable.getColumnModel();
	    modelColumn.getColumn(0).setCellRenderer(roleRendererLabel);
	    modelColumn.getColumn(1).setCellRenderer(roleRendererLabel);
		modelColumn.getColumn(2).setCellRenderer(roleRendererLabel);
		// A change of selection calls unRegisterSingleEditArea and then shows "Select option." The
		// MODIFY_REASON replies apply to whatever row is selected when they arrive.
		availTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
        public void valueChanged(ListSelectionEvent e)
        {
			theAppMgr.unRegisterSingleEditArea();
			defaultPrompt();
        }
    });
		requestTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
        public void valueChanged(ListSelectionEvent e)
        {
			theAppMgr.unRegisterSingleEditArea();
			defaultPrompt();
        }
    });
		// Four rows per day from Sunday to Saturday, in the order specify time, AM only, PM only,
		// all day, so a row sits at 4 × (day − Calendar.SUNDAY) + option; Wednesday PM only is at
		// 4 × 3 + 2 = 14. The "specify time" texts join the day with " - " because the chooser
		// branch cuts the text at the last "-" to get the day name for its prompt.
		daysOfWeek[0] = new GenericChooserRow(
											new String[]{
											res.getString("Sunday") + " - " +
											res.getString("specify time")},
											new DayOfWeekKeyData(Calendar.SUNDAY, DayOfWeekKeyData.SPECIFY));
	    daysOfWeek[1] = new GenericChooserRow(new String[]{res.getString("Sunday") + " " + res.getString("AM Only")}, new DayOfWeekKeyData(Calendar.SUNDAY, DayOfWeekKeyData.AM_ONLY));
	    daysOfWeek[2] = new GenericChooserRow(new String[]{res.getString("Sunday") + " " + res.getString("PM Only")}, new DayOfWeekKeyData(Calendar.SUNDAY, DayOfWeekKeyData.PM_ONLY));
	    // The all-day rows pass 3, which is none of SPECIFY, AM_ONLY or PM_ONLY, so the chooser
	    // branch reaches its final else and uses 00:00 to 23:59.
	    daysOfWeek[3] = new GenericChooserRow(new String[]{res.getString("Sunday") + " " + res.getString("all day")}, new DayOfWeekKeyData(Calendar.SUNDAY, 3));
		daysOfWeek[4] = new GenericChooserRow(
											new String[]{
											res.getString("Monday") + " - " +
											res.getString("specify time")},
											new DayOfWeekKeyData(Calendar.MONDAY, DayOfWeekKeyData.SPECIFY));
	    daysOfWeek[5] = new GenericChooserRow(new String[]{res.getString("Monday") + " " + res.getString("AM Only")}, new DayOfWeekKeyData(Calendar.MONDAY, DayOfWeekKeyData.AM_ONLY));
	    daysOfWeek[6] = new GenericChooserRow(new String[]{res.getString("Monday") + " " + res.getString("PM Only")}, new DayOfWeekKeyData(Calendar.MONDAY, DayOfWeekKeyData.PM_ONLY));
	    daysOfWeek[7] = new GenericChooserRow(new String[]{res.getString("Monday") + " " + res.getString("all day")}, new DayOfWeekKeyData(Calendar.MONDAY, 3));
		daysOfWeek[8] = new GenericChooserRow(
											new String[]{
											res.getString("Tuesday") + " - " +
											res.getString("specify time")},
											new DayOfWeekKeyData(Calendar.TUESDAY, DayOfWeekKeyData.SPECIFY));
	    daysOfWeek[9] = new GenericChooserRow(new String[]{res.getString("Tuesday") + " " + res.getString("AM Only")}, new DayOfWeekKeyData(Calendar.TUESDAY, DayOfWeekKeyData.AM_ONLY));
	    daysOfWeek[10] = new GenericChooserRow(new String[]{res.getString("Tuesday") + " " + res.getString("PM Only")}, new DayOfWeekKeyData(Calendar.TUESDAY, DayOfWeekKeyData.PM_ONLY));
	    daysOfWeek[11] = new GenericChooserRow(new String[]{res.getString("Tuesday") + " " + res.getString("all day")}, new DayOfWeekKeyData(Calendar.TUESDAY, 3));
		daysOfWeek[12] = new GenericChooserRow(
											new String[]{
											res.getString("Wednesday") + " - " +
											res.getString("specify time")},
											new DayOfWeekKeyData(Calendar.WEDNESDAY, DayOfWeekKeyData.SPECIFY));
	    daysOfWeek[13] = new GenericChooserRow(new String[]{res.getString("Wednesday") + " " + res.getString("AM Only")}, new DayOfWeekKeyData(Calendar.WEDNESDAY, DayOfWeekKeyData.AM_ONLY));
	    daysOfWeek[14] = new GenericChooserRow(new String[]{res.getString("Wednesday") + " " + res.getString("PM Only")}, new DayOfWeekKeyData(Calendar.WEDNESDAY, DayOfWeekKeyData.PM_ONLY));
	    daysOfWeek[15] = new GenericChooserRow(new String[]{res.getString("Wednesday") + " " + res.getString("all day")}, new DayOfWeekKeyData(Calendar.WEDNESDAY, 3));
		daysOfWeek[16] = new GenericChooserRow(
											new String[]{
											res.getString("Thursday") + " - " +
											res.getString("specify time")},
											new DayOfWeekKeyData(Calendar.THURSDAY, DayOfWeekKeyData.SPECIFY));
	    daysOfWeek[17] = new GenericChooserRow(new String[]{res.getString("Thursday") + " " + res.getString("AM Only")}, new DayOfWeekKeyData(Calendar.THURSDAY, DayOfWeekKeyData.AM_ONLY));
	    daysOfWeek[18] = new GenericChooserRow(new String[]{res.getString("Thursday") + " " + res.getString("PM Only")}, new DayOfWeekKeyData(Calendar.THURSDAY, DayOfWeekKeyData.PM_ONLY));
	    daysOfWeek[19] = new GenericChooserRow(new String[]{res.getString("Thursday") + " " + res.getString("all day")}, new DayOfWeekKeyData(Calendar.THURSDAY, 3));
		daysOfWeek[20] = new GenericChooserRow(
											new String[]{
											res.getString("Friday") + " - " +
											res.getString("specify time")},
											new DayOfWeekKeyData(Calendar.FRIDAY, DayOfWeekKeyData.SPECIFY));
	    daysOfWeek[21] = new GenericChooserRow(new String[]{res.getString("Friday") + " " + res.getString("AM Only")}, new DayOfWeekKeyData(Calendar.FRIDAY, DayOfWeekKeyData.AM_ONLY));
	    daysOfWeek[22] = new GenericChooserRow(new String[]{res.getString("Friday") + " " + res.getString("PM Only")}, new DayOfWeekKeyData(Calendar.FRIDAY, DayOfWeekKeyData.PM_ONLY));
	    daysOfWeek[23] = new GenericChooserRow(new String[]{res.getString("Friday") + " " + res.getString("all day")}, new DayOfWeekKeyData(Calendar.FRIDAY, 3));
		daysOfWeek[24] = new GenericChooserRow(
											new String[]{
											res.getString("Saturday") + " - " +
											res.getString("specify time")},
											new DayOfWeekKeyData(Calendar.SATURDAY, DayOfWeekKeyData.SPECIFY));
	    daysOfWeek[25] = new GenericChooserRow(new String[]{res.getString("Saturday") + " " + res.getString("AM Only")}, new DayOfWeekKeyData(Calendar.SATURDAY, DayOfWeekKeyData.AM_ONLY));
	    daysOfWeek[26] = new GenericChooserRow(new String[]{res.getString("Saturday") + " " + res.getString("PM Only")}, new DayOfWeekKeyData(Calendar.SATURDAY, DayOfWeekKeyData.PM_ONLY));
	    daysOfWeek[27] = new GenericChooserRow(new String[]{res.getString("Saturday") + " " + res.getString("all day")}, new DayOfWeekKeyData(Calendar.SATURDAY, 3));
	}

    /**
     * Initialize the roles model page size from the size of the roleTable.
     */
    void roleTable_componentResized(ComponentEvent e) {
		// Integer division counts whole rows only: 310 pixels over 20-pixel rows gives 15, and a
		// table not yet laid out has height 0 and gives 0. The event is not read, so setMode can
		// pass null.
		roleModel.setRowsShown(roleTable.getHeight() / roleTable.getRowHeight());
    }

    /**
     * Initialize the availableModel model page size from the size of the availTable.
     */
    void availTable_componentResized(ComponentEvent e)
    {
		// Same page-size rule as the roles table; the result is also printed to standard output.
		availableModel.setRowsShown(availTable.getHeight() / availTable.getRowHeight());
		System.out.println("setting rows to show in avail table: " + availableModel.getRowsShown());
    }

    /**
     * Initialize the requestModel model page size from the size of the requestTable.
     */
    void requestTable_componentResized(ComponentEvent e)
    {
	// Same page-size rule as the roles table.
	requestModel.setRowsShown(requestTable.getHeight() / requestTable.getRowHeight());
    }

    /**
     * stop
     */
    public void stop() {
    }

    /*
     * Return the screen name of the applet.
     */
    public String getScreenName() {
        return res.getString("Employee Resource");
    }

    /*
	 * Return the version of the applet.
	 */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

	/**
	 * Builds vAllRoles from employee.cfg in the local config folder. ROLE_LIST is split on commas,
	 * and each name gives a label looked up through res under "employee.cfg.<name>.LABEL" and a
	 * numeric LEVEL from that name's own section. For a ROLE_LIST of "A,B" the vector holds two
	 * UserAccessRole entries in that order. Tokens are not trimmed, so "A, B" looks up " B". An
	 * empty or non-numeric LEVEL makes new Long throw NumberFormatException; the entries added
	 * before it stay, and init's catch keeps that partial vector.
	 */
	private void loadAccessRoles() throws INIFileException
	{
		System.out.println("loading access roles...");
	    INIFile file = new INIFile(FileMgr.getLocalFile("config", "employee.cfg"), false);
		String roleList = file.getValue("ROLE_LIST");
		System.out.println("role list..." + roleList);
		StringTokenizer st = new StringTokenizer(roleList, ",");
		vAllRoles = new Vector();
		String sRole, sRoleLabel, sRoleLevel;
		long longRole;
		UserAccessRole accessRole;
		while( st.hasMoreElements() )
		{
			sRole = (String) st.nextElement();
			sRoleLabel = res.getString("employee.cfg." + sRole+".LABEL");
   			sRoleLevel = file.getValue(sRole, "LEVEL", "");
			longRole = new Long(sRoleLevel).intValue();
			accessRole = new UserAccessRole(longRole, sRoleLabel);
			vAllRoles.add(accessRole);
		}
	}

    /**
	 * Set up the summary pane styles.
	 */
	protected void initStylesForTextPane(JTextPane textPane) {
		// Builds named styles that loadSummaryPane looks up. "regular" uses the table font size
		// and has italic and bold children. "heading" uses the header font family at its size plus
		// 5, so 14 becomes 19, and also has italic and bold children.
		Font regularFont = theAppMgr.getTheme().getTableFont();
		//Initialize some styles.
		Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);
		// def is the default style of the shared default StyleContext. The table font family and
		// tabSet are put on it, and setParagraphAttributes with replace set to true applies them
		// to the pane's paragraphs, so tabs in the summary stop at tabSet's positions.
		StyleConstants.setFontFamily(def, regularFont.getFamily());
	    StyleConstants.setTabSet(def, tabSet);
		textPane.setParagraphAttributes(def, true);
		// "regular" derives from def, so it inherits the family and tab set and adds only the
		// size. Style names given here must match the getStyle calls in loadSummaryPane, where an
		// unknown name returns null.
		Style regular = textPane.addStyle("regular", def);
		StyleConstants.setFontSize(regular, regularFont.getSize());

		Style s = textPane.addStyle("regular-italic", regular);
		StyleConstants.setItalic(s, true);
		StyleConstants.setTabSet(s, tabSet);

		s = textPane.addStyle("regular-bold", regular);
		StyleConstants.setBold(s, true);

		Font headerFont = theAppMgr.getTheme().getHeaderFont();
		// headDef is the same default style object as def, so the heading styles start from the
		// table font family and tab set before the header family overrides the family.
		Style headDef = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);
		Style heading = textPane.addStyle("heading", headDef);
		StyleConstants.setFontFamily(heading, headerFont.getFamily());
		StyleConstants.setFontSize(heading, headerFont.getSize() + 5);


		s = textPane.addStyle("heading-italic", heading);
		StyleConstants.setItalic(s, true);

		s = textPane.addStyle("heading-bold", heading);
		StyleConstants.setBold(s, true);
	}


    /**
	 * Start the applet by setting up the app manager, getting the operator, setting the store, and loading data as necessary.
	 */
	public void start()
	{
		// Runs on every start. The operator is read from app-manager state, any earlier selection
		// is dropped, and the current store's employees are listed before the employees card is
		// shown.
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		employee = null;
		employeeResource = null;
		loadEmployees();
		setMode(EMPLOYEES_MODE);
		// Roles are loaded only while online. When offline, checkOffline has already shown the
		// error and queued the return home, and availRoles keeps its previous value.
		if (checkOffline()) return;
		loadRoles();
              }


    /**
	 * Set up the labels and load the specific data for the selected mode.
	 */
    private void setMode(int mode)
    {
		// Every mode needs a loaded employee and resource. Without them the header and summary are
		// cleared and the employees card is shown whatever mode was asked for, for example ROLE
		// pressed before any employee is picked.
		if (employee == null || employeeResource == null)
		{
			this.clear();
			mode = EMPLOYEES_MODE;
		}
		// The field is set before the switch, so HOURS_MODE, which has no case, still updates mode
		// while the visible card stays as it was.
		this.mode = mode;
		switch(mode)
		{
			case EMPLOYEES_MODE:
				currentModel = employeesModel;
				cardLayout.show(tablePanel, "EMPLOYEES");
				// The page size is measured in a later event, so it uses the table height after
				// the current event has finished.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run() {
						employeesModel.setRowsShown(employeesTable.getHeight() / employeesTable.getRowHeight());
						employeesTable.repaint();
					}});
				theAppMgr.showMenu("emp_resource_employees", (CMSEmployee) theAppMgr.getStateObject("OPERATOR"));
				theAppMgr.setSingleEditArea(res.getString("Select employee or choose option to enter short name directly."));
				break;
			case INITIAL_MODE:
				cardLayout.show(tablePanel, "INIT");
				// The scroll pane is the page processor here, so the page buttons scroll the
				// summary text.
				currentModel = scrollPane;
				theAppMgr.showMenu("emp_resource_summary", (CMSEmployee) theAppMgr.getStateObject("OPERATOR"));
				setLabels();
				try
				{
					// A BadLocationException while filling the summary is shown in a dialog, and
					// the card keeps whatever text was written before it.
					loadSummaryPane();
				}
				catch(BadLocationException e)
				{
					theAppMgr.showExceptionDlg(e);
				}
				break;
			case ROLES_MODE:
				setLabels();
			    // Each table card is rebuilt from employeeResource on every visit, so it reflects
			    // the additions and deletions made since the last visit.
			    roleModel.clear();
			    Role[] employeeRoles = employeeResource.getAllRoles();
			    for (int i = 0; i < employeeRoles.length; i++)
					roleModel.addRow(employeeRoles[i]);
				theAppMgr.showMenu("emp_resource_role", (CMSEmployee) theAppMgr.getStateObject("OPERATOR"), 4);
				cardLayout.show( tablePanel, "ROLE" );
				currentModel = roleModel;
				// Recomputes the page size from the table's current height; the null argument is
				// not read.
				roleTable_componentResized(null);
				break;
			case AVAILABLE_MODE:
				setLabels();
			    availableModel.clear();
			    // This table lists preferred and unavailable ranges together; AvailRenderer tells
			    // them apart through the model's isPreferred.
			    TimeRange[] employeeAvailables = employeeResource.getPreferredAndUnavailable();
			    for (int i = 0; i < employeeAvailables.length; i++)
					availableModel.addRow(employeeAvailables[i]);
				theAppMgr.showMenu("emp_resource_avail", (CMSEmployee) theAppMgr.getStateObject("OPERATOR"), 4);
				cardLayout.show(tablePanel, "AVAIL");
			    currentModel = availableModel;
				availTable_componentResized(null);
				break;
			case REQUEST_MODE:
				setLabels();
			    requestModel.clear();
			    TimeRange[] requests = employeeResource.getUnavailableSpecialRequests();
			    for (int i = 0; i < requests.length; i++)
					requestModel.addRow(requests[i]);
				theAppMgr.showMenu("emp_resource_requests", (CMSEmployee) theAppMgr.getStateObject("OPERATOR"), 4);
				cardLayout.show(tablePanel, "REQUEST");
				currentModel = requestModel;
				requestTable_componentResized(null);
				break;
		}
	}

    /**
	 * Clear all labels and other components.
	 */
    private void clear()
    {
		// Hides every banner and empties every value label, then empties the summary text and
		// makes it read-only; loadSummaryPane makes it editable again after refilling it.
		lblName.setText("");
		bannerName.setVisible(false);
		lblPhone.setText("");
		bannerPhone.setVisible(false);
		lblStore.setText("");
		bannerStore.setVisible(false);
		lblFLSA.setText("");
		bannerFLSA.setVisible(false);
		lblRate.setText("");
		bannerRate.setVisible(false);
		lblTgtMax.setText("");
		bannerTgtMax.setVisible(false);
		try
		{
			summaryPane.getDocument().remove(0, summaryPane.getDocument().getLength());
			summaryPane.setEditable( false );
		}
		catch( BadLocationException e)
		{
			// A failure to remove the text is only printed; the labels have already been cleared.
			System.out.println("Bad location exception on clearing summary pane");
		}
	}

    /**
	 * Load labels with values
	 */
	private void setLabels()
	{
		// Expects employee and employeeResource to be non-null; setMode checks this before it
		// calls here.
		bannerPhone.setVisible(true);
		lblPhone.setText((employee.getTelephone() == null ? "" : employee.getTelephone().getFormattedNumber()));
		lblFLSA.setText("");
		lblRate.setText("");
		bannerName.setVisible(true);
		lblName.setText(employee.getFirstName() + " " + employee.getLastName());
		bannerTgtMax.setVisible(true);
		// Minutes are shown as whole hours by integer division, so 2,430 preferred and 2,700
		// maximum minutes show "40 / 45".
		lblTgtMax.setText(Integer.toString(employeeResource.getPreferredMinutes().intValue() / 60) + " / " + Integer.toString(employeeResource.getMaximumMinutes().intValue() / 60));
		setStore();
		bannerStore.setVisible(true);
		// Shows the cached home store as "id, name", or nothing when the lookup in setStore
		// failed.
		lblStore.setText(employeeStore == null ? "" : employeeStore.getId() + ", " + employeeStore.getName());
	}

    /**
	 * Load the store object of the employee selected.
	 */
    private void setStore()
    {
		// The store is fetched again only when the employee's home store id differs from the
		// cached one. If the lookup fails, employeeStore is cleared.
		if (employeeStore != null && employeeStore.getId().equals(employee.getHomeStoreId()))
			return;
		try
		{
			employeeStore = CMSStoreHelper.findById(theAppMgr, employee.getHomeStoreId());
		}
		catch (Exception e)
		{
			employeeStore = null;
			theAppMgr.showExceptionDlg(e);
		}
    }

    /**
	 * Fill the summary pane with the selected employee's access roles, schedule
	 * roles, time off requests and recurring availability.
	 */
    private void loadSummaryPane() throws BadLocationException
    {
		// Rebuilds the whole text on each call, appending every piece at the end of the document,
		// in four sections divided by ruled lines: access roles, schedule roles, time-off requests
		// and recurring availability.
		Document doc = summaryPane.getDocument();
		// Clear document first
		doc.remove(0, doc.getLength());
		// Output heading
		doc.insertString(doc.getLength(),
					 res.getString("Access Roles:") + NL,
					 summaryPane.getStyle("heading"));
		// Lists only the configured access roles the employee holds, in the order
		// hasWhichAccessRoles returns them; if vAllRoles is empty, the section is empty.
		Vector vAccessRoles = employee.hasWhichAccessRoles(vAllRoles.elements());
		Enumeration enumAccessRoles = vAccessRoles.elements();
		UserAccessRole accessRole;
		while (enumAccessRoles.hasMoreElements())
		{
			accessRole = (UserAccessRole) enumAccessRoles.nextElement();
			doc.insertString(doc.getLength(), "\t" + accessRole.getRoleLabel() + NL,
					summaryPane.getStyle("regular"));
		}
		doc.insertString(doc.getLength(),
                     "----------------------------------------------------------------------------------------" + NL,
                     summaryPane.getStyle("heading-bold"));
		doc.insertString(doc.getLength(),
					 res.getString("Schedule Roles:") + NL,
					 summaryPane.getStyle("heading"));
		Role[] schedRoles = employeeResource.getAllRoles();
		for (int i=0; i < schedRoles.length; i++)
		{
			// With the stops from tabSet, the first tab puts the Preferred or Backup word at 25
			// points and the next tab moves the role label on to 100.
			doc.insertString(doc.getLength(),
	                     "\t" + (schedRoles[i].getRolePreferred() ?  res.getString("Preferred:") : res.getString("Backup:")) ,
		             summaryPane.getStyle("regular-bold"));
			doc.insertString(doc.getLength(),
	                     "\t" + schedRoles[i].getRoleLabel() + res.getString("; Strength = ") + schedRoles[i].getRoleStrength() + NL,
		             summaryPane.getStyle("regular"));
		}

		doc.insertString(doc.getLength(),
                     "----------------------------------------------------------------------------------------" + NL,
                     summaryPane.getStyle("heading-bold"));
		doc.insertString(doc.getLength(),
					 res.getString("Time Off Requests:") + NL,
					 summaryPane.getStyle("heading"));
	    TimeRange[] ranges = employeeResource.getUnavailableSpecialRequests();
		for (int i=0; i < ranges.length; i++)
		{
			// Requests are numbered from 1 with formatCount, so the third begins with a tab, "3. "
			// and another tab; its reason follows on its own line after two tabs.
			doc.insertString(doc.getLength(), "\t" + formatCount.format(i + 1) + ". " + "\t", summaryPane.getStyle("regular-bold"));

			doc.insertString(doc.getLength(), ranges[i].getDurationFormatedVerbose()
		                     + NL,
		             summaryPane.getStyle("regular"));
			doc.insertString(doc.getLength(), "\t\t" + ranges[i].getReason() + NL,
		             summaryPane.getStyle("regular"));
		}

			doc.insertString(doc.getLength(),
                     "----------------------------------------------------------------------------------------" + NL,
                     summaryPane.getStyle("heading-bold"));
		doc.insertString(doc.getLength(),
					 res.getString("Recurring Availability:") + NL,
					 summaryPane.getStyle("heading"));
	    // Preferred ranges are numbered from 1, then the unavailable ranges start again at 1; each
	    // line shows its kind before the duration.
	    ranges = employeeResource.getPreferred();
		for (int i=0; i < ranges.length; i++)
		{
			doc.insertString(doc.getLength(),
	                     "\t" + formatCount.format(i + 1) + ". " + res.getString("Preferred:") + "\t",
		             summaryPane.getStyle("regular-bold"));
			doc.insertString(doc.getLength(), ranges[i].getDurationFormatedVerboseReOcurring()
		                     + NL,
		             summaryPane.getStyle("regular"));
			doc.insertString(doc.getLength(), "\t\t" + ranges[i].getReason() + NL,
		             summaryPane.getStyle("regular"));
		}

	    ranges = employeeResource.getUnavailable();
		for (int i=0; i < ranges.length; i++)
		{
			doc.insertString(doc.getLength(),
	                     "\t" + formatCount.format(i + 1) + ". " + res.getString("Not Available:") + "\t",
		             summaryPane.getStyle("regular-bold"));
			doc.insertString(doc.getLength(), ranges[i].getDurationFormatedVerboseReOcurring()
		                     + NL,
		             summaryPane.getStyle("regular"));
			doc.insertString(doc.getLength(), "\t\t" + ranges[i].getReason() + NL,
		             summaryPane.getStyle("regular"));
		}

		doc.insertString(doc.getLength(),
                     "----------------------------------------------------------------------------------------" + NL,
                     summaryPane.getStyle("heading-bold"));
		// The caret goes back to the start so the view opens at the top; the pane is then made
		// editable, which reverses what clear did.
		summaryPane.setCaretPosition(0);
		summaryPane.setEditable( true );
	}

    /**
     * Common prompt for the selection of an option.
     */
    private void defaultPrompt()
    {
		theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    /**
     * Prompt enter the short name of employee.
     */
    private void enterShortName() {
        // The second argument is the command key; the typed user name comes back to editAreaEvent
        // under SHORT_NAME.
        theAppMgr.setSingleEditArea(res.getString("Enter employee user name."), "SHORT_NAME");
    }

    /**
     * Go to next page in current table model.
     */
    public void pageDown(MouseEvent me) {
		// Acts on the model or scroll pane that setMode last chose; start sets it through setMode.
		currentModel.nextPage();
    }

    /**
     * Go to prev page in current table model.
     */
    public void pageUp(MouseEvent me) {
		currentModel.prevPage();
    }

    /**
     * Checks to see if app manager is online; if not returns true. Else, returns false.
     */
    private boolean checkOffline() {
        // When offline, the return home is queued with invokeLater so the calling handler can
        // finish first; callers stop their work when this returns true.
        if (! theAppMgr.isOnLine()) {
	        theAppMgr.showErrorDlg(res.getString("The system has gone into offline mode, this part of the application is no longer available."));
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run() { theAppMgr.goHome(); }}
			);
            return true;
        }
        else
            return false;
    }

    /**
     * Event processing for event originating on the employeesTable.
     */
    void employeesTableClickEvent( MouseEvent e ) {
		// The event is not read, so SELECT_EMPLOYEE calls this with null. The selected index is a
		// row in the current page, and its key data is the employee id that loadEmployees stored
		// there.
		if (employeesTable.getSelectedRow() >= 0) {
			try {
				String employeeID = (String) ((GenericChooserRow) employeesModel.getRowInPage(employeesTable.getSelectedRow())).getRowKeyData();
				employee = CMSEmployeeHelper.findById(theAppMgr, employeeID);
				// A null employee is treated as a possible offline state: the method returns
				// without changing the card, and employee stays null.
				if (employee == null) {
					checkOffline();
					return;
				}
				employeeResource = CMSEmployeeResourceHelper.findById(theAppMgr, employee.getId());
				if (employeeResource == null) {
					checkOffline();
					return;
				}
			} catch (Exception ex) {
				// If either lookup throws, the resource is cleared, so setMode below finds no
				// resource and falls back to the employees card.
				employeeResource = null;
				theAppMgr.showExceptionDlg(ex);
			}
			setMode(INITIAL_MODE);
		} else
			theAppMgr.showErrorDlg(res.getString("You must select an Employee first"));
	}

    /**
     * <p>Description: Responds to app button event.</p>
     *
     * @param anEvent Wrapper object for event originating at the presentation layer.
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        if (checkOffline()) return;
		String sAction = anEvent.getActionCommand();
		System.out.println(sAction);
		// Each button first resets the prompt to the default. Branches that need input then
		// replace it with their own prompt and command key, and the reply comes back through
		// editAreaEvent.
		defaultPrompt();
		try {
			if (sAction.equals("EMPLOYEE_SHORTNAME")) {
				enterShortName();
			} else if (sAction.equals("SELECT_EMPLOYEE")) {
				employeesTableClickEvent(null);
			} else if (sAction.equals("EMPLOYEE_SEARCH")) {
				setMode(EMPLOYEES_MODE);
			} else if (sAction.equals("AVAILABILITY")) {
				setMode(AVAILABLE_MODE);
			} else if (sAction.equals("REQUESTS")) {
				setMode(REQUEST_MODE);
			} else if (sAction.equals("ROLE")) {
				setMode(ROLES_MODE);
			} else if (sAction.equals("TARGET")) {
				// TARGET and MAX only prompt here, with an integer mask; the number entered
				// arrives in editAreaEvent under the same key.
				theAppMgr.setSingleEditArea(res.getString("Enter the OPTIMAL number of hours you want this employee to work during a schedule period."),
											"TARGET",
											MaskConstants.INTEGER_MASK);
			} else if (sAction.equals("MAX")) {
				theAppMgr.setSingleEditArea(res.getString("Enter the MAXIMUM number of hours you want this employee to work during a schedule period."),
											"MAX",
											MaskConstants.INTEGER_MASK);
			} else if (sAction.equals("ADD_ROLE_PREFER") || sAction.equals("ADD_ROLE_BACKUP")) {
				// The role chooser lists every role from loadRoles. Its key data is the role id,
				// and its display row holds the label and the strength as text, which is parsed
				// back into an Integer below, so "3" becomes 3.
				GenericChooseFromTableDlg dlg = new GenericChooseFromTableDlg(
				theAppMgr.getParentFrame(),
				theAppMgr,
				availRoles,
				new String[]{res.getString("Role"), res.getString("Role Strength")});
                                dlg.getTable().getColumnModel().getColumn( 1 ).setCellRenderer( centerRenderer );
				dlg.setVisible(true);
				if(dlg.isOK()) {
					addRoleId = (String) dlg.getSelectedRow().getRowKeyData();
					Object[] roleData = dlg.getSelectedRow().getDisplayRow();
					addRoleStrength = new Integer((String) roleData[1]);
					addRoleLabel = (String) roleData[0];
					CMSRole newRole = new CMSRole(addRoleId);
					if (sAction.equals("ADD_ROLE_PREFER")) {
						newRole.setRolePreferred(true);
					} else {
						newRole.setRolePreferred(false);
					}
					newRole.setRoleLabel(addRoleLabel);
					newRole.setRoleStrength(addRoleStrength);
					// The role is added to the resource first, and the table is then refilled from
					// the resource, so it shows what the resource holds after the add. If addRole
					// throws a BusinessRuleException, its message is shown and the table stays as
					// it was.
					employeeResource.addRole(newRole);
					roleModel.clear();
					Role[] roles = employeeResource.getAllRoles();
					for (int i = 0; i < roles.length; i++)
						roleModel.addRow(roles[i]);
					roleTable.repaint();
				}
			} else if (sAction.equals("DELETE_ROLE")) {
				// The selected index is a row in the current page. The resource entry is removed
				// first, using the object still in the model; only then is the model row removed,
				// because removing it first would make the same index point at a different row.
				if (roleTable.getSelectedRow() < 0) {
					theAppMgr.showErrorDlg(res.getString("You must first select a role to delete."));
					return;
				}
				employeeResource.removeRole((Role)roleModel.getRowInPage(roleTable.getSelectedRow()));
				roleModel.removeRowInPage(roleTable.getSelectedRow());
				roleTable.repaint();
			} else if (sAction.equals("OK")) {
				// OK does nothing on the summary card.
				if (mode == INITIAL_MODE)
					return;
    			anEvent.consume();
                // The resource is tied to the current store before it is submitted. A
                // BusinessRuleException from the submit shows its message and leaves the card and
                // the in-memory edits as they are.
                employeeResource.setStore((CMSStore) theStore);
				CMSEmployeeResourceHelper.submitEmployeeResource(theAppMgr, employeeResource);
				// The offline check runs again after the submit; while still online, the summary
				// card is rebuilt from the submitted resource.
				if (checkOffline()) return;
				if (mode == HOURS_MODE) {
					setMode(INITIAL_MODE);
				} else {
					setMode(INITIAL_MODE);
				}
			} else if (sAction.equals("CANCEL")) {
				// CANCEL is left alone on the summary and employees cards. On other cards the
				// event is consumed only when the resource is modified and the option dialog
				// returns false; otherwise the handler returns with the event unconsumed.
				if (mode == INITIAL_MODE || mode == EMPLOYEES_MODE)
					return;
				if (!employeeResource.isModified() || theAppMgr.showOptionDlg(res.getString("Cancel"), res.getString("Are you sure you want to cancel this session?  None of your changes will be saved.")))
					return;
				anEvent.consume();
			} else if (sAction.equals("PREV")) {
    			// PREV is always consumed. From the summary card it drops the employee and the
    			// resource, so setMode below falls back to the employees card. From other cards it
    			// returns to the summary with the same employee when the option dialog returns
    			// true.
    			anEvent.consume();
				if (mode == INITIAL_MODE) {
					employee = null;
					employeeResource = null;
				} else if (!theAppMgr.showOptionDlg(res.getString("Prev"), res.getString("Are you sure you want to cancel this session?  None of your changes will be saved.")))
					return;
				setMode(INITIAL_MODE);
			} else if (sAction.equals("NOT_AVAILABLE") || sAction.equals("ADD_PREFER")) {
				// The weekday chooser lists all 28 rows built in jbInit, in one column.
				GenericChooseFromTableDlg dlg = new GenericChooseFromTableDlg(
						theAppMgr.getParentFrame(),
						theAppMgr,
						daysOfWeek,
						new String[]{res.getString("Days of Week")});
                                dlg.getTable().getColumnModel().getColumn( 0 ).setCellRenderer( centerRenderer );
				dlg.setVisible(true);
				if(dlg.isOK()) {
					// Both calendars start at the current moment and are moved to the chosen
					// weekday, which Calendar resolves within the current week; after that only
					// the time of day is set on them.
					beginCalendar = Calendar.getInstance();
					endCalendar = Calendar.getInstance();
					timeRange = new CMSTimeRange();
					timeRange.setPreferred(sAction.equals("ADD_PREFER"));
					int dayOfWeekInt = ((DayOfWeekKeyData)dlg.getSelectedRow().getRowKeyData()).dayOfWeekInt;
					int timeIndicator = ((DayOfWeekKeyData)dlg.getSelectedRow().getRowKeyData()).timeIndicator;
					String[] chosenDayOfWeekData = (String[])dlg.getSelectedRow().getDisplayRow();
					chosenDayOfWeek = chosenDayOfWeekData[0]; // for prompting
					beginCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeekInt);
					endCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeekInt);
					// For "specify time", the partial range stays in the fields and the method
					// returns; the flow goes on in editAreaEvent through BEGIN_AVAIL_TIME and
					// END_AVAIL_TIME.
					if (timeIndicator == DayOfWeekKeyData.SPECIFY) {
						// cut off canned time, leaving only day of week to prompt with
						chosenDayOfWeek = chosenDayOfWeek.substring(0, chosenDayOfWeek.lastIndexOf("-"));
						theAppMgr.setSingleEditArea(res.getString("Enter the beginning time on") + " " + chosenDayOfWeek + ".",
													"BEGIN_AVAIL_TIME", MaskConstants.TIME_MASK);
						return;
					} else if (timeIndicator == DayOfWeekKeyData.AM_ONLY) {
						// The canned ranges are 00:00 to 11:59 for AM only and 12:00 to 23:59 for
						// PM only. setCalendarTime sets the seconds to 30, so PM only runs from
						// 12:00:30 to 23:59:30 on the chosen weekday.
						setCalendarTime(beginCalendar, "00:00");
						setCalendarTime(endCalendar, "11:59");
					} else if (timeIndicator == DayOfWeekKeyData.PM_ONLY) {
						setCalendarTime(beginCalendar, "12:00");
						setCalendarTime(endCalendar, "23:59");
					} else {
						setCalendarTime(beginCalendar, "00:00");
						setCalendarTime(endCalendar, "23:59");
					}
					timeRange.setTimeRange(beginCalendar.getTime(), endCalendar.getTime());
					// The canned range is added at once through the AVAIL_REASON branch with an
					// empty reason, so no reason is set and no further prompt follows.
					editAreaEvent("AVAIL_REASON", "");
				}
			} else if (sAction.equals("DELETE_AVAILABLE")) {
				if (availTable.getSelectedRow() < 0) {
					theAppMgr.showErrorDlg(res.getString("You must first select a row to delete."));
					return;
				}
				// Same removal order as DELETE_ROLE: first the resource entry, then the model row
				// at the same page index.
				employeeResource.removeTimeRange((TimeRange)availableModel.getRowInPage(availTable.getSelectedRow()));
				availableModel.removeRowInPage(availTable.getSelectedRow());
				availTable.repaint();
			} else if (sAction.equals("ADD_REQUEST")) {
				// Starts the five-step request entry: begin date, begin time, end date, end time
				// and reason, with each reply handled by editAreaEvent under the key given with
				// its prompt.
				timeRange = new CMSTimeRange();
				theAppMgr.setSingleEditArea(res.getString("Enter start date for time off. (MM/DD/YYYY or \"C\" for calendar)"), "REQUEST_BEG_DATE", CMSMaskConstants.CALENDAR_MASK);
			} else if (sAction.equals("DELETE_REQUEST")) {
				if (requestTable.getSelectedRow() < 0) {
					theAppMgr.showErrorDlg(res.getString("You must first select a row to delete."));
					return;
				}
				employeeResource.removeSpecialRequest((TimeRange)requestModel.getRowInPage(requestTable.getSelectedRow()));
				requestModel.removeRowInPage(requestTable.getSelectedRow());
				requestTable.repaint();
			} else if (sAction.equals("MAINTAIN_HOURS")) {
				// HOURS_MODE has no card, so the current card stays and only the hours menu is
				// shown. A later OK submits and returns to the summary.
				setMode(HOURS_MODE);
				theAppMgr.showMenu("emp_maintain_hours", (CMSEmployee) theAppMgr.getStateObject("OPERATOR"), 4);
			} else if (sAction.equals("PRINT")) {
				// Needs a loaded employee; without one the call throws and the exception dialog is
				// shown.
				Vector accessRoles = employee.hasWhichAccessRoles(vAllRoles.elements());
				String fileName =
		                "../files/prod/receiptblueprints/CMSEmployeeResourceAppModel.rdo";
            	// One model is stored through ObjectStore at the blueprint path. A second one,
            	// built from the same access roles and resource, is handed to ReceiptFactory
            	// together with the employee-resource blueprint.
            	ObjectStore objectStore = new ObjectStore(fileName);
				objectStore.write(new
					CMSEmployeeResourceAppModel( (UserAccessRole[])
											  accessRoles.toArray(new UserAccessRole[accessRoles.size()]),
											  employeeResource));

		        Object[] arguments = new Object[]
		        {
		            new CMSEmployeeResourceAppModel( (UserAccessRole[])
					  accessRoles.toArray(new UserAccessRole[accessRoles.size()]),
					  employeeResource)
		        };
				ReceiptFactory receiptFactory = new ReceiptFactory(arguments,
				  ReceiptBlueprintInventory.CMSEmployeeResource);

				// The receipt's locale is set from the current store and the selected employee
				// before printing.
				ReceiptLocaleSetter localeSetter =
					new ReceiptLocaleSetter((CMSStore) theStore, employee);
				localeSetter.setLocale(receiptFactory);
				receiptFactory.print(theAppMgr);
			}
			else if (sAction.equals("MODIFY_REASON"))
			{
				// Only the request card uses the request table; on any other card the availability
				// table's selection is used. The current reason is offered as the starting text,
				// and the reply key tells editAreaEvent which table to update.
				if (mode == REQUEST_MODE)
				{
					if(requestTable.getSelectedRow() < 0)
					{
						theAppMgr.showErrorDlg(res.getString("You must first select a row to modify."));
						return;
					}
					theAppMgr.setSingleEditArea(res.getString("Enter the reason"),
												"REQUEST_REASON_MOD", ((TimeRange) requestModel.getRowInPage(requestTable.getSelectedRow())).getReason());
				}
				else
				{
					if (availTable.getSelectedRow() < 0)
					{
						theAppMgr.showErrorDlg(res.getString("You must first select a row to modify."));
						return;
					}
					theAppMgr.setSingleEditArea(res.getString("Enter the reason"),
												"AVAIL_REASON_MOD", ((TimeRange) availableModel.getRowInPage(availTable.getSelectedRow())).getReason());
				}
		}
        }
	catch( BusinessRuleException ruleEx )
	{
	    // The rule failure's message is used as a lookup key through res, so the dialog shows the
	    // text registered under that key.
	    theAppMgr.showErrorDlg(res.getString(ruleEx.getMessage()));
	}
	catch (Exception e)
	{
			theAppMgr.showExceptionDlg(e);
		}
    }
/**
 * The typed overloads all forward to the Object version, so every reply is dispatched by its
 * command key in one place.
 */
public void editAreaEvent(String command, Date value) {
    editAreaEvent(command, (Object)value);
}
public void editAreaEvent(String command, Integer value) {
    editAreaEvent(command, (Object)value);
}
public void editAreaEvent(String command, String value) {
    editAreaEvent(command, (Object)value);
}
    /**
     * Runs the offline check and resets the prompt first, as appButtonEvent does; a branch that
     * needs another step then sets the next prompt.
     */
    public void editAreaEvent(String command, Object value) {
        if (checkOffline()) return;
		defaultPrompt();
		try {
			if (command.equals("SHORT_NAME")) {
				// On a null result the offline check runs first; if the system has gone offline,
				// the not-found error is skipped and the method stops.
				employee = CMSEmployeeHelper.findByShortName(theAppMgr, (String) value);
				if (employee == null) {
					if (checkOffline()) return;
					theAppMgr.showErrorDlg(res.getString("Cannot find employee."));
					enterShortName();
					return;
				}
				// A terminated employee is refused the same way as an unknown one, with a fresh
				// prompt for the user name.
				if (employee.isEmploymentStatusTerminated()) {
					theAppMgr.showErrorDlg(res.getString("This employee has been terminated."));
					enterShortName();
					return;
				}
			employeeResource = CMSEmployeeResourceHelper.findById(theAppMgr, employee.getId());
			// If the resource lookup returns null, setMode falls back to the employees card.
			if (!checkOffline()) setMode(INITIAL_MODE);
			} else if (command.equals("TARGET")) {
				employeeResource.setPreferredHours((Integer)value);
				// The label is recomputed from the stored minutes, so it shows the whole hours the
				// resource kept after setPreferredHours.
				lblTgtMax.setText(Integer.toString(employeeResource.getPreferredMinutes().intValue() / 60) + " / " + Integer.toString(employeeResource.getMaximumMinutes().intValue() / 60));
			} else if (command.equals("MAX")) {
				employeeResource.setMaximumHours((Integer)value);
				lblTgtMax.setText(Integer.toString(employeeResource.getPreferredMinutes().intValue() / 60) + " / " + Integer.toString(employeeResource.getMaximumMinutes().intValue() / 60));
			} else if (command.equals("BEGIN_AVAIL_TIME")) {
				// Relies on beginCalendar and chosenDayOfWeek from the chooser step in
				// appButtonEvent, and on the time mask returning "HH:MM" text.
				setCalendarTime(beginCalendar, (String) value);
				theAppMgr.setSingleEditArea(res.getString("Enter the ending time on") + " " + chosenDayOfWeek + ".",
											"END_AVAIL_TIME", MaskConstants.TIME_MASK);
			} else if (command.equals("END_AVAIL_TIME")) {
				setCalendarTime(endCalendar, (String) value);
				// The range is completed and added at once through AVAIL_REASON with an empty
				// reason.
				timeRange.setTimeRange(beginCalendar.getTime(), endCalendar.getTime());
				editAreaEvent("AVAIL_REASON", "");
			} else if (command.equals("AVAIL_REASON") ) {
				// A null or empty reason leaves the range's reason unset. If addTimeRange rejects
				// the range with a BusinessRuleException, its message is shown and the table is
				// not refilled.
				if (value != null && ((String) value).length() > 0)
					timeRange.setReason((String) value);
				employeeResource.addTimeRange(timeRange);
			    availableModel.clear();
			    TimeRange[] employeeAvailables = employeeResource.getPreferredAndUnavailable();
			    for (int i = 0; i < employeeAvailables.length; i++)
					availableModel.addRow(employeeAvailables[i]);
				availTable.repaint();
			} else if (command.equals("REQUEST_BEG_DATE")) {
				// A new calendar takes the entered date. The next step sets its hour and minute,
				// so "09:30" gives that day at 09:30:30.
				beginCalendar = Calendar.getInstance();
				beginCalendar.setTime((Date)value);
				theAppMgr.setSingleEditArea(res.getString("Enter the beginning time within the start date for this time off."),
											"REQUEST_BEG_TIME", MaskConstants.TIME_MASK);
			} else if (command.equals("REQUEST_BEG_TIME")) {
				setCalendarTime(beginCalendar, (String) value);
				theAppMgr.setSingleEditArea(res.getString("Enter ending date for time off. (MM/DD/YYYY or \"C\" for calendar)"),
											"REQUEST_END_DATE", CMSMaskConstants.CALENDAR_MASK);
			} else if (command.equals("REQUEST_END_DATE")) {
				endCalendar = Calendar.getInstance();
				endCalendar.setTime((Date)value);
				theAppMgr.setSingleEditArea(res.getString("Enter the ending time within the ending date for this time off."),
											"REQUEST_END_TIME", MaskConstants.TIME_MASK);
			} else if (command.equals("REQUEST_END_TIME")) {
				setCalendarTime(endCalendar, (String) value);
				// The range is built only now, from both calendars, and replaces the one
				// ADD_REQUEST created.
				timeRange = new CMSTimeRange();
				timeRange.setTimeRange(beginCalendar.getTime(), endCalendar.getTime());
				theAppMgr.setSingleEditArea(res.getString("Optionally, enter a reason."),
											"REQUEST_REASON", -1);
			} else if (command.equals("REQUEST_REASON") ) {
				if (value != null && ((String) value).length() > 0)
					timeRange.setReason((String) value);
				// Same rule as AVAIL_REASON: an empty reason is not set, and a rejected request
				// leaves the table as it was.
				employeeResource.addSpecialRequest(timeRange);
			    requestModel.clear();
			    TimeRange[] employeeRequests = employeeResource.getUnavailableSpecialRequests();
			    for (int i = 0; i < employeeRequests.length; i++)
					requestModel.addRow(employeeRequests[i]);
				requestTable.repaint();
			} else if (command.equals("REQUEST_REASON_MOD")) {
				((TimeRange)requestModel.getRowInPage(requestTable.getSelectedRow())).setReason((String) value);
				// The row was looked up again from the current selection when the reply arrived;
				// repainting shows the new reason.
				requestTable.repaint();
			} else if (command.equals("AVAIL_REASON_MOD")) {
				((TimeRange)availableModel.getRowInPage(availTable.getSelectedRow())).setReason((String) value);
				availTable.repaint();
			}
        }
	catch( BusinessRuleException ruleEx )
	{
	    theAppMgr.showErrorDlg(res.getString(ruleEx.getMessage()));
	}
	catch (Exception e)
	{
	    theAppMgr.showExceptionDlg(e);
	}
    }

	/**
	 * Splits "HH:MM" at the first colon and sets hour of day and minute on the given calendar,
	 * leaving its date unchanged, so "7:05" gives 07:05:30. Text without a colon makes substring
	 * throw StringIndexOutOfBoundsException, and non-digits make parseInt throw
	 * NumberFormatException; both end in the caller's exception dialog.
	 */
	private void setCalendarTime(Calendar calendar, String timeHHcMM)
	{
		String hour = timeHHcMM.substring(0, timeHHcMM.indexOf(":"));
		String minute = timeHHcMM.substring(timeHHcMM.indexOf(":") + 1);
        calendar.set(Calendar.HOUR_OF_DAY, (Integer.parseInt(hour)));
        calendar.set(Calendar.MINUTE, (Integer.parseInt(minute)));
	    // seconds are always stored as 30
	    calendar.set(Calendar.SECOND, 30);
	}

    /**
     * Lists the current store's employees and leaves out terminated ones. The first pass counts
     * the terminated employees so the array has exactly the needed length: 10 found with 2
     * terminated gives 8 rows. The second pass fills it, with y as the next free slot. If the
     * lookup fails, the error is shown and the table stays empty.
     */
    private void loadEmployees()
    {
		CMSEmployee[] emps = null;
		employeesModel.clear();
	try
	{
	    emps = CMSEmployeeHelper.findByStore(theAppMgr, (CMSStore) theStore);
	 }
	catch (Exception e)
	{
	    emps = new CMSEmployee[0];
	    theAppMgr.showExceptionDlg(e);
	}
		int terminatedCount = 0;
 		for(int i = 0; i < emps.length; i++)
		{
			if(emps[i].isEmploymentStatusTerminated()) terminatedCount++;
		}
		availEmployees = new GenericChooserRow[emps.length - terminatedCount];
		int y = 0;
		for (int i = 0; i < emps.length; i++)
			if (!emps[i].isEmploymentStatusTerminated())
			{
				availEmployees[y] = new GenericChooserRow(new String[]{emps[i].getShortName(),
					                                           emps[i].getFirstName(),
					                                           emps[i].getLastName()},
		                                          emps[i].getId());
                employeesModel.addRow(availEmployees[y]);
				++y;
			}
    }

    /**
     * Builds the add-role choices from all roles. The strength is stored as text, which the
     * ADD_ROLE branch parses back into an Integer. On failure the error is shown and availRoles
     * keeps its earlier value.
     */
    private void loadRoles()
    {
		Role[] roles = null;
		try
		{
		    roles  = CMSRoleHelper.findAllRoles(theAppMgr);
		}
		catch (Exception e)
		{
		    theAppMgr.showExceptionDlg(e);
		    return;
		}
		availRoles = new GenericChooserRow[roles.length];
		for (int i = 0; i < roles.length; i++) {
			availRoles[i] = new GenericChooserRow(new String[]{roles[i].getRoleLabel(),
			                                                   roles[i].getRoleStrength().toString()},
			                                      roles[i].getRoleId());


		}
    }

    /**
     * Returns the choices whose key text is not among usedKeys, in their original order; a null
     * usedKeys returns the given array itself. Keys are compared through toString and equals, so a
     * used key matches only if it is a String. With keys A, B, C and used keys {"B"}, the result
     * is A and C.
     */
    private GenericChooserRow[] getRemainingChoices(GenericChooserRow[] availChoices, Object[] usedKeys) {
		if(usedKeys == null) return availChoices;
		Vector vUsedKey = new Vector(Arrays.asList( usedKeys ));
		Vector vRemainingChoices = new Vector();
		for(int i = 0; i < availChoices.length; i++) {
			if(!vUsedKey.contains(availChoices[i].getRowKeyData().toString())) vRemainingChoices.add(availChoices[i]);
		}

		return (GenericChooserRow[]) vRemainingChoices.toArray(new GenericChooserRow[vRemainingChoices.size()]);
	}
    /**
     * One label instance paints every cell of the availability table and is reconfigured on each
     * call. Its colours come from the table's model read as an AvailableDaysModel, so the renderer
     * suits only a table with that model.
     */
    private class AvailRenderer extends JLabel implements TableCellRenderer
    {
	private Color DefaultBackground;
	private Color DefaultForeground;

	public AvailRenderer()
	{
	    setFont(new Font("Helvetica", Font.BOLD, 12));
	    setForeground(new Color(0,0, 175));
	    setBackground(Color.white);

	    // The starting colours are saved so that unselected cells can go back to them after a
	    // selected cell has changed the label.
	    DefaultBackground = getBackground();
	    DefaultForeground = getForeground();
	    setOpaque(true);
	}

	/**
	 * Returns the component used for drawing the cell.  This method is
	 * used to configure the renderer appropriately before drawing.
	 *
	 * @param table the JTable that is asking the renderer to draw; can be null
	 * @param value the value of the cell to be rendered.  It is up to the
	 *    specific renderer to interpret and draw the value.  For example,
	 *    if value is the string "true", it could be rendered as a string
	 *    or it could be rendered as a check box that is checked.
	 * @param isSelected true if the cell is to be rendered with the
	 *    selection highlighted; otherwise false
	 * @param hasFocus if true, render cell appropriately.  For example,
	 *    put a special border on the cell, if the cell can be edited, render in
	 *    the color used to indicate editing
	 * @param row the row index of the cell being drawn.  When drawing the
	 *    header, the value of row is -1
	 * @param col  the column index of the cell being drawn
	 */
	public Component getTableCellRendererComponent(JTable table,
	    Object value, boolean isSelected, boolean hasFocus, int row, int col)
	{
	    //Set the text.
	    if (value != null)
		setText(value.toString());
	    else
		setText("");

	    //Set the text alignment.
	    switch(col) {
		// Columns 0 to 2 are left-aligned and column 3 is centred; any other column keeps the
		// alignment left by the previous cell, because the same label is reused.
		case 0:
		    setHorizontalAlignment(JLabel.LEFT);
		    break;
		case 1:
		    setHorizontalAlignment(JLabel.LEFT);
		    break;
		case 2:
		    setHorizontalAlignment(JLabel.LEFT);
		    break;
		case 3:
		    setHorizontalAlignment(JLabel.CENTER);
		    break;
		default:
		    break;
	    }

	    //Set the background to highlight if the row is selected.
	    if (isSelected)
		{
		// Selected rows show white text, on navy when the row is preferred and on red otherwise.
		// Unselected rows use the saved background, with the default blue text for preferred rows
		// and red text for the rest.
		setForeground(Color.white);
		    AvailableDaysModel model = (AvailableDaysModel) table.getModel();
			if (model.isPreferred(row)) {
				setBackground(new Color(0, 0, 128));
			} else {
				setBackground(Color.red);
			}
	    }
	    else {
				setBackground(DefaultBackground);
		    AvailableDaysModel model = (AvailableDaysModel) table.getModel();
			if (model.isPreferred(row)) {
				setForeground(DefaultForeground);
			} else {
				setForeground(Color.red);
			}
	    }
	    return this;
	}
    }  // private class AvailRenderer

    /**
     * Same scheme as AvailRenderer for the roles table, reading RolesModel.isPreferred: preferred
     * roles show in the default blue, or white on navy when selected, and the other roles show in
     * red.
     */
    private class RoleRendererLabel extends JLabel implements TableCellRenderer
    {
	private Color DefaultBackground;
	private Color DefaultForeground;

	public RoleRendererLabel()
	{
	    setFont(new Font("Helvetica", Font.BOLD, 12));
	    setForeground(new Color(0,0, 175));
	    setBackground(Color.white);

	    DefaultBackground = getBackground();
	    DefaultForeground = getForeground();
	    setOpaque(true);
	}

	/**
	 * Returns the component used for drawing the cell.  This method is
	 * used to configure the renderer appropriately before drawing.
	 *
	 * @param table the JTable that is asking the renderer to draw; can be null
	 * @param value the value of the cell to be rendered.  It is up to the
	 *    specific renderer to interpret and draw the value.  For example,
	 *    if value is the string "true", it could be rendered as a string
	 *    or it could be rendered as a check box that is checked.
	 * @param isSelected true if the cell is to be rendered with the
	 *    selection highlighted; otherwise false
	 * @param hasFocus if true, render cell appropriately.  For example,
	 *    put a special border on the cell, if the cell can be edited, render in
	 *    the color used to indicate editing
	 * @param row the row index of the cell being drawn.  When drawing the
	 *    header, the value of row is -1
	 * @param col  the column index of the cell being drawn
	 */
	public Component getTableCellRendererComponent(JTable table,
	    Object value, boolean isSelected, boolean hasFocus, int row, int col)
	{
	    //Set the text.
	    if (value != null)
		setText(value.toString());
	    else
		setText("");

	    //Set the text alignment.
	    switch(col) {
		// Column 0 is left-aligned and columns 1 and 2 are centred; any other column keeps the
		// previous alignment.
		case 0:
		    setHorizontalAlignment(JLabel.LEFT);
		    break;
		case 1:
		    setHorizontalAlignment(JLabel.CENTER);
		    break;
		case 2:
		    setHorizontalAlignment(JLabel.CENTER);
		    break;
		default:
		    break;
	    }

	    //Set the background to highlight if the row is selected.
	    if (isSelected)
		{
		setForeground(Color.white);
		    RolesModel model = (RolesModel) table.getModel();
			if (model.isPreferred(row)) {
				setBackground(new Color(0, 0, 128));
			} else {
				setBackground(Color.red);
			}
	    }
	    else {
				setBackground(DefaultBackground);
		    RolesModel model = (RolesModel) table.getModel();
			if (model.isPreferred(row)) {
				setForeground(DefaultForeground);
			} else {
				setForeground(Color.red);
			}
	    }
	    return this;
	}
    }  // private class RoleRendererLabel

    /**
     * Key data of each weekday chooser row: a Calendar weekday constant such as Calendar.MONDAY,
     * plus the time option that the NOT_AVAILABLE and ADD_PREFER branch reads.
     */
    private class DayOfWeekKeyData {
		public int dayOfWeekInt;
		public int timeIndicator; // SPECIFY, AM_ONLY or PM_ONLY; any other value means all day
		public static final int SPECIFY = 0;
		public static final int AM_ONLY = 1;
		public static final int PM_ONLY = 2;
		public static final int ALL_DAY = 4;
		public DayOfWeekKeyData(int dayOfWeekInt, int timeIndicator) {
			this.dayOfWeekInt = dayOfWeekInt;
			this.timeIndicator = timeIndicator;
		}
	}

}
