/*
 * Tests CMSCompositePOSTransaction end to end on in-memory items. The static helpers build items
 * with an optional promotion id and store discounts. dealMarkdown runs one promotion's engine over
 * two 20.00 items and adds up the deal markdowns it leaves. The tests cover net, due, retail and
 * balance amounts, the cash refund limit, layaway deposits, voids, and promotion edge cases. The
 * rest round-trip no-sale, buy-back, unit, discount and payment objects through their marshallers
 * or XML, and check the percent-markdown rule.
 */
package com.zentelio.cs.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.discount.BasicDiscount;
import com.zentelio.cr.discount.DiscountMarshallerFactory;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.payment.MoneyOrder;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.RedeemableBuyBackTransaction;
import com.zentelio.cr.pos.SaleLineItemDetail;
import com.zentelio.cr.pos.SaleLineItemDetailMarshaller;
import com.zentelio.cr.pricing.ActivatedPromotion;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pricing.CMSPromotion;
import com.zentelio.cs.pricing.MultiunitPromotion;
import com.zentelio.cs.pricing.PackagePromotion;
import com.zentelio.cs.rules.item.SpecificItemMarkdownPctIsValid;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.PaymentTransactionXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import org.junit.Test;

/**
 * Sale totals, tender and layaway rules of the composite transaction, priced by its promotion
 * price engine with the promotions of files/xml/promotion.xml and checked by the rules of
 * files/config/rules.cfg.
 */
public class CMSCompositePOSTransactionTest {

    /**
     * The description repeats the id; the promotion list is empty when no id is given and
     * otherwise holds that one id.
     */
    private static CMSItem item(String anId, double aRetail, String aPromotionId) {
        CMSItem item = new CMSItem(anId);
        item.doSetRetailPrice(new ArmCurrency(aRetail));
        item.doSetDescription(anId);
        item.doSetPromotionIds(new ArrayList(aPromotionId == null ? Arrays.asList(new String[0]) : Arrays.asList(new String[] {aPromotionId})));
        return item;
    }

    /**
     * Store discounts are applied in addition to any markdown; a percent above zero makes it a
     * percent discount, otherwise an amount discount of anAmount.
     */
    private static BasicDiscount discount(double aPercent, double anAmount) {
        BasicDiscount discount = new BasicDiscount();
        discount.setType("STORE");
        discount.setReason("STORE");
        discount.setIsDiscountPercent(aPercent > 0.0);
        discount.setIsInAdditionToMarkdown(true);
        discount.setPercent(aPercent);
        discount.setAmount(new ArmCurrency(anAmount));
        return discount;
    }

    private static double due(CMSCompositePOSTransaction aTxn) throws Exception {
        return aTxn.getCompositeTotalAmountDue().doubleValue();
    }

    /** The deal markdown the promotion gives two items of 20.00, the first its component 1, the second its component 2. */
    private static double dealMarkdown(CMSPromotion aPromotion) throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(new CMSStore("1"));
        ActivatedPromotion activated = new ActivatedPromotion(aPromotion);
        for (int i = 1; i <= 2; i++) {
            CMSItem item = item("DEAL" + i, 20.00, null);
            // Each item is mapped to the promotion's component given by its position, so the first
            // item fills component 1 and the second component 2.
            Hashtable components = new Hashtable();
            components.put(aPromotion.getId(), new int[] {i});
            item.doSetPromotionComponents(components);
            txn.addSaleItem(item);
            activated.addItemId(item.getId());
        }
        // Calls the engine directly on the activated promotion, without going through the
        // transaction's own pricing.
        aPromotion.getPromotionEngine().assignPromotionMarkdown(txn, activated);
        // Adds up the deal markdown of every unit on every line, skipping units that have none.
        double markdown = 0.0;
        POSLineItem[] lines = txn.getSaleLineItemsArray();
        for (int i = 0; i < lines.length; i++) {
            POSLineItemDetail[] details = lines[i].getLineItemDetailsArray();
            for (int j = 0; j < details.length; j++) {
                if (details[j].getDealMarkdownAmount() != null)
                    markdown += details[j].getDealMarkdownAmount().doubleValue();
            }
        }
        return markdown;
    }

    @Test
    public void saleIsPricedWithItsPromotionThenTheTransactionDiscount() throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(new CMSStore("1"));
        // Two for 30.00 on an item of 20.00: the pair costs 30.00.
        POSLineItem line = txn.addSaleItem(item("SHIRT", 20.00, "2FOR30"));
        // Two shirts at 20.00 make 40.00 at retail, which the 2FOR30 promotion prices at 30.00.
        line.setQuantity(new Integer(2));
        txn.addSaleItem(item("TIE", 10.00, null));
        // 30.00 for the pair plus the 10.00 tie gives 40.00.
        assertEquals(40.00, txn.getCompositeNetAmount().doubleValue(), 0.001);
        // The line's reduction is 40.00 - 30.00 = 10.00.
        assertEquals(10.00, line.getExtendedReductionAmount().doubleValue(), 0.001);

        // 10% off the whole sale comes off the promoted price: 36.00.
        txn.addDiscount(discount(0.10, 0.0));
        assertEquals(36.00, txn.getCompositeNetAmount().doubleValue(), 0.001);
        assertEquals(36.00, due(txn), 0.001);
        // Retail ignores both promotion and discount: 2 x 20.00 + 10.00 = 50.00.
        assertEquals(50.00, txn.getCompositeRetailAmount().doubleValue(), 0.001);

        // Taking a shirt off leaves no pair: the promotion no longer applies.
        line.setQuantity(new Integer(1));
        // 20.00 + 10.00 = 30.00, less 10% = 27.00.
        assertEquals(27.00, txn.getCompositeNetAmount().doubleValue(), 0.001);

        Cash cash = new Cash("CASH");
        cash.setAmount(new ArmCurrency(30.00));
        txn.addPayment(cash);
        // 27.00 due less 30.00 tendered leaves -3.00, the change owed.
        assertEquals(-3.00, txn.getBalance().doubleValue(), 0.001);
    }

    @Test
    public void anAmountDiscountIsSpreadOverTheUnitsWithoutLosingACent() throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(new CMSStore("1"));
        // Three socks at 10.00 make 30.00 before the discount.
        txn.addSaleItem(item("SOCKS", 10.00, null)).setQuantity(new Integer(3));
        txn.addDiscount(discount(0.0, 10.00));
        // 10.00 does not split evenly into cents over three units, yet the net still comes to
        // exactly 30.00 - 10.00 = 20.00.
        assertEquals(20.00, txn.getCompositeNetAmount().doubleValue(), 0.001);
    }

    @Test
    public void cashRefundsAreLimitedToFiftyDollars() throws Exception {
        CMSCompositePOSTransaction small = new CMSCompositePOSTransaction(new CMSStore("1"));
        small.addReturnItem(item("HAT", 40.00, null));
        // A return makes the amount due negative, and a cash refund of 40.00 is within the 50.00
        // limit.
        assertEquals(-40.00, due(small), 0.001);
        Cash back = new Cash("CASH");
        back.setAmount(new ArmCurrency(-40.00));
        small.addPayment(back);
        assertEquals(0.00, small.getBalance().doubleValue(), 0.001);

        CMSCompositePOSTransaction large = new CMSCompositePOSTransaction(new CMSStore("1"));
        large.addReturnItem(item("COAT", 60.00, null));
        Cash tooMuch = new Cash("CASH");
        tooMuch.setAmount(new ArmCurrency(-60.00));
        try {
            // A refund of 60.00 exceeds the limit, so addPayment throws, and the message names
            // $50.00.
            large.addPayment(tooMuch);
            fail("a cash refund of 60.00 was taken");
        } catch (BusinessRuleException expected) {
            assertTrue(expected.getMessage().indexOf("$50.00") >= 0);
        }
        // The refused payment is not kept on the transaction.
        assertEquals(0, large.getPaymentsArray().length);
    }

    @Test
    public void layawayDepositMustBeAtLeastTheMinimumAndLessThanTheWhole() throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(new CMSStore("1"));
        try {
            // Layaway items are refused until the transaction has a customer.
            txn.addLayawayItem(item("SUIT", 200.00, null));
            fail("a layaway without a customer was taken");
        } catch (BusinessRuleException expected) {
            assertTrue(expected.getMessage().indexOf("valid customer") >= 0);
        }
        CMSCustomer customer = new CMSCustomer("C1");
        // The customer is given a home telephone before being set on the transaction.
        customer.doSetTelephone(new Telephone(TelephoneType.CUSTOMER_HOME, "1", "212", "5551234", null));
        txn.setCustomer(customer);
        txn.addLayawayItem(item("SUIT", 200.00, null));
        CMSLayawayTransaction layaway = (CMSLayawayTransaction) txn.getLayawayTransaction();
        // Until a deposit is chosen the minimum, a fifth of the layaway, is due.
        assertEquals(40.00, due(txn), 0.001);
        try {
            // 30.00 is below the 40.00 minimum.
            layaway.setDesiredTotalAmountDue(new ArmCurrency(30.00));
            fail("a deposit below the minimum was taken");
        } catch (BusinessRuleException expected) {
            assertTrue(expected.getMessage().indexOf("minimum") >= 0);
        }
        try {
            // A deposit equal to the whole 200.00 is refused, as the message's "greater than or
            // equal" wording shows.
            layaway.setDesiredTotalAmountDue(new ArmCurrency(200.00));
            fail("a deposit of the whole layaway was taken");
        } catch (BusinessRuleException expected) {
            assertTrue(expected.getMessage().indexOf("greater than or equal") >= 0);
        }
        layaway.setDesiredTotalAmountDue(new ArmCurrency(50.00));
        // The chosen deposit becomes the amount due, and the remainder is 200.00 - 50.00 = 150.00.
        assertEquals(50.00, due(txn), 0.001);
        assertEquals(150.00, layaway.getRemainingBalance().doubleValue(), 0.001);
    }

    @Test
    public void aVoidedTransactionCannotBeVoidedAgainNorReturned() throws Exception {
        CMSCompositePOSTransaction sale = new CMSCompositePOSTransaction("S1", new CMSStore("1"));
        sale.addSaleItem(item("BELT", 25.00, null));
        Cash cash = new Cash("CASH");
        cash.setAmount(new ArmCurrency(25.00));
        sale.addPayment(cash);
        // The paid sale is returnable before any void.
        sale.testIsReturnable();

        CMSVoidTransaction firstVoid = new CMSVoidTransaction(new CMSStore("1"));
        // Setting the original transaction marks the sale voided, and the void's total due is the
        // sale's 25.00 negated.
        firstVoid.setOriginalTransaction(sale);
        assertTrue(sale.isVoided());
        assertEquals(-25.00, firstVoid.getTotalAmountDue().doubleValue(), 0.001);
        try {
            // A second void of the same sale is refused.
            new CMSVoidTransaction(new CMSStore("1")).setOriginalTransaction(sale);
            fail("a transaction was voided twice");
        } catch (BusinessRuleException expected) {
            assertTrue(expected.getMessage().indexOf("already been voided") >= 0);
        }
        try {
            // Once voided, the sale can no longer be returned.
            sale.testIsReturnable();
            fail("a voided transaction could be returned");
        } catch (BusinessRuleException expected) {
            assertEquals("Voided transactions cannot be returned.", expected.getMessage());
        }
    }

    @Test
    public void aPromotionStillAppliesOnItsLastDay() throws Exception {
        MultiunitPromotion twoFor30 = new MultiunitPromotion("LASTDAY");
        twoFor30.doSetQuantityBreak(2);
        twoFor30.doSetReductionByFixedTotalPrice(new ArmCurrency(30.00));
        // The end date is the start of today, so the promotion must still apply today: two 20.00
        // items for 30.00 give a 10.00 markdown.
        twoFor30.doSetEndDate(DateUtil.getBeginingOfDay(new Date()));
        assertEquals(10.00, dealMarkdown(twoFor30), 0.001);
    }

    /**
     * The 10-second timeout fails the test instead of letting a non-terminating pricing run hang
     * the build.
     */
    @Test(timeout = 10000)
    public void aDealPriceAboveRetailLeavesTheItemsAtRetail() throws Exception {
        MultiunitPromotion twoFor50 = new MultiunitPromotion("TWOFOR50");
        twoFor50.doSetQuantityBreak(2);
        twoFor50.doSetReductionByFixedTotalPrice(new ArmCurrency(50.00));
        // The 50.00 deal price is above the 40.00 the two items cost at retail, so no markdown is
        // applied rather than a negative one.
        assertEquals(0.00, dealMarkdown(twoFor50), 0.001);
        PackagePromotion packageFor50 = new PackagePromotion("PACKAGEFOR50");
        // The package form sets the same 50.00 price across two items and must likewise leave them
        // at retail.
        packageFor50.doSetReductionByFixedTotalPrice(new ArmCurrency(50.00), 2);
        assertEquals(0.00, dealMarkdown(packageFor50), 0.001);
    }

    /** A no-sale and a buy-back turned into maps and back keep their values and store. */
    @Test
    public void noSaleAndBuyBackComeBackFromTheirMaps() throws Exception {
        CMSNoSaleTransaction noSale = new CMSNoSaleTransaction(new CMSStore("1001"));
        noSale.doSetId("1001*001*7");
        noSale.doSetRegisterId("001");
        noSale.doSetTheOperator(new CMSEmployee("2001"));
        noSale.doSetComment("change for the float");
        // The empty body makes an anonymous subclass of the marshaller.
        CMSNoSaleTransactionMarshaller noSales = new CMSNoSaleTransactionMarshaller() {};
        CMSNoSaleTransaction back = (CMSNoSaleTransaction) noSales.toBusinessObject(noSales.toValueObject(noSale));
        // The five fields are joined into one string, so a single assertion compares them all.
        assertEquals("1001*001*7 001 2001 1001 change for the float", back.getId() + " " + back.getRegisterId() + " "
            + back.getTheOperator().getId() + " " + back.getStore().getId() + " " + back.getComment());
        CMSRedeemableBuyBackTransaction buyBack = new CMSRedeemableBuyBackTransaction(new CMSStore("1001"));
        buyBack.doSetId("1001*001*8");
        buyBack.doSetAmount(new ArmCurrency(12.50));
        CMSRedeemableBuyBackTransactionMarshaller buyBacks = new CMSRedeemableBuyBackTransactionMarshaller() {};
        RedeemableBuyBackTransaction bought = buyBacks.toBusinessObject(buyBacks.toValueObject(buyBack));
        assertEquals("1001*001*8 1001", bought.getId() + " " + bought.getStore().getId());
        assertEquals(12.50, bought.getAmount().doubleValue(), 0.001);
    }

    /** A unit with its VAT turned into a map and back keeps the VAT. */
    @Test
    public void aUnitComesBackFromItsMapWithItsVat() throws Exception {
        POSLineItemDetail unit = new CMSCompositePOSTransaction(new CMSStore("1001")).addSaleItem(item("TIE", 20.00, null))
            .getLineItemDetailsArray()[0];
        unit.doSetVatAmount(new ArmCurrency(3.33));
        // The override supplies a CMSSaleLineItemDetail as the object the map is read back into.
        SaleLineItemDetailMarshaller units = new SaleLineItemDetailMarshaller() {
            protected SaleLineItemDetail createBusinessObjectInstance() {
                return new CMSSaleLineItemDetail(null);
            }
        };
        assertEquals(3.33, units.toBusinessObject(units.toValueObject(unit)).getVatAmount().doubleValue(), 0.001);
    }

    /** An employee discount turned into a map and back still names its employee. */
    @Test
    public void anEmployeeDiscountComesBackWithItsEmployee() {
        BasicDiscount discount = discount(0.20, 0.0);
        discount.setEmployee(new CMSEmployee("2002"));
        // The factory chooses the marshaller from the discount object here, and from the map in
        // the next step.
        Map vo = DiscountMarshallerFactory.getMarshaller(discount).toValueObject(discount);
        assertEquals("2002", DiscountMarshallerFactory.getMarshaller(vo).toBusinessObject(vo).getEmployee().getId());
    }

    /** A sale paid by store value card and money order, written as XML and read back, keeps both payments. */
    @Test
    public void storeValueCardAndMoneyOrderPaymentsComeBackFromXML() throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction("1001*001*9", new CMSStore("1001"));
        StoreValueCard card = new StoreValueCard("STORE_VALUE_CARD");
        card.setId("7001000100");
        card.setControlNum("42");
        card.setAmount(new ArmCurrency(20.00));
        txn.doAddPayment(card);
        MoneyOrder order = new MoneyOrder("MONEY_ORDER");
        order.setAmount(new ArmCurrency(5.00));
        txn.doAddPayment(order);
        PaymentTransactionXML xml = new PaymentTransactionXML();
        // The transaction is written to an XML string and read back as the first object in it.
        CMSCompositePOSTransaction back = (CMSCompositePOSTransaction) xml.getFirstObjectFromString(xml.toXML(txn));
        assertEquals(2, back.getPaymentsArray().length);
        // Payments come back in the order they were added, so the store value card is first.
        StoreValueCard cardBack = (StoreValueCard) back.getPaymentsArray()[0];
        assertEquals("7001000100 42", cardBack.getId() + " " + cardBack.getControlNum());
        // 20.00 + 5.00 = 25.00.
        assertEquals(25.00, back.getTotalPaymentAmount().doubleValue(), 0.001);
    }

    @Test
    public void aPercentMarkdownIsRefusedOnAManuallyPricedItemOnly() throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(new CMSStore("1"));
        CMSSaleLineItem keyed = (CMSSaleLineItem) txn.addSaleItem(item("SHIRT", 20.00, null));
        // Changing the unit price from 20.00 to 15.00 makes the shirt a manually priced item.
        keyed.adjustUnitPrice(new ArmCurrency(15.00));
        CMSSaleLineItem redeemable = (CMSSaleLineItem) txn.addSaleItem(item("CARD", 25.00, null));
        // The second item gets a redeemable type but keeps its retail price.
        redeemable.getItem().doSetRedeemableType("GIFT");
        Object[] tenPercent = new Object[] {new Double(0.10)};
        // The rule takes its percent as a Double in an argument array; it is expected to refuse
        // 10% on the manually priced shirt and accept it on the other item.
        assertTrue(new SpecificItemMarkdownPctIsValid().execute(keyed, tenPercent).isError());
        assertTrue(!new SpecificItemMarkdownPctIsValid().execute(redeemable, tenPercent).isError());
    }
}
