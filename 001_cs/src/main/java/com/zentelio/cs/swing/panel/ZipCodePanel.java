/*
 * Panel of four text fields for city, state/province, zip/postal code and country, laid out in a
 * left-aligned flow with labels above the first three fields. Callers read and write each field
 * through setters and getters, hand in the application manager with setAppMgr, and may name the
 * components that get focus before and after the zip field. An Enter key event passed to
 * edtZipCode_keyPressed either runs the zip lookup or moves focus. The lookup hides any earlier
 * popup, blanks city, state and country, and reports through the application manager. A list of
 * several city/state entries is shown as a popup whose item listener splits the chosen "city,
 * state" text back into the fields. The state field is uppercased and checked against ValidStates
 * when its verifier runs.
 */
package com.zentelio.cs.swing.panel;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSInputVerifier;
import com.zentelio.cr.swing.ScrollablePopupMenu;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cr.zipcode.ValidStates;
import com.zentelio.cr.zipcode.ZipCode;
import com.zentelio.cr.zipcode.ZipCodeCityState;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ZipCodePanel extends JPanel {
  /**
   * Shared by the state verifier, the lookup, the popup and BigMenuItem, and all of them
   * dereference it, so setAppMgr must run before any of them fires.
   */
  private IApplicationManager theAppMgr;
  JCMSTextField edtCity;
  JCMSTextField edtState;
  JCMSTextField edtCountry;
  JCMSTextField edtZipCode;
  /**
   * Focus targets outside the panel; when they are null, key handling and item selection fall back
   * to fields inside the panel.
   */
  private JComponent nextComp;
  private JComponent prevComp;

  //multiple city menu
  ScrollablePopupMenu popupMenu;
  public final int LIST_ITEM_WIDTH = 250;
  public final int LIST_ITEM_HEIGHT = 35;
  /**
   * Every popup item gets this fixed 250 x 35 preferred size, which is not scaled by CMSApplet.r.
   */
  private Dimension listDim = new Dimension(LIST_ITEM_WIDTH, LIST_ITEM_HEIGHT);
  private final int OFFSET = 1;
  private int currentRow = 0;
  /**
   * Counts the entries added to the popup; the placement code adds 2 pixels per entry to the
   * popup's preferred height.
   */
  private int rowCount = 0;

  /**
   * The fields are created before jbInit because jbInit installs filters, a verifier and sizes on
   * them; an exception there is printed and leaves a partly built panel.
   */
  public ZipCodePanel() {
    try {
      edtCity = new JCMSTextField();
      edtState = new JCMSTextField();
      edtCountry = new JCMSTextField();
      edtZipCode = new JCMSTextField();
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    ResourceBundle res = ResourceManager.getResourceBundle();
    JCMSLabel jLabel1 = new JCMSLabel();
    JCMSLabel jLabel2 = new JCMSLabel();
    JCMSLabel jLabel3 = new JCMSLabel();
    JCMSLabel jLabel4 = new JCMSLabel();
    this.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    // FlowLayout(0) is FlowLayout.LEFT. At r = 1 the three labels, 190, 80 and 80 wide, plus two
    // 5-pixel gaps take 360 of the 367 usable pixels, so they share one row and the matching
    // fields share the next; the 360-wide country label and field each wrap to a row of their own.
    this.setLayout(new FlowLayout(0));
    this.setRequestFocusEnabled(false);
    jLabel1.setText(res.getString("City"));
    jLabel2.setText(res.getString("State/Province"));
    jLabel3.setText(res.getString("Zip/Postal"));
    jLabel4.setText(res.getString("Country"));

    // The state field's filter is given only ASCII letters; the zip field's filter below also gets
    // digits and a hyphen.
    edtState.setDocument(new TextFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
    edtState.setVerifier(new CMSInputVerifier() {
      public boolean verify(JComponent input) {
        // An empty state passes, so the field can be left blank; non-empty text is uppercased in
        // place before the check, so "ny" is stored and tested as "NY".
        if (edtState.getText().length() > 0) {
          edtState.setText(edtState.getText().toUpperCase());
          if (!ValidStates.isValidState(edtState.getText())) {
            theAppMgr.showErrorDlg(res.getString("Invalid state code."));
            return false;
          }
        }
        return true;
      }
    });

    edtZipCode.setDisabledTextColor(Color.black);
    edtZipCode.setDocument(new TextFilter("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-"));
    this.setOpaque(false);
    this.add(jLabel1, null);
    this.add(jLabel2, null);
    this.add(jLabel3, null);
    this.add(edtCity, null);
    this.add(edtState, null);
    this.add(edtZipCode, null);
    this.add(jLabel4, null);
    this.add(edtCountry, null);
    // Every size is a base pixel size times the shared scale factor r, truncated to int; with r =
    // 1.5 the panel asks for 577 x 255.
    double r = CMSApplet.r;
    this.setPreferredSize(new Dimension((int)(385.0 * r), (int)(170.0 * r)));
    jLabel1.setPreferredSize(new Dimension((int)(190.0 * r), (int)(25.0 * r)));
    jLabel2.setPreferredSize(new Dimension((int)(80.0 * r), (int)(25.0 * r)));
    jLabel3.setPreferredSize(new Dimension((int)(80.0 * r), (int)(25.0 * r)));
    jLabel4.setPreferredSize(new Dimension((int)(360.0 * r), (int)(25.0 * r)));

    edtCity.setPreferredSize(new Dimension((int)(190.0 * r), (int)(30.0 * r)));
    edtCountry.setPreferredSize(new Dimension((int)(360.0 * r), (int)(30.0 * r)));
    edtState.setPreferredSize(new Dimension((int)(80.0 * r), (int)(30.0 * r)));
    edtZipCode.setPreferredSize(new Dimension((int)(80.0 * r), (int)(30.0 * r)));

  }

  public void setCity(String city) {
    edtCity.setText(city);
  }

  public void setState(String state) {
    edtState.setText(state);
  }

  public void setZipCode(String zipcode) {
    edtZipCode.setText(zipcode);
  }

  public void setCountry(String country) {
    edtCountry.setText(country);
  }

  public String getCity() {
    return edtCity.getText();
  }

  public void setNextComp(JComponent nextComp) {
    this.nextComp = nextComp;
  }

  public JComponent getNextComp() {
    return nextComp;
  }

  public void setPrevComp(JComponent prevComp) {
    this.prevComp = prevComp;
  }

  public JComponent getPrevComp() {
    return prevComp;
  }

  public String getState() {
    return edtState.getText();
  }

  public String getZipCode() {
    return edtZipCode.getText();
  }

  public String getCountry() {
    return edtCountry.getText();
  }

  public JTextField getZipCodeField() {
    return edtZipCode;
  }

  public JTextField getCountryField() {
    return edtCountry;
  }

  /**
   * Passes the manager to each field as well as keeping it for the panel's own dialogs and popup.
   */
  public void setAppMgr(IApplicationManager theAppMgr) {
    this.theAppMgr = theAppMgr;
    edtCity.setAppMgr(theAppMgr);
    edtState.setAppMgr(theAppMgr);
    edtCountry.setAppMgr(theAppMgr);
    edtZipCode.setAppMgr(theAppMgr);
  }

  /**
   * This method is called when zipcode is filled and enter is pressed
   *
   * @param e
   */
  public void edtZipCode_keyPressed(KeyEvent e) {
    // Only Enter is handled and consumed. Plain Enter with text runs the lookup. Shift+Enter with
    // no other modifier goes back to prevComp or to the state field. Any other Enter, such as
    // plain Enter on an empty field or Ctrl+Enter, goes to nextComp or moves focus on from the
    // country field.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      if (edtZipCode.getText().length() > 0 && e.getModifiers() == 0)
        findZipCode();
      else if (e.getModifiers() == InputEvent.SHIFT_MASK) {
        if (prevComp != null)
          prevComp.requestFocus();
        else
          edtState.requestFocus();
      } else {
        if (nextComp != null) {
          nextComp.requestFocus();
        } else {
          edtCountry.transferFocus();
        }
      }
      e.consume();
    }
  }

  private void findZipCode() {
    Vector cityStates = null;
    try {
      String zipcodeStr = edtZipCode.getText();
      if (popupMenu != null)
      {
        popupMenu.setVisible(false);
      }
      // City, state and country are blanked so old values never stay next to a new code.
      edtCity.setText("");
      edtState.setText("");
      edtCountry.setText("");

      ZipCode zip = null;
      if (zip == null) {
        ResourceBundle res = ResourceManager.getResourceBundle();
        // Both branches show the same message; online, focus returns to the zip field for
        // re-entry, while offline it moves to the city field for manual entry.
        if (theAppMgr.isOnLine()) {
          theAppMgr.showErrorDlg(res.getString("Can't find zipcode.  Re-enter or manually enter city and state."));
          edtZipCode.requestFocus();
          return;
        } else {
          theAppMgr.showErrorDlg(res.getString("Can't find zipcode.  Re-enter or manually enter city and state."));
          edtCity.requestFocus();
          return;
        }
      }
      cityStates = zip.getCityStates();
      // More than one city/state pair goes into a popup; the else branch reads element 0, so it
      // expects at least one entry.
      if (cityStates.size() > 1) {
        popupMenu = new ScrollablePopupMenu("City State Lookup");
        Enumeration theList = cityStates.elements();
        rowCount = 0;
        while (theList.hasMoreElements()) {
          ZipCodeCityState z = (ZipCodeCityState) theList.nextElement();
          // Items are built as "city, state"; BigMenuItemListener parses this exact form back, so
          // the separator must stay ", ".
          String theItem = z.getCity() + ", " + z.getState();
          popupMenu.add(new BigMenuItem(theItem));
          popupMenu.addSeparator();
          rowCount = rowCount + 1;
        }
        popupMenu.setAppMgr(theAppMgr);
        popupMenu.addPopupMenuListener(new PopupMenuListener() {
          public void popupMenuCanceled(PopupMenuEvent e) {
          }

          public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
          }

          public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
          }
        });
        Point pt = edtZipCode.getLocationOnScreen();

        Dimension dim = theAppMgr.getParentFrame().getSize();
        // estimated height of the popup list in pixels, including separators
        int popupHeight = popupMenu.getPreferredSize().height + rowCount * 2;
        //pt.y is the starting y location of the zip code field
        //dim.height - pt.y is the space below the field inside the frame
        int mainFrameHeight = 110;
        // The space below the field is the frame height minus the field's screen y minus a fixed
        // 110 pixels. Example: frame 768 high, field at y 600, three items of preferred height 150
        // give popupHeight 156; 768 - 600 - 110 = 58 is less than 156, so the popup is shown at y
        // 768 - 600 - 156 - 110 = -98, above the field. When there is room, it opens 1 pixel below
        // the field.
        if ((dim.height - pt.y - mainFrameHeight) < popupHeight) {
          popupMenu.show(edtZipCode, 0, dim.height - pt.y - popupHeight - mainFrameHeight);
        } else {
          popupMenu.show(edtZipCode, 0, edtZipCode.getHeight() + 1);
        }

      } else {
        ZipCodeCityState z = (ZipCodeCityState) cityStates.elementAt(0);
        if (z != null) {
          edtCity.setText(z.getCity());
          edtState.setText(z.getState());
          edtCountry.setText("USA");
        }
        if (nextComp != null) {
          nextComp.requestFocus();
        }
      }
    } catch (Exception ex) {
      // Any exception in the lookup, including the IllegalComponentStateException
      // getLocationOnScreen throws when the field is not showing, is only printed to standard
      // output.
      System.out.println("Exception zipcode()->" + ex);
    }
  }

  /**
   * Resets all four fields, the zip code included, and hides any open popup.
   */
  public void clear() {
    edtCity.setText("");
    edtState.setText("");
    edtCountry.setText("");
    edtZipCode.setText("");
    if (popupMenu != null) {
      popupMenu.setVisible(false);
    }
  }

  /**
   * Sets editable and enabled together on all four fields; a disabled zip field keeps black text
   * because of setDisabledTextColor in jbInit.
   */
  public void enable(boolean enabled) {
    edtCity.setEditable(enabled);
    edtState.setEditable(enabled);
    edtCountry.setEditable(enabled);
    edtZipCode.setEditable(enabled);
    edtCity.setEnabled(enabled);
    edtState.setEnabled(enabled);
    edtCountry.setEnabled(enabled);
    edtZipCode.setEnabled(enabled);
  }

  /**
   * Menu item with the fixed list size and the manager's background colour, each with its own
   * listener instance; theAppMgr must already be set.
   */
  class BigMenuItem extends JMenuItem {
    public BigMenuItem(String label) {
      super(label);
      this.setPreferredSize(listDim);
      this.setBackground(theAppMgr.getBackgroundColor());
      addActionListener(new BigMenuItemListener());
    }
  }

  class BigMenuItemListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Clears any zip text selection. Example "Springfield, IL": the comma is at index 11, so the
      // city is "Springfield" and the state is the text from index 13, "IL". The split uses the
      // first comma, so a city name containing a comma is cut there.
      edtZipCode.select(0, 0);
      String itemStr = new String(e.getActionCommand());
      int commaPos = itemStr.indexOf(",");
      edtCity.setText(itemStr.substring(0, commaPos));
      edtState.setText(itemStr.substring(commaPos + 2));
      edtCountry.setText("USA");
      if (nextComp != null) {
        nextComp.requestFocus();
      } else {
        edtCountry.requestFocus();
      }
    }
  }
}
