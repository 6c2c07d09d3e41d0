/*
 * Fills a file name template by replacing delimited placeholders with values from application
 * global objects, preferring the register id and date encoded in the current file name. derive
 * splits the current name, gets the placeholder names from the template, and substitutes text for
 * each one naming a Store, Register or Date global.
 */
package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.FileNameDeriver;
import com.zentelio.cr.register.Register;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cr.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

public class EJFileNameDeriver extends FileNameDeriver  {

  private ResourceBundle res = ResourceManager.getResourceBundle();

  /**
   * The pattern is whatever the resource bundle maps the key "yyMMdd" to, and it is used only when
   * the current name has no date part.
   */
  protected SimpleDateFormat df = new SimpleDateFormat(res.getString("yyMMdd"));

  public EJFileNameDeriver() {
  }

  public String derive(String theTemplate, String theBeginDelim, String theEndDelim, String theCurrentName) {

    // current name has the form <register>_<date>.<extension>
    int location = theCurrentName.indexOf("_");

    // The split uses the first underscore and first dot: "R7_A1.ej" gives regId "R7" and ejDate
    // "A1"; a name lacking either mark, or with the dot before the underscore, makes substring
    // throw.
    int end = theCurrentName.indexOf(".");

    String regId = theCurrentName.substring(0, location);

    String ejDate = theCurrentName.substring(location + 1, end);

    String[] splits = StringUtils.getSubstrings(theTemplate, theBeginDelim, theEndDelim);

    for (int i = 0; i < splits.length; i++) {

      // Placeholder names with no global object, or with an object of another type, stay in the
      // template as written.
      Object x = CMSApplet.theAppMgr.getGlobalObject(splits[i]);

      if (x != null) {

        if (x instanceof Store)
          theTemplate = StringUtils.searchAndReplace(theTemplate,
              theBeginDelim + splits[i] + theEndDelim, ((Store)x).getId());
        else if (x instanceof com.zentelio.cr.register.Register) {
          if (regId != null && regId.length() > 0)
            theTemplate = StringUtils.searchAndReplace(theTemplate, theBeginDelim + splits[i] +
                theEndDelim, regId);
          else
            theTemplate = StringUtils.searchAndReplace(theTemplate, theBeginDelim + splits[i] +
                theEndDelim, ((com.zentelio.cr.register.Register)x).getId());
        }
        else if (x instanceof Date) {
          // "R7_.ej" gives an empty ejDate, so the global Date is formatted instead.
          if (ejDate != null && ejDate.length() > 0)
            theTemplate = StringUtils.searchAndReplace(theTemplate, theBeginDelim + splits[i] +
                theEndDelim, ejDate);
          else {
            theTemplate = StringUtils.searchAndReplace(theTemplate, theBeginDelim + splits[i] +
                theEndDelim,
                df.format((Date)x));
          }
        }
      }
    }
    return theTemplate;
  }

}
