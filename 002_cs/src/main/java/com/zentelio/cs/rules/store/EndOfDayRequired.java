/*
 * Decides whether Register Closeout is due by formatting the current time and the passed process
 * date with one formatter and comparing the two strings. The store argument is never read. The
 * Object entry point casts its arguments outside the try and delegates to the private typed
 * execute, so a wrong argument type or an empty args array throws to the caller.
 */
package com.zentelio.cs.rules.store;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/** EndOfDayRequired checks to see if the passed in date is the same as todays
 *  date.  If not, it assumes that Register Closeout is currently required.
 */
public class EndOfDayRequired extends Rule {

	/**
	 * The pattern is read from the resource bundle entry keyed yyyyMMdd, so that entry sets how
	 * fine the date comparison is.
	 */
	SimpleDateFormat fmt =
		new SimpleDateFormat(
			ResourceManager.getResourceBundle().getString("yyyyMMdd"));

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((Store) theParent, (Date) args[0]);
	}

	private RulesInfo execute(Store store, Date processDate) {
		try {
			String todayStr = fmt.format(new Date());
			String processDateStr = fmt.format(processDate);

			if (todayStr.equals(processDateStr)) {
				return new RulesInfo();
			} else {
				return new RulesInfo("Register Closeout is required");
			}
		} catch (Exception ex) {

			LoggingServices.getCurrent().logMsg(
				this.getClass().getName(),
				"execute",
				"Rule Failed, see exception.",
				"N/A",
				2,
				ex);

			// A failure, such as a null process date reaching format, is logged and treated as a
			// pass, so closeout is not demanded.
			return new RulesInfo();

		}
	}

	public String getName() {
		return "Register Closeout Required";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append("Implementation specific rule for when an Register Closeout is required");
		return buf.toString();
	}


}
