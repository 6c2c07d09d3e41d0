package com.zentelio.cs.pos;

import com.zentelio.cr.appmgr.IReceiptAppManager;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cr.util.ResourceBundleKey;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.rb.ReceiptFactory;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: CMSParkTransactionAppModel</p>
 * <p>Description: CMSParkTransactionAppModel is container for park transaction.</p>
 *
 **/

public class CMSParkTransactionAppModel implements Serializable {


    /**
     * The class is Serializable, so these fields are part of its serialized form and their types
     * must stay serializable.
     */
    CMSEmployee theOperator;
    /**
     * Defaults to the moment of construction; only setTimestamp changes it.
     */
    Date timestamp = new Date();
    ResourceBundleKey eventType;
    Transaction txn;

    /**
     * Constructor
     * This constructor creates CMSParkTransactionAppModel object.
     */
    public CMSParkTransactionAppModel() {
    }

    /**
     * Constructor
     * This constructor creates CMSParkTransactionAppModel object with given parameters.
     * 
     * @param eventType ResourceBundleKey object.
     * @param operator CMSEmployee object.
     * @param txn Transaction object.
     */
    public CMSParkTransactionAppModel(ResourceBundleKey eventType, CMSEmployee operator, Transaction txn)
    {
        // The timestamp is left alone here, so it stays at construction time.
        theOperator = operator;
        this.eventType = eventType;
        this.txn = txn;
    }

    /**
     * getTxn 
     * <P> This method returns transfer object txn.  
     * 
     * @return Transaction object.
     */
    public Transaction getTxn()
    {
        return txn;
    }

    /**
     * setTxn
     * <P>This method sets the transfer object txn.
     * 
     * @param txn Transaction object.
     */
    public void setTxn(Transaction txn)
    {
        this.txn = txn;
    }

    /**
     * getOperator
     * <P> This method gets the transfer object operator of type CMSEmployee.
     * 
     * @return CMSEmployee object.
     */
    public CMSEmployee getOperator()
    {
        return theOperator;
    }

    /**
     * setOperator 
     * <P>This method sets the transfer object operator.
     * 
     * @param operator CMSEmployee object
     */
    public void setOperator(CMSEmployee operator)
    {
        theOperator = operator;
    }

    /**
     * getTimestamp
     * <P> This method gets timestamp, the time this event has occured.
     * 
     * @return Date object
     */
    public Date getTimestamp()
    {
        return timestamp;
    }

    /**
     * setTimestamp
     * <P> This method sets timestamp
     * 
     * @param date Date object
     */
    public void setTimestamp(Date date)
    {
        timestamp = date;
    }

    /**
     * getEventType
     * <P> This method gets the event type for this parktransaction event. 
     * 
     * @return ResourceBundleKey object
     */
    public ResourceBundleKey getEventType()
    {
        return eventType;
    }

    /**
     * setModificationType
     * <P> This method sets the modification type.
     * @param event ResourceBundleKey object
     */
    public void setModificationType(ResourceBundleKey event)
    {
        // Sets the same field that getEventType returns.
        eventType = event;
    }


    /**
     * print
     * <P> This method prints CMSParkTransactionAppModel.
     * 
     * @param theAppMgr IReceiptAppManager object.  
     * @param blueprintName String name of the blueprint.
     */
    public void print(IReceiptAppManager theAppMgr, String blueprintName){

  	// When RDO output is configured, the model is written first to a file named after the
  	// blueprint under the configured path. For example, blueprint "PARK" gives that path followed
  	// by "PARK.rdo".
  	if(ReceiptConfigInfo.getInstance().isProducingRDO())
  	  {
  		   String rdoPathName = ReceiptConfigInfo.getInstance().getPathForRDO() + blueprintName + ".rdo";
  		   try {
  		     ObjectStore os = new ObjectStore(rdoPathName);
  		     os.write(this);
  		   } catch (Exception ex){
  		       // A failed write is only logged to standard output, and the receipt is still
  		       // printed.
  		       System.out.println("exception on writing object to blueprint folder: " + ex);
  		   }
  	  }

  	// The receipt factory receives this model as its only parameter.
  	Object[] paramArray = new Object[1];
  	paramArray[0] = this;

   	// The locale setter gets a null employee, so only the store from CMSApplet.theStore is given;
   	// theOperator is not used here.
   	CMSEmployee empl = null;
   	ReceiptLocaleSetter receiptLocaleSetter = new ReceiptLocaleSetter((CMSStore)CMSApplet.theStore, empl);
   	ReceiptFactory factory = new ReceiptFactory(paramArray, blueprintName);
   	receiptLocaleSetter.setLocale(factory);
   	factory.print(theAppMgr);
    }   
}
