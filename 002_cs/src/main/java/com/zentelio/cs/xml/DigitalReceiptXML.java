package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * <p>Title: DigitalReceiptXML</p>
 *
 * <p>Description: object representation of the DigitalReceiptXML: the xml holding the digital reciept
 * data for a POS completed electronic sale</p>
 */
public class DigitalReceiptXML extends Thread {

   /**
    * These settings are read once, when the class loads. Later edits to digital_receipt.cfg do not
    * reach these fields.
    */
   static ConfigMgr drConfig = new ConfigMgr("digital_receipt.cfg");

   /**
    * Only the exact, case-sensitive value "true" turns on a destination. Any other value leaves it
    * off.
    */
   static boolean sendToFile = drConfig.getString("SEND_TO_FILE")
       .equals("true");
   static String sendToFilePrefix = drConfig.getString(
       "FILE_NAME_PREFIX");


   static boolean sendToHTTP = drConfig.getString("SEND_TO_HTTP")
       .equals("true");
   static String sendToHTTPURL = drConfig.getString("HTTP_URL");
   static int sendToHTTOPort = drConfig.getInt("HTTP_PORT");
   static String sendToHTTPPath = drConfig.getString("HTTP_PATH");
   static boolean wantToSeeReply = drConfig.getString("WANT_REPLY")
       .equals("true");

   /**
    * Built on the first HTTP send and then shared by every sending thread.
    */
   static URL sendToURL = null;

   Transaction transaction = null;

   public DigitalReceiptXML(Transaction trans) {
      transaction = trans;
   }

   /**
    * Only composite transactions with no layaway line items are sent. The file is written before
    * the HTTP send. A file failure is logged and rethrown, so the HTTP send is never attempted for
    * that transaction.
    */
   public static void sendDigitalReceipt(Transaction transaction) throws
       Exception {

      //is this a Regular Sale or Return Transaction?
      if (!isSaleOrReturnTransaction(transaction)) {
         return;
      }

      // resolve destination
      try {
         if (sendToFile) {
            sendDigitalReceiptToFile(transaction);
         }
      }
      catch (Exception ex) {
         LoggingServices.getCurrent().logMsg("DigitalReceiptXML",
                                             "sendDigitalReceipt to file",
                                             "Exception", "See Exception",
                                             2,
                                             ex);
         throw ex;
      }

      try {
         if (sendToHTTP) {
            sendDigitalReceiptToHTTP(transaction);
         }
      }
      catch (Exception ex) {
         LoggingServices.getCurrent().logMsg("DigitalReceiptXML",
                                             "sendDigitalReceipt by HTTP",
                                             "Exception", "See Exception",
                                             2,
                                             ex);
         throw ex;
      }

   }

   //destination is file - put the digital reciept xml in a file
   //use the local xml directory
   private static void sendDigitalReceiptToFile(Transaction transaction) throws
       Exception {
      String id = transaction.getId();
      // The file name takes characters 0-3, 5-7 and 9-12 of the id, skipping positions 4 and 8.
      // Example: id "1234-567-8901" gives "DigitalReceipt12345678901.xml". An id shorter than 13
      // characters makes substring throw.
      String fileName = "DigitalReceipt" + id.substring(0, 4) +
          id.substring(5, 8) + id.substring(9, 13) +
          ".xml";
      fileName = FileMgr.getLocalFile("xml", fileName);

      String xml = DigitalReceiptXML.replaceAmp(DigitalReceiptXML.toXML(
          transaction));

      FileWriter writer = new FileWriter(fileName);
      writer.write(xml);
      writer.close();

      System.out.println("DigitalReceiptXML: txn type is " +
                         transaction.getClass().getName() + " " + fileName +
                         " wrote to disk.");

   }

   //destination is a server using HTTP Post
   private static void sendDigitalReceiptToHTTP(Transaction transaction) throws
       Exception {
      // start a thread to deal with the I/O latency of sending the digital reciept
      DigitalReceiptXML rec = new DigitalReceiptXML(transaction);
      // Returns as soon as the thread starts. HTTP errors are printed by run and never reach the
      // catch in sendDigitalReceipt.
      rec.start();
   }

   /**
    * Thread entry point. Any exception is printed and swallowed, so the caller never sees it.
    */
   public void run() {
      try {
         doSendDigitalReceiptToHTTP(transaction);
      }
      catch (Exception exp) {
         System.out.println("Exception --> " + exp);
         exp.printStackTrace();
      }
   }

   private void doSendDigitalReceiptToHTTP(Transaction transaction) throws
       Exception {
      // build the URL only once
      if (sendToURL == null) {
         // The scheme is fixed to "http". Host, port and path come from the config.
         sendToURL = new URL("http", sendToHTTPURL, sendToHTTOPort, sendToHTTPPath);
      }

      System.out.println("DigitalReceiptXML: sending transaciton " + transaction.getId() + " to " + sendToHTTPURL);

      HttpURLConnection conn = (HttpURLConnection)sendToURL.openConnection();

      conn.setRequestMethod("POST");

      conn.setDoOutput(true);

      conn.setUseCaches(false);
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

      //this stream is used to write out the post variables
      PrintStream outPrinter = new PrintStream(conn.getOutputStream());

      String xml = DigitalReceiptXML.replaceAmp(DigitalReceiptXML.toXML(
          transaction));

      // The whole body is one form field, transaction_xml. The XML follows the field name exactly
      // as toXML and replaceAmp produced it.
      outPrinter.print("transaction_xml=" + xml);
      outPrinter.flush();
      outPrinter.close();

      if (wantToSeeReply) {
         String reply = "";
         String temp = "temp";
         InputStream inStream = conn.getInputStream();

         // Reads 1 KB chunks until a chunk trims to an empty string. A read that fills nothing
         // leaves the zero bytes, and trim removes them.
         while (temp.length() > 0) {
            byte[] data = new byte[1024];
            inStream.read(data);
            temp = new String(data).trim();
            reply += temp;
         }
         System.out.println("HTTP DigitalReceipt reponse: " + reply);
         inStream.close();
      }
   }

   /**
    * The object must be a CMSCompositePOSTransaction, or the cast throws. Children are added in
    * this order: store, operator, optional customer, REGISTER, totals, then payment details.
    */
   public static String toXML(BusinessObject object) throws
       java.lang.Exception {
      // cast to correct type
      CMSCompositePOSTransaction composite = (CMSCompositePOSTransaction)
          object;

      // build document
      Document document = new DocumentImpl();

      // build root
      Element rootElement = document.createElement("CMS_OBJECT");
      // addBusinessObject store
      StoreXML storeXML = new StoreXML();
      storeXML.addBusinessObject(document, rootElement, composite.getStore());
      // addBusinessObject employee (operator)
      EmployeeXML employeeXML = new EmployeeXML();
      employeeXML.addBusinessObject(document, rootElement,
                                    composite.getTheOperator());
      // addBusinessObject customer
      if (composite.getCustomer() != null && !composite.getCustomer().getId().equals("0000")) {
         CustomerXML customerXML = new CustomerXML();
         customerXML.addBusinessObject(document, rootElement,
                                       composite.getCustomer());
      }

      // register xml
      Element registerElement = document.createElement("REGISTER");
      // Uses the same id slices as the file name: characters 5-7 for the register and 9-12 for the
      // transaction number.
      XMLUtil.addItem(document, registerElement, "RegisterIdTag",
                      composite.getId().substring(5, 8));
      XMLUtil.addItem(document, registerElement, "TransactionNumberTag",
                      composite.getId().substring(9, 13));
      rootElement.appendChild(registerElement);

      // add total amount paid
      XMLUtil.addItem(document, rootElement, "TOTAL_AMOUNT_PAID",
                      composite.getTotalPaymentAmount());

      // add total taxes
      XMLUtil.addItem(document, rootElement, "TOTAL_TAX_AMOUNT",
                      composite.getCompositeTaxAmount());

      // addBusinessObject xml for additional payment info
      PaymentTransactionXML paymentXML = new PaymentTransactionXML();
      paymentXML.addBusinessObject(document, rootElement, composite);
      document.appendChild(rootElement);

      // build xml String and return
      return XMLUtil.getXMLStringFromDocument(document);
   }

   /**
    * A null or empty layaway line item array counts as a regular sale or return. Any layaway line
    * item excludes the transaction.
    */
   private static boolean isSaleOrReturnTransaction(Transaction transaction) {

      if (!(transaction instanceof CompositePOSTransaction)) {
         return false;
      }
      CompositePOSTransaction regularSale = (CompositePOSTransaction)transaction;
      POSLineItem[] layawayLIs = regularSale.getLayawayLineItemsArray();

      if (!(layawayLIs == null) && layawayLIs.length > 0) {
         //we will not send it by the regular sale or return
         return false;
      }

      return true;

   }

   // replaces every "&amp;" entity in the xml with the word "and"
   private static String replaceAmp(String str) {
      // Rescans from the start after each replacement. The loop ends because "and" can never form
      // a new "&amp;". Example: "A &amp; B" becomes "A and B".
      String theString = null;
      int curpos = str.indexOf("&amp;");
      theString = str;

      while (curpos != -1) {
         theString = theString.substring(0, curpos) + "and" +
             theString.substring(curpos + 5);
         curpos = theString.indexOf("&amp;");
      }
      return theString;
   }

   /**
    * For testing only.
    * @param args
    */
   public static void main(String args[]) {
      System.out.println("Test ... ");

      try {
       	// Starts a sender thread with no transaction. Anything it fails on is printed by run, not
       	// caught here.
       	DigitalReceiptXML.sendDigitalReceiptToHTTP(null);
      }
      catch (Exception exp) {
         System.out.println("Exception ... " + exp);
         exp.printStackTrace();
      }
      System.out.println("Test ... DONE! ");
   }

}
