/*
 * Checks CMSTransactionToRtLogMapping, which turns an array of common transactions into an RtLog.
 * One test maps a start of session, a no sale and a store end of day, then checks the transaction
 * types, numbers, cashier, counters and written lines. The other test maps one sale and checks its
 * item, its taxes in four implied decimals and its tenders. It also checks that change given
 * survives a write and read through CMSRtLogMarshaller and RtLogFileTransform.
 */
package com.zentelio.cs.resa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.payment.Visa;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.resa.RtLog;
import com.zentelio.cr.resa.RtLogItem;
import com.zentelio.cr.resa.RtLogTax;
import com.zentelio.cr.resa.RtLogTender;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.transform.file.RtLogFileTransform;
import com.zentelio.cr.transaction.CommonTransaction;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.eod.CMSTransactionEODStore;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSNoSaleTransaction;
import com.zentelio.cs.sos.CMSTransactionSOS;
import com.zentelio.cs.store.CMSStore;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * A day's transactions mapped to an RtLog and written as RtLog file lines.
 */
public class CMSTransactionToRtLogMappingTest {

    /**
     * Gives each transaction an id of the same form, plus a register and an operator. The sequence
     * passed in becomes the mapped transaction number (1001 in the first test), and the operator's
     * id becomes the cashier. Returning the transaction lets the call sit inside an array
     * initializer.
     */
    private static CommonTransaction setUp(CommonTransaction tran, String seq, Date processDate) {
        tran.doSetId("1000000014*1*" + seq);
        tran.doSetRegisterId("1");
        tran.doSetProcessDate(processDate);
        tran.doSetTheOperator(new CMSEmployee("1234"));
        return tran;
    }

    @Test
    public void mapsTheDaysTransactionsToRtLogRecords() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date day = format.parse("20010305000000");
        CMSStore store = new CMSStore("1000000014");
        CommonTransaction[] transactions = {
            setUp(new CMSTransactionSOS(store), "1001", day),
            setUp(new CMSNoSaleTransaction(store), "1002", day),
            setUp(new CMSTransactionEODStore(store), "1003", day)};

        // The second argument is the file creation time; it is written into the file header right
        // after the file type.
        CMSTransactionToRtLogMapping mapping = CMSTransactionToRtLogMapping.createMapping(
            transactions, format.parse("20010306090000"));
        RtLog log = mapping.getLog();

        RtLogTransaction[] mapped = log.getTransactions();
        // start of session, no sale, then close, total and day close of the store's end of day
        assertEquals(5, mapped.length);
        assertEquals("OPEN", mapped[0].getTransactionHeader().getTransactionType());
        assertEquals(new Long(1001), mapped[0].getTransactionHeader().getTransactionNumber());
        assertEquals("NOSALE", mapped[1].getTransactionHeader().getTransactionType());
        assertEquals("1234", mapped[1].getTransactionHeader().getCashier());
        assertEquals("CLOSE", mapped[2].getTransactionHeader().getTransactionType());
        // The store's end of day maps to three transactions; the middle one is recognised here by
        // its reference number rather than by a transaction type.
        assertEquals("OVRSHT_B", mapped[3].getTransactionHeader().getReferenceNumber1());
        assertEquals("DCLOSE", mapped[4].getTransactionHeader().getTransactionType());
        // each trailer counts the header before it
        assertEquals(new Long(1), mapped[1].getTransactionTrailer().getTransactionRecordCounter());
        assertEquals("1000000014", log.getHeader().getLocationNumber());
        // the file header and two records for each transaction
        assertEquals(new Long(11), log.getTrailer().getFileRecordCounter());

        String[] lines = new RtLogFileTransform().toRtLogFileText(new CMSRtLogMarshaller().toValueObject(log));
        // Eleven counted records plus the file trailer give twelve lines; the trailer line carries
        // number 12 and counter 11.
        assertEquals(12, lines.length);
        assertTrue(lines[0].startsWith("FHEAD0000000001RTLG2001030609000020010305"));
        // Index 3 is the no-sale header. The file header comes first, then the start of session's
        // header and trailer, so this line is numbered 4. The register id is padded with spaces
        // before the time.
        assertTrue(lines[3].startsWith("THEAD00000000041    20010305000000"));
        assertTrue(lines[3].indexOf("NOSALE") > 0);
        assertEquals("FTAIL00000000120000000011", lines[11]);
    }

    @Test
    public void mapsASaleToItemsTaxesAndTenders() throws Exception {
        CMSStore store = new CMSStore("1000000014");
        CMSCompositePOSTransaction sale = new CMSCompositePOSTransaction(store);
        CMSItem item = new CMSItem("400012345678");
        item.doSetRetailPrice(new ArmCurrency(20.00));
        item.doSetDepartment("12");
        POSLineItem line = sale.addSaleItem(item);
        // Quantity 2 on a single line item; the tax amounts below go on each of its details.
        line.setQuantity(new Integer(2));
        POSLineItemDetail[] details = line.getLineItemDetailsArray();
        for (int i = 0; i < details.length; i++) {
            // The expected totals, 32000 and 8000, are 3.20 and 0.80 in four implied decimals,
            // twice the amounts set here.
            details[i].doSetTaxAmount(new ArmCurrency(1.60));
            details[i].doSetRegionalTaxAmount(new ArmCurrency(0.40));
        }
        Cash cash = new Cash("CASH");
        cash.setAmount(new ArmCurrency(15.00));
        sale.addPayment(cash);
        Visa visa = new Visa("VISA");
        // The card number is mapped to a Long, so the dashes are dropped.
        visa.setAccountNumber("4111-1111-1111-1111");
        visa.setAmount(new ArmCurrency(25.00));
        sale.addPayment(visa);
        Cash change = new Cash("CASH");
        // A negative cash payment stands for change given. Once written and read back, it has the
        // amount 6.00 as 60000 with the sign N.
        change.setAmount(new ArmCurrency(-6.00));
        sale.addPayment(change);
        setUp(sale, "1004", new Date());

        RtLog log = CMSTransactionToRtLogMapping.createMapping(new CommonTransaction[] {sale}, new Date()).getLog();
        RtLogTransaction[] mapped = log.getTransactions();

        assertEquals(1, mapped.length);
        assertEquals("SALE", mapped[0].getTransactionHeader().getTransactionType());
        RtLogItem rtLogItem = mapped[0].getItems()[0];
        assertEquals("S", rtLogItem.getItemStatus());
        assertEquals(new Integer(12), rtLogItem.getDepartment());
        assertEquals(new Long(2), rtLogItem.getQuantity());
        assertEquals("P", rtLogItem.getQuantitySign());
        // the retail of one unit, with four implied decimals
        assertEquals(new Long(200000), rtLogItem.getUnitRetail());
        // the regional tax as CITY, the sales tax as STATE
        RtLogTax[] taxes = mapped[0].getTaxes();
        assertEquals("CITY", taxes[0].getTaxCode());
        assertEquals(new Long(8000), taxes[0].getTaxAmount());
        assertEquals("STATE", taxes[1].getTaxCode());
        assertEquals(new Long(32000), taxes[1].getTaxAmount());
        RtLogTender[] tenders = mapped[0].getTenders();
        assertEquals("CASH", tenders[0].getTenderTypeGroup());
        assertEquals(new Long(150000), tenders[0].getTenderAmount());
        assertEquals("CCARD", tenders[1].getTenderTypeGroup());
        assertEquals(new Long(3000), tenders[1].getTenderTypeId());
        assertEquals(new Long(4111111111111111L), tenders[1].getCreditCardNumber());
        // header, item, two taxes, three tenders
        assertEquals(new Long(7), mapped[0].getTransactionTrailer().getTransactionRecordCounter());
        // written as end of day writes it, the change given reads back as its amount and its sign
        String[] lines = new RtLogFileTransform().toRtLogFileText(new CMSRtLogMarshaller().toValueObject(log));
        // String.join adds no final newline. The whole log is read back, and its third tender, the
        // change, is taken.
        RtLogTender read = new CMSRtLogMarshaller().toBusinessObject(new RtLogFileTransform()
            .toRtLogValueObject(String.join("\n", lines))).getTransactions()[0].getTenders()[2];
        assertEquals("N", read.getTenderSign());
        assertEquals(new Long(60000), read.getTenderAmount());
    }
}
