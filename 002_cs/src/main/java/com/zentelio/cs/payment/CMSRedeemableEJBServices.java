/*
 * Client side of the redeemable services: it reaches a remote session bean through JNDI and
 * forwards redeemable, gift certificate, store value card and due bill requests to it. The
 * constructor reads redeemable.cfg and performs the first lookup, failing with DowntimeException
 * if the bean cannot be reached. Each forwarding method shares one retry loop: checkInit
 * re-creates a dropped bean, and handleException decides whether a failure drops the bean for
 * another attempt or ends the call.
 */
package com.zentelio.cs.payment;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cs.payment.ejb.redeemable.CMSRedeemableSessionBeanHome;
import com.zentelio.cs.payment.ejb.redeemable.ICMSRedeemableEJBServer;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 *
 * <p>Title: Redeemable EJB Client Services Object </p>
 * <p>Description: Client Redeemable process.</p>
 */

public class CMSRedeemableEJBServices
    extends CMSRedeemableServices implements IRemoteServerClient {

    /**
     * Holds redeemable.cfg, read for the bean's JNDI name on every lookup.
     */
    private ConfigMgr config = null;
    /**
     * Shared remote stub; null means the next checkInit must look it up again.
     */
    private ICMSRedeemableEJBServer redeemableBean = null;
    /**
     * Attempts per remote call; 1 until lookup replaces it with the ejb.cfg value, and a value of
     * 0 or less makes every call throw DowntimeException without trying.
     */
    private int maxTries = 1;

    public CMSRedeemableEJBServices() throws DowntimeException {
        config = new ConfigMgr("redeemable.cfg");
        this.init();
    }



    /**
     * The full cause is logged at level 2, but the DowntimeException carries only its message.
     */
    private void init() throws DowntimeException {
        try {
            this.lookup();

            System.out.println("CMSRedeemableEJBServices Lookup: Complete");

        } catch (Exception e) {
            LoggingServices.getCurrent()
                .logMsg(this.getClass().getName(), "init()",
                        "Cannot establish connection to the EJB server.",
                        "Make sure that the server is started and that the name of the server and bean are correct in the CMSRedeemable.cfg file.",
                        2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    /**
     *
     * @throws Exception
     */
    public void lookup() throws Exception {

      EJBMgr mgr = new EJBMgr("ejb.cfg");
      // Set before the JNDI lookup, so a new limit takes effect even when the lookup below fails.
      maxTries = mgr.getMaxConnectAttempts();
      Properties environment = mgr.getNamingEnvironment();

      InitialContext jndiContext = new InitialContext(environment);
      try {
      String ejbName = config.getString("REMOTE_NAME");
      // The remote home is found under the REMOTE_NAME key of redeemable.cfg and narrowed, as
      // RMI-IIOP references require.
      Object ref = jndiContext.lookup(ejbName);
      CMSRedeemableSessionBeanHome home = (CMSRedeemableSessionBeanHome)
          PortableRemoteObject.narrow(ref,
                                      CMSRedeemableSessionBeanHome.class);
      redeemableBean = home.create();
      } finally {
        // Closing in finally releases the naming context whether or not the lookup and create
        // succeed.
        jndiContext.close();
      }

    }


    /**
         *
         * @return boolean
         */
        public boolean isRemoteServerAvailable() {
          try {
                // A null bean or one that is not an ICMSComponent throws here, so both report the
                // server as unavailable.
                return ((ICMSComponent) redeemableBean).isAvailable();
          }
          catch (Exception ex) {
            return false;
          }
        }

  /**
   *
   * @param aRedeemable Redeemable
   * @throws Exception
   */
    public void addRedeemable(Redeemable aRedeemable) throws Exception {
      // Retry pattern shared by every remote call below: with maxTries 3, a ConnectException on
      // try one drops the bean, and try two re-looks it up and calls again; three connection
      // failures reach the DowntimeException after the loop.
      for (int x = 0; x < maxTries; x++) {
        // A failed re-lookup here throws DowntimeException at once, ending the loop without using
        // the remaining tries.
        checkInit();

          try {
              redeemableBean.addRedeemable(aRedeemable);

              return;
          } catch (Exception ex) {

              // Returns only for a lost connection or object, letting the loop retry; any other
              // failure leaves the method as a DowntimeException.
              this.handleException(ex);
          }
      }

        // Reached only after every attempt ended in a dropped connection.
        throw new DowntimeException(
            "Unable to establish connection to CMSRedeemableServices");
      }

  /**
   * This finds the payment record for the passed control number.
   * @param aControlNum String
   * @return Redeemable
   * @throws Exception
   */
      public Redeemable findRedeemable(String aControlNum) throws Exception {
        for (int x = 0; x < maxTries; x++) {
          checkInit();

            try {
                return redeemableBean.findRedeemable(aControlNum);
            } catch (Exception ex) {

                this.handleException(ex);
            }
        }

        throw new DowntimeException(
            "Unable to establish connection to CMSRedeemableServices");
      }

  /**
   * This method finds the store value card for the passed id.
   * @param aStoreValueCardId String
   * @throws Exception
   * @return StoreValueCard
   */
  public StoreValueCard findStoreValueCard(String aStoreValueCardId) throws
      Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        return redeemableBean.findStoreValueCard(aStoreValueCardId);
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

  /**
   *
   * @param aGiftCertId String
   * @return GiftCert
   * @throws Exception
   */
  public GiftCert findGiftCert(String aGiftCertId) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        return redeemableBean.findGiftCert(aGiftCertId);
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

  /**
   *
   * @param gift GiftCert
   * @throws Exception
   */
  public void addGiftCert(GiftCert gift) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        redeemableBean.addGiftCert(gift);

        return;
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

  /**
   *
   * @param aTxn CompositePOSTransaction
   * @throws Exception
   */
  public void updateGiftCert(CompositePOSTransaction aTxn) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        // A transaction that is not a CMSCompositePOSTransaction fails this cast inside the try,
        // so it surfaces as a DowntimeException with no retry.
        redeemableBean.updateGiftCert( (CMSCompositePOSTransaction) aTxn);

        return;
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

  /**
   *
   * @param aDueBillId String
   * @return DueBill
   * @throws Exception
   */
  public DueBill findDueBill(String aDueBillId) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        return redeemableBean.findDueBill(aDueBillId);
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

  /**
   *
   * @param aDueBill DueBill
   * @throws Exception
   */
  public void addDueBill(DueBill aDueBill) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        redeemableBean.addDueBill(aDueBill);

        return;
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

  /**
   *
   * @param aTxn CompositePOSTransaction
   * @throws Exception
   */
  public void updateDueBill(CompositePOSTransaction aTxn) throws Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        // As in updateGiftCert, a wrong transaction type fails the cast and ends the call as a
        // DowntimeException.
        redeemableBean.updateDueBill( (CMSCompositePOSTransaction) aTxn);

        return;
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

  /**
   *
   * @param newControlNumber String
   * @return boolean
   * @throws Exception
   */
  public boolean isNewGiftCertControlNumberValid(String newControlNumber) throws
      Exception {
    for (int x = 0; x < maxTries; x++) {
      checkInit();

      try {
        // Returns the bean's answer directly; only failures to reach the bean are retried.
        return redeemableBean.isNewGiftCertControlNumberValid(
            newControlNumber);
      }
      catch (Exception ex) {
        this.handleException(ex);
      }
    }

    throw new DowntimeException(
        "Unable to establish connection to CMSRedeemableServices");
  }

    /**
     * Lazily rebuilds the bean after handleException cleared it, or after an earlier lookup
     * failed.
     */
    private void checkInit() throws Exception {
      if (redeemableBean == null) {
        this.init();
      }
    }

    private void handleException(Exception ex) throws DowntimeException {
        // Only these two RMI failures are treated as a stale connection worth a fresh lookup.
        if (ex instanceof ConnectException ||
            ex instanceof NoSuchObjectException) {
            // Dropping the stub makes the next loop pass perform a full JNDI lookup and create.
            redeemableBean = null;
        } else {
          // Application errors are not retried; the caller sees DowntimeException with the
          // original message only.
          throw new DowntimeException(ex.getMessage());
        }
    }
}
