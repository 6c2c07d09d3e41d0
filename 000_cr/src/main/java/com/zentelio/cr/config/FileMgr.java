package com.zentelio.cr.config;

import java.io.File;

/**
 * Finds the local files of this node. They live under one run-time folder, named by the system
 * property <code>cr.home</code> (default <code>files</code> under the current folder), with one
 * folder each for settings (<code>config</code>), XML data (<code>xml</code>), the repository,
 * logs and so on.
 */
public class FileMgr {

    public static final String HOME_PROPERTY = "cr.home";

    /**
     * @return the run-time files folder.
     */
    public static File getHome() {
        return new File(System.getProperty(HOME_PROPERTY, "files"));
    }

    /**
     * @param dir the folder under the run-time folder; an absolute path is taken as it is.
     * @return the path of that folder, created if it is not there yet.
     */
    public static String getLocalDirectory(String dir) {
        File file = resolve(dir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * @param dir the folder under the run-time folder; an absolute path is taken as it is.
     * @param name the file name in that folder.
     * @return the path of the file.
     */
    public static String getLocalFile(String dir, String name) {
        return new File(resolve(dir), name).getPath();
    }

    private static File resolve(String dir) {
        if (dir == null || dir.length() == 0) {
            return getHome();
        }
        File file = new File(dir);
        return file.isAbsolute() ? file : new File(getHome(), dir);
    }
}
