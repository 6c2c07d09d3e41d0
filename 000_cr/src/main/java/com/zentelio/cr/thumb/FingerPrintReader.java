package com.zentelio.cr.thumb;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.user.UserAuthInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stand-in for the fingerprint reader device: there is no reader on this machine. The print
 * "placed on the reader" is read from the capture file thumb.cfg names (CAPTURE_FILE, under the
 * run-time files), as a reader's driver would leave it, and compared with the employee's
 * registered prints (primary, then secondary). With no capture file the reader is missing and
 * validation fails with an exception, so no one logs on by fingerprint without a print.
 */
public class FingerPrintReader {
  private final File captureFile;

  public FingerPrintReader() {
    String name = new ConfigMgr("thumb.cfg").getString("CAPTURE_FILE");
    captureFile = name == null ? null : new File(FileMgr.getLocalFile("", name));
  }

  /** The print on the reader. */
  public byte[] capture() throws IOException {
    if (captureFile == null || !captureFile.isFile()) {
      throw new IOException("No fingerprint reader is attached (thumb.cfg CAPTURE_FILE).");
    }
    InputStream in = new FileInputStream(captureFile);
    try {
      return in.readAllBytes();
    } finally {
      in.close();
    }
  }

  /** Whether the print on the reader is one of the employee's registered prints. */
  public boolean validateFingerprint(UserAuthInfo authInfo) throws IOException {
    byte[] print = capture();
    return print.length > 0 && (Arrays.equals(print, authInfo.getPrimary()) || Arrays.equals(print, authInfo.getSecondary()));
  }
}
