/*
 * Checks the CMS RtLog file format in both directions. A sample log with one sale transaction is
 * built in memory, turned into a value object by CMSRtLogMarshaller and then into text lines by
 * RtLogFileTransform. The lines are checked for record type, line number and counters. They are
 * then parsed back through the transform and the marshaller into CMS objects, whose fields must
 * match and which must write the same lines again. A second test feeds the transform texts it must
 * refuse with a ParseException.
 */
package com.zentelio.cs.resa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zentelio.cr.resa.RtLog;
import com.zentelio.cr.resa.RtLogItem;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.transform.file.RtLogFileTransform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

/**
 * An RtLog built from its records is written as numbered fixed-width lines through the CMS
 * marshallers and read back the same.
 */
public class CMSRtLogFileTest {

    /**
     * Parses the compact year-to-second form used for every date in the sample; a malformed text
     * throws ParseException out of the test.
     */
    private static Date date(String text) throws ParseException {
        return new SimpleDateFormat("yyyyMMddHHmmss").parse(text);
    }

    /**
     * Builds the log in this order: a file header, then one transaction holding a header, one item
     * with one discount, one tender and a trailer, then the file trailer. That makes six records
     * before the file trailer.
     */
    private static CMSRtLog sampleLog() throws ParseException {
        CMSRtLog log = new CMSRtLog();
        CMSRtLogHeader header = new CMSRtLogHeader(0);
        header.doSetFileCreateDate(date("20010306090000"));
        header.doSetBusinessDate(date("20010305000000"));
        header.doSetLocationNumber("1000000014");
        log.doSetHeader(header);

        CMSRtLogTransaction tran = new CMSRtLogTransaction();
        CMSRtLogTransactionHeader th = new CMSRtLogTransactionHeader(0);
        th.doSetRegister("1");
        th.doSetTransactionDate(date("20010305101500"));
        th.doSetTransactionNumber(new Long(1002));
        th.doSetCashier("1234");
        th.doSetTransactionType("SALE");
        tran.doSetTransactionHeader(th);
        CMSRtLogItem item = new CMSRtLogItem(0);
        item.doSetItemStatus("S");
        item.doSetItem("400012345678");
        item.doSetDepartment(new Integer(12));
        item.doSetQuantitySign("P");
        item.doSetQuantity(new Long(2));
        item.doSetUnitRetail(new Long(199900));
        CMSRtLogDiscount disc = new CMSRtLogDiscount(0);
        disc.doSetDiscountType("CUST");
        disc.doSetUnitDiscountAmount(new Long(10000));
        item.doAddDiscount(disc);
        tran.doAddItem(item);
        CMSRtLogTender tender = new CMSRtLogTender(0);
        tender.doSetTenderTypeGroup("CASH");
        tender.doSetTenderTypeId(new Long(1000));
        tender.doSetTenderSign("P");
        // The tender covers the item exactly: two units at 199900 less the 10000 discount on each,
        // 2 × (199900 − 10000) = 379800.
        tender.doSetTenderAmount(new Long(379800));
        tran.doAddTender(tender);
        CMSRtLogTransactionTrailer tt = new CMSRtLogTransactionTrailer(0);
        // The count is taken before the trailer is attached, so the trailer is not in it. Taking
        // it after the next line would change the counter the written transaction trailer line is
        // checked for.
        tt.doSetTransactionRecordCounter(new Long(tran.getContainedRtLogElementCount()));
        tran.doSetTransactionTrailer(tt);
        log.doAddTransaction(tran);

        CMSRtLogTrailer trailer = new CMSRtLogTrailer(0);
        // Taken the same way, before the file trailer is set: the file header plus the
        // transaction's five records gives 6, the counter the last line ends with.
        trailer.doSetFileRecordCounter(new Long(log.getContainedRtLogElementCount()));
        log.doSetTrailer(trailer);
        return log;
    }

    @Test
    public void writesNumberedRecordsAndReadsThemBack() throws Exception {
        CMSRtLogMarshaller marshaller = new CMSRtLogMarshaller();
        RtLogFileTransform transform = new RtLogFileTransform();
        String[] lines = transform.toRtLogFileText(marshaller.toValueObject(sampleLog()));

        assertEquals(7, lines.length);
        // Each line begins with a five-letter record type and a ten-digit line number counting
        // from 1.
        assertTrue(lines[0].startsWith("FHEAD0000000001RTLG2001030609000020010305"));
        assertTrue(lines[1].startsWith("THEAD00000000021    20010305101500"));
        assertTrue(lines[2].startsWith("TITEM0000000003S"));
        assertTrue(lines[3].startsWith("IDISC0000000004CUST"));
        assertTrue(lines[5].startsWith("TTAIL0000000006"));
        // header, item, discount and tender: the trailer was set after the count
        assertTrue(lines[5].endsWith("0000000004"));
        // The file trailer carries its own line number, 7, followed by the record counter, 6.
        assertEquals("FTAIL00000000070000000006", lines[6]);

        // The lines are rejoined with a newline after each one, the form the transform reads back.
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            text.append(lines[i]).append('\n');
        }
        Map valueObject = transform.toRtLogValueObject(text.toString());
        RtLog read = marshaller.toBusinessObject(valueObject);
        // Reading back must give the CMS subclasses, not only the base RtLog types.
        assertTrue(read instanceof CMSRtLog);
        RtLogTransaction tran = read.getTransactions()[0];
        assertTrue(tran instanceof CMSRtLogTransaction);
        assertEquals(new Long(1002), tran.getTransactionHeader().getTransactionNumber());
        RtLogItem item = tran.getItems()[0];
        assertEquals(new Integer(12), item.getDepartment());
        assertEquals(new Long(199900), item.getUnitRetail());
        assertEquals(new Long(10000), item.getDiscounts()[0].getUnitDiscountAmount());
        assertEquals(new Long(1000), tran.getTenders()[0].getTenderTypeId());
        // The discount remembers the file line it came from, the fourth, which is one more than
        // its index in lines.
        assertEquals(3, item.getDiscounts()[0].getFileLineNumber() - 1);
        assertEquals(date("20010305000000"), read.getHeader().getBusinessDate());

        // written again, the log gives the same lines
        String[] again = transform.toRtLogFileText(marshaller.toValueObject(read));
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], again[i]);
        }
    }

    @Test
    public void rejectsLinesOutOfOrderAndRecordsOutsideATransaction() throws Exception {
        RtLogFileTransform transform = new RtLogFileTransform();
        try {
            // The second line carries number 3, so the gap in the numbering is refused.
            transform.toRtLogValueObject("FHEAD0000000001RTLG\nFTAIL00000000030000000000");
            fail("line number 3 on line 2 must be refused");
        } catch (ParseException expected) {
        }
        try {
            // An item record needs an open transaction header before it.
            transform.toRtLogValueObject("FHEAD0000000001RTLG\nTITEM0000000002S");
            fail("an item before any THEAD must be refused");
        } catch (ParseException expected) {
        }
        try {
            // The header names a file type other than the one the transform accepts.
            transform.toRtLogValueObject("FHEAD0000000001POSC");
            fail("a file of another type must be refused");
        } catch (ParseException expected) {
        }
    }
}
