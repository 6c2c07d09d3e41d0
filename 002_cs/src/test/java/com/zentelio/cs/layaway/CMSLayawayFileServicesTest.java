/*
 * Checks the file-backed layaway services: layaway.xml is emptied, a layaway owing 60.00 is added,
 * and a payment of exactly 60.00 is posted against it. The test then expects the layaway to be
 * gone from both the services' lookup and the file itself.
 */
package com.zentelio.cs.layaway;

import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.LayawayXML;

import java.io.FileWriter;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

/**
 * The layaways kept in layaway.xml (a copy of the run-time files): a payment of the whole balance
 * takes the layaway out of the list and the file.
 */
public class CMSLayawayFileServicesTest {

    @Test
    public void aLayawayPaidOffIsNoLongerKept() throws Exception {
        // Works on the copied run-time files, so rewriting layaway.xml below leaves the shared
        // files untouched.
        useFreshCopy();
        String file = FileMgr.getLocalFile("xml", "layaway.xml");
        FileWriter writer = new FileWriter(file);
        // Writes an empty list as XML so the file starts with no layaways; that is why the final
        // size of 0 shows the removal.
        writer.write(new LayawayXML().toXML(new Vector()));
        writer.close();
        CMSLayawayFileServices services = new CMSLayawayFileServices();
        CMSLayaway layaway = new CMSLayaway();
        layaway.doSetId("T-LAY-1");
        layaway.doSetOriginalTransactionDate(new Date());
        layaway.doSetCurrentAmountDue(new ArmCurrency("60.00"));
        layaway.doSetStore(new CMSStore("1001"));
        services.addNewLayaway(layaway);
        CMSLayawayPaymentTransaction payment = new CMSLayawayPaymentTransaction(layaway.getStore());
        payment.doSetOriginalLayaway(layaway.getId());
        payment.doSetAmount(new ArmCurrency("60.00"));
        payment.doSetPostDate(new Date());
        // The payment equals the whole 60.00 due, which brings the balance to zero.
        services.update(payment);
        assertNull(services.findById(layaway.getId()));
        assertEquals(0, new LayawayXML().toObjects(file).size());
    }
}
