/*
 * Parses a typed date strictly as MM/dd/yyyy, with dots and dashes read as slashes, or for the
 * letter C opens a modal calendar and returns its choice.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.bean.DateChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JDialog;

/**
 * A date typed as MM/DD/YYYY (dots or dashes also separate), or "C" to pick it on a calendar
 * (Date, at the start of the day).
 */
public class DateMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    String s = input.trim();
    if (s.equalsIgnoreCase("C")) {
      return pickOnCalendar(theAppMgr);
    }
    s = s.replace('.', '/').replace('-', '/');
    SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy");
    // Non-lenient parsing refuses out-of-range parts such as month 13 instead of rolling them
    // over.
    fmt.setLenient(false);
    ParsePosition pos = new ParsePosition(0);
    Date date = fmt.parse(s, pos);
    // Refused when parsing fails, text remains after the date, or the year is not four characters,
    // since a two-digit year would parse as that literal year.
    if (date == null || pos.getIndex() != s.length() || s.substring(s.lastIndexOf('/') + 1).length() != 4) {
      return refuse(theAppMgr, "The date is invalid.  Enter it as MM/DD/YYYY.");
    }
    return date;
  }

  private Object pickOnCalendar(IApplicationManager theAppMgr) {
    if (theAppMgr == null) {
      return null;
    }
    // Modal, so setVisible(true) blocks until the OK listener hides it; getDate is read
    // afterwards.
    final JDialog dlg = new JDialog(theAppMgr.getParentFrame(), "Calendar", true);
    DateChooser chooser = new DateChooser(theAppMgr);
    chooser.setOKListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dlg.setVisible(false);
      }
    });
    dlg.getContentPane().add(chooser);
    dlg.pack();
    dlg.setLocationRelativeTo(theAppMgr.getParentFrame());
    dlg.setVisible(true);
    dlg.dispose();
    return chooser.getDate();
  }
}
