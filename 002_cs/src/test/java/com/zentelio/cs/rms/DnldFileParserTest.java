/*
 * Parses the POSC and POSG download files, checking what is built and what is refused. The sample
 * files are found through FileMgr.getLocalFile, while the refusal cases are written to temporary
 * files. Each refusal must be a DnldFileParseException that names the expected line. A POSC file
 * yields config objects, each holding stores that hold items; a POSG file yields departments.
 */
package com.zentelio.cs.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.rms.PoscConfigObject;
import com.zentelio.cr.rms.PoscItem;
import com.zentelio.cr.rms.PoscStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;

/**
 * The POSC and POSG download files parsed into their objects, and the ways a file is refused.
 */
public class DnldFileParserTest {

    /**
     * The writer is closed before returning, so the parser reads the whole text; the file is
     * removed when the JVM exits.
     */
    private static File write(String text) throws IOException {
        File file = File.createTempFile("dnld", ".dat");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
        return file;
    }

    @Test
    public void parsesThePoscDownloadIntoConfigObjectsWithTheirStoresAndItems() throws Exception {
        PoscDnldFileParser parser = new PoscDnldFileParser(
            new File(FileMgr.getLocalFile("poscdnld", "POSC_1000000014_20240102.dat")));
        parser.parse();
        PoscConfigObject[] objects = parser.getParsedConfigObjects();

        assertEquals(3, objects.length);
        CMSPoscCoupon coupon = (CMSPoscCoupon) objects[0];
        assertEquals(101, coupon.getId());
        assertEquals("Five dollars off", coupon.getDescription());
        // Amounts are longs: 50000 stands for five dollars, with four implied decimals.
        assertEquals(new Long(50000), coupon.getAmount());
        assertEquals("A", coupon.getStatus());
        PoscStore[] stores = coupon.getStores();
        assertEquals(2, stores.length);
        assertEquals(1000000014L, stores[0].getId());
        PoscItem[] items = stores[0].getItems();
        assertEquals(2, items.length);
        assertEquals("400012345678", items[0].getId());
        assertEquals(new Long(12), items[0].getButtonId());
        // An item without a button id reads as null, not zero.
        assertNull(items[1].getButtonId());
        // A store with no item records gets an empty array rather than null.
        assertEquals(0, stores[1].getItems().length);

        CMSPoscTenderType tender = (CMSPoscTenderType) objects[1];
        assertEquals("1000", tender.getId());
        assertNull(tender.getPresetAmount());
        assertEquals(new Long(100000), tender.getAuthorizeMinimum());
        // the last object of the file keeps the store that follows it
        assertEquals(1, objects[1].getStores().length);
        assertTrue(objects[2] instanceof CMSPoscPayInOut);
        assertEquals(0, objects[2].getStores().length);
    }

    @Test
    public void refusesAPoscFileWhoseRecordsOrCountsAreWrong() throws Exception {
        // Every line carries a ten-digit line number after its record type, so each case below
        // continues the numbering from these two lines.
        String head = "FHEAD0000000001POSC20240102030405\n";
        String store = "TSTOR00000000021000000014A\n";
        // a store with no config record before it is refused when the end of the file closes it
        assertRefused(new PoscDnldFileParser(write(head + store + "FTAIL00000000030000000000\n")), 4);
        // A trailer whose record counter is 1, with no records before it, is refused on the
        // trailer line.
        assertRefused(new PoscDnldFileParser(write(head + "FTAIL00000000020000000001\n")), 2);
        // A trailer numbered 3 on the second line is refused there.
        assertRefused(new PoscDnldFileParser(write(head + "FTAIL00000000030000000000\n")), 2);
        assertRefused(new PoscDnldFileParser(write(head)), 2);
        assertRefused(new PoscDnldFileParser(write("FHEAD0000000001PGPD20240102030405\n")), 1);
    }

    /**
     * Fails when parse succeeds; otherwise compares the line number the exception reports.
     */
    private static void assertRefused(DnldFileParser parser, int line) {
        try {
            parser.parse();
            fail("the file must be refused");
        } catch (DnldFileParseException e) {
            assertEquals(line, e.getLineNumber());
        }
    }

    @Test
    public void parsesThePosgDownloadIntoDepartments() throws Exception {
        PosgDnldFileParser parser = new PosgDnldFileParser(
            new File(FileMgr.getLocalFile("posgdnld", "POSG_1000000014_20240102.dat")));
        parser.parse();
        CMSPosgDept[] depts = parser.getParsedDepts();
        assertEquals(3, depts.length);
        // The group and the department are kept as strings, the group with its leading zeros.
        assertEquals("0002", depts[2].getGroup());
        assertEquals("200", depts[2].getDept());

        String text = "FHEAD0000000001PGPD20240102030405\nFDETL00000000020001100\nFTAIL00000000030000000002\n";
        assertRefused(new PosgDnldFileParser(write(text)), 3);
    }
}
