package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>Title: VoidTimeLimitTest</p>
 * <p>Description:Rule to check of voided transaction
 * can be accepted</p>
 */
public class VoidTimeLimitTest extends Rule {
	/**
	 * gets the rule and executes it
	 * @param theParent
	 * @param args passed to the rule
	 * @return object
	 */
	public RulesInfo execute(Object theParent, Object[] args)
	{
		return execute((CMSCompositePOSTransaction) theParent);
	}
	/**
	 * executes the rule
	 * @param transaction
	 */
	private RulesInfo execute(CMSCompositePOSTransaction transaction)
	{
		// The pattern is read from the resource bundle under the key "yyyyMMdd". If the entry
		// gives a day-level pattern, the test is "same calendar day" rather than elapsed time: a
		// sale at 23:59 cannot be voided at 00:01.
		try
		{
			// Get the current date and time
			Date today = new Date();
			// Set the format that the existing void transaction
			// will use for it's date
			SimpleDateFormat compare =
			new SimpleDateFormat(
			ResourceManager.getResourceBundle().getString(
			"yyyyMMdd"));
			// Check to see if the date the transaction was executed
			// and the current date are the same
			if (!compare
			.format(today)
			.equals(compare
			.format(transaction.getCreateDate())))
			{
				return new RulesInfo(
				"This transaction cannot be voided because too much time has passed.");
			}
		}
		catch (Exception ex)
		{
			// A missing bundle entry or a null create date ends up here. The rule then passes, so
			// the void is not blocked.
			LoggingServices.getCurrent().logMsg(
			this.getClass().getName(),
			"execute",
			"Rule Failed, see exception.",
			"N/A",
			2,
			ex);
		}
		return new RulesInfo();
	}
	/**
	 * get the name of the rule
	 * @return name
	 */
	public String getName()
	{
		return "Void Time Limit Test";
	}
	/**
	 * get the description of rule
	 * @return description of the rule
	 */
	public String getDesc()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("Test if too much time has passed to void transaction\t \t");
		return buf.toString();
	}
}
