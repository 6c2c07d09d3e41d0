/*
 * Month calendar panel. cal holds the month shown, and fillDays rebuilds the grid from it whenever
 * the arrows or setDate change it. The grid has seven columns: weekday names first, then blanks up
 * to the weekday of the 1st, then one button per day. A day button stores that day at midnight in
 * date, then calls the OK listener, if one is set, with command "OK".
 */
package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A month calendar to pick a day from: the arrows change the month, a day button picks the day
 * and tells the OK listener.
 */
public class DateChooser extends JPanel {
  /**
   * Only its year and month drive the display; pick clones it and overwrites the day.
   */
  private final Calendar cal = Calendar.getInstance();
  private final JLabel lblMonth = new JLabel("", SwingConstants.CENTER);
  private final JPanel pnlDays = new JPanel(new GridLayout(0, 7, 2, 2));
  private final IApplicationManager theAppMgr;
  private ActionListener okListener;
  private Date date;

  public DateChooser(IApplicationManager theAppMgr) {
    super(new BorderLayout());
    this.theAppMgr = theAppMgr;
    JButton prev = new JButton("<");
    JButton next = new JButton(">");
    prev.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cal.add(Calendar.MONTH, -1);
        fillDays();
      }
    });
    next.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cal.add(Calendar.MONTH, 1);
        fillDays();
      }
    });
    JPanel north = new JPanel(new BorderLayout());
    north.add(prev, BorderLayout.WEST);
    north.add(lblMonth, BorderLayout.CENTER);
    north.add(next, BorderLayout.EAST);
    add(north, BorderLayout.NORTH);
    add(pnlDays, BorderLayout.CENTER);
    if (theAppMgr != null) {
      setBackground(theAppMgr.getBackgroundColor());
      lblMonth.setFont(theAppMgr.getTheme().getHeaderFont());
    }
    fillDays();
  }

  private void fillDays() {
    pnlDays.removeAll();
    lblMonth.setText(new SimpleDateFormat("MMMM yyyy").format(cal.getTime()));
    String[] names = new DateFormatSymbols().getShortWeekdays();
    for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
      pnlDays.add(new JLabel(names[d], SwingConstants.CENTER));
    }
    // Cloned so that moving to the 1st leaves cal unchanged.
    Calendar first = (Calendar)cal.clone();
    first.set(Calendar.DAY_OF_MONTH, 1);
    // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). A month starting on a Wednesday (4) gets
    // three blanks, under Sunday, Monday and Tuesday.
    for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
      pnlDays.add(new JLabel(""));
    }
    int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
    for (int day = 1; day <= days; day++) {
      // A final copy gives each button's listener its own day.
      final int theDay = day;
      JButton btn = new JButton(String.valueOf(day));
      btn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          pick(theDay);
        }
      });
      pnlDays.add(btn);
    }
    // Needed because the children were replaced after the last layout.
    revalidate();
    repaint();
  }

  private void pick(int day) {
    Calendar picked = (Calendar)cal.clone();
    // Clearing the time fields makes two picks of the same day give equal dates.
    picked.set(Calendar.DAY_OF_MONTH, day);
    picked.set(Calendar.HOUR_OF_DAY, 0);
    picked.set(Calendar.MINUTE, 0);
    picked.set(Calendar.SECOND, 0);
    picked.set(Calendar.MILLISECOND, 0);
    date = picked.getTime();
    if (okListener != null) {
      okListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "OK"));
    }
  }

  public void setOKListener(ActionListener okListener) {
    this.okListener = okListener;
  }

  /** The day picked, or null when none was. */
  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    // Only the month shown moves; date keeps its value until a day is picked. Null is ignored.
    if (date != null) {
      cal.setTime(date);
      fillDays();
    }
  }
}
