/*
 * Turns any objects into a plain 40-column text receipt and sends it to the receipt printer and to
 * the register's receipt log. getText builds the text: a centred title and date, then each
 * argument walked by describe, which flattens collections and arrays and prints each public
 * no-argument getter whose result is a simple value. output then prints through CMSPrinter when a
 * printer name is configured. Whether or not printing succeeds, output hands the same text to
 * ReceiptAuditFile under the register id taken from the app manager's REGISTER global. print and
 * reprint differ only in the REPRINT banner line.
 */
package com.zentelio.rb;

import com.zentelio.cr.appmgr.IReceiptAppManager;
import com.zentelio.cr.currency.Currency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.receipt.CMSPrinter;
import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.register.Register;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import jpos.POSPrinter;
import jpos.POSPrinterConst;

/**
 * Prints a receipt of a blueprint for the objects given. This is the plain form of the receipt
 * builder: the receipt is the blueprint's name, the date, and for each object its readable
 * properties (getters giving text, numbers, amounts or dates) one a line, the elements of a list
 * each in turn. It goes to the receipt printer settings name (receipt.cfg PRINTER_NAME), when
 * there is one, and always to the register's receipt log (ReceiptAuditFile).
 */
public class ReceiptFactory {
  private static final int WIDTH = 40;
  private final Object[] arguments;
  private final String blueprintName;
  private Locale locale = Locale.getDefault();

  public ReceiptFactory(Object[] arguments, String blueprintName) {
    // A null argument array becomes an empty one, so getText can loop without a null check and
    // prints only the header and the two rules.
    this.arguments = arguments == null ? new Object[0] : arguments;
    this.blueprintName = blueprintName;
  }

  public void setLocale(Locale locale) {
    // A null locale is ignored, so format and the header date always have a locale to use.
    if (locale != null) {
      this.locale = locale;
    }
  }

  public Locale getLocale() {
    return locale;
  }

  public String getBlueprintName() {
    return blueprintName;
  }

  public void print(IReceiptAppManager theAppMgr) {
    output(theAppMgr, getText(false));
  }

  /** Prints the receipt again, marked as a copy. */
  public void reprint(IReceiptAppManager theAppMgr) {
    output(theAppMgr, getText(true));
  }

  /** The receipt as text. */
  public String getText(boolean reprint) {
    StringBuffer sb = new StringBuffer();
    sb.append(center(blueprintName)).append('\n');
    if (reprint) {
      sb.append(center("*** REPRINT ***")).append('\n');
    }
    // The header shows when the text was built, so a reprint shows the time of the reprint and not
    // the time of the first print.
    sb.append(center(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(new Date()))).append('\n');
    sb.append(line('-')).append('\n');
    for (int i = 0; i < arguments.length; i++) {
      describe(sb, arguments[i], 0);
    }
    sb.append(line('-'));
    return sb.toString();
  }

  /**
   * Walks one object into the buffer. Nulls add nothing, collections and arrays are walked element
   * by element at the same depth, and a simple value is printed on a line of its own. Any other
   * object is printed as one "Name: value" line for each readable property.
   */
  private void describe(StringBuffer sb, Object o, int depth) {
    if (o == null) {
      return;
    }
    if (o instanceof Collection) {
      for (Iterator it = ((Collection)o).iterator(); it.hasNext();) {
        // Each element is followed by an extra newline, so elements are separated by a blank line.
        // An array is turned into a list first, so its elements are spaced the same way.
        describe(sb, it.next(), depth);
        sb.append('\n');
      }
      return;
    }
    if (o instanceof Object[]) {
      describe(sb, Arrays.asList((Object[])o), depth);
      return;
    }
    if (isValue(o)) {
      sb.append(format(o)).append('\n');
      return;
    }
    Method[] methods = o.getClass().getMethods();
    // getMethods returns the public methods, inherited ones included, in no fixed order. Sorting
    // them by name keeps the property lines in the same order on every receipt.
    Arrays.sort(methods, new Comparator() {
      public int compare(Object a, Object b) {
        return ((Method)a).getName().compareTo(((Method)b).getName());
      }
    });
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      String name = m.getName();
      // Only instance getters with a name longer than "get" and no parameters are read. The
      // Object.class test drops getClass. For example, getTotal giving an amount prints "Total: "
      // followed by the formatted amount.
      if (!name.startsWith("get") || name.length() < 4 || m.getParameterTypes().length != 0
          || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) {
        continue;
      }
      try {
        Object v = m.invoke(o, new Object[0]);
        // A getter that returns a list or another object is not walked further. Only simple values
        // from getters reach the receipt.
        if (v != null && isValue(v)) {
          sb.append(name.substring(3)).append(": ").append(format(v)).append('\n');
        }
      } catch (Exception e) {
        // a property that cannot be read is left off the receipt
      }
    }
  }

  /**
   * The kinds of value that are printed directly instead of being broken into properties.
   */
  private static boolean isValue(Object v) {
    return v instanceof String || v instanceof Number || v instanceof Date || v instanceof Currency
        || v instanceof Boolean || v instanceof Character;
  }

  private String format(Object v) {
    if (v instanceof Date) {
      // Dates are printed as a short date in the chosen locale, without the time. Amounts use the
      // currency's own formatting, and everything else uses String.valueOf.
      return DateFormat.getDateInstance(DateFormat.SHORT, locale).format((Date)v);
    }
    if (v instanceof Currency) {
      return ((Currency)v).formattedStringValue();
    }
    return String.valueOf(v);
  }

  private static String center(String s) {
    StringBuffer sb = new StringBuffer();
    // Pads with (40 - length) / 2 spaces. A 7-character title gets 16 spaces. Text of 40 or more
    // characters gets no padding and is not cut.
    for (int i = 0; i < (WIDTH - s.length()) / 2; i++) {
      sb.append(' ');
    }
    return sb.append(s).toString();
  }

  private static String line(char c) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < WIDTH; i++) {
      sb.append(c);
    }
    return sb.toString();
  }

  private void output(IReceiptAppManager theAppMgr, String text) {
    String printerName = ReceiptConfigInfo.getInstance().getPrinterName();
    // With no printer name configured, nothing is printed, but the receipt is still added to the
    // log below.
    if (printerName != null) {
      try {
        CMSPrinter.openDevice(printerName, theAppMgr);
        CMSPrinter.reclaim(theAppMgr);
        POSPrinter printer = CMSPrinter.getInstance();
        // Sends the whole text, plus a final newline, to the receipt station in one call. cutPaper
        // is then given the percentage of the paper to cut.
        printer.printNormal(POSPrinterConst.PTR_S_RECEIPT, text + "\n");
        printer.cutPaper(90);
      } catch (Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), "print", "Cannot print receipt " + blueprintName + ".", "See Exception", 2, e);
        if (theAppMgr != null) {
          theAppMgr.showExceptionDlg(e);
        }
      } finally {
        // The printer is released in finally, so it is released both after a normal print and
        // after a failure.
        CMSPrinter.release();
      }
    }
    // The log entry is written even when printing failed. A log failure is only logged and does
    // not reach the caller.
    try {
      ReceiptAuditFile.getInstance().addReceipt(getRegisterId(theAppMgr), text);
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "print", "Cannot add receipt " + blueprintName + " to the receipt log.", "See Exception", 2, e);
    }
  }

  private static String getRegisterId(IReceiptAppManager theAppMgr) {
    Register register = theAppMgr == null ? null : (Register)theAppMgr.getGlobalObject("REGISTER");
    // Without an app manager, a REGISTER global or a register id, the receipt is logged under
    // register "0".
    return register == null || register.getId() == null ? "0" : register.getId();
  }
}
