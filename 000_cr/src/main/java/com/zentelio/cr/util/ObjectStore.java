/*
 * Keeps one object in one file by Java serialization: write replaces the file's content, read
 * gives back the object. Both wrap any failure, a missing class on reading included, in
 * ObjectStoreException, with the file name and the cause.
 */
package com.zentelio.cr.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one object in a file, by Java serialization.
 */
public class ObjectStore {

    private final File file;

    public ObjectStore(String fileName) {
        this(new File(fileName));
    }

    public ObjectStore(File file) {
        this.file = file;
    }

    /**
     * Writes the object, replacing what the file held; the folder is created if needed.
     */
    public void write(Object object) throws ObjectStoreException {
        try {
            // The absolute form gives a bare name such as "x.ser" the working folder as parent
            // instead of null.
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null && !dir.isDirectory()) {
                // A folder that cannot be made shows up as the failure to open the file below.
                dir.mkdirs();
            }
            ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            try {
                out.writeObject(object);
            } finally {
                // Closing flushes the buffered bytes into the file; without it the file may be cut
                // short.
                out.close();
            }
        } catch (Exception e) {
            throw new ObjectStoreException("Cannot write " + file + ": " + e, e);
        }
    }

    /**
     * @return the object the file holds.
     */
    public Object read() throws ObjectStoreException {
        try {
            FileInputStream fileIn = new FileInputStream(file);
            try {
                ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(fileIn));
                return in.readObject();
            } finally {
                // Closing the file stream frees the file even when a bad stream header fails the
                // object stream's construction.
                fileIn.close();
            }
        } catch (Exception e) {
            throw new ObjectStoreException("Cannot read " + file + ": " + e, e);
        }
    }

    public File getFile() {
        return file;
    }
}
