/*
 * Builds a printable JClass page document that shows a schedule as a table, and prints it.
 * createScheduleDocument loads the inline page template and puts a page-number macro in the
 * footer. It then fills a table with one row per scheduled employee, sorted by earliest shift,
 * plus three summary rows taken from the shifts model. The columns are the employee name, one
 * column per calendar day from the schedule's begin date to its end date inclusive, and a totals
 * column, with a header row labelling them all. print() builds the document and prints it only
 * when building did not return null.
 */
package com.zentelio.cs.swing.scheduling;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.scheduling.CMSEmployeeResource;
import com.zentelio.cs.scheduling.CMSEmployeeResourceHelper;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.swing.model.ShiftsModel;
import com.klg.jclass.page.EndOfFrameException;
import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCFrame;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPageTable;
import com.klg.jclass.page.JCPageTemplate;
import com.klg.jclass.page.JCPrinter;
import com.klg.jclass.page.JCTableStyle;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.TextMacro;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.ResourceBundle;

public class SchedulePrinter {
  /**
   * The single text style used for every table cell, header cell and footer entry.
   */
  JCTextStyle style = JCTextStyle.NORMAL;
  private ResourceBundle res = ResourceManager.getResourceBundle();
  /**
   * Each pattern is fetched from the resource bundle using the pattern text itself as the key, so
   * a bundle can supply a different pattern.
   */
  SimpleDateFormat shortDateFormat = new SimpleDateFormat(res.getString("MM/dd"));
  SimpleDateFormat timeFormat = new SimpleDateFormat(res.getString("h:mm a"));
  SimpleDateFormat dateFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
  SimpleDateFormat dayFormat = new SimpleDateFormat(res.getString("EEEEEEEE"));
  IApplicationManager theAppMgr;
  JCPrinter printer;
  CMSSchedule schedule;
  int tableColCount;
  ShiftsModel model;
  public SchedulePrinter() {
  }
  /**
   * The printer receives the document and the schedule supplies employees, shifts and dates. The
   * model supplies the salary and hourly summary figures, and the application manager is used for
   * employee lookups and offline handling.
   */
  public SchedulePrinter(IApplicationManager theAppMgr, JCPrinter printer, CMSSchedule schedule, ShiftsModel model) {
    this.printer = printer;
    this.schedule = schedule;
    this.theAppMgr = theAppMgr;
    this.model = model;
  }
  /**
   * Nothing is printed when createScheduleDocument returns null, which happens when the template
   * fails to load or the application is offline during an employee lookup.
   */
  public void print() {
    JCDocument document = createScheduleDocument();
    if (document != null)
      document.print();
  }
  public JCDocument createScheduleDocument() {
    JCDocument document = null;
    try {
      // The template is parsed from the static string below; any failure is logged and yields a
      // null document.
      document = new JCDocument(printer, JCPageTemplate.loadTemplates(new StringReader(template)));
    }catch (Exception e) {
      System.err.println("Error loading template = " + e);
      return null;
    }
    // Create a template page.
    JCPage template_page = document.stringToTemplate("11x8p5");

    // Get the footer frame for the page that's created by the template.
    JCFrame footer_frame = template_page.stringToFrame("footer");
    JCTextStyle.stringToStyle("default text");
    // Instruct the footer frame to print the page number.
    try {
      footer_frame.print(style, TextMacro.PAGE_NUMBER);
    }catch (EndOfFrameException e) {
      System.err.println("End of frame ex = " + e);
    }
    JCFlow flow = new JCFlow(document);
    Calendar beginCal = Calendar.getInstance();
    beginCal.setTime(schedule.getBeginDate());
    Calendar endCal = Calendar.getInstance();
    endCal.setTime(schedule.getEndDate());
    // Each instant is shifted by its own zone and DST offset, so the difference is measured in
    // local wall-clock time. For a Monday 00:00 to Sunday 00:00 span that crosses a spring-forward
    // change, the raw gap is 6 days minus 1 hour, which would truncate to 5 days; the adjusted gap
    // is exactly 6.
    long duration = (schedule.getEndDate().getTime() + endCal.get(Calendar.ZONE_OFFSET) + endCal.get(Calendar.DST_OFFSET))
        - (schedule.getBeginDate().getTime() + beginCal.get(Calendar.ZONE_OFFSET) + beginCal.get(Calendar.DST_OFFSET));
    // Counts whole days between the dates plus one, because both ends are included: the span above
    // gives 6 + 1 = 7 day columns, and any partial day is dropped by integer division.
    int daysDuration = (int)(duration / 1000l / 60l / 60l / 24l) + 1;
    // Column 0 holds names, columns 1 to daysDuration hold days, and column daysDuration + 1 holds
    // totals, so 7 days give 9 columns.
    JCPageTable table = new JCPageTable(document, daysDuration +2, new JCUnit.Measure(JCUnit.INCHES, 1), JCTableStyle.STYLE_14);
    Employee[] employees = schedule.getEmployeesScheduled();
    // Orders employees by their earliest shift, using Shift's natural order after sorting each
    // employee's shifts. When the earliest shifts compare equal, it falls back to Employee's own
    // ordering. Each employee the schedule returns must have at least one scheduled shift, since
    // element 0 is read without a length check.
    Arrays.sort(employees, new Comparator() {public int compare(Object o1, Object o2) { 
        final Employee e1 = (Employee) o1;
        final Employee e2 = (Employee) o2;
        final Shift[] e1Shifts = schedule.getShiftsScheduled(e1.getId());
        Arrays.sort(e1Shifts);
        final Shift e1Shift = e1Shifts[0];
        final Shift[] e2Shifts = schedule.getShiftsScheduled(e2.getId());
        Arrays.sort(e2Shifts);
        final Shift e2Shift = e2Shifts[0];
        final int compare = e1Shift.compareTo(e2Shift);
        if (compare == 0)
          return e1.compareTo(e2);
        else
          return compare;
      }
    });
        
    // Reused as the date cursor; it is reset to the begin date for each employee row and again for
    // the header.
    Calendar day = Calendar.getInstance();
    int i;
    // i is declared outside the loop because, once the loop ends, it equals employees.length and
    // serves as the row index of the first summary row.
    for (i = 0; i < employees.length; i++){
      // The name cell shows "Last, First" on one line and the short name below it.
      String employeeNameCell = employees[i].getLastName() + ", " + employees[i].getFirstName();
      table.printToCell(i, 0, style, employeeNameCell);
      JCFrame cellFrameEmp = table.getCellFrame(i, 0);
      cellFrameEmp.newLine(style);
      table.printToCell(i, 0, style, employees[i].getShortName());
      day.setTime(schedule.getBeginDate());
      Shift[] shifts = schedule.getShiftsScheduled(employees[i].getId());
      // Column j stands for the begin date plus j - 1 days, since day advances once per column.
      // Every shift matching that date goes into the same cell, stacked as the role, then the
      // begin time followed by " - ", then the end time.
      for (int j = 1; j < daysDuration + 1; j++){
        for (int k = 0; k < shifts.length; k++) {
          if (shifts[k].isShiftForDate(day.getTime())) {
            table.printToCell(i, j, style, shifts[k].getRole().getRoleLabel());
            JCFrame cellFrameShift = table.getCellFrame(i, j);
            cellFrameShift.newLine(style);
            table.printToCell(i, j, style, timeFormat.format(shifts[k].getTimeRange().getBeginTime()));
            table.printToCell(i, j, style, " - ");
            cellFrameShift.newLine(style);
            table.printToCell(i, j, style, timeFormat.format(shifts[k].getTimeRange().getEndTime()));
            cellFrameShift.newLine(style);
          }
        }
        day.add(Calendar.DATE, 1);
      }
      // The totals column reads scheduled minutes, a slash, then the employee's preferred minutes,
      // matching the "Actual/Target" header.
      table.printToCell(i, daysDuration + 1, style, schedule.getMinutesScheduledFormated(employees[i].getId()));
      table.printToCell(i, daysDuration + 1, style, "/");
      try {
        CMSEmployeeResource employeeResource = CMSEmployeeResourceHelper.findById(theAppMgr, employees[i].getId());
        table.printToCell(i, daysDuration + 1, style, employeeResource.getPreferredMinutesFormated());
      }catch (Exception e) {
        if (!theAppMgr.isOnLine()) {
          theAppMgr.showErrorDlg(
            ResourceManager.getResourceBundle().getString("The system has gone into offline mode, this part of the application is no longer available."));
          theAppMgr.goHome();
          return null;
        }else
          System.out.println("exception on finding employee resource: " + e);
      }
    }
    // Three summary rows follow the employees at rows i, i + 1 and i + 2: salary budget, hourly,
    // and their sum. The model is called with the same day column number j used above.
    table.printToCell(i, 0, style, "Salary:");
    for (int j = 1; j < daysDuration + 1; j++)
      table.printToCell(i, j, style, model.formatMin(model.getSalaryBudgetMin(j)));
    table.printToCell(i, daysDuration + 1, style, model.formatMin(model.getSalaryBudgetTotal()));
    i++;
    table.printToCell(i, 0, style, "Hourly:");
    for (int j = 1; j < daysDuration + 1; j++)
      table.printToCell(i, j, style, model.formatMin(model.getHourlyMin(j)));
    table.printToCell(i, daysDuration + 1, style, model.formatMin(model.getHourlyTotalMin()));
    i++;
    // Each day cell and the total add the hourly and salary figures shown in the two rows above.
    table.printToCell(i, 0, style, " Total:");
    for (int j = 1; j < daysDuration + 1; j++)
      table.printToCell(i, j, style, model.formatMin(model.getHourlyMin(j) + model.getSalaryBudgetMin(j)));
    table.printToCell(i, daysDuration + 1, style, model.formatMin(model.getHourlyTotalMin() + model.getSalaryBudgetTotal()));

    System.out.println("here xxxx");    
    // Header row 0 labels the columns: the date range over the name column, the weekday name and
    // short date over each day, and a two-line title over the totals column.
    JCPageTable header = table.createHeaders();
    try {
      JCFrame frame = header.getCellFrame(0, 0);
      frame.print(style, dateFormat.format(schedule.getBeginDate()) + " - " + dateFormat.format(schedule.getEndDate()));
      // day must be reset because the employee loop left it past the end date.
      day.setTime(schedule.getBeginDate());
      for (int j = 1; j < daysDuration + 1; j++) {
        frame = header.getCellFrame(0, j);
        frame.print(style, dayFormat.format(day.getTime()));        
        frame.newLine(style);
        frame.print(style, shortDateFormat.format(day.getTime()));
        day.add(Calendar.DATE, 1);
      }
      frame = header.getCellFrame(0, daysDuration + 1);
      frame.print(style,"Total Hours");
      frame.newLine(style);
      frame.print(style,"Actual/Target");
    }catch (EndOfFrameException e) {
    }
    // Print the table to the flow.
    flow.print(table);
    return document;
  }
  /**
   * Defines a single landscape page, 11 by 8.5 inches, with a header band at the top, the body
   * from 0.5 to 7.5 inches and a footer at 8 inches. The body is declared as the flow frame and
   * this page as the flow page, so a table too long for one page continues on further pages of the
   * same layout.
   */
  static String template = 
    "<?xml version=\"1.0\"?><!DOCTYPE JCPAGETEMPLATE SYSTEM \"JCPageTemplate.dtd\">\n" +
    "<JCPAGETEMPLATE TITLE=\"11x8p5\">\n" +
    "    <PAGE NAME=\"11x8p5\" UNIT=\"inches\">" +
    "        <LOCATION X=\"0\" Y=\"0\"/>" +
    "        <SIZE WIDTH=\"11\"  HEIGHT=\"8.5\"/>" +
    "        <FRAME NAME=\"header\" UNIT=\"inches\">" +
    "            <LOCATION X=\"0.25\" Y=\"0\"/>" +
    "            <SIZE WIDTH=\"10.5\"  HEIGHT=\"0.5\"/>" +
    "        </FRAME>" +
    "        <FRAME NAME=\"body\" UNIT=\"inches\">" +
    "            <LOCATION X=\".25\" Y=\".5\"/>" +
    "            <SIZE WIDTH=\"10.5\"  HEIGHT=\"7.0\"/>" +
    "        </FRAME>" +
    "        <FRAME NAME=\"footer\" UNIT=\"inches\">" +
    "            <LOCATION X=\".5\" Y=\"8.0\"/>" +
    "            <SIZE WIDTH=\"10.5\"  HEIGHT=\"0.25\"/>" +
    "        </FRAME>" +
    "        <FLOWFRAME NAME=\"body\"/>" +
    "        <FLOWPAGE NAME=\"11x8p5\"/>" +
    "        <FLOWSECTION NAME=\"11x8p5\"/>" +
    "    </PAGE>" +
    "</JCPAGETEMPLATE>\n";
}
