/*
 * Remote interface a client gets from CMSTransactionPOSSessionBeanHome.create(), offering one
 * submit for posting, lookups, and store summaries for readings. findById and findByCustomerId
 * return whole PaymentTransaction objects. The other finders return TransactionHeader arrays,
 * which CMSTransactionPOSHelper copies into CMSTransactionHeader arrays for the screens. Every
 * method declares only RemoteException.
 */
package com.zentelio.cs.pos.ejb.transactionpos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.AdHocQueryConstraints;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.txnposter.PaymentSummary;
import com.zentelio.cr.txnposter.SalesSummary;
import com.zentelio.cr.txnposter.TxnTypeSummary;
import java.util.Date;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the TransactionPOS session bean, with the calls CMSTransactionPOSEJBServices makes.
 */
public interface ICMSTransactionPOSEJBServer extends EJBObject {

  public boolean submit(PaymentTransaction arg0) throws RemoteException;

  public PaymentTransaction findById(String arg0) throws RemoteException;

  public PaymentTransaction[] findByCustomerId(String arg0) throws RemoteException;

  public TransactionHeader[] findByCustomerIdHeader(String arg0) throws RemoteException;

  /**
   * CMSTransactionPOSHelper calls this with a store id followed by the begin and end dates of the
   * days searched.
   */
  public TransactionHeader[] findByDate(String arg0, java.util.Date arg1, java.util.Date arg2) throws RemoteException;

  /**
   * This and the finders below it take the same leading String and two Dates as findByDate, then
   * the value to match. findByCreditPaymentType takes an array of Strings where findByPaymentType
   * takes one.
   */
  public TransactionHeader[] findByExactAmount(String arg0, java.util.Date arg1, java.util.Date arg2, ArmCurrency arg3) throws RemoteException;

  public TransactionHeader[] findByPaymentType(String arg0, java.util.Date arg1, java.util.Date arg2, String arg3) throws RemoteException;

  public TransactionHeader[] findByCreditPaymentType(String arg0, java.util.Date arg1, java.util.Date arg2, String[] arg3) throws RemoteException;

  public TransactionHeader[] findByDiscountType(String arg0, java.util.Date arg1, java.util.Date arg2, String arg3) throws RemoteException;

  public TransactionHeader[] findByTransactionType(String arg0, java.util.Date arg1, java.util.Date arg2, String arg3) throws RemoteException;

  public TransactionHeader[] findByConsultantID(String arg0, java.util.Date arg1, java.util.Date arg2, String arg3) throws RemoteException;

  public TransactionHeader[] findByOperatorID(String arg0, java.util.Date arg1, java.util.Date arg2, String arg3) throws RemoteException;

  public TransactionHeader[] findByShippingRequested(String arg0, java.util.Date arg1, java.util.Date arg2) throws RemoteException;

  /**
   * Takes all of its criteria in one AdHocQueryConstraints object rather than as positional
   * arguments.
   */
  public TransactionHeader[] findByAdHocQueryConstraints(AdHocQueryConstraints arg0) throws RemoteException;

  public PaymentSummary[] getStorePaymentSummary(String arg0, java.util.Date arg1) throws RemoteException;

  /**
   * The helper passes a store id and a day, then keys the returned summaries by their transaction
   * type code; the three-argument form adds an operator id.
   */
  public TxnTypeSummary[] getStoreTxnTypeSummary(String arg0, java.util.Date arg1) throws RemoteException;

  public TxnTypeSummary[] getStoreTxnTypeSummary(String arg0, java.util.Date arg1, String arg2) throws RemoteException;

  public SalesSummary[] getStoreSalesSummary(String arg0, java.util.Date arg1) throws RemoteException;

  /**
   * Same as the one-Date form, but takes a second Date argument.
   */
  public SalesSummary[] getStoreSalesSummary(String arg0, java.util.Date arg1, java.util.Date arg2) throws RemoteException;
}
