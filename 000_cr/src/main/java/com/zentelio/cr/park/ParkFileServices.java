/*
 * Keeps parked transactions as one serialized list in a single file. Each call reads the whole
 * list, changes it if needed and writes it back, so the file holds the lot between calls and
 * between runs. The public methods are synchronized on the instance, so two calls on the same
 * instance never interleave their read and write steps.
 */
package com.zentelio.cr.park;

import com.zentelio.cr.config.FileMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The register's parking lot: parked transactions kept in the file repository/park.ser until
 * they are recalled and finished.
 */
public class ParkFileServices {
    private File file;

    public ParkFileServices() {
        this(new File(FileMgr.getLocalFile("repository", "park.ser")));
    }

    public ParkFileServices(File aFile) {
        this.file = aFile;
    }

    public synchronized void park(Park aPark) throws Exception {
        List parked = read();
        parked.add(aPark);
        write(parked);
    }

    /** Every transaction parked, oldest first. */
    public synchronized Park[] recall() throws Exception {
        List parked = read();
        return (Park[]) parked.toArray(new Park[parked.size()]);
    }

    /** Takes the parked transaction with the id out of the lot and gives it back; null if none. */
    public synchronized Park recall(String aTransactionId) throws Exception {
        // Parks are matched by their transaction's id, and the first match wins; it is removed and
        // the shortened list is written before the park is returned.
        List parked = read();
        for (int i = 0; i < parked.size(); i++) {
            Park park = (Park) parked.get(i);
            String id = park.getTransaction().getId();
            if (id != null && id.equals(aTransactionId)) {
                parked.remove(i);
                write(parked);
                return park;
            }
        }
        return null;
    }

    /**
     * A missing file reads as an empty lot, so the first park needs no file to exist yet.
     */
    private List read() throws Exception {
        if (!file.exists()) {
            return new ArrayList();
        }
        FileInputStream fileIn = new FileInputStream(file);
        try {
            ObjectInputStream in = new ObjectInputStream(fileIn);
            return (List) in.readObject();
        } finally {
            fileIn.close();
        }
    }

    private void write(List parked) throws Exception {
        // Creates the folder first, since FileOutputStream cannot open a file in a folder that
        // does not exist.
        file.getParentFile().mkdirs();
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
        try {
            // Writes a copy as an ArrayList, whatever List type the caller passed.
            out.writeObject(new ArrayList(parked));
        } finally {
            out.close();
        }
    }
}
