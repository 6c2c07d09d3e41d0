package com.zentelio.cs.transfer;

import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.dataaccess.artsoracle.dao.ItemOracleDAO;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.dataaccess.artsoracle.dao.StoreOracleDAO;
import com.zentelio.cs.inventory.CMSInventoryJDBCServices;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.store.CMSStore;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.*;

/**
 * A transfer out from store 1001 to 1002 and the transfer in that receives it, through the JDBC
 * transfer services over the DAOs jdbc.cfg names, and the stock it moves, through the JDBC
 * inventory services, on the PostgreSQL database with its starting data (files/db/create.sh, run
 * by .ci/run).
 */
public class TransferJDBCServicesTest {

    @Test
    public void transferOutIsPendingUntilReceived() throws Exception {
        CMSTransferJDBCServices services = new CMSTransferJDBCServices();
        CMSStore from = (CMSStore) new StoreOracleDAO().selectById("1001");
        CMSStore to = (CMSStore) new StoreOracleDAO().selectById("1002");
        CMSItem shirt = (CMSItem) new ItemOracleDAO().selectById("100001", "1001");
        CMSInventoryJDBCServices inventory = new CMSInventoryJDBCServices();
        int removedAtFrom = inventory.findRemovedQuantity("100001", from);
        int removedAtTo = inventory.findRemovedQuantity("100001", to);

        CMSTransferOut out = new CMSTransferOut(from);
        out.setFromStore(from);
        out.setToStore(to);
        // the operator logged on through the employee services; the database holds the same employees
        out.doSetTheOperator(new CMSEmployeeFileServices().findById("2001"));
        out.setId(services.getNextTransferId());
        out.addItem(shirt).setQuantity(Integer.valueOf(2));
        assertTrue(services.submit(out));

        TransferOut stored = services.findTransferOutById(out.getId());
        assertEquals("1002", stored.getToStore().getId());
        assertEquals("SMITH", stored.getTheOperator().getLastName());
        assertEquals(Integer.valueOf(2), stored.getTotalQuantityOfItems());
        assertTrue(stored.isPending());
        assertTrue(ids(services.findPendingByToStoreId("1002")).contains(out.getId()));

        CMSTransferIn in = new CMSTransferIn(to);
        in.setToStore(to);
        in.setTransferOut(out);
        in.setFromStore(from);
        in.doSetTheOperator(out.getTheOperator());
        in.addItem(shirt).setQuantity(Integer.valueOf(2));
        out.setCompleted();
        assertTrue(services.submit(in));

        assertTrue(services.findTransferOutById(out.getId()).isCompleted());
        assertFalse(ids(services.findPendingByToStoreId("1002")).contains(out.getId()));
        assertNotNull(services.findTransferInById(in.getId()));
        // the sending store's lot gives up two; the receiving store's takes them
        assertEquals(removedAtFrom + 2, inventory.findRemovedQuantity("100001", from));
        assertEquals(removedAtTo - 2, inventory.findRemovedQuantity("100001", to));
        // an id no transfer has finds none
        assertNull(services.findTransferOutById("NO-SUCH-ID"));
    }

    private static java.util.List ids(TransferOut[] transfers) {
        String[] ids = new String[transfers.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = transfers[i].getId();
        }
        return Arrays.asList(ids);
    }
}
