/*
 * Maps a composite POS transaction (a sale, a return, or both) to a single RtLog transaction. The
 * steps run in order: header, optional customer, one item record per line item (each with at most
 * one discount), two tax records, inherited tenders, and finally the trailer, which counts what
 * came before. Quantities and tax amounts are written as a magnitude plus a separate sign flag,
 * "P" for zero or positive and "N" for negative. Line-item subclasses decide item status and
 * return reason, and the composite net amount decides how mixed sale/return transactions are
 * typed.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.resa.RtLogItem;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogCustomerIdType;
import com.zentelio.cr.resa.code.RtLogDiscountType;
import com.zentelio.cr.resa.code.RtLogItemStatusCode;
import com.zentelio.cr.resa.code.RtLogItemType;
import com.zentelio.cr.resa.code.RtLogReturnReasonCode;
import com.zentelio.cr.resa.code.RtLogTaxCode;
import com.zentelio.cr.resa.code.RtLogTranSubType;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.resa.code.RtLogUPCType;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cs.customer.CMSCustomer;

public class CMSCompositePOSToRtLogTransaction extends CMSPaymentToRtLogTransaction {

    public CMSCompositePOSToRtLogTransaction() {
        super();
    }

    /**
     * Null input gives null. Each call uses a new mapper instance.
     */
    public static RtLogTransaction[] map(CompositePOSTransaction tran) {
        if (tran != null) {
            CMSCompositePOSToRtLogTransaction txmap = new CMSCompositePOSToRtLogTransaction();
            return txmap.mapTransaction(tran);
        }
        return null;
    }

    private RtLogTransaction[] mapTransaction(CompositePOSTransaction tran) {
        RtLogTransaction rtLogTransaction = new CMSRtLogTransaction();
        mapTransactionHeader(rtLogTransaction, tran);
        mapTransactionCustomer(rtLogTransaction, tran);
        mapTransactionItems(rtLogTransaction, tran);
        mapTransactionTaxes(rtLogTransaction, tran);
        mapTransactionTenders(rtLogTransaction, tran);
        mapTransactionTrailer(rtLogTransaction, tran);

        return new RtLogTransaction[]{rtLogTransaction};

    }

    private void mapTransactionHeader(RtLogTransaction rtLogTransaction, CompositePOSTransaction tran) {

        CMSRtLogTransactionHeader rtLogHeader = createNewRtLogTransactionHeader();

        // Cashier and salesperson are both optional and are set only when the operator or
        // consultant is present.
        if (tran.getTheOperator() != null) {
            rtLogHeader.doSetCashier(tran.getTheOperator().getId());
        }

        rtLogHeader.doSetRegister(tran.getRegisterId());

        if (tran.getConsultant() != null) {
            rtLogHeader.doSetSalesPerson(tran.getConsultant().getId());
        }

        rtLogHeader.doSetTransactionDate(tran.getProcessDate());
        rtLogHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(tran.getId()));

        // The type is set after the plain header fields; for mixed transactions it may also set a
        // sub-type.
        determineTransactionType(rtLogHeader, tran);

        rtLogTransaction.doSetTransactionHeader(rtLogHeader);

    }

    private void mapTransactionCustomer(RtLogTransaction rtLogTransaction, CompositePOSTransaction tran) {

        // The cast requires the customer to be a CMSCustomer or null, otherwise it throws
        // ClassCastException. With no customer, no customer record is added.
        final CMSCustomer customer = (CMSCustomer) tran.getCustomer();
        if (customer != null) {
            CMSRtLogCustomer rtLogCustomer = createNewRtLogCustomer();
            rtLogCustomer.doSetAddress1(customer.getAddress());
            rtLogCustomer.doSetAddress2(customer.getApartment());
            rtLogCustomer.doSetBirthDate(DataUtility.parseThisYearsBirthday(customer.getBirthDate()));
            rtLogCustomer.doSetCity(customer.getCity());
            rtLogCustomer.doSetCountry(customer.getCountry());
            rtLogCustomer.doSetCustomerId(customer.getId());
            // The customer id type is always ERR, whatever kind of id the customer holds.
            rtLogCustomer.doSetCustomerIdType(RtLogCustomerIdType.ERR.getName());
            rtLogCustomer.doSetCustomerName(DataUtility.formatCustomerName(customer));
            rtLogCustomer.doSetEmail(customer.getEMail());
            // The home phone comes from the main telephone and the work phone from the alternate
            // one; each is set only when that telephone exists.
            if (customer.getTelephone() != null) {
                rtLogCustomer.doSetHomePhone(customer.getTelephone().getFormattedNumber());
            }
            rtLogCustomer.doSetState(customer.getState());
            if (customer.getAlternateTelephone() != null) {
                rtLogCustomer.doSetWorkPhone(customer.getAlternateTelephone().getFormattedNumber());
            }
            rtLogCustomer.doSetZipCode(customer.getZipCode());

            rtLogTransaction.doSetCustomer(rtLogCustomer);
        }
    }

    /**
     * Adds one discount record to the item only when the line item has a discount. The discount
     * type is always CUST. The quantity mirrors the line item's: a quantity of -2 is stored as 2
     * with sign "N".
     */
    private void mapItemDiscounts(RtLogItem rtLogItem, POSLineItem lineItem) {

        Discount disc = lineItem.getDiscount();
        if (disc != null) {
            CMSRtLogDiscount rtLogDiscount = new CMSRtLogDiscount();
            disc.getAdvertisingCode();
            disc.getCorporateId();
            disc.getPercent();

            determineDiscountType(rtLogDiscount, disc);

            rtLogDiscount.doSetQuantity(new Long(Math.abs(lineItem.getQuantity().longValue())));

            if (lineItem.getQuantity().intValue() >= 0) {
                rtLogDiscount.doSetQuantitySign("P");
            } else {
                rtLogDiscount.doSetQuantitySign("N");
            }

            // The unit discount amount comes from the discount amount converted by
            // DataUtility.toLong.
            rtLogDiscount.doSetUnitDiscountAmount(DataUtility.toLong(disc.getAmount()));


            rtLogItem.doAddDiscount(rtLogDiscount);
        }

    }

    /**
     * Each line item becomes exactly one item record, added in the array order. The department
     * string is parsed with Integer.valueOf, so a non-numeric department throws
     * NumberFormatException and stops the whole mapping.
     */
    private void mapTransactionItems(RtLogTransaction rtLogTransaction, CompositePOSTransaction tran) {

        POSLineItem[] items = tran.getLineItemsArray();

        for (int i = 0; i < items.length; i++) {

            CMSRtLogItem rtLogItem = createNewRtLogItem();

            mapItemDiscounts(rtLogItem, items[i]);

            rtLogItem.doSetDepartment(Integer.valueOf(items[i].getItem().getDepartment()));
            rtLogItem.doSetItem(items[i].getItem().getId());
            // The number type is always PLU and the swiped flag is always "Y".
            rtLogItem.doSetItemNumberType(RtLogUPCType.PLU.getName());
            determineItemStatus(rtLogItem, items[i]);
            rtLogItem.doSetItemSwipedInd("Y");
            determineItemType(rtLogItem, items[i]);
            determineOriginalUnitRetail(rtLogItem, items[i]);

            // The magnitude and sign are split: -3 becomes quantity 3 with sign "N"; 0 and 4 get
            // sign "P".
            rtLogItem.doSetQuantity(new Long(Math.abs(items[i].getQuantity().longValue())));

            if (items[i].getQuantity().intValue() >= 0) {
                rtLogItem.doSetQuantitySign("P");
            } else {
                rtLogItem.doSetQuantitySign("N");
            }

            determineReferenceNumber(rtLogItem, items[i]);


            determineReturnReasonCode(rtLogItem, items[i]);


            if (items[i].getAdditionalConsultant() != null) {
                rtLogItem.doSetSalesPerson(items[i].getAdditionalConsultant().getId());
            }

            // The taxable indicator is the inverse of the exemption flag: exempt gives "N",
            // otherwise "Y".
            if (items[i].isTaxExempt()) {
                rtLogItem.doSetTaxableIndicator("N");
            } else {
                rtLogItem.doSetTaxableIndicator("Y");
            }

            // The unit retail is the line item's retail price. The catalog price is recorded as
            // the original only for manual prices, in determineOriginalUnitRetail.
            rtLogItem.doSetUnitRetail(DataUtility.toLong(items[i].getItemRetailPrice()));

            rtLogTransaction.doAddItem(rtLogItem);
        }
    }

    /**
     * Two tax records are always added, even when an amount is zero: the regional amount under
     * code CITY, then the composite tax under code STATE. The sign follows the amount: 0 gives "P"
     * and -1.25 gives "N".
     */
    private void mapTransactionTaxes(RtLogTransaction rtLogTransaction, CompositePOSTransaction tran) {
        ArmCurrency taxAmount = tran.getCompositeRegionalTaxAmount();
        CMSRtLogTax rtLogTax = createNewRtLogTax();
        rtLogTax.doSetTaxAmount(DataUtility.toLong(taxAmount));
        rtLogTax.doSetTaxCode(RtLogTaxCode.CITY.getName());
        if (taxAmount.doubleValue() >= 0) {
            rtLogTax.doSetTaxSign("P");
        } else {
            rtLogTax.doSetTaxSign("N");
        }

        rtLogTransaction.doAddTax(rtLogTax);

        taxAmount = tran.getCompositeTaxAmount();
        rtLogTax = createNewRtLogTax();
        rtLogTax.doSetTaxAmount(DataUtility.toLong(taxAmount));
        rtLogTax.doSetTaxCode(RtLogTaxCode.STATE.getName());
        if (taxAmount.doubleValue() >= 0) {
            rtLogTax.doSetTaxSign("P");
        } else {
            rtLogTax.doSetTaxSign("N");
        }

        rtLogTransaction.doAddTax(rtLogTax);

    }

    /**
     * SALE maps to SALE and RETN maps to RETURN. For SALE/RETN the net amount decides: 0 gives
     * EEXCH with no sub-type, 25.00 gives SALE with sub-type EXCH, and -10.00 gives RETURN with
     * sub-type EXCH. Any other type string leaves the header type unset.
     */
    private void determineTransactionType(CMSRtLogTransactionHeader rtLogHeader, CompositePOSTransaction tran) {
        String trantype = tran.getTransactionType();

        if (trantype.equals("SALE")) {
            rtLogHeader.doSetTransactionType(RtLogTranType.SALE.getName());
        } else if (trantype.equals("RETN")) {
            rtLogHeader.doSetTransactionType(RtLogTranType.RETURN.getName());
        } else if (trantype.equals("SALE/RETN")) {
            if (tran.getCompositeNetAmount().doubleValue() == 0) {
                rtLogHeader.doSetTransactionType(RtLogTranType.EEXCH.getName());
            } else {
                if (tran.getCompositeNetAmount().doubleValue() > 0) {
                    rtLogHeader.doSetTransactionType(RtLogTranType.SALE.getName());
                } else {
                    rtLogHeader.doSetTransactionType(RtLogTranType.RETURN.getName());
                }
                rtLogHeader.doSetSubTransactionType(RtLogTranSubType.EXCH.getName());
            }
        }
    }

    /**
     * ReturnLineItem is tested first and gives R. SaleLineItem gives S. Any other line-item class
     * gives O.
     */
    private void determineItemStatus(CMSRtLogItem rtLogItem, POSLineItem item) {
        if (item instanceof ReturnLineItem) {
            rtLogItem.doSetItemStatus(RtLogItemStatusCode.R.getName());
        } else if (item instanceof SaleLineItem) {
            rtLogItem.doSetItemStatus(RtLogItemStatusCode.S.getName());
        } else {
            rtLogItem.doSetItemStatus(RtLogItemStatusCode.O.getName());
        }
    }

    private void determineDiscountType(CMSRtLogDiscount rtLogDiscount, Discount disc) {
        rtLogDiscount.doSetDiscountType(RtLogDiscountType.CUST.getName());
    }

    /**
     * A redeemable item is typed GCN and its voucher is the gift certificate id of the first
     * line-item detail, so such items need at least one detail. All other items are typed ITEM
     * with no voucher.
     */
    private void determineItemType(CMSRtLogItem rtLogItem, POSLineItem item) {
        if (item.getItem().isRedeemable()) {
            rtLogItem.doSetItemType(RtLogItemType.GCN.getName());
            rtLogItem.doSetVoucher((item.getLineItemDetailsArray()[0].getGiftCertificateId()));
        } else {
            rtLogItem.doSetItemType(RtLogItemType.ITEM.getName());
        }
    }

    /**
     * Only manually priced items get an original unit retail (the catalog retail price) and an
     * override reason (the manual markdown reason); for other items both stay unset.
     */
    private void determineOriginalUnitRetail(CMSRtLogItem rtLogItem, POSLineItem item) {
        if (item.isManualUnitPrice()) {
            rtLogItem.doSetOriginalUnitRetail(DataUtility.toLong(item.getItem().getRetailPrice()));
            rtLogItem.doSetOverrideReason(item.getManualMarkdownReason());
        }
    }

    private void determineReferenceNumber(CMSRtLogItem rtLogItem, POSLineItem item) {
    }

    /**
     * Only return items get a code. STOCK maps to EXCHANGE, DAMAGED to DAMAGED, PRICE to
     * POOR_QUALITY, and any other reason id to DEFECTIVE.
     */
    private void determineReturnReasonCode(CMSRtLogItem rtLogItem, POSLineItem item) {
        if (item instanceof ReturnLineItem) {
            ReturnLineItem ri = (ReturnLineItem) item;

            if (ri.getReasonId().equals("STOCK")) {
                rtLogItem.doSetReturnReasonCode(RtLogReturnReasonCode.EXCHANGE.getName());
            } else if (ri.getReasonId().equals("DAMAGED")) {
                rtLogItem.doSetReturnReasonCode(RtLogReturnReasonCode.DAMAGED.getName());
            } else if (ri.getReasonId().equals("PRICE")) {
                rtLogItem.doSetReturnReasonCode(RtLogReturnReasonCode.POOR_QUALITY.getName());
            } else {
                rtLogItem.doSetReturnReasonCode(RtLogReturnReasonCode.DEFECTIVE.getName());
            }
        }

    }
}
