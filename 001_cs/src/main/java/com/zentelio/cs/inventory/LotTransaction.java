/*
 * Holds the quantities of one lot within one transaction, keyed by a transaction ID and a lot ID,
 * as ten Long counters covering removals, returns, reservations, releases, transit, cancelled
 * transit, lay-away, return to stock, rentals and rental returns. The constructor starts every
 * counter at zero. add folds another record's counters into this one, field by field. compareTo
 * orders records by transaction ID and then by lot ID, so sorting a collection places all lots of
 * one transaction next to each other.
 */
package com.zentelio.cs.inventory;

public class LotTransaction implements Comparable {
    /**
     * The transaction ID and lot ID together form the sort key used by compareTo, so both must be
     * non-null when records are compared.
     */
    private String lotTxnTransactionId;
    private String lotTxnLotId;
    /**
     * Each quantity below is a boxed Long that add unboxes, so none of them may be null on either
     * record when add runs.
     */
    private Long lotTxnRemovedQty;
    private Long lotTxnReturnedQty;
    private Long lotTxnReservedQty;
    private Long lotTxnReleasedQty;
    private Long lotTxnInTransitQty;
    private Long lotTxnCancelTransitQty;
    private Long lotTxnLaidAwayQty;
    private Long lotTxnReturnToStockQty;
    private Long lotTxnRentedQty;
    private Long lotRentalReturnedQty;
    /**
     * Sets all ten counters to zero rather than leaving them null, so a new record can take part
     * in add at once; the two IDs are stored as given.
     */
    public LotTransaction(String txnId, String lotId) {
        this.doSetLotTxnTransactionId(txnId);
        this.doSetLotTxnLotId(lotId);
        this.doSetLotTxnRemovedQty(new Long(0));
        this.doSetLotTxnReturnedQty(new Long(0));
        this.doSetLotTxnReservedQty(new Long(0));
        this.doSetLotTxnReleasedQty(new Long(0));
        this.doSetLotTxnInTransitQty(new Long(0));
        this.doSetLotTxnCancelTransitQty(new Long(0));
        this.doSetLotTxnLaidAwayQty(new Long(0));
        this.doSetLotTxnReturnToStockQty(new Long(0));
        this.doSetLotTxnRentedQty(new Long(0));
        this.doSetLotRentalReturnedQty(new Long(0));
    }
    public String getLotTxnTransactionId() {
        return lotTxnTransactionId;
    }
    public void doSetLotTxnTransactionId(String lotTxnTransactionId) {
        this.lotTxnTransactionId = lotTxnTransactionId;
    }
    public String getLotTxnLotId() {
        return lotTxnLotId;
    }
    public void doSetLotTxnLotId(String lotTxnLotId) {
        this.lotTxnLotId = lotTxnLotId;
    }
    public Long getLotTxnRemovedQty() {
        return lotTxnRemovedQty;
    }
    /**
     * The setters store the value without checks; setting any counter to null makes a later add on
     * this record throw NullPointerException.
     */
    public void doSetLotTxnRemovedQty(Long lotTxnRemovedQty) {
        this.lotTxnRemovedQty = lotTxnRemovedQty;
    }
    public Long getLotTxnReturnedQty() {
        return lotTxnReturnedQty;
    }
    public void doSetLotTxnReturnedQty(Long lotTxnReturnedQty) {
        this.lotTxnReturnedQty = lotTxnReturnedQty;
    }
    public Long getLotTxnReservedQty() {
        return lotTxnReservedQty;
    }
    public void doSetLotTxnReservedQty(Long lotTxnReservedQty) {
        this.lotTxnReservedQty = lotTxnReservedQty;
    }
    public Long getLotTxnReleasedQty() {
        return lotTxnReleasedQty;
    }
    public void doSetLotTxnReleasedQty(Long lotTxnReleasedQty) {
        this.lotTxnReleasedQty = lotTxnReleasedQty;
    }
    public Long getLotTxnInTransitQty() {
        return lotTxnInTransitQty;
    }
    public void doSetLotTxnInTransitQty(Long lotTxnInTransitQty) {
        this.lotTxnInTransitQty = lotTxnInTransitQty;
    }
    public Long getLotTxnCancelTransitQty() {
        return lotTxnCancelTransitQty;
    }
    public void doSetLotTxnCancelTransitQty(Long lotTxnCancelTransitQty) {
        this.lotTxnCancelTransitQty = lotTxnCancelTransitQty;
    }
    public Long getLotTxnLaidAwayQty() {
        return lotTxnLaidAwayQty;
    }
    public void doSetLotTxnLaidAwayQty(Long lotTxnLaidAwayQty) {
        this.lotTxnLaidAwayQty = lotTxnLaidAwayQty;
    }
    public Long getLotTxnReturnToStockQty() {
        return lotTxnReturnToStockQty;
    }
    public void doSetLotTxnReturnToStockQty(Long lotTxnReturnToStockQty) {
        this.lotTxnReturnToStockQty = lotTxnReturnToStockQty;
    }
    public Long getLotTxnRentedQty() {
        return lotTxnRentedQty;
    }
    public void doSetLotTxnRentedQty(Long lotTxnRentedQty) {
        this.lotTxnRentedQty = lotTxnRentedQty;
    }
    public Long getLotRentalReturnedQty() {
        return lotRentalReturnedQty;
    }
    public void doSetLotRentalReturnedQty(Long lotRentalReturnedQty) {
        this.lotRentalReturnedQty = lotRentalReturnedQty;
    }
    /**
     * Adds each of the ten counters of txn to the matching counter here and stores the sum as a
     * new Long; the IDs stay as they are and txn is not changed. For example, removed 3 plus
     * removed 2 gives 5, and reserved 0 plus reserved 4 gives 4. Long addition wraps without an
     * error if a sum passes Long.MAX_VALUE.
     */
    public void add(LotTransaction txn) {
        this.doSetLotTxnRemovedQty(
            new Long(this.getLotTxnRemovedQty().longValue() + txn.getLotTxnRemovedQty().longValue()));
        this.doSetLotTxnReturnedQty(
            new Long(this.getLotTxnReturnedQty().longValue() + txn.getLotTxnReturnedQty().longValue()));
        this.doSetLotTxnReservedQty(
            new Long(this.getLotTxnReservedQty().longValue() + txn.getLotTxnReservedQty().longValue()));
        this.doSetLotTxnReleasedQty(
            new Long(this.getLotTxnReleasedQty().longValue() + txn.getLotTxnReleasedQty().longValue()));
        this.doSetLotTxnInTransitQty(
            new Long(this.getLotTxnInTransitQty().longValue() + txn.getLotTxnInTransitQty().longValue()));
        this.doSetLotTxnCancelTransitQty(
            new Long(this.getLotTxnCancelTransitQty().longValue() + txn.getLotTxnCancelTransitQty().longValue()));
        this.doSetLotTxnLaidAwayQty(
            new Long(this.getLotTxnLaidAwayQty().longValue() + txn.getLotTxnLaidAwayQty().longValue()));
        this.doSetLotTxnReturnToStockQty(
            new Long(this.getLotTxnReturnToStockQty().longValue() + txn.getLotTxnReturnToStockQty().longValue()));
        this.doSetLotTxnRentedQty(
            new Long(this.getLotTxnRentedQty().longValue() + txn.getLotTxnRentedQty().longValue()));
        this.doSetLotRentalReturnedQty(
            new Long(this.getLotRentalReturnedQty().longValue() + txn.getLotRentalReturnedQty().longValue()));       
    }
    /**
     * Falls back to the lot ID only when the transaction IDs are equal, so ("T1","L2") sorts after
     * ("T1","L1") but before ("T2","L1"). The argument must be a LotTransaction, or the cast
     * throws ClassCastException.
     */
    public int compareTo(Object obj) {
        LotTransaction txn = (LotTransaction) obj;
        if (this.getLotTxnTransactionId().compareTo(txn.getLotTxnTransactionId()) == 0) {
            return this.getLotTxnLotId().compareTo(txn.getLotTxnLotId());
        } else {
            return this.getLotTxnTransactionId().compareTo(txn.getLotTxnTransactionId());
        }
    }
}
