/*
 * Holds one received lot of an item at a store: its ids, a received date and six Long counts. The
 * constructor zeroes every count and stamps the date, and getQuantityAvailable derives the free
 * amount from those counts. The doSet methods replace fields directly, with no checks.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.business.BusinessObject;

import java.util.Date;

public class Lot extends BusinessObject {

    private String id;
    private String itemId;
    private String storeId;
    private Date receivedDate;
    private Long initialQuantity;
    private Long removedQuantity;
    private Long reservedQuantity;
    private Long inTransitQuantity;
    private Long layawayQuantity;
    private Long rentedQuantity;

    /**
     * The received date is the creation time, and every count, including the initial one, starts
     * at zero; the available quantity therefore starts at 0 until doSetInitialQuantity is called.
     */
    public Lot(String itemId, String storeId, String lotId) {
        doSetItemId(itemId);
        doSetStoreId(storeId);
        doSetId(lotId);
        doSetInitialQuantity(new Long(0));
        doSetReceivedDate(new Date(System.currentTimeMillis()));
        doSetRemovedQuantity(new Long(0));
        doSetReservedQuantity(new Long(0));
        doSetInTransitQuantity(new Long(0));
        doSetLayawayQuantity(new Long(0));
        doSetRentedQuantity(new Long(0));
    }

    /**
     * Subtracts the removed, reserved, in-transit, layaway and rented counts from the initial
     * count. For example, initial 10, removed 2, reserved 3 and the rest 0 gives 5; the result is
     * negative when the deductions exceed the initial count. A count set to null throws
     * NullPointerException on longValue.
     */
    public Long getQuantityAvailable() {
        long i = initialQuantity.longValue();
        i -= removedQuantity.longValue();
        i -= reservedQuantity.longValue();
        i -= inTransitQuantity.longValue();
        i -= layawayQuantity.longValue();
        i -= rentedQuantity.longValue();
        return new Long(i);
    }

    public String getId() {
        return id;
    }

    public void doSetId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void doSetItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void doSetStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public void doSetReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public Long getInitialQuantity() {
        return initialQuantity;
    }

    public void doSetInitialQuantity(Long initialQuantity) {
        this.initialQuantity = initialQuantity;
    }

    public Long getRemovedQuantity() {
        return removedQuantity;
    }

    public void doSetRemovedQuantity(Long removedQuantity) {
        this.removedQuantity = removedQuantity;
    }

    public Long getReservedQuantity() {
        return reservedQuantity;
    }

    public void doSetReservedQuantity(Long reservedQuantity) {
        this.reservedQuantity = reservedQuantity;
    }

    public Long getInTransitQuantity() {
        return inTransitQuantity;
    }

    public void doSetInTransitQuantity(Long inTransitQuantity) {
        this.inTransitQuantity = inTransitQuantity;
    }

    public Long getLayawayQuantity() {
        return layawayQuantity;
    }

    public void doSetLayawayQuantity(Long layawayQuantity) {
        this.layawayQuantity = layawayQuantity;
    }

    public Long getRentedQuantity() {
        return rentedQuantity;
    }

    public void doSetRentedQuantity(Long rentedQuantity) {
        this.rentedQuantity = rentedQuantity;
    }
}
