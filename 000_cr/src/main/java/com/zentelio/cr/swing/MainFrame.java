/*
 * Lays out the client window once in the constructor, with colours and fonts taken from the Theme.
 * The bar runs across the top, the applet panel fills the centre, a fixed-width column on the
 * right holds the scrolling menu buttons above the navigation buttons, and the edit area sits at
 * the bottom. setApplet swaps the single applet shown. setMenu rebuilds the button column, and
 * every button it makes sends its clicks to the one listener given by setButtonListener. The page
 * buttons are made once and re-added on each setMenu.
 */
package com.zentelio.cr.swing;

import com.zentelio.cr.appmgr.Theme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The main window of the POS client: the global bar across the top (screen name, store,
 * operator, page), the applet shown in the middle, the menu buttons down the right side, and the
 * edit area at the bottom (a prompt and one line for typed input).
 */
public class MainFrame extends JFrame {
  private final Theme theme;
  private final JPanel pnlGlobalBar = new JPanel(new BorderLayout());
  private final JLabel lblScreenName = new JLabel(" ");
  private final JLabel lblInfo = new JLabel(" ", SwingConstants.CENTER);
  private final JLabel lblPage = new JLabel(" ", SwingConstants.RIGHT);
  private final JPanel pnlApplet = new JPanel(new BorderLayout());
  private final JPanel pnlButtons = new JPanel();
  private final JLabel lblMenuHeader = new JLabel(" ", SwingConstants.CENTER);
  private final JPanel pnlEditArea = new JPanel(new BorderLayout());
  private final JLabel lblPrompt = new JLabel(" ");
  private final JTextField txtEdit = new JTextField();
  private final JPanel pnlNav = new JPanel(new GridLayout(0, 1, 4, 4));
  /**
   * Made once from the theme and reused by every setMenu, so listeners attached through
   * getPageUpButton or getPageDownButton survive menu changes.
   */
  private final JButton btnPageUp;
  private final JButton btnPageDown;
  /**
   * Read at click time, not when a button is made, so a listener set after setMenu still reaches
   * buttons already shown. While it is null, clicks are dropped.
   */
  private ActionListener buttonListener;
  private CMSApplet applet;

  public MainFrame(Theme theme) {
    super("Zentelio Retail Store");
    this.theme = theme;
    // Closing the window does nothing unless a window listener added elsewhere handles the close.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    JPanel root = new JPanel(new BorderLayout());
    root.setBackground(theme.getBackground());

    pnlGlobalBar.setBackground(theme.getMenuBackground());
    pnlGlobalBar.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
    lblScreenName.setForeground(theme.getMenuTitleColor());
    lblScreenName.setFont(theme.getHeaderFont());
    lblInfo.setForeground(theme.getMenuTitleColor());
    lblInfo.setFont(theme.getLabelFont());
    lblPage.setForeground(theme.getMenuTitleColor());
    lblPage.setFont(theme.getLabelFont());
    pnlGlobalBar.add(lblScreenName, BorderLayout.WEST);
    pnlGlobalBar.add(lblInfo, BorderLayout.CENTER);
    pnlGlobalBar.add(lblPage, BorderLayout.EAST);
    root.add(pnlGlobalBar, BorderLayout.NORTH);

    pnlApplet.setBackground(theme.getBackground());
    root.add(pnlApplet, BorderLayout.CENTER);

    JPanel pnlEast = new JPanel(new BorderLayout());
    pnlEast.setBackground(theme.getMenuBackground());
    // BorderLayout uses only the preferred width, 190, for the east side and stretches the column
    // to the full height, so the height of 10 has no effect.
    pnlEast.setPreferredSize(new Dimension(190, 10));
    lblMenuHeader.setForeground(theme.getMenuTitleColor());
    lblMenuHeader.setFont(theme.getLabelFont());
    pnlButtons.setOpaque(false);
    pnlButtons.setLayout(new GridLayout(0, 1, 3, 3));
    pnlButtons.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    JPanel pnlButtonsTop = new JPanel(new BorderLayout());
    pnlButtonsTop.setOpaque(false);
    // Placing the grid at the north of a BorderLayout keeps it at its preferred height, so a short
    // menu does not stretch its buttons to fill the column.
    pnlButtonsTop.add(pnlButtons, BorderLayout.NORTH);
    pnlEast.add(lblMenuHeader, BorderLayout.NORTH);
    // a menu longer than the side scrolls
    JScrollPane scrButtons = new JScrollPane(pnlButtonsTop, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrButtons.setBorder(null);
    // 41 is the 38-pixel button height set in makeButton plus the grid's 3-pixel gap, so one
    // scroll step moves the list by one button.
    scrButtons.getVerticalScrollBar().setUnitIncrement(41);
    // The scroll pane and its viewport are made transparent so the column's menu background shows
    // through behind the buttons.
    scrButtons.setOpaque(false);
    scrButtons.getViewport().setOpaque(false);
    pnlEast.add(scrButtons, BorderLayout.CENTER);
    pnlNav.setOpaque(false);
    pnlNav.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    // The page buttons are not added to any panel here; setMenu places them.
    btnPageUp = theme.getDefaultBtn();
    btnPageUp.setText("Page Up");
    btnPageDown = theme.getDefaultBtn();
    btnPageDown.setText("Page Dn");
    pnlEast.add(pnlNav, BorderLayout.SOUTH);
    root.add(pnlEast, BorderLayout.EAST);

    pnlEditArea.setBackground(theme.getEditAreaColor());
    pnlEditArea.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
    lblPrompt.setFont(theme.getPromptAreaFont());
    lblPrompt.setForeground(theme.getSingleEditTextColor());
    txtEdit.setFont(theme.getPromptAreaFont());
    pnlEditArea.add(lblPrompt, BorderLayout.NORTH);
    pnlEditArea.add(txtEdit, BorderLayout.CENTER);
    root.add(pnlEditArea, BorderLayout.SOUTH);

    setContentPane(root);
    setSize(1024, 768);
  }

  /** The bar across the top of the window. */
  public Component getGlobalBar() {
    return pnlGlobalBar;
  }

  public JTextField getEditField() {
    return txtEdit;
  }

  /** Hears the menu buttons; the action command of each is its action name. */
  public void setButtonListener(ActionListener buttonListener) {
    this.buttonListener = buttonListener;
  }

  /** The page up button; the applet's pageUp hears its clicks. */
  public JButton getPageUpButton() {
    return btnPageUp;
  }

  public JButton getPageDownButton() {
    return btnPageDown;
  }

  /**
   * Only one applet is shown at a time. Passing null empties the centre but leaves the old screen
   * name in the bar.
   */
  public void setApplet(CMSApplet applet) {
    if (this.applet != null) {
      pnlApplet.remove(this.applet);
    }
    this.applet = applet;
    if (applet != null) {
      pnlApplet.add(applet, BorderLayout.CENTER);
      lblScreenName.setText(applet.getScreenName());
    }
    // The panel's children have changed after layout, so it must be laid out again and repainted,
    // or the old applet stays visible.
    pnlApplet.revalidate();
    pnlApplet.repaint();
  }

  public CMSApplet getApplet() {
    return applet;
  }

  public void setScreenName(String name) {
    lblScreenName.setText(name);
  }

  public void setInfo(String info) {
    lblInfo.setText(info);
  }

  public void setPage(String page) {
    lblPage.setText(page);
  }

  public void setTransitionColor(Color color) {
    // Colours only the panel behind the applet, which shows where the applet does not cover it or
    // is not opaque.
    pnlApplet.setBackground(color);
  }

  /**
   * Shows a menu: a button for each action, labelled with its text, and under them the
   * navigation buttons (Home when given) above the page buttons.
   */
  public void setMenu(String header, String[] actions, String[] labels, String[] navActions,
      String[] navLabels) {
    // Each call throws away all previous buttons. labels must be at least as long as actions, and
    // navLabels at least as long as navActions, or indexing throws ArrayIndexOutOfBoundsException.
    pnlButtons.removeAll();
    // An empty or null header becomes a single space, so the label keeps its height and the
    // buttons below it do not shift.
    lblMenuHeader.setText(header == null || header.length() == 0 ? " " : header);
    for (int i = 0; i < actions.length; i++) {
      pnlButtons.add(makeButton(actions[i], labels[i]));
    }
    pnlNav.removeAll();
    for (int i = 0; i < navActions.length; i++) {
      pnlNav.add(makeButton(navActions[i], navLabels[i]));
    }
    // A new row is made on each call. Adding the page buttons to it removes them from the previous
    // row, because Swing moves a component from its old parent when it is added elsewhere.
    JPanel pnlPages = new JPanel(new GridLayout(1, 2, 4, 4));
    pnlPages.setOpaque(false);
    pnlPages.add(btnPageUp);
    pnlPages.add(btnPageDown);
    pnlNav.add(pnlPages);
    pnlButtons.revalidate();
    pnlButtons.repaint();
    pnlNav.revalidate();
    pnlNav.repaint();
  }

  private JButton makeButton(String action, String label) {
    JButton btn = theme.getDefaultBtn();
    // The HTML wrapper lets a long label wrap within the 170-pixel button width and centres each
    // line.
    btn.setText("<html><center>" + label + "</center></html>");
    btn.setActionCommand(action);
    btn.setName(action);
    btn.setPreferredSize(new Dimension(170, 38));
    btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (buttonListener != null) {
          buttonListener.actionPerformed(e);
        }
      }
    });
    return btn;
  }

  /** The action names of the buttons shown, in order. */
  public String[] getMenuActions() {
    // The cast to JButton holds because setMenu adds only the buttons from makeButton to this
    // panel.
    Component[] c = pnlButtons.getComponents();
    String[] actions = new String[c.length];
    for (int i = 0; i < c.length; i++) {
      actions[i] = ((JButton)c[i]).getActionCommand();
    }
    return actions;
  }

  /**
   * Matches on the component name, which makeButton sets to the action. The page buttons sit
   * inside an unnamed row panel, so this never reaches them, and it changes every navigation
   * button that shares the action.
   */
  public void setNavButtonEnabled(String action, boolean enabled) {
    Component[] c = pnlNav.getComponents();
    for (int i = 0; i < c.length; i++) {
      if (action.equals(c[i].getName())) {
        c[i].setEnabled(enabled);
      }
    }
  }

  public void setPrompt(String prompt) {
    lblPrompt.setText(prompt == null || prompt.length() == 0 ? " " : prompt);
  }

  /**
   * Returns a single space, not an empty string, after an empty or null prompt was set.
   */
  public String getPrompt() {
    return lblPrompt.getText();
  }
}
