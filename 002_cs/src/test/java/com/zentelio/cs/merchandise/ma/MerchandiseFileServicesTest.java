/*
 * Exercises the merchandise admin's file services against a temporary cr.home. Before each test, a
 * config/merchandise.cfg is written there naming the merchandise and corpmsg folders, and after it
 * the caller's cr.home is restored. One test adds, lists and deletes merchandise with a media
 * file. The other saves two corporate messages and picks out the one whose dates strictly enclose
 * a given moment.
 */
package com.zentelio.cs.merchandise.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The merchandise admin's file services keep merchandise and corporate messages as files in the
 * folders that merchandise.cfg names.
 */
public class MerchandiseFileServicesTest {

    /**
     * Saved in setUp and put back in tearDown; null means cr.home was unset.
     */
    private String oldHome;
    /**
     * A new temporary folder for each test, so files from one test never reach the other.
     */
    private File home;

    @Before
    public void setUp() throws Exception {
        oldHome = System.getProperty("cr.home");
        home = Files.createTempDirectory("merch").toFile();
        new File(home, "config").mkdirs();
        FileWriter writer = new FileWriter(new File(home, "config/merchandise.cfg"));
        writer.write("MERCH_DIRECTORY=merchandise\nCORP_DIRECTORY=corpmsg\n");
        writer.close();
        System.setProperty("cr.home", home.getPath());
    }

    @After
    public void tearDown() {
        if (oldHome == null) {
            System.clearProperty("cr.home");
        } else {
            System.setProperty("cr.home", oldHome);
        }
    }

    @Test
    public void addedMerchandiseMovesItsMediaInAndIsListedWithoutIt() throws Exception {
        MerchandiseFileServices services = new MerchandiseFileServices();
        // as the admin does on start: the listing makes the merchandise folder
        assertEquals(0, services.getMerchandise().length);
        // The media file starts outside the merchandise folder, so finding it inside that folder
        // afterwards shows it was moved in.
        File media = new File(home, "shirt.jpg");
        media.createNewFile();
        Merchandise merch = new Merchandise("Shirt");
        merch.setShortDesc("Oxford shirt");
        // The full path is given on input, but the listing is expected to carry only the file
        // name, shirt.jpg.
        merch.setMedia(media.getPath());

        // addMerchandise returns a result object; only its error flag is checked here.
        assertFalse(services.addMerchandise(merch).isError());
        assertTrue(new File(home, "merchandise/shirt.jpg").exists());
        Merchandise[] all = services.getMerchandise();
        assertEquals(1, all.length);
        assertEquals("Oxford shirt", all[0].getShortDesc());
        assertEquals("shirt.jpg", all[0].getMedia());

        // Deleting removes both the listing entry and the media file inside the merchandise
        // folder.
        services.deleteMerchandise(all[0]);
        assertEquals(0, services.getMerchandise().length);
        assertFalse(new File(home, "merchandise/shirt.jpg").exists());
    }

    @Test
    public void corporateMessagesOfADateAreThoseStrictlyBetweenTheirDates() throws Exception {
        MerchandiseFileServices services = new MerchandiseFileServices();
        // 86,400,000 ms in a day.
        long day = 24L * 60 * 60 * 1000;
        Date now = new Date();
        CorpMsg current = new CorpMsg();
        current.setName("current");
        current.setMsg("Inventory count tonight");
        current.setStartDate(new Date(now.getTime() - day));
        // This message spans from a day before now to a day after, so it encloses now.
        current.setEndDate(new Date(now.getTime() + day));
        services.addCorpMsg(current);
        CorpMsg ended = new CorpMsg();
        ended.setName("ended");
        ended.setStartDate(new Date(now.getTime() - 2 * day));
        // This message ends exactly at now, so the strict comparison leaves it out of the messages
        // for now.
        ended.setEndDate(now);
        services.addCorpMsg(ended);

        // Without a date, every saved message is returned, the ended one included.
        assertEquals(2, services.getCorpMsg().length);
        CorpMsg[] shown = services.getCorpMsg(now);
        assertEquals(1, shown.length);
        assertEquals("Inventory count tonight", shown[0].getMsg());

        services.deleteCorpMsg(current);
        // Once no message matches, the dated query returns null rather than an empty array.
        assertNull(services.getCorpMsg(now));
    }
}
