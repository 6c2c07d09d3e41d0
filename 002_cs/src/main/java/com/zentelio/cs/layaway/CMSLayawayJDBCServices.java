/*
 * Stores layaways through a data access object chosen at construction from the LAYAWAY_DAO entry
 * of jdbc.cfg. Finders log any failure and rethrow it unchanged. Overdue searches fetch the
 * store's current layaways and filter them by due date in memory. A payment update reads one
 * layaway, changes it and writes it back through the DAO. A return to stock builds the layaway
 * update and the return row as statements that run in a single execute call.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.dataaccess.LayawayDAO;
import com.zentelio.cs.dataaccess.artsoracle.dao.LayawayRtsOracleDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CMSLayawayJDBCServices extends CMSLayawayServices
{

  private LayawayDAO layawayDAO;
  /**
   * Used only for return-to-stock rows and for running the combined statements.
   */
  private LayawayRtsOracleDAO layawayRtsDAO = new LayawayRtsOracleDAO();

  public CMSLayawayJDBCServices()
  {
    ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
    layawayDAO = (LayawayDAO) configMgr.getObject("LAYAWAY_DAO");
  }

  public Layaway findById(String id) throws Exception
  {
    try
    {
      return layawayDAO.selectById(id);
    }
    catch (Exception exception)
    {
      // Logged at level 2 with the cause, then rethrown, so callers still see the original
      // exception.
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findById", "Exception", "See Exception", 2, exception );
      throw exception;
    }
  }

  public Layaway[] findByCustomerId(String customerId) throws Exception
  {

    try
    {
      return layawayDAO.selectByCustomerId(customerId);
    }
    catch (Exception exception)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findByCustomerId", "Exception", "See Exception", 2, exception );
      throw exception;
    }
  }

  public Layaway[] findCurrentByStoreId(String storeId) throws Exception
  {

    try
    {
      return layawayDAO.selectCurrentByStoreId(storeId);
    }
    catch (Exception exception)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findCurrentByStoreId", "Exception", "See Exception", 2, exception );
      throw exception;
    }
  }

  public Layaway[] findOverDueByStoreId(String storeId, String shortName) throws Exception
  {
    try
    {
      Layaway[] currentLayaways = layawayDAO.selectCurrentByStoreId(storeId);
      // The cut-off is DateUtil's beginning of day, and only due dates strictly before it count.
      // The file-based version compares with the current instant instead.
      Date beginOfToday = DateUtil.getBeginingOfDay();
      ArrayList list = new ArrayList();
      for (int i = 0; i < currentLayaways.length; i++)
      {
        if (currentLayaways[i].getLayawayDueDate().before(beginOfToday))
        {
          list.add(currentLayaways[i]);
        }
      }
      return (Layaway[]) list.toArray(new CMSLayaway[0]);
    }
    catch (Exception exception)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findOverDueByStoreId", "Exception", "See Exception", 2, exception );
      throw exception;
    }
  }

	public Layaway[] findOverDueByStoreId(String storeId, String shortName, Date aBeginDate) throws Exception
	{
		try
		{
			Layaway[] currentLayaways = layawayDAO.selectCurrentByStoreId(storeId);
			ArrayList list = new ArrayList();
			for (int i = 0; i < currentLayaways.length; i++)
			{
				// The compare is strict: a due date equal to aBeginDate is not included.
				if (currentLayaways[i].getLayawayDueDate().before(aBeginDate))
				{
					list.add(currentLayaways[i]);
				}
			}
			return (Layaway[]) list.toArray(new CMSLayaway[0]);
		}
		catch (Exception exception)
		{
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findOverDueByStoreId", "Exception", "See Exception", 2, exception );
			throw exception;
		}
	}


  /**
   * Keeps a layaway a posted transaction starts (as CMSLayawayFileServices.addNewLayaway does in
   * its file).
   */
  public void addNewLayaway(Layaway layaway) throws Exception
  {
    layawayDAO.insert(layaway);
  }

  /**
   * A posted payment on a layaway: what is due drops by its amount and the payment is kept with
   * the layaway (as CMSLayawayFileServices.update does in its file).
   */
  public void update(LayawayPaymentTransaction layawayPaymentTransaction) throws Exception
  {
    // Example: 250.00 due and a 50.00 payment store 200.00. Unlike the file version, the layaway
    // is kept even when the amount due reaches zero.
    Layaway layaway = layawayDAO.selectById(layawayPaymentTransaction.getOriginalLayawayId());
    layaway.doSetCurrentAmountDue(layaway.getCurrentAmountDue().subtract(layawayPaymentTransaction.getAmount()));
    // The payment date is the post date, or the process date when no post date is set.
    layaway.doAddPayment(new LayawayPaymentInfo(layawayPaymentTransaction.getPostDate() == null
        ? layawayPaymentTransaction.getProcessDate() : layawayPaymentTransaction.getPostDate(), layawayPaymentTransaction.getAmount(),
        layawayPaymentTransaction.getStore().getId(), layawayPaymentTransaction.getId()));
    layawayDAO.update(layaway);
  }

  /**
   * A posted return to stock: its row is kept (rk_lay_rts) and its layaway closed (audit flag RTS,
   * no longer outstanding), together.
   */
  public void update(LayawayRTSTransaction rtsTransaction) throws Exception
  {
    // The flag is set on the in-memory original layaway before its update SQL is built, so the
    // statements carry it.
    rtsTransaction.getOriginalLayaway().doSetAuditFlag("RTS");
    // The layaway update statements come first and the RTS insert comes last.
    List statements = new ArrayList(Arrays.asList(layawayDAO.getUpdateSQL(rtsTransaction.getOriginalLayaway())));
    statements.add(layawayRtsDAO.getInsertSQL(rtsTransaction));
    layawayRtsDAO.execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));
  }

}
