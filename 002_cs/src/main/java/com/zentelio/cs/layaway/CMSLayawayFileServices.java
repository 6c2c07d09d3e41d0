/*
 * Keeps layaways in memory and mirrors them to a local layaway.xml file. The list is static, so
 * the first instance loads it once and all instances share it; every change rewrites the whole
 * file from it. Finders hand out clones, so callers cannot alter the shared list.
 * findByIdForUpdate returns the stored object itself, which update(LayawayPaymentTransaction)
 * changes in place before writing. Finders return null when nothing is loaded and an empty array
 * when nothing matches.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cs.customer.CMSCustomerFileServices;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.LayawayXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSLayawayFileServices extends CMSLayawayServices
{

  /**
   * Shared cache of all layaways; it stays null until the first constructor loads it.
   */
  private static Vector allLayaways = null;

  /**
   * deleteLayaway records here the entries it removes from allLayaways.
   */
  private static Vector deletedLayaways = new Vector();

  private static String fileName = FileMgr.getLocalFile("xml","layaway.xml");

  /**
   * Used only while loading, to replace each layaway's customer, store and consultant references
   * with full objects looked up by id.
   */
  private static CMSCustomerFileServices customerSrvc = new CMSCustomerFileServices();
  private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();
  private static CMSStoreFileServices storeSrvc = new CMSStoreFileServices();

  public CMSLayawayFileServices()
  {
    // Only the first instance reads the file; later instances reuse the static list.
    if(allLayaways ==null){
      loadAllLayawaysFromFile();
    }
  }

  public Layaway[] findByCustomerId(String customerId) throws Exception
  {
    if((allLayaways !=null) &&(allLayaways.size()!=0))
    {
      Vector layaways = new Vector();
      for (int i = 0; i < allLayaways.size(); i++)
      {
        // Layaways without a customer are skipped. The customer id compare is case-sensitive,
        // unlike the id and store lookups.
        if(((Layaway) allLayaways.get(i)).getCustomer() != null )
        {
          Customer cust = ((Layaway) allLayaways.get(i)).getCustomer();
          if (cust.getId().equals(customerId))
          {
            layaways.add(((CMSLayaway) allLayaways.get(i)).clone());
          }

        }

      }
      return (Layaway[]) layaways.toArray(new CMSLayaway[0]);
    }
    return null;
  }

  public Layaway[] findCurrentByStoreId(String storeId) throws Exception
  {
    if((allLayaways !=null) &&(allLayaways.size()!=0))
    {
      Vector layaways = new Vector();
      for (int i = 0; i < allLayaways.size(); i++)
      {
        Layaway layaway = (Layaway)allLayaways.get(i);
        // Each stored layaway is expected to have a store; store ids match without regard to case.
        if (layaway.getStore().getId().equalsIgnoreCase(storeId)){
          layaways.add(((CMSLayaway) allLayaways.get(i)).clone());
        }
      }
      return (Layaway[]) layaways.toArray(new CMSLayaway[0]);
    }
    return null;
  }

  public Layaway findById(String id) throws Exception
  {
    if((allLayaways !=null) &&(allLayaways.size()!=0))
    {
      for (int i = 0; i < allLayaways.size(); i++)
      {
        if (((Layaway) allLayaways.get(i)).getId().equalsIgnoreCase(id))
        {
          return (Layaway)((CMSLayaway) allLayaways.get(i)).clone();
        }
      }
      return null;
    }
    return null;
  }

  public Layaway[] findOverDueByStoreId(String storeId, String shortName) throws Exception
  {
    if((allLayaways !=null) &&(allLayaways.size()!=0))
    {
      Vector vLays = new Vector();
      // Due dates are compared with the current instant, so a layaway due earlier today already
      // counts as overdue.
      Date today = new Date();
      // This runs only when the list is non-empty, so findCurrentByStoreId returns an array here
      // rather than null, and its entries are already clones.
      Layaway[] lays = findCurrentByStoreId(storeId);
      for(int i = 0; i< lays.length; i++ )
      {
        if(lays[i].getLayawayDueDate().before(today))
        {
          vLays.add(lays[i]);
        }
      }
      return (Layaway[]) vLays.toArray(new CMSLayaway[0]);
    }
    return null;
  }
	
	public Layaway[] findOverDueByStoreId(String storeId, String shortName, Date aBeginDate) throws Exception
	{
		if((allLayaways !=null) &&(allLayaways.size()!=0))
		{
			Vector vLays = new Vector();
			Layaway[] lays = findCurrentByStoreId(storeId);
			for(int i = 0; i< lays.length; i++ )
			{
				// The compare is strict: a layaway due exactly at aBeginDate is left out.
				if(lays[i].getLayawayDueDate().before(aBeginDate))
				{
					vLays.add(lays[i]);
				}
			}
			return (Layaway[]) vLays.toArray(new CMSLayaway[0]);
		}
		return null;
	}

  public void addNewLayaway(Layaway layaway) throws Exception
  {
	// The layaway is stored as given, not cloned, so later changes to the caller's object reach
	// the shared list.
	allLayaways.add(layaway);
    writeLayawaysToFile();
  }

  /**
   *
   * @param layawayPaymentTransaction LayawayPaymentTransaction
   * @throws Exception
   */
  public void update(LayawayPaymentTransaction layawayPaymentTransaction) throws Exception
  {
    // Works on the stored object, so the new amount and the payment land in the shared list
    // directly.
    CMSLayaway layaway =
        (CMSLayaway) this.findByIdForUpdate(layawayPaymentTransaction.getOriginalLayawayId());
    ArmCurrency updatedAmountDue = layaway.getCurrentAmountDue().subtract(
        layawayPaymentTransaction.getAmount());
    layaway.doSetCurrentAmountDue(updatedAmountDue);
    Date date = layawayPaymentTransaction.getPostDate();
    ArmCurrency amount = layawayPaymentTransaction.getAmount();
    String storeId = layawayPaymentTransaction.getStore().getId();
    String txnId = layawayPaymentTransaction.getId();
    LayawayPaymentInfo layawayPaymentInfo = new LayawayPaymentInfo(date, amount, storeId, txnId);
    layaway.doAddPayment(layawayPaymentInfo);
    // Example: 100.00 due and a 40.00 payment leave 60.00, and the layaway is kept. A later 60.00
    // payment leaves exactly zero, and the layaway is removed. Only a remainder equal to zero
    // removes it.
    if (updatedAmountDue.equals(new ArmCurrency(0.0)))
    {
      this.deleteLayaway(layaway);
    }
    writeLayawaysToFile();
  }

  public void update(Layaway layaway) throws Exception
  {
    for(int i = 0; i< this.allLayaways.size(); i++)
    {
      // The replacement goes in at the same index, so list order and file order stay the same.
      // With no id match nothing is replaced, but the file is still rewritten.
      if(((Layaway)allLayaways.get(i)).getId().equals(layaway.getId()))
      {
        allLayaways.remove(i);
        allLayaways.add(i,layaway);
        break;
      }
    }
    writeLayawaysToFile();
  }

  public void deleteLayaway(CMSLayaway layaway) throws Exception
  {
    if (layaway == null)
    {
      throw new NullPointerException();
    }
    for (int i = 0; i < allLayaways.size(); i++)
    {
      CMSLayaway lay = (CMSLayaway) allLayaways.get(i);
      // Ids must match exactly, and only the first match is removed. With no match, neither the
      // list nor the file changes.
      if (lay.getId().equals(layaway.getId()))
      {
        allLayaways.remove(i);
        deletedLayaways.add(layaway);     // add to deleted list
        writeLayawaysToFile();
        return;
      }
    }

  }

  public Layaway findByIdForUpdate(String id) throws Exception
  {
    if((allLayaways !=null) &&(allLayaways.size()!=0))
    {
      for (int i = 0; i < allLayaways.size(); i++)
      {
        if (((Layaway) allLayaways.get(i)).getId().equalsIgnoreCase(id))
        {
          // Returns the live shared object, not a clone, so changes to it are saved by the next
          // write.
          return (CMSLayaway) allLayaways.get(i);
        }
      }
      return null;
    }
    return null;
  }

  /**
   *
   * @throws Exception
   */
  private void writeLayawaysToFile() throws Exception
  {
      //Use XML data file
      String xml = new LayawayXML().toXML(allLayaways);
      // Overwrites the file with the full list each time.
      FileWriter fileWriter = new FileWriter(fileName);
      try
      {
        fileWriter.write(xml);
      }
      finally
      {
        fileWriter.close();
      }
  }

  private void loadAllLayawaysFromFile()
  {
    long begin = new Date().getTime();

    // Without a file name, or when the file cannot be read or parsed, the process exits with
    // status 1 rather than running with no data.
    if (fileName == null || fileName.equals(""))
    {
        LoggingServices.getCurrent().logMsg(getClass().getName(),"loadAllLayawaysFromFile()", "Missing data file name.","Make sure the data file is there.", 1);
        System.exit(1);
    }

    try
    {
       allLayaways = new LayawayXML().toObjects(fileName);
    }
    catch (SAXException saxException)
    {
        LoggingServices.getCurrent().logMsg(getClass().getName(),"loadAllLayawaysFromFile()", "Cannot parse the layaway data file.","Verify the integrity of the store data file",1);
        System.exit(1);
    }
    catch (IOException e)
    {
        LoggingServices.getCurrent().logMsg(getClass().getName(),"loadAllLayawaysFromFile()", "Cannot process the layaway data file.","Verify the integrity of the store data file",1);
        System.exit(1);
    }
    catch (Exception e)
    {
        LoggingServices.getCurrent().logMsg(getClass().getName(),"loadAllLayawaysFromFile()", "Cannot process the layaway data file.", "Unknow exception: " + e,1);
        System.exit(1);
    }

    // The file holds only references, and each is replaced by the full object from its file
    // service, matched by id. The first failure ends this loop, so later layaways keep their
    // unresolved references. The load still completes and reports its count.
    try
    {
      for (int i = 0; i < allLayaways.size(); i++)
      {
          Layaway layaway = (Layaway) allLayaways.get(i);
          if (layaway.getCustomer() != null)
          {
              layaway.doSetCustomer(customerSrvc.findById(layaway.getCustomer().getId()));
          }
          if (layaway.getStore() != null)
          {
              layaway.doSetStore(storeSrvc.findById(layaway.getStore().getId()));
          }
          if (layaway.getConsultant()!= null)
          {
              layaway.doSetConsultant(employeeSrvc.findById(layaway.getConsultant().getId()));
          }
      }
    }
    catch (Exception exp)
    {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "loadAllLayawaysFromFile()","Error in CustomerFileServcies","Exception: " + exp,1);
      System.out.println("Exception at loadAllLayawaysFromFile: "+ exp);
      exp.printStackTrace();
    }
    long end = new Date().getTime();
    System.out.println("Number of Layaways loaded: " +allLayaways.size()+ " (" + (end - begin) + "ms)");
  }

}
