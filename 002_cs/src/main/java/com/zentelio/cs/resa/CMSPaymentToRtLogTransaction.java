/*
 * Turns each payment of a payment transaction into an RtLog tender and adds it to a given RtLog
 * transaction, for subclasses that map particular transaction kinds. mapTransactionTenders drives
 * the work: for each payment it fills card fields for credit cards, sets the amount and a P or N
 * sign, sets a voucher number for gift certificates and store value cards, and then sets the
 * tender group and type id from the payment's class. parseCreditCardNumber turns a card account
 * string into a Long, and the protected map methods are hooks that a subclass can override to set
 * more fields.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.payment.Amex;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.payment.Check;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.DebitCard;
import com.zentelio.cr.payment.Discover;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.ManufacturerCoupon;
import com.zentelio.cr.payment.MasterCard;
import com.zentelio.cr.payment.MoneyOrder;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.payment.TravellersCheck;
import com.zentelio.cr.payment.Visa;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTenderTypeGroup;
import com.zentelio.cr.resa.code.RtLogTenderTypeId;
import com.zentelio.cr.rms.DataUtility;

public class CMSPaymentToRtLogTransaction extends CMSCommonToRtLogTransaction {


    public CMSPaymentToRtLogTransaction() {
    }

    /**
     * parseCreditCardNumber
     * If the number does not parse as is, all non-numeric characters are stripped from it first.
     * @param creditCardNumber String
     * @return Long
     */
    public static Long parseCreditCardNumber(String creditCardNumber) {
        // A plain numeric string parses directly; any input that makes new Long throw
        // NumberFormatException falls through to the digit-stripping path.
        try {
            return new Long(creditCardNumber);
        } catch (NumberFormatException ex) {
            char[] chars = creditCardNumber.toCharArray();
            // Seeding the buffer with "0" keeps the later parse valid even when no digit is found,
            // so input with no digits gives 0 instead of throwing; the leading zero leaves other
            // values unchanged, e.g. "4111-1111-1111-1111" becomes "04111111111111111", which
            // parses to 4111111111111111.
            StringBuffer buff = new StringBuffer("0");
            for (int i = 0; i < chars.length; i++) {
                if (Character.isDigit(chars[i])) {
                    buff.append(chars[i]);
                }
            }
            // If the kept digits exceed the range of a long, this parse throws
            // NumberFormatException, which is not caught here and reaches the caller.
            return new Long(buff.toString());
        }
    }

    /**
     * mapTransactionTenders
     *
     * @param rtLogTransaction RtLogTransaction
     * @param transaction PaymentTransaction
     */
    protected void mapTransactionTenders(RtLogTransaction rtLogTransaction, PaymentTransaction transaction) {
        CMSRtLogTender rtLogTender;
        // Tenders are added in payment array order; an empty array adds no tender.
        Payment[] payments = transaction.getPaymentsArray();
        for (int i = 0; i < payments.length; i++) {
            rtLogTender = createNewRtLogTender();
            if (payments[i] instanceof ManufacturerCoupon) {
                mapManufacturerCoupon(rtLogTender, (ManufacturerCoupon) payments[i]);
            }
            // This test matches every CreditCard instance, whatever its brand, so card fields are
            // set before the tender type is chosen.
            if (payments[i] instanceof CreditCard) {
                mapCreditCard(rtLogTender, (CreditCard) payments[i], transaction);
            }
            // mapReferenceNumbers and mapManufacturerCoupon have empty bodies in this class, so
            // these calls set nothing unless a subclass overrides them.
            mapReferenceNumbers(rtLogTender, payments[i]);
            rtLogTender.doSetTenderAmount(DataUtility.toLong(payments[i].getAmount()));
            // Zero counts as positive, so an amount of 0 gets sign "P" and -25.00 gets "N"; the
            // sign is written separately from the amount set on the line above.
            if (payments[i].getAmount().doubleValue() >= 0) {
                rtLogTender.doSetTenderSign("P");
            } else {
                rtLogTender.doSetTenderSign("N");
            }
            if (payments[i] instanceof Redeemable) {
                mapVoucher(rtLogTender, (Redeemable) payments[i]);
            }
            determineTenderType(rtLogTender, payments[i]);
            rtLogTransaction.doAddTender(rtLogTender);
        }
    }

    /**
     *
     * @param rtLogTender CMSRtLogTender
     * @param coupon ManufacturerCoupon
     */
    protected void mapManufacturerCoupon(CMSRtLogTender rtLogTender, ManufacturerCoupon coupon) {
    }

    /**
     *
     * @param rtLogTender CMSRtLogTender
     * @param creditCard CreditCard
     * @param transaction PaymentTransaction
     */
    protected void mapCreditCard(CMSRtLogTender rtLogTender, CreditCard creditCard, PaymentTransaction transaction) {
        // The authorization code and source, the address verification result and the POS entry
        // mode all come from the card's response fields.
        rtLogTender.doSetCreditCardAuthorizationNumber(creditCard.getRespAuthorizationCode());
        rtLogTender.doSetCreditCardAuthorizationSource(creditCard.getRespAuthorizationSource());
        rtLogTender.doSetCreditCardCardHolderVerification(creditCard.getRespAddressVerification());
        rtLogTender.doSetCreditCardEntryMode(creditCard.getRespPOSEntryMode());
        rtLogTender.doSetCreditCardExpirationDate(creditCard.getExpirationDate());
        // The account number goes through parseCreditCardNumber, so separators such as spaces or
        // dashes are dropped before it is stored.
        rtLogTender.doSetCreditCardNumber(parseCreditCardNumber(creditCard.getAccountNumber()));
        // The terminal id is the transaction's register id, not a value taken from the card.
        rtLogTender.doSetCreditCardTerminalId(transaction.getRegisterId());
    }

    /**
     *
     * @param rtLogTender CMSRtLogTender
     * @param payment Payment
     */
    protected void mapReferenceNumbers(CMSRtLogTender rtLogTender, Payment payment) {
    }

    /**
     *
     * @param rtLogTender CMSRtLogTender
     * @param redeemable Redeemable
     */
    protected void mapVoucher(CMSRtLogTender rtLogTender, Redeemable redeemable) {
        // Only GiftCert and StoreValueCard supply a voucher number; any other Redeemable leaves it
        // unset.
        if (redeemable instanceof GiftCert) {
            rtLogTender.doSetVoucherNumber(((GiftCert) redeemable).getControlNum());
        } else if (redeemable instanceof StoreValueCard) {
            rtLogTender.doSetVoucherNumber(((StoreValueCard) redeemable).getControlNum());
        }
    }

    /**
     * Set the tender type and group
     *
     * @param  rtLogTender CMSRtLogTender
     * @param  payment Payment
     */
    protected void determineTenderType(CMSRtLogTender rtLogTender, Payment payment) {
        // The first matching branch wins, so the order of tests decides the result for a payment
        // of several types; for example, ManufacturerCoupon is tested before Redeemable.
        if (payment instanceof Cash) {
            // Cash
            rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.CASH.getName());
            rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.CASH.getLowLevelTypeId());
        } else if (payment instanceof CreditCard) {
            // DebitCard is tested only inside the CreditCard branch, so it is recognised only when
            // the payment is also a CreditCard.
            if (payment instanceof DebitCard) {
                // Debit Card
                rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.DCARD.getName());
                rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.DEBIT_CARD.getLowLevelTypeId());
            } else {
                // Credit Card
                rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.CCARD.getName());
                // A credit card of none of the four brands below gets the CCARD group but no type
                // id.
                if (payment instanceof Amex) {
                    rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.AMERICAN_EXPRESS.getLowLevelTypeId());
                } else if (payment instanceof Discover) {
                    rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.DISCOVER.getLowLevelTypeId());
                } else if (payment instanceof MasterCard) {
                    rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.MASTERCARD.getLowLevelTypeId());
                } else if (payment instanceof Visa) {
                    rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.VISA.getLowLevelTypeId());
                }
            }
        } else if (payment instanceof Check) {
            // MoneyOrder is tested before the general check case, so a money order never gets the
            // CHECK group.
            if (payment instanceof MoneyOrder) {
                // Money Order
                rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.MORDER.getName());
                rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.MONEY_ORDER.getLowLevelTypeId());
            } else {
                // Check
                rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.CHECK.getName());
                if (payment instanceof TravellersCheck) {
                    rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.TRAVELERS_CHECK.getLowLevelTypeId());
                } else {
                    rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.PERSONAL_CHECK.getLowLevelTypeId());
                }
            }
        } else if (payment instanceof ManufacturerCoupon) { // Coupon
            rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.COUPON.getName());
            rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.MANUFACTURER_COUPON.getLowLevelTypeId());
        } else if (payment instanceof Redeemable) { // Vouchers
            rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.VOUCH.getName());
            if (payment instanceof GiftCert) { // Gift Certificate
                rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.GIFT_CERTIFICATE.getLowLevelTypeId());
            } else if (payment instanceof StoreValueCard) { // Gift Certificate
                rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.GIFT_CERTIFICATE.getLowLevelTypeId());
            } else { // Credit Voucher
                // Any Redeemable other than GiftCert or StoreValueCard counts as a credit voucher.
                rtLogTender.doSetTenderTypeId(RtLogTenderTypeId.CREDIT_VOUCHER.getLowLevelTypeId());
            }
        } else {
            // A payment of any unrecognised class gets the ERR group and no type id.
            rtLogTender.doSetTenderTypeGroup(RtLogTenderTypeGroup.ERR.getName());
        }
    }

}
