/*
 * Runs TransactionGenerator's main against a temporary copy of the run-time files, then checks the
 * sale it persisted and the digital receipt written for it. useCopyOfRunTimeFiles copies the files
 * without the contents of repository folders and points the home property at the copy.
 * restoreRunTimeFolder puts the property back after each test. The test writes store 1001 to
 * repository/STORE itself before generating, then reads back the single file written to the
 * pending folder with ObjectStore.
 */
package com.zentelio.cs.util;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.DigitalReceiptXML;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.*;

/**
 * TransactionGenerator builds a sale at the register's store (repository/STORE, as the POS client
 * keeps it), balances it with cash and persists it; DigitalReceiptXML writes that sale's digital
 * receipt to the xml folder.
 */
public class TransactionGeneratorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Read when JUnit creates the instance, before useCopyOfRunTimeFiles replaces the property, so
     * the value from before the test is kept.
     */
    private final String oldHome = System.getProperty(FileMgr.HOME_PROPERTY);

    @After
    public void restoreRunTimeFolder() {
        // A null means the property was unset before the test; it is cleared, not set, because
        // System.setProperty rejects a null value.
        if (oldHome == null) {
            System.clearProperty(FileMgr.HOME_PROPERTY);
        } else {
            System.setProperty(FileMgr.HOME_PROPERTY, oldHome);
        }
    }

    @Test
    public void generatedSaleIsPaidInFullAndItsReceiptIsWritten() throws Exception {
        useCopyOfRunTimeFiles();
        // The copy left the repository folders empty, so the store record the generator reads is
        // written here.
        new ObjectStore(new File(FileMgr.getLocalFile("repository", "STORE")))
            .write(new CMSStoreFileServices().findById("1001"));
        File pending = folder.newFolder("pending");

        TransactionGenerator.main(new String[] {"-id", "1001079904200", "-lineitem", "100001:2", "100002",
            "-dir", pending.getPath()});

        File[] files = pending.listFiles();
        assertEquals(1, files.length);
        CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction) new ObjectStore(files[0]).read();
        double due = txn.getCompositeTotalAmountDue().doubleValue();
        assertEquals("1001", txn.getStore().getId());
        // The arguments name two items, and the sale has two lines; the ":2" on the first does not
        // add a line.
        assertEquals(2, txn.getSaleLineItemsArray().length);
        assertTrue(due > 99.0);
        // The cash paid has to match the total due within a thousandth.
        assertEquals(due, txn.getTotalPaymentAmount().doubleValue(), 0.001);

        DigitalReceiptXML.sendDigitalReceipt(txn);

        Document receipt = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File(FileMgr.getLocalFile("xml", "DigitalReceipt10017994200.xml")));
        Element store = (Element) receipt.getElementsByTagName("STORE").item(0);
        assertEquals("1001", store.getAttribute("id"));
        assertEquals("799", receipt.getElementsByTagName("RegisterIdTag").item(0).getTextContent());
        assertEquals(due, Double.parseDouble(
            receipt.getElementsByTagName("TOTAL_AMOUNT_PAID").item(0).getTextContent()), 0.001);
    }

    private void useCopyOfRunTimeFiles() throws Exception {
        // Falls back to "../files" when no home property is set.
        Path from = new File(System.getProperty(FileMgr.HOME_PROPERTY, "../files")).toPath();
        Path to = folder.newFolder("files").toPath();
        Stream<Path> paths = Files.walk(from);
        for (Iterator it = paths.iterator(); it.hasNext();) {
            Path p = (Path) it.next();
            Path target = to.resolve(from.relativize(p).toString());
            if (Files.isDirectory(p)) {
                Files.createDirectories(target);
            } else if (!p.toString().contains(File.separator + "repository" + File.separator)) {
                Files.copy(p, target);
            }
        }
        // Closing the stream from Files.walk releases the directory handles it holds open.
        paths.close();
        // The home property is repointed only after the whole copy is made.
        System.setProperty(FileMgr.HOME_PROPERTY, to.toString());
    }
}
