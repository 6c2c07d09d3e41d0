/*
 * Builds a weekly schedule grid with one role column, seven day columns starting at the schedule's
 * begin date, and a final totals row. Shifts are packed into ShiftRow objects, each holding at
 * most one shift per day for a single role label. addRow reuses the first matching row that has a
 * free slot on that day. getValueAt turns rows into ColoredString cells tinted by role colour,
 * while the totals row sums salaried budget and hourly minutes per day and per week. setSchedule
 * must run before shifts are added or cells are drawn, because day offsets, column dates and
 * totals all read the schedule field.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.scheduling.CMSSchedule;

import java.awt.Color;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.UIManager;

public class ShiftsModel extends ScrollableTableModel {

  private IApplicationManager theAppMgr;

  private int columnCount;
  SimpleDateFormat df;
  static ResourceBundle res = ResourceManager.getResourceBundle();

  private Schedule schedule;

  /**
   * This shared formatter is used by formatMin. The static block below makes single-digit minutes
   * print with a leading zero, so 5 prints as "05".
   */
  static NumberFormat nf = NumberFormat.getInstance();
  static {
    nf.setMinimumIntegerDigits(2);
  }

  public ShiftsModel(IApplicationManager theAppMgr) {
      this.theAppMgr = theAppMgr;
      // The seven day headers stay blank until setSchedule supplies dated headings.
      setColumnIdentifiers(new String[]{res.getString("Role"), "", "", "", "", "", "", ""});
      df = new SimpleDateFormat(res.getString("h:mm a"));
      columnCount = 8;
  }

  public int getRowCount() {
    // one extra row for the totals
    return getCurrentPage().size()+1;
  }

  /**
   * Replaces the headers with "Role" plus seven day headings built from the schedule's begin date.
   * Rows already added are left as they are.
   */
  public void setSchedule(CMSSchedule schedule) {
      this.schedule = schedule;
      String[] scheduleHeading = new String[8];
      scheduleHeading[0] = res.getString("Role");
      String[] dayHeading = getNormalizedDayHeading(schedule.getBeginDate());
      System.arraycopy(dayHeading, 0, scheduleHeading, 1, dayHeading.length);
      setColumnIdentifiers(scheduleHeading);
  }

  /**
   * Builds seven "weekday, newline, date" headings starting at beginDate's weekday and wrapping
   * past Saturday, with the date advancing one day per heading. For a Wednesday start, DAY_OF_WEEK
   * is 4, so the first loop fills Wednesday to Saturday (indices 3 to 6) and the second loop adds
   * Sunday to Tuesday with the next three dates. A Sunday start fills all seven headings in the
   * first loop.
   */
  static public String[] getNormalizedDayHeading(java.util.Date beginDate) {
    SimpleDateFormat MMMdd = new SimpleDateFormat(res.getString("M/d/yyyy"));
    ResourceBundle res_CMSApp = CMSApplet.res;
    String[] calendarDaysOfWeek = {
        res_CMSApp.getString("Sunday"),
        res_CMSApp.getString("Monday"),
        res_CMSApp.getString("Tuesday"),
        res_CMSApp.getString("Wednesday"),
        res_CMSApp.getString("Thursday"),
        res_CMSApp.getString("Friday"),
        res_CMSApp.getString("Saturday") };
    String[] dayHeading = new String[7];
    Calendar beginCal = GregorianCalendar.getInstance();
    beginCal.setTime(beginDate);
    beginCal.setFirstDayOfWeek(Calendar.SUNDAY);
    int i = 0;
    // from beginDate.dayOfWeek to the week end write Day and Date
    int scheduleBegin = beginCal.get(Calendar.DAY_OF_WEEK)-1;
    while (scheduleBegin < Calendar.SATURDAY) {
        dayHeading[i++] = calendarDaysOfWeek[scheduleBegin++]+"\n"+MMMdd.format(beginCal.getTime());
        beginCal.add(Calendar.DATE, 1);
    }
    // then wrap around from the begin of the week
    int day = 0;
    while (i < 7) {
        dayHeading[i++] = calendarDaysOfWeek[day++]+"\n"+MMMdd.format(beginCal.getTime());
        beginCal.add(Calendar.DATE, 1);
    }
      return dayHeading;
  }

  // number of whole days between the schedule begin and the given date
  public int getOffsetForDate(java.util.Date schedDate) {
    long t2 = schedule.getBeginDate().getTime();
    long t1 = schedDate.getTime();
    long diff = t1 - t2;
    return ((int)diff/(1000*60*60*24));
  }

   public int getColumnCount() {
       return columnCount;
   }

   /**
    * Searches all rows, not only the current page, for the first ShiftRow with this shift's role
    * label and an empty slot on its day. If none is found, a new ShiftRow is appended through the
    * inherited addRow, since ShiftRow is not a Shift and so does not match this overload.
    */
   public void addRow(Shift shift) {
     Vector shiftRows = getAllRows();
     int i=0;
     for (;i < shiftRows.size() && !((ShiftRow)shiftRows.get(i)).isSlotAvailableForShift(shift); i++) {
     }
     if (i<shiftRows.size()) {
         ((ShiftRow)shiftRows.get(i)).addShift(shift);
     } else {
         addRow(new ShiftRow(shift));
     }
   }

   /**
    * Here the column is the 0-based day index passed straight to ShiftRow, unlike getValueAt,
    * which subtracts one for the role column. Negative indexes or a missing row give null.
    */
   public Shift getShiftForDay(int row, int column) {
     if (column < 0 || row < 0)
       return null;
     ShiftRow shiftRow = (ShiftRow)getRowInPage(row);
     if (shiftRow == null)
       return null;
     return shiftRow.getShiftForDay(column);
   }

   /**
    * Clears one day slot, using the same 0-based day index as getShiftForDay. The row itself stays
    * in place until removeEmptyRows runs.
    */
   public void removeShift(int row, int column) {
     if (column < 0 || row < 0)
       return;
     ShiftRow shiftRow = (ShiftRow)getRowInPage(row);
     shiftRow.removeShift(column);
   }

   public void removeEmptyRows() {
     ShiftRow shiftRow;
     for (int i=0; i < vRows.size(); i++) {
         shiftRow = (ShiftRow)vRows.elementAt(i);
         if (shiftRow.isEmpty()) {
             vRows.remove(i);
             // Stepping back after a removal makes the loop check the row that shifted down into
             // index i.
             i--;
         }
     }
   }

   /**
    * Sums the whole-schedule minutes of each scheduled employee not paid a salary. This is the
    * week figure on the Hourly line of the totals row.
    */
   public long getHourlyTotalMin() {
     Employee[] employeesScheduled = schedule.getEmployeesScheduled();
     long hourlyTotal=0;
     for (int i=0; i < employeesScheduled.length; i++ ) {
         if (!((CMSEmployee)employeesScheduled[i]).isWagesSalaried()) {
             hourlyTotal += schedule.getMinutesScheduled(employeesScheduled[i].getId());
         }
     }
     return hourlyTotal;
   }

   /**
    * Prints hours and zero-padded minutes, left-padded with spaces to at least seven characters so
    * the totals line up. For example, 125 gives "   2:05" and 6000 gives " 100:00".
    */
   public String formatMin(long minutes) {
     StringBuffer formatedMin = new StringBuffer(""+minutes/60+":"+nf.format(minutes%60));
     while (formatedMin.length() < 7)
       formatedMin.insert(0, " ");
     return formatedMin.toString();
   }

   /**
    * Returns the actual minutes scheduled for salaried employees across the whole schedule, as
    * opposed to the budgeted figure computed below.
    */
   public long getSalaryActualTotal() {
         Employee[] employeesScheduled = schedule.getEmployeesScheduled();
         long salaryTotal=0;
         for (int i=0; i < employeesScheduled.length; i++ ) {
             if (((CMSEmployee)employeesScheduled[i]).isWagesSalaried()) {
                 salaryTotal += schedule.getMinutesScheduled(employeesScheduled[i].getId());
             }
         }
         return salaryTotal;
   }

   /**
    * Budgets each salaried employee 480 minutes for each of the seven day columns where they have
    * scheduled minutes, capped at five days. Three days worked gives 1440; six or seven days give
    * 2400.
    */
   public long getSalaryBudgetTotal() {
     Employee[] employeesScheduled = schedule.getEmployeesScheduled();
     long salaryTotal=0;
     for (int i=0; i < employeesScheduled.length; i++ ) {
         if (((CMSEmployee)employeesScheduled[i]).isWagesSalaried()) {
             int numberOfDaysScheduled = 0;
             for (int dayCol=1; dayCol < 8; dayCol++) {
                 if (schedule.getMinutesScheduled(employeesScheduled[i].getId(), getDateForColumn(dayCol)) > 0)
                   numberOfDaysScheduled++;
             }
             if (numberOfDaysScheduled < 6)
                 salaryTotal += 60*8*numberOfDaysScheduled;
             else
               salaryTotal += 60*8*5;
         }
     }
     return salaryTotal;
   }

   /**
    * Returns the minutes on one day column's date for employees not paid a salary.
    */
   public long getHourlyMin(int col) {
     Employee[] employeesScheduled = schedule.getEmployeesScheduled();
     long hourlyTotal=0;
     for (int i=0; i < employeesScheduled.length; i++ ) {
         if (!((CMSEmployee)employeesScheduled[i]).isWagesSalaried()) {
             hourlyTotal += schedule.getMinutesScheduled(employeesScheduled[i].getId(), getDateForColumn(col));
         }
     }
     return hourlyTotal;
   }

   /**
    * Returns the actual minutes on one day column's date for salaried employees.
    */
   public long getSalaryActualMin(int col) {
         Employee[] employeesScheduled = schedule.getEmployeesScheduled();
         long salaryTotal=0;
         for (int i=0; i < employeesScheduled.length; i++ ) {
             if (((CMSEmployee)employeesScheduled[i]).isWagesSalaried()) {
                 salaryTotal += schedule.getMinutesScheduled(employeesScheduled[i].getId(), getDateForColumn(col));
             }
         }
         return salaryTotal;
   }

   /**
    * Gives each salaried employee working on this date 480 minutes when they work five or fewer
    * days, 400 at six days, and about 342.86 at seven. The sum is kept as a float and truncated
    * once at the end, so two seven-day employees on one date give 685.
    */
   public long getSalaryBudgetMin(int col) {
     Employee[] employeesScheduled = schedule.getEmployeesScheduled();
     float salaryTotal=0;
     for (int i=0; i < employeesScheduled.length; i++ ) {
         // Only employees with minutes on this column's date are counted; their total days worked
         // in the week decide their share.
         if (((CMSEmployee)employeesScheduled[i]).isWagesSalaried() && schedule.getMinutesScheduled(employeesScheduled[i].getId(), getDateForColumn(col)) > 0) {
             int numberOfDaysScheduled = 0;
             for (int dayCol=1; dayCol < 8; dayCol++) {
                 if (schedule.getMinutesScheduled(employeesScheduled[i].getId(), getDateForColumn(dayCol)) > 0)
                   numberOfDaysScheduled++;
             }
             // a weekly budget of five 8 hour days is spread over the days worked
             if (numberOfDaysScheduled < 6)
                 salaryTotal += 60*8;
             else
               if (numberOfDaysScheduled < 7)
                 salaryTotal += 60*8*5/6.0;
               else
                 salaryTotal += 60*8*5/7.0;
         }
     }
     return (int)salaryTotal;
   }

   /**
    * Column 1 maps to the schedule begin date and column 7 to six days later. The begin date's
    * time of day is kept.
    */
   public Date getDateForColumn(int col) {
     Calendar schedStart = Calendar.getInstance();
     schedStart.setTime(new Date(schedule.getBeginDate().getTime()));
     schedStart.add(Calendar.DATE, col-1);
     return schedStart.getTime();
   }

   /**
    * Column 0 shows labelled week totals, and each day column shows the same three figures for its
    * date: salary budget, hourly minutes and their sum. The table-header background colour from
    * UIManager sets the totals row apart from the role rows.
    */
   private ColoredString getTotalRowString(int col) {
     StringBuffer buildDisplay = new StringBuffer();
     if (col==0) {
         buildDisplay.append("Salary:");
         long salBudgetTotal = getSalaryBudgetTotal();
         buildDisplay.append(formatMin(salBudgetTotal));
         buildDisplay.append("\nHourly:");
         long hourTotal = getHourlyTotalMin();
         buildDisplay.append(formatMin(hourTotal));
         buildDisplay.append("\n Total:");
         buildDisplay.append(formatMin(salBudgetTotal+hourTotal));
     } else {
         long salBudgetTotal = getSalaryBudgetMin(col);
         buildDisplay.append("   "+formatMin(salBudgetTotal));
         buildDisplay.append("\n   ");
         long hourTotal = getHourlyMin(col);
         buildDisplay.append(formatMin(hourTotal));
         buildDisplay.append("\n   ");
         buildDisplay.append(formatMin(salBudgetTotal+hourTotal));
     }
     return new ColoredString(buildDisplay.toString(), UIManager.getColor("TableHeader.background"));
   }

    /**
     * Row indexes are relative to the current page. The index equal to the page size is the totals
     * row that getRowCount adds.
     */
    public Object getValueAt(int row, int column) {
        Vector vTemp = getCurrentPage();
        // total row
        if (row == vTemp.size()) {
            return getTotalRowString(column);
        }

        ShiftRow theRow = (ShiftRow) vTemp.elementAt(row);
        if (theRow == null)
            return new ColoredString("??", null);

        if (column == 0) {
            String label = theRow.getRowLabel();
          // The role label appears only on the first of consecutive rows sharing it, so rows for
          // one role read as a group.
          if (row == 0 || !label.equals(((ShiftRow) vTemp.elementAt(row-1)).getRowLabel()))
            return new ColoredString(label, theRow.getDisplayBackground());
          else
            return new ColoredString("", theRow.getDisplayBackground());
        }

      // Day columns start at 1, so subtracting one gives the ShiftRow slot index.
      Shift shift = theRow.getShiftForDay(column - 1);
        if (shift == null) {
            return new ColoredString("", theRow.getDisplayBackground());
        }

        // A shift cell shows three lines: the begin time, the end time with its formatted
        // duration, and the employee's short name when one is assigned.
        StringBuffer sb = new StringBuffer();
        sb.append(df.format(shift.getTimeRange().getBeginTime()) + "-" + "\n");
      sb.append(df.format(shift.getTimeRange().getEndTime()) + " " + shift.getTimeRange().getDurationFormated() + "\n");
      CMSEmployee employee = (CMSEmployee) shift.getEmployee();
      if (employee != null)
        sb.append(employee.getShortName());
      return new ColoredString(sb.toString(), theRow.getDisplayBackground());
    }

    /**
     * Holds up to seven shifts for one role label, indexed by day offset from the schedule begin.
     * Its label and colour come from its first non-null slot.
     */
    private class ShiftRow {

        /**
         * This field stays null, so a row whose role has no colour, or an empty row, reports a
         * null background.
         */
        Color defaultColor = null;
        Shift[] shifts;

        ShiftRow() {
            shifts = new Shift[7];
        }

        ShiftRow(Shift initialShift) {
            shifts = new Shift[7];
            addShift(initialShift);
        }

        public Shift getShiftForDay(int day) {
            return shifts[day];
        }

        public void addShift(Shift shift) {
            // Overwrites whatever is already in that day slot; addRow checks
            // isSlotAvailableForShift first. An offset outside 0 to 6 throws
            // ArrayIndexOutOfBoundsException.
            shifts[getOffsetForDate(shift.getTimeRange().getBeginTime())] = shift;
        }

      public void removeShift(int day) {
        shifts[day] = null;
      }

      public boolean isEmpty() {
        int i=0;
        for (; i < shifts.length && shifts[i] == null; i++) {
        }
        if (i==shifts.length)
          return true;
        else
          return false;
      }

      public String getRowLabel() {
        int i=0;
        for (; i < shifts.length && shifts[i] == null; i++) {
        }
        if (i == shifts.length)
          return "";
        else
          return getRowLabel(shifts[i]);
      }

        public Color getDisplayBackground() {
            int i = 0;
            for (; i < shifts.length && shifts[i] == null; i++) {;}
            if (i == shifts.length) {
                return defaultColor;
            } else {
                return (shifts[i].getRole().getDisplayBackground() == null)?defaultColor:
                       shifts[i].getRole().getDisplayBackground();
            }
        }

        /**
         * Joins the role label and strength with "-". For example, role "Cashier" with strength 2
         * gives "Cashier-2", and rows are matched on this text.
         */
        public String getRowLabel(Shift shift) {
            return shift.getRole().getRoleLabel()+"-"+shift.getRole().getRoleStrength();
        }

        /**
         * A shift fits only when its role label matches this row's label and its day slot is
         * empty. An empty row's label is "", which never equals a label containing "-", so empty
         * rows never match.
         */
        public boolean isSlotAvailableForShift(Shift shift) {
            if (isForShiftRole(shift) && shifts[getOffsetForDate(shift.getTimeRange().getBeginTime())] == null)
                return true;
            return false;
        }

        public boolean isForShiftRole(Object shift) {
            if (shift instanceof Shift)
                return getRowLabel((Shift) shift).equals(getRowLabel());
            return false;
        }
    }

    /**
     * Pairs cell text with a background colour. Every path of ShiftsModel.getValueAt returns one
     * of these, with color null when no role colour applies.
     */
    public class ColoredString {
        String string;
        Color color;

        public ColoredString(String string, Color color) {
            this.string = string;
            this.color = color;
        }
        public Color getColor() {
            return color;
        }
        public String getString() {
            return string;
        }
    }

}
