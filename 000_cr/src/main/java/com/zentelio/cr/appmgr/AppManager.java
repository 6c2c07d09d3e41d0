package com.zentelio.cr.appmgr;

import com.zentelio.cr.appmgr.mask.Mask;
import com.zentelio.cr.appmgr.state.StateException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.Currency;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.MainFrame;
import com.zentelio.cr.swing.event.CMSActionEvent;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The application manager of the POS client. It runs the main window and shows one applet at a
 * time. A menu button first goes to the applet (appButtonEvent); if the applet does not consume
 * it, the method of the same name on the applet's X_State class is called with this manager,
 * and the int it gives picks the next applet from the transition table (transitions.cfg: the
 * key "applet class.int" names the next applet class; -1 stays). For an applet with no state
 * for the action, Previous and Cancel go back to the screen it was reached from. Menus are the
 * button lists of menus.cfg (a button with rules shows only when they pass); the edit area reads
 * typed input through the masks of masks.cfg and hands the
 * result to the applet's editAreaEvent, or to the object builder that is running. The home
 * screen, its menu and that menu's state class, and the operator login builder are named in
 * appmgr.cfg; an operator logs in before any choice of the home menu is carried out.
 */
public class AppManager extends BrowserManager implements IApplicationManager, IObjectBuilderManager {
  public static final String CONFIG_FILE = "appmgr.cfg";
  /** the action of the Home button */
  public static final String HOME = "HOME";
  /** the command the login builder is run with */
  public static final String LOGIN_COMMAND = "OPERATOR";

  private final ConfigMgr config = new ConfigMgr(CONFIG_FILE);
  private final ConfigMgr transitions = new ConfigMgr("transitions.cfg");
  private final ConfigMgr menus = new ConfigMgr("menus.cfg");
  private final ConfigMgr masks = new ConfigMgr("masks.cfg");
  private final Theme theme = new ThemeManager().getDefaultTheme();
  private final MainFrame frame;
  private final Map applets = new HashMap();
  private final Stack history = new Stack();
  private final Map transSessionObjects = new HashMap();
  private CMSApplet currentApplet;
  private String callingApplet;
  private String menuName;
  private String menuHeader = "";
  private Object menuOperator;
  private int menuHomeStyle = 1;
  private boolean homeEnabled = true;
  private String editCommand;
  private Mask editMask;
  private IObjectBuilder activeBuilder;
  private String pendingAction;
  private JDialog statusDlg;
  private Timer timeOut;

  public AppManager() {
    CMSApplet.theAppMgr = this;
    frame = new MainFrame(theme);
    frame.setButtonListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        restartTimeOut();
        fireButtonEvent(e.getActionCommand());
      }
    });
    frame.getPageUpButton().addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (currentApplet != null) {
          restartTimeOut();
          currentApplet.pageUp(e);
        }
      }
    });
    frame.getPageDownButton().addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (currentApplet != null) {
          restartTimeOut();
          currentApplet.pageDown(e);
        }
      }
    });
    frame.getEditField().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        restartTimeOut();
        editAreaEntered(frame.getEditField().getText());
      }
    });
  }

  /** The running application manager, or null when none has been created. */
  public static AppManager getCurrent() {
    BrowserManager theMgr = getInstance();
    return theMgr instanceof AppManager ? (AppManager)theMgr : null;
  }

  /**
   * A file named relative to the settings folder of the run-time files ("../log/x.out" is the
   * log folder's x.out); its folder is created when missing.
   */
  public static String getLocalFile(String name) {
    File file = new File(FileMgr.getLocalFile("config", name)).toPath().normalize().toFile();
    file.getParentFile().mkdirs();
    return file.getPath();
  }

  // ------------------------------------------------------------------ start

  /** The bootstraps appmgr.cfg names (BOOTSTRAPS, comma separated), in order. */
  public String[] getBootStrapNames() {
    return split(config.getString("BOOTSTRAPS"));
  }

  /**
   * Shows the main window with the home screen. The operator the logon dialog put in the
   * global objects is the one logged in.
   */
  public void start() {
    Object opr = getGlobalObject(LOGIN_COMMAND);
    if (opr != null) {
      addStateObject(LOGIN_COMMAND, opr);
    }
    CMSApplet.theStore = (com.zentelio.cr.store.Store)getGlobalObject("STORE");
    frame.setVisible(true);
    showApplet(getHomeApplet(), false);
  }

  /** The home screen (HOME_APPLET); goHome comes back to it. */
  public String getHomeApplet() {
    return config.getString("HOME_APPLET");
  }

  private boolean isHome(CMSApplet applet) {
    return applet != null && applet.getClass().getName().equals(getHomeApplet());
  }

  /** Starts an applet; the home screen gets the home menu (HOME_MENU) with it. */
  private void startApplet(CMSApplet applet) {
    applet.start();
    if (isHome(applet)) {
      showMenu(config.getString("HOME_MENU"), getStateObject(LOGIN_COMMAND), 0);
      if (getStateObject(LOGIN_COMMAND) == null) {
        frame.setPrompt(frame.getPrompt() + "  " + CMSApplet.res.getString("You will be asked to log on."));
      }
    }
  }

  public MainFrame getMainFrame() {
    return frame;
  }

  public Frame getParentFrame() {
    return frame;
  }

  // ------------------------------------------------------------------ applets

  public CMSApplet getCurrentApplet() {
    return currentApplet;
  }

  public String getCallingApplet() {
    return callingApplet;
  }

  private CMSApplet getApplet(String className) throws Exception {
    CMSApplet applet = (CMSApplet)applets.get(className);
    if (applet == null) {
      applet = (CMSApplet)Class.forName(className).getDeclaredConstructor().newInstance();
      applet.init();
      applets.put(className, applet);
    }
    return applet;
  }

  /** Stops the applet shown and starts the named one in its place. */
  private void showApplet(String className, boolean remember) {
    try {
      CMSApplet next = getApplet(className);
      if (currentApplet != null) {
        currentApplet.stop();
        callingApplet = currentApplet.getClass().getName();
        if (remember) {
          history.push(callingApplet);
        }
      }
      cancelBuilder();
      pendingAction = null;
      unRegisterSingleEditArea();
      currentApplet = next;
      frame.setApplet(next);
      frame.setPage(" ");
      updateInfo();
      startApplet(next);
      frame.setScreenName(next.getScreenName());
      setEditAreaFocus();
    } catch (Exception e) {
      showExceptionDlg(e);
    }
  }

  /** The applet class the transition table names for an applet and the int its state gave. */
  public String getTransition(String appletClassName, int index) {
    return transitions.getString(appletClassName + "." + index);
  }

  public void goHome() {
    if (currentApplet != null && !currentApplet.isHomeAllowed()) {
      return;
    }
    Object opr = getStateObject(LOGIN_COMMAND);
    boolean stayLoggedOn = opr != null && passesRules(config.getString("GO_HOME_RULES"), opr);
    clearStateObjects(stayLoggedOn ? new String[] {LOGIN_COMMAND} : null);
    history.clear();
    showApplet(getHomeApplet(), false);
  }

  public void goBack() {
    if (history.isEmpty()) {
      goHome();
    } else {
      showApplet((String)history.pop(), false);
    }
  }

  /** Whether every rule of a comma separated list passes for the object. */
  private boolean passesRules(String ruleNames, Object parent) {
    return passesRules(ruleNames, parent, new Object[] {parent});
  }

  private boolean passesRules(String ruleNames, Object parent, Object[] args) {
    String[] names = split(ruleNames);
    for (int i = 0; i < names.length; i++) {
      try {
        Rule rule = (Rule)Class.forName(names[i]).getDeclaredConstructor().newInstance();
        RulesInfo info = rule.execute(parent, args);
        if (info != null && info.isError()) {
          LoggingServices.getCurrent().logMsg(info.getErrorMessage());
          return false;
        }
      } catch (Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), "passesRules", "Rule " + names[i] + " failed.", "See Exception", 2, e);
        return false;
      }
    }
    return true;
  }

  // ------------------------------------------------------------------ buttons

  /** Acts as if the button of that action was pressed. */
  public void fireButtonEvent(String action) {
    if (currentApplet == null) {
      return;
    }
    if (HOME.equals(action)) {
      goHome();
      return;
    }
    if (isHome(currentApplet) && getStateObject(LOGIN_COMMAND) == null) {
      pendingAction = action;
      login();
      return;
    }
    // a button ends the builder that was asking for input: what is typed next is the applet's
    cancelBuilder();
    CMSActionEvent event = new CMSActionEvent(currentApplet, ActionEvent.ACTION_PERFORMED, action, 0);
    try {
      // a menu shown with a header goes to the two-argument form, one without to the other
      // where the applet has its own (else to the two-argument form, whose header is "")
      if (menuHeader.length() > 0 || currentApplet.getClass().getMethod("appButtonEvent",
          new Class[] {CMSActionEvent.class}).getDeclaringClass() == CMSApplet.class) {
        currentApplet.appButtonEvent(menuHeader, event);
      } else {
        currentApplet.appButtonEvent(event);
      }
    } catch (Exception e) {
      showExceptionDlg(e);
      return;
    }
    if (event.isConsumed()) {
      return;
    }
    changeState(action);
  }

  /** Calls the action's method on the applet's _State class and goes where its int says. */
  private void changeState(String action) {
    CMSApplet from = currentApplet;
    String appletName = from.getClass().getName();
    int index;
    Object state;
    Method m;
    try {
      String stateName = isHome(from) ? config.getString("HOME_STATE") : appletName + "_State";
      state = Class.forName(stateName).getDeclaredConstructor().newInstance();
      m = state.getClass().getMethod(action, new Class[] {IApplicationManager.class});
    } catch (Exception e) {
      // an applet without a state for the action: Previous and Cancel lead back, others stay
      LoggingServices.getCurrent().logMsg(getClass().getName(), "changeState", "No state change for " + action + " on " + appletName + ".", String.valueOf(e), 1);
      if ("PREV".equals(action) || "CANCEL".equals(action)) {
        goBack();
      }
      return;
    }
    try {
      index = ((Integer)m.invoke(state, new Object[] {this})).intValue();
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof StateException) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), "changeState", cause.getMessage(), appletName + "_State", 1);
        return;
      }
      showExceptionDlg(cause instanceof Exception ? (Exception)cause : e);
      return;
    } catch (Exception e) {
      showErrorDlg("No state change for " + action + " on " + appletName + ": " + e);
      return;
    }
    // the state may itself have gone home or back
    if (index < 0 || currentApplet != from) {
      return;
    }
    String next = getTransition(appletName, index);
    if (next == null) {
      showErrorDlg("The transition table has no entry " + appletName + "." + index + ".");
      return;
    }
    if (next.equals(getHomeApplet())) {
      goHome();
    } else {
      showApplet(next, true);
    }
  }

  // ------------------------------------------------------------------ login

  /** Runs the login builder appmgr.cfg names; the operator it gives is logged in. */
  private void login() {
    buildObject(LOGIN_COMMAND, config.getString("LOGIN_BUILDER"), null);
  }

  /** The operator logged in, or null. */
  public Object getOperator() {
    return getStateObject(LOGIN_COMMAND);
  }

  // ------------------------------------------------------------------ menus

  public void showMenu(String menuName, Object theOpr) {
    showMenu(menuName, "", theOpr, 1);
  }

  public void showMenu(String menuName, Object theOpr, int homeStyle) {
    showMenu(menuName, "", theOpr, homeStyle);
  }

  public void showMenu(String menuName, String header, Object theOpr) {
    showMenu(menuName, header, theOpr, 1);
  }

  /**
   * Shows the buttons of a menu of menus.cfg ("menu=ACTION,ACTION,..."; the label of an action
   * is LABEL.ACTION, in the resource bundle's language). The header tells the applet which mode
   * the menu belongs to. A home style of 0 hides the Home button.
   */
  public void showMenu(String menuName, String header, Object theOpr, int homeStyle) {
    String[] actions = getShownActions(getMenuActions(menuName), theOpr);
    String[] labels = new String[actions.length];
    for (int i = 0; i < actions.length; i++) {
      labels[i] = getLabel(actions[i]);
    }
    this.menuName = menuName;
    this.menuHeader = header == null ? "" : header;
    this.menuOperator = theOpr;
    this.menuHomeStyle = homeStyle;
    boolean home = homeStyle != 0 && homeEnabled
        && !isHome(currentApplet);
    frame.setMenu(null, actions, labels, home ? new String[] {HOME} : new String[0],
        home ? new String[] {getLabel(HOME)} : new String[0]);
    updateInfo();
  }

  /** The actions of a menu, in order. */
  public String[] getMenuActions(String menuName) {
    String list = menus.getString(menuName);
    if (list == null) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "showMenu", "menus.cfg has no menu " + menuName + ".", "Add it.", 2);
      return new String[0];
    }
    return split(list);
  }

  /**
   * The actions whose buttons show: a button with rules (RULES.ACTION in menus.cfg) shows only
   * when they all pass for the action and the operator.
   */
  private String[] getShownActions(String[] actions, Object theOpr) {
    List shown = new ArrayList();
    for (int i = 0; i < actions.length; i++) {
      String rules = menus.getString("RULES." + actions[i]);
      if (rules == null || passesRules(rules, actions[i], new Object[] {theOpr})) {
        shown.add(actions[i]);
      }
    }
    return (String[])shown.toArray(new String[shown.size()]);
  }

  private String getLabel(String action) {
    String label = menus.getString("LABEL." + action);
    if (label == null) {
      label = action.replace('_', ' ');
    }
    try {
      return CMSApplet.res.getString(label);
    } catch (MissingResourceException e) {
      return label;
    }
  }

  public void reShowMenu() {
    if (menuName != null) {
      showMenu(menuName, menuHeader, menuOperator, menuHomeStyle);
    }
  }

  public void setHomeEnabled(boolean enabled) {
    homeEnabled = enabled;
    frame.setNavButtonEnabled(HOME, enabled);
  }

  private void updateInfo() {
    StringBuffer info = new StringBuffer();
    Store store = (Store)getGlobalObject("STORE");
    if (store != null) {
      info.append(store.getId()).append("  ");
    }
    Employee opr = (Employee)getStateObject(LOGIN_COMMAND);
    if (opr != null) {
      info.append(opr.getFirstName()).append(" ").append(opr.getLastName()).append("  ");
    }
    info.append(new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
    frame.setInfo(info.toString());
  }

  // ------------------------------------------------------------------ edit area

  public void setSingleEditArea(String prompt) {
    setEditArea(prompt, null, null, -1);
  }

  public void setSingleEditArea(String prompt, String command) {
    setEditArea(prompt, command, null, 0);
  }

  public void setSingleEditArea(String prompt, String command, int maskType) {
    setEditArea(prompt, command, null, maskType);
  }

  public void setSingleEditArea(String prompt, String command, Object initialValue) {
    setEditArea(prompt, command, initialValue, 0);
  }

  public void setSingleEditArea(String prompt, String command, Object initialValue, int maskType) {
    setEditArea(prompt, command, initialValue, maskType);
  }

  private void setEditArea(String prompt, String command, Object initialValue, int maskType) {
    frame.setPrompt(prompt);
    editCommand = command;
    editMask = command == null ? null : getMask(maskType);
    frame.getEditField().setEditable(command != null);
    frame.getEditField().setText(initialValue == null ? "" : format(initialValue));
    frame.getEditField().selectAll();
    setEditAreaFocus();
  }

  private static String format(Object value) {
    if (value instanceof Date) {
      return new SimpleDateFormat("MM/dd/yyyy").format((Date)value);
    }
    if (value instanceof Currency) {
      return ((Currency)value).stringValue();
    }
    return value.toString();
  }

  /** The mask masks.cfg names for an id (MASK_id). */
  public Mask getMask(int maskType) {
    String className = masks.getString("MASK_" + maskType);
    if (className == null) {
      className = masks.getString("MASK_0");
    }
    try {
      return (Mask)Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "getMask", "No mask " + maskType + " (" + className + ").", "See masks.cfg", 2, e);
      return new com.zentelio.cr.appmgr.mask.TextMask();
    }
  }

  public void unRegisterSingleEditArea() {
    editCommand = null;
    editMask = null;
    frame.getEditField().setText("");
    frame.getEditField().setEditable(false);
  }

  /** Later, the focus goes to the edit area when it takes input; else it stays in the applet's field. */
  public void setEditAreaFocus() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if (frame.getEditField().isEditable())
          frame.getEditField().requestFocusInWindow();
      }
    });
  }

  public Color getEditAreaColor() {
    return theme.getEditAreaColor();
  }

  /** What the Enter key in the edit area does with the typed text. */
  public void editAreaEntered(String text) {
    if (editCommand == null) {
      return;
    }
    String command = editCommand;
    Object value;
    if (text.length() == 0 && !editMask.acceptsEmpty()) {
      value = null;
    } else {
      value = editMask.validateMask(this, text);
      if (value == null) {
        frame.getEditField().selectAll();
        return;
      }
    }
    frame.getEditField().setText("");
    if (activeBuilder != null) {
      activeBuilder.EditAreaEvent(command, value);
    } else if (currentApplet != null) {
      dispatchEditAreaEvent(currentApplet, command, value);
    }
  }

  /** Calls the applet's editAreaEvent(String, X) whose X takes the value most closely. */
  private void dispatchEditAreaEvent(CMSApplet applet, String command, Object value) {
    Method best = null;
    Method[] methods = applet.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      Class[] p = m.getParameterTypes();
      if (!m.getName().equals("editAreaEvent") || p.length != 2 || p[0] != String.class) {
        continue;
      }
      // an empty entry (null) goes only to an editAreaEvent that takes any object
      if (value == null ? p[1] != Object.class : !p[1].isInstance(value)) {
        continue;
      }
      if (best == null || best.getParameterTypes()[1].isAssignableFrom(p[1])) {
        best = m;
      }
    }
    if (best == null) {
      return;
    }
    try {
      best.invoke(applet, new Object[] {command, value});
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      showExceptionDlg(cause instanceof Exception ? (Exception)cause : e);
    } catch (Exception e) {
      showExceptionDlg(e);
    }
  }

  // ------------------------------------------------------------------ builders

  public void buildObject(String command, String builderClassName, Object initValue) {
    try {
      cancelBuilder();
      IObjectBuilder builder = (IObjectBuilder)Class.forName(builderClassName).getDeclaredConstructor().newInstance();
      builder.init(this, this);
      activeBuilder = builder;
      builder.build(command, currentApplet, initValue);
    } catch (Exception e) {
      activeBuilder = null;
      showExceptionDlg(e);
    }
  }

  /**
   * A builder has finished (or given up, with a null object): the login builder's operator is
   * logged in and the home menu choice waiting for it carried out; any other object goes to the
   * applet's objectEvent.
   */
  public void processObject(CMSApplet applet, String command, Object object, IObjectBuilder builder) {
    if (builder == activeBuilder) {
      activeBuilder = null;
    }
    builder.cleanup();
    if (LOGIN_COMMAND.equals(command) && applet == currentApplet && isHome(currentApplet)) {
      String action = pendingAction;
      pendingAction = null;
      if (object != null) {
        addStateObject(LOGIN_COMMAND, object);
        addTransSessionStateObject("LAST_USED_OPR", object);
        updateInfo();
        startApplet(currentApplet);
        if (action != null) {
          fireButtonEvent(action);
        }
      }
      return;
    }
    if (applet != null) {
      applet.objectEvent(command, object);
    }
  }

  private void cancelBuilder() {
    if (activeBuilder != null) {
      IObjectBuilder b = activeBuilder;
      activeBuilder = null;
      b.cleanup();
    }
  }

  // ------------------------------------------------------------------ dialogs

  public void showErrorDlg(String message) {
    LoggingServices.getCurrent().logMsg("Error shown: " + message);
    JOptionPane.showMessageDialog(frame, message, "Error", JOptionPane.ERROR_MESSAGE);
    setEditAreaFocus();
  }

  public void showErrorDlgLater(final String message) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        showErrorDlg(message);
      }
    });
  }

  public void showExceptionDlg(Exception ex) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), "showExceptionDlg", String.valueOf(ex), "See Exception", 2, ex);
    JOptionPane.showMessageDialog(frame, ex.getClass().getName() + ":\n" + ex.getMessage(), "Exception", JOptionPane.ERROR_MESSAGE);
    setEditAreaFocus();
  }

  public boolean showOptionDlg(String title, String message) {
    return showOptionDlg(title, message, "OK", "Cancel");
  }

  public boolean showOptionDlg(String title, String message, String yesText, String noText) {
    int answer = JOptionPane.showOptionDialog(frame, message, title, JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE, null, new Object[] {yesText, noText}, yesText);
    setEditAreaFocus();
    return answer == 0;
  }

  /** A dialog that shows a message until closeStatusDlg; it does not wait for the operator. */
  public void showStatusDlg(String title, String message) {
    closeStatusDlg();
    statusDlg = new JDialog(frame, title, false);
    JLabel lbl = new JLabel(message, SwingConstants.CENTER);
    lbl.setFont(theme.getMessageFont());
    statusDlg.getContentPane().add(lbl);
    statusDlg.setSize(400, 120);
    statusDlg.setLocationRelativeTo(frame);
    statusDlg.setVisible(true);
  }

  public void closeStatusDlg() {
    if (statusDlg != null) {
      statusDlg.dispose();
      statusDlg = null;
    }
  }

  public void showPageNumber(MouseEvent e, int page, int pageCount) {
    frame.setPage("Page " + page + " of " + pageCount);
  }

  public void setWorkInProgress(boolean inProgress) {
    frame.setCursor(Cursor.getPredefinedCursor(inProgress ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
  }

  // ------------------------------------------------------------------ look

  public Theme getTheme() {
    return theme;
  }

  public Color getBackgroundColor() {
    return theme.getBackground();
  }

  public void setTransitionColor(Color color) {
    frame.setTransitionColor(color);
  }

  // ------------------------------------------------------------------ time out

  /** Goes home after that many seconds with no button or entry. */
  public void startTimeOut(int seconds) {
    endTimeOut();
    timeOut = new Timer(seconds * 1000, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        endTimeOut();
        goHome();
      }
    });
    timeOut.setRepeats(false);
    timeOut.start();
  }

  public void endTimeOut() {
    if (timeOut != null) {
      timeOut.stop();
      timeOut = null;
    }
  }

  private void restartTimeOut() {
    if (timeOut != null) {
      timeOut.restart();
    }
  }

  // ------------------------------------------------------------------ objects

  /** A state object that outlives going home: it stays until the client ends. */
  public void addTransSessionStateObject(String key, Object value) {
    synchronized (transSessionObjects) {
      transSessionObjects.put(key, value);
    }
  }

  public Object getStateObject(String key) {
    Object value = super.getStateObject(key);
    if (value == null) {
      synchronized (transSessionObjects) {
        value = transSessionObjects.get(key);
      }
    }
    return value;
  }

  /** The transactions the poster could not post (files in txnposter.cfg's BROKEN_DIRECTORY). */
  public int getBrokenTxnCount() {
    String dir = new ConfigMgr("txnposter.cfg").getString("BROKEN_DIRECTORY");
    if (dir == null) {
      return 0;
    }
    File[] files = new File(FileMgr.getLocalDirectory(dir)).listFiles();
    int count = 0;
    for (int i = 0; files != null && i < files.length; i++) {
      if (files[i].isFile()) {
        count++;
      }
    }
    return count;
  }

  private static String[] split(String list) {
    List out = new ArrayList();
    if (list != null) {
      StringTokenizer st = new StringTokenizer(list, ",");
      while (st.hasMoreTokens()) {
        String s = st.nextToken().trim();
        if (s.length() > 0) {
          out.add(s);
        }
      }
    }
    return (String[])out.toArray(new String[out.size()]);
  }
}
