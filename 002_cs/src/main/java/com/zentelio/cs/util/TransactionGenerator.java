/*
 * Builds sample point-of-sale sale transactions from command-line options and writes each one to
 * its own file in a pending-transactions directory. main parses the options into static fields,
 * and populateValuesNotSpecified fills in whatever was left unset. A loop then calls
 * getTransaction and persistTransaction once per requested transaction. Every method reads and
 * writes the same static fields, so generation only works after parsing and defaulting have run.
 */
package com.zentelio.cs.util;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.PaymentMgr;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cr.util.ObjectStoreException;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.item.CMSItemFileServices;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSSaleLineItem;
import com.zentelio.cs.store.CMSStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class TransactionGenerator {
  /**
   * Set once when the class loads, so every transaction from one run gets the same process date.
   */
  private static Date processDate = new Date();
  private static String transactionId;
  private static CMSItemFileServices itemFileServices;
  /**
   * Maps each looked-up CMSItem to its Integer quantity; getTransaction adds one sale line per
   * key.
   */
  private static final HashMap hmItems = new HashMap();
  private static File pendingDirectory;
  private static CMSEmployeeFileServices employeeFileServices;
  private static CMSEmployee consultant;
  private static CMSEmployee operator;
  private static Payment[] payments;
  private static boolean keepBalance = false;
  private static boolean verbose = false;
  /**
   * Default of 1 writes a single transaction; -1 loops forever, because the loop counter starts at
   * 0, only grows and must equal this value to stop.
   */
  private static long transactionCount = 1;
  private static long delayInMilliseconds = 0;
  /**
   * Last millisecond handed out by nextSubmitDate, kept so that submit times strictly increase
   * within a run.
   */
  private static long lastSubmitTime = 0;

  
  public static void main(String[] args) {
    try {
        // Options that take a value first check that a next argument exists and does not start
        // with "-", then consume it with ++i. The list options -lineitem and -pay scan ahead with
        // j but leave i alone, so the outer loop then revisits their tokens, which match no option
        // and are skipped.
        for (int i = 0; i < args.length; i++) {
          if(args[i].equals("-id")) {
            if(i + 1 == args.length || args[i + 1].startsWith("-"))
              throw new IllegalArgumentException("no id specified");
            transactionId = args[++i];
          }
          else if(args[i].equals("-lineitem")) {
            for(int j = i + 1; j < args.length; j++) {
              if(args[j].startsWith("-"))
                break;
              // For example, "-lineitem 1001 1002:3" adds item 1001 with quantity 1 and item 1002
              // with quantity 3. A token with more than two parts matches no case and is ignored.
              StringTokenizer tok = new StringTokenizer(args[j], ":");
              switch(tok.countTokens()) {
                case 0: throw new IllegalArgumentException("no item id specified");
                case 1: hmItems.put(getItem(tok.nextToken()), new Integer(1)); break;
                // A non-numeric quantity throws NumberFormatException, which the outer catch
                // reports along with the usage text.
                case 2: hmItems.put(getItem(tok.nextToken()), new Integer(tok.nextToken())); break;
              }              
            }  
            if(hmItems.size() == 0)
              throw new IllegalArgumentException("no item id specified");
          }
          else if(args[i].equals("-dir")) {
            if(i + 1 == args.length || args[i + 1].startsWith("-"))
              throw new IllegalArgumentException("no path specified");
            pendingDirectory = new File(args[++i]);
            // mkdirs also creates missing parent directories; a path that exists but is a file
            // falls through to the isDirectory check.
            if (!pendingDirectory.exists() && !pendingDirectory.mkdirs())
              throw new IOException("unable to create to specified directory");
            else if (!pendingDirectory.isDirectory())
              throw new IOException("specified directory is not a directory");
          }
          else if(args[i].equals("-cons")) {
            if(i + 1 == args.length || args[i + 1].startsWith("-"))
              throw new IllegalArgumentException("no consultant id specified");
            consultant = getEmployee(args[++i]);
            if(consultant == null)
              throw new IllegalArgumentException("consultant specified was not found");
          }
          else if(args[i].equals("-opr")) {
            if(i + 1 == args.length || args[i + 1].startsWith("-"))
              throw new IllegalArgumentException("no operator id specified");
            operator = getEmployee(args[++i]);
            if(operator == null)
              throw new IllegalArgumentException("operator specified was not found");
          }
          else if(args[i].equals("-pay")) {
            ArrayList aPayments = new ArrayList();
            for(int j = i + 1; j < args.length; j++) {
              if(args[j].startsWith("-"))
                  break;
              // "name=10.00" sets that amount on the payment from PaymentMgr. A bare name keeps
              // the payment's own amount, and if that amount is zero, getTransaction later fills
              // it in.
              StringTokenizer tok = new StringTokenizer(args[j], "=");
              switch(tok.countTokens()) {
                case 0: throw new IllegalArgumentException("no payments specified");
                case 1: aPayments.add(PaymentMgr.getPayment(tok.nextToken(), true)); break;
                case 2: Payment pay = PaymentMgr.getPayment(tok.nextToken(), true);
                        pay.setAmount(new ArmCurrency(tok.nextToken()));
                        aPayments.add(pay);
                        break;
              }              
            }  
            if(aPayments.size() == 0)
              throw new IllegalArgumentException("no payments specified");
            payments = (Payment[])aPayments.toArray(new Payment[aPayments.size()]);
          }
          else if(args[i].equals("-keepbalance")) {
            keepBalance = true;
          }
          else if(args[i].equals("-verbose"))
            verbose = true;
          else if(args[i].equals("-repeat")) {
            // With no count after it, repeat runs forever; "-repeat 0" makes the loop below write
            // nothing.
            if(i + 1 == args.length || args[i + 1].startsWith("-")) 
              transactionCount = -1;
            else transactionCount = Long.parseLong(args[++i]);
            
          }
          else if(args[i].equals("-delay")) {
            if(i + 1 == args.length || args[i + 1].startsWith("-"))
              throw new IllegalArgumentException("no delay specified");
            delayInMilliseconds = Long.parseLong(args[++i]);
          }
          else if(args[i].equals("-help")) {
            System.out.println(getUsage());
            // Usage is printed whenever -help appears, but the remaining options are still
            // processed unless -help was the only argument.
            if(args.length == 1)
              return; // Only return if -help is the first and only parameter
          }
        }

        // Defaults are applied only after all options are parsed, so explicit options always take
        // precedence.
        populateValuesNotSpecified();
      
        long startStopWatch = System.currentTimeMillis();
        for(int count = 0; count != transactionCount; count++) {
          if(transactionId == null) {
            // Only the first pass can take this branch; once the id is set to the current time,
            // later passes use the else branch and increment it.
            transactionId = Long.toString(System.currentTimeMillis());
            persistTransaction(getTransaction());
          }
          else {
            persistTransaction(getTransaction());
            // When another transaction follows, the id must parse as a long, or this throws after
            // the transaction has been written.
            if(count + 1 != transactionCount) {
              // For example, "-id 500 -repeat 3" writes transactions 500, 501 and 502; the id is
              // not advanced after the last one.
              long idNum = new Long(transactionId).longValue();
              transactionId = Long.toString(++idNum);
            }
          }
          // Any interruption of the sleep is ignored; with the default delay of 0 the transactions
          // are written back to back.
          try {Thread.sleep(delayInMilliseconds);} catch(Exception ex) {}
        }
        
        trace("Elapsed time: " + (System.currentTimeMillis() - startStopWatch) + "ms");
    }
    catch(Exception ex) {
      // Any parse, lookup or write failure ends the run here, and files already written stay in
      // the directory.
      ex.printStackTrace();
      System.out.println(getUsage());
    }

  }
  
  private static CMSCompositePOSTransaction getTransaction() throws Exception {
      
      // The store record is read again from the local repository for every transaction built.
      ObjectStore os = new ObjectStore(FileMgr.getLocalFile("repository", "STORE"));
      CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(transactionId, (CMSStore)os.read());    
      trace("adding store: " + txn.getStore());
      trace("set id: " + transactionId);
      trace("set process date: " + processDate);
      txn.setProcessDate(processDate);
      trace("set operator: " + operator);
      txn.setTheOperator(operator);
      trace("set consultant: " + consultant);
      txn.setConsultant(consultant); 
      // The submit date also forms the output file name in persistTransaction, so each transaction
      // needs a distinct one.
      txn.setSubmitDate(nextSubmitDate());
      trace("set submit date: " + txn.getSubmitDate());
      Iterator iter = hmItems.keySet().iterator();
      while(iter.hasNext()) {
          CMSItem item = (CMSItem)iter.next();
          CMSSaleLineItem lineItem = (CMSSaleLineItem)txn.addSaleItem(item);
          lineItem.setQuantity((Integer)hmItems.get(item));
      }
      for(int i = 0; i < payments.length; i++) {
          // A zero-amount payment takes what is still due at this point (the amount due less the
          // payments added before it). With -keepbalance it stays zero.
          if(payments[i].getAmount().equals(new ArmCurrency(0.0)) && !keepBalance)
            payments[i].setAmount(new ArmCurrency(txn.getCompositeTotalAmountDue().subtract(txn.getTotalPaymentAmount()).getDoubleValue()));
          trace("adding payments: " + payments[i].getClass() + "=" + payments[i].getAmount());
          txn.addPayment(payments[i]);
      }
      // For example, if 100.00 is due and the payments total 60.00, a 40.00 cash payment is added.
      // When the payments cover or exceed the amount due, no cash is added.
      if(!keepBalance && txn.getCompositeTotalAmountDue().subtract(txn.getTotalPaymentAmount()).greaterThan(new ArmCurrency(0.0))) { // balance the remaining amount due with cash
        Cash cash = new Cash("CASH");
        cash.setAmount(new ArmCurrency(txn.getCompositeTotalAmountDue().subtract(txn.getTotalPaymentAmount()).doubleValue()));
        trace("adding cash: " + cash.getClass() + "=" + cash.getAmount());
        txn.addPayment(cash);
      }
      return txn;
  }

  private static Date nextSubmitDate() {
    // Two calls in the same millisecond, say 1000, return 1000 and then 1001, so submit times and
    // file names never repeat within a run.
    long now = Math.max(System.currentTimeMillis(), lastSubmitTime + 1);
    lastSubmitTime = now;
    return new Date(now);
  }

  private static CMSItem getItem(String id) throws Exception
  {
    // The file service is created on first use and cached in the static field for later lookups.
    if(itemFileServices == null)
      itemFileServices = new CMSItemFileServices();
    return (CMSItem)itemFileServices.findById(id);
  }
  
  private static CMSEmployee getEmployee(String id) throws Exception
  {
    if(employeeFileServices == null)
      employeeFileServices = new CMSEmployeeFileServices();
    return (CMSEmployee)employeeFileServices.findById(id);
  }
  
  private static void persistTransaction(CMSCompositePOSTransaction aTransaction) throws ObjectStoreException {
    // The name is the directory plus "Txn" plus the submit time in milliseconds, for example
    // "Txn1001".
    StringBuffer fileName = new StringBuffer(pendingDirectory + File.separator);
    fileName.append("Txn");
    fileName.append(aTransaction.getSubmitDate().getTime());
    File file = new File(fileName.toString());
    ObjectStore store = new ObjectStore(file);
    trace("persisting: " + fileName);
    store.write(aTransaction);
    // Reports the size of the file written by store.write.
    trace("size: " + file.length());
  }
  
  private static void populateValuesNotSpecified() throws Exception {
  // set default values if they were not specified
    if(pendingDirectory == null)
      pendingDirectory = new File(FileMgr.getLocalDirectory("PENDING_TXNS"));
    // The store record is read only when at least one employee still needs a default.
    if(consultant == null || operator == null) {
      ObjectStore os = new ObjectStore(FileMgr.getLocalFile("repository", "STORE"));
      CMSStore store = (CMSStore)os.read();
      if(consultant == null)
        consultant = getEmployee(store.getDefaultConsultantId());
      if(operator == null)
        operator = getEmployee(store.getDefaultConsultantId());
    }
    // The default is a single zero-amount cash payment, which getTransaction sets to the full
    // amount due unless -keepbalance is given.
    if(payments == null || payments.length == 0) {
      Cash cash = new Cash("CASH");
      cash.setAmount(new ArmCurrency(0.0));
      payments = new Payment[]{cash};
    }
  }

  /**
   * Builds the help text that main prints for -help and after any failure.
   */
  public static String getUsage() {
    StringBuffer buff = new StringBuffer("\n");
    buff.append("Usage: java com.zentelio.cs.util.TransactionGenerator [args...]\n");
    buff.append("\n");
    buff.append("where args include:\n");
    buff.append("    -id <transaction id>");
    buff.append("                  To specify unique id for this transaction.\n");
    buff.append("                  If no id is specified, a timestamp will be used.\n");
    buff.append("    -lineitem [<item id>:<quantity>]...\n");
    buff.append("                  To specify lineitems with item id and quantity.\n");
    buff.append("                  If no quantity is specified, the default will be one.\n");
    buff.append("    -dir <path>\n"); 
    buff.append("                  To override default path of ../files/prod/PENDING_TXNS.\n");
    buff.append("    -cons <employee id>\n");
    buff.append("                  To specify an employee to be the consultant.\n");
    buff.append("                  The default consultant is the HOUSE_ACCOUNT.\n");
    buff.append("    -opr <employee id>\n");
    buff.append("                  To specify an employee to be the operator.\n");
    buff.append("                  The default operator is the HOUSE_ACCOUNT.\n");
    buff.append("    -pay [<txn payment name>=<amount>]...\n");
    buff.append("                  To apply payments to this transaction with\n");
    buff.append("                  optional amounts.  If no amount is specified,\n");
    buff.append("                  the amount will be the total amount due.\n");
    buff.append("    -keepbalance  To keep from balancing the total amount\n");
    buff.append("                  due with a cash payment.\n");
    buff.append("                  The default behavior is to apply a cash\n");
    buff.append("                  payment to make the total amount due equal\n");
    buff.append("                  zero.\n");
    buff.append("    -verbose      To output process information during transaction\n");
    buff.append("                  creation and persistence.\n");
    buff.append("    -repeat (<transactions>)\n");
    buff.append("                  To keep this program looping for an\n");
    buff.append("                  optionally specified number of transactions.\n");
    buff.append("                  If no transaction amount is given, this will\n");
    buff.append("                  loop infinitely.\n");
    buff.append("    -delay <delay in milliseconds>\n");
    buff.append("                  If specify delay.  If this is not specified,\n"); 
    buff.append("                  the default delay will be zero.\n");
    buff.append("    -help         To display this message.\n");
    return buff.toString();
  }
  
  /**
   * Output appears only when -verbose was given; the flag is set during argument parsing, so trace
   * calls made before that point print nothing.
   */
  public static void trace(String output) {
    if(verbose)
      System.out.println(output);
  }

}
