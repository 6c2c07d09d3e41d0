/*
 * Presents a layaway payment to the POS screens, the audit trail and the receipt printer. The
 * constructor keeps the payment, then uses the payment's original layaway id to look up both the
 * original composite transaction's app model and the layaway, and takes the customer from that
 * layaway. Amount getters report the payment amount with zero tax and reduction, and an inner
 * view-line class shows the payment as one screen line. Each receipt method builds ReceiptFactory
 * blueprints with this model as the only argument, and sets the locale from the payment's store
 * and the layaway customer.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.ViewLineItemAppModel;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSCompositePOSTransactionAppModel;
import com.zentelio.cs.pos.CMSPaymentTransactionAppModel;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.cs.swing.CMSAppModelFactory;
import com.zentelio.rb.ReceiptFactory;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class CMSLayawayPaymentTransactionAppModel extends CMSPaymentTransactionAppModel implements Serializable{

  static final long serialVersionUID = 601325268905813601L;
  /**
   * The payment this model wraps; every amount getter and both lookups read from it, so it must be
   * set before any of them run.
   */
  private LayawayPaymentTransaction layawayPaymentTransaction;
  /**
   * Filled once by setOriginalTransactionAppModel and left null when that lookup fails.
   */
  private CMSCompositePOSTransactionAppModel originalTransactionAppModel ;
  /**
   * Replaced on every call to setLayaway, so it reflects the layaway's state at the time of the
   * last lookup.
   */
  private CMSLayaway layaway;
  private CMSCustomer layawayCustomer;  // This is the customer assigned to the original layaway

  private ResourceBundle res = ResourceManager.getResourceBundle();
     /**
      * The date pattern is read from the resource bundle under the key "MM/dd/yyyy", so the bundle
      * decides the format used for the payment date on the screen line.
      */
     SimpleDateFormat df = new SimpleDateFormat(res.getString("MM/dd/yyyy"));

  /**
   * Constructor
   */
  public CMSLayawayPaymentTransactionAppModel() {
    super();
  }

  /**
   * Constructor
   * @param tran
   */
  public CMSLayawayPaymentTransactionAppModel(LayawayPaymentTransaction tran, IApplicationManager theAppMgr) {
    // The steps run in this order because setCustomer copies the customer from the layaway that
    // setLayaway has just loaded; if the layaway lookup fails, the customer stays null.
    this();
    this.layawayPaymentTransaction = tran;
    setOriginalTransactionAppModel(theAppMgr);
    setLayaway(theAppMgr);
    setCustomer(theAppMgr);
  }


  /**
   * Used by the receipt locale setter and by the inner view line to read the store and the
   * transaction type.
   */
  public PaymentTransaction getPaymentTransaction() {
    return this.layawayPaymentTransaction;
  }

  /**
   * Prefixes the parent audit text with the original transaction's id. This needs
   * originalTransactionAppModel to be loaded, because the id is read through it.
   */
  public String getAuditString() {
      StringBuffer auditSB = new StringBuffer();
      auditSB.append(res.getString("Payment of Layaway ") +  this.originalTransactionAppModel.getPaymentTransaction().getId() + " ");
      auditSB.append(super.getAuditString());
    return auditSB.toString();
  }


	/**
	 * Builds a single line: a blank item id, the text "Layaway Payment" as the description, the
	 * payment's create date formatted into the quantity column, blank retail and reduction
	 * columns, and the formatted payment amount as the net amount.
	 */
	public ViewLineItemAppModel[] getLineItemsAppModelArray() {
	  ArrayList list = new ArrayList();
	  LayawayPaymentViewLines line  = new LayawayPaymentViewLines( "", "Layaway Payment", df.format(this.layawayPaymentTransaction.getCreateDate()), "","",  this.layawayPaymentTransaction.getAmount().formattedStringValue());
	  list.add(line);
	  return (LayawayPaymentViewLines[]) list.toArray(new LayawayPaymentViewLines[list.size()]);
	}


  /**
   * Returns a new CMSEmployee made with the no-argument constructor rather than one that has been
   * looked up.
   */
  public Employee getConsultant() {
      return new CMSEmployee();
  }

  /**
   * The customer of the loaded layaway, or null if the layaway was never found.
   */
  public Customer getCustomer() {
      return layawayCustomer;
  }

  /**
   * printReceipt
   */
  public void printReceipt(IApplicationManager theAppMgr) {
      // Looks the layaway up again before printing, so the receipt reads the layaway as it stands
      // after posting.
      this.setLayaway(theAppMgr);
      Object[] arguments = {this};
      ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayPayment);
      ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), this.getCustomer());
      localeSetter.setLocale(receiptFactory);
      receiptFactory.print(theAppMgr);


    // Print Digital Signature Receipt
    if (this.getSignaturePaymentsArray().length > 0) {
      receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayPayment_Sigs);
      localeSetter.setLocale(receiptFactory);
      receiptFactory.print(theAppMgr);
    }

    // print due bill issue if applicable
    if (this.getDueBillIssuePaymentsArray().length > 0) {
      receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSDueBillIssue);
      localeSetter.setLocale(receiptFactory);
      receiptFactory.print(theAppMgr);
    }
  }


    /**
     * Prints the cancel layaway receipt to the printer
     * Overrides method in base class
     */
    public void printCancelReceipt(IApplicationManager theAppMgr) {
      Object[] arguments = {this};
      ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayPayment_Cancel);
      ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), this.getCustomer());
      localeSetter.setLocale(receiptFactory);
      receiptFactory.print(theAppMgr);
    }


  /**
   * Prints the suspended layaway payment receipt
   */
  public void printSuspendedReceipt(IApplicationManager theAppMgr) {
      Object[] arguments = {this};
      ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayPayment_Suspend);
      ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), this.getCustomer());
      localeSetter.setLocale(receiptFactory);
      receiptFactory.print(theAppMgr);
  }


  /**
   * Loads the original app model only if it is missing and, unlike printReceipt, does not look the
   * layaway up again. It reprints rather than prints.
   */
  public void rePrintReceipt(IApplicationManager theAppMgr) {
      this.setOriginalTransactionAppModel(theAppMgr);
      Object[] arguments = {this};
      ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayPayment);
      ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), this.getCustomer());
      localeSetter.setLocale(receiptFactory);
      receiptFactory.reprint(theAppMgr);

      // Send the original signature copy?
      if (this.getSignaturePaymentsArray().length > 0 &&
         theAppMgr.showOptionDlg("Store copy?", "Do you also want to print a signature copy?")) {
        System.out.println("printing the signature copy");
        receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayPayment_Sigs);
        localeSetter.setLocale(receiptFactory);
        receiptFactory.reprint(theAppMgr);
      }

      // print due bill issue if applicable
      if (this.getDueBillIssuePaymentsArray().length > 0) {
        receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSDueBillIssue);
        localeSetter.setLocale(receiptFactory);
        receiptFactory.reprint(theAppMgr);
      }
  }

              public ArmCurrency getCurrentAmountDueBeforePost() {
                try {
                  // Balance left after this payment: the layaway is read after posting, which has
                  // already taken the payment off. Needs a loaded layaway. On a currency error the
                  // dialog is shown and zero is returned.
                  return this.getLayaway().getCurrentAmountDue();
                }catch(CurrencyException ce) {
                  System.out.println("currency exception " + ce);
                  CMSApplet.theAppMgr.showExceptionDlg(ce);
                  return new ArmCurrency(0d);
                }
              }
              /**
               * Returns null rather than an empty enumeration, so callers must check for null.
               */
              public Enumeration getDiscounts() {
                return null;
              }
              /**
               * All composite and sale getters below report the payment amount as the net, retail
               * and total due, with zero reduction and tax, matching the empty line-item array.
               * For example, a 50.00 payment reports a net of 50.00, a total due of 50.00 and a
               * tax of 0.
               */
              public ArmCurrency getCompositeNetAmount() {
                return this.layawayPaymentTransaction.getAmount();
              }
              public ArmCurrency getCompositeRetailAmount() {
                return this.layawayPaymentTransaction.getAmount();
              }
              public ArmCurrency getCompositeReductionAmount() {
                return new ArmCurrency(0d);
              }
              public ArmCurrency getCompositeTaxAmount() {
                return new ArmCurrency(0d);
              }
              public ArmCurrency getCompositeTotalAmountDue() {
                return this.layawayPaymentTransaction.getAmount();
              }
              public ArmCurrency getSaleNetAmount() {
                return this.layawayPaymentTransaction.getAmount();
              }
              public ArmCurrency getSaleReductionAmount() {
                return new ArmCurrency(0d);
              }
              public ArmCurrency getSaleTaxAmount() {
                return new ArmCurrency(0d);
              }
              public ArmCurrency getSaleTotalAmountDue() {
                return this.layawayPaymentTransaction.getAmount();
                }

              /**
               * An empty array, not null, so callers can loop over it without a check.
               */
              public POSLineItem[] getLineItemsArray() {
                return new POSLineItem[]{};
              }

              /**
               * True while the original composite transaction's layaway still has a nonzero
               * remaining balance, compared as an exact double against 0. This needs the original
               * app model to be loaded.
               */
              private boolean isLayawayBalance() {
                CompositePOSTransaction origCompositeTxn = (CompositePOSTransaction) this.getOriginalTransactionAppModel().getPaymentTransaction();

                if (origCompositeTxn.getLayawayTransaction().getRemainingBalance().doubleValue() == 0) return false;
                else
                    return true;
            }


            public CMSCompositePOSTransactionAppModel getOriginalTransactionAppModel() { return this.originalTransactionAppModel; }


            /**
             * Looks up the original layaway transaction once and keeps its app model
             */
            public void setOriginalTransactionAppModel(IApplicationManager theAppMgr) {
                if (this.originalTransactionAppModel != null) {
                    return;
                }
                try {
                  System.out.println("setting original transaction");
                  CMSCompositePOSTransaction originalTransaction = (CMSCompositePOSTransaction)CMSTransactionPOSHelper.findById(theAppMgr,this.layawayPaymentTransaction.getOriginalLayawayId());
                  System.out.println("getting original transaction app model");
                  this.originalTransactionAppModel = (CMSCompositePOSTransactionAppModel)originalTransaction.getAppModel(CMSAppModelFactory.getInstance(),theAppMgr);
                  // If this debug print throws, for example because the customer is missing, the
                  // catch below logs an error, but the app model assigned on the line above is
                  // kept.
                  System.out.println("the customer name from the AppModel is: " + originalTransactionAppModel.getCustomer().getFirstName());

                }catch(Exception e) {
                  System.out.println("Error in looking up original transaction: " + layawayPaymentTransaction.getOriginalLayawayId());
                  System.out.println("Exception: " +  e);
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(), "setOriginalTransaction()", "Error in looking up original layaway: " + this.layawayPaymentTransaction.getOriginalLayawayId(), "N/A", 2, e);
                }
            }

  /**
   * Looks up the original layaway of this payment
   */
  public void setLayaway(IApplicationManager theAppMgr) {
    try {
      System.out.println("setting layaway");
       this.layaway = com.zentelio.cs.layaway.CMSLayawayHelper.findById(theAppMgr, this.layawayPaymentTransaction.getOriginalLayawayId());
    }catch(Exception e) {
      System.out.println("Error in looking up original layaway: " + layawayPaymentTransaction.getOriginalLayawayId());
      System.out.println("Exception: " +  e);
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "setOriginalLayaway()", "Error in looking up original layaway: " + this.layawayPaymentTransaction.getOriginalLayawayId(), "N/A", 2, e);
    }
  }

    /**
     * Sets the customer for this object instance
     */
    public void setCustomer(IApplicationManager theAppMgr) {
      if(this.layaway != null)
        this.layawayCustomer = (CMSCustomer)this.layaway.getCustomer();
    }

  public CMSLayaway getLayaway() {
    return this.layaway;
  }

  /**
   * A remaining balance of 0.00 gives "LAYAWAY SALE"; any other balance gives "LAYAWAY PMT".
   */
  public String getReceiptLabel() {
    if(this.isLayawayBalance())
      return "LAYAWAY PMT";
    else return "LAYAWAY SALE";


  }

    /**
     * LayawayPaymentViewLines ( Inner Class )
     */
    public class LayawayPaymentViewLines  extends ViewLineItemAppModel{

        String      itemID,
                    itemDesc,
                    quantityString,
                    retailPriceString,
                    reductionString,
                    totalAmtDueString;




        public LayawayPaymentViewLines( String itemId, String itemDesc, String quantityString, String retailPriceString, String reductionString, String totalAmtDueString) {
            super();
            this.itemID = itemId;
            this.itemDesc = itemDesc;
            this.quantityString = quantityString;
            this.retailPriceString = retailPriceString;
            this.reductionString = reductionString;
            this.totalAmtDueString = totalAmtDueString;
          }

        /**
         * Builds a new CMSItem on every call from the stored id and description.
         */
        public Item getItem() {
            CMSItem item = new CMSItem(this.itemID);
            item.doSetDescription(this.itemDesc);
            return item;
        }
        public String getItemDescription() {
            return this.itemDesc;
        }

        public String getQuantity() {
            return this.quantityString;
        }

        public String getItemRetailPrice() {
            return this.retailPriceString;
        }

        public String getExtendedReductionAmount() {
            return this.reductionString;
        }

        public String getExtendedNetAmount() {
            return this.totalAmtDueString;
        }

        public String getTaxAmount() {
            return "";
        }

        /**
         * Reads the type of the enclosing model's payment transaction, so every line reports that
         * payment's type.
         */
        public String getType() {
            return CMSLayawayPaymentTransactionAppModel.this.getPaymentTransaction().getTransactionType();
        }
}

}
