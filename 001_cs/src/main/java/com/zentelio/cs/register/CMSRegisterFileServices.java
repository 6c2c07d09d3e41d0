package com.zentelio.cs.register;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.register.Register;
import com.zentelio.cr.store.Store;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Properties;

/**
 * File based implementation of the register services. The registers of a store are numbered 001,
 * 002, 003, ... (three characters, as the transaction numbers store-register-sequence are read);
 * registers.properties in the xml folder keeps, for each store id, the number of the
 * last register handed out.
 */
public class CMSRegisterFileServices extends CMSRegisterServices {

  private static String fileName = FileMgr.getLocalFile("xml", "registers.properties");

  /**
   * Hands out the store's next register and records it.
   */
  public synchronized Register getNextRegister(Store store) throws Exception {
    Properties registers = load();
    int next = Integer.parseInt(registers.getProperty(store.getId(), "0")) + 1;
    registers.setProperty(store.getId(), String.valueOf(next));
    save(registers);
    return new CMSRegister(new DecimalFormat("000").format(next), store.getId());
  }

  /**
   * Records the register, so that its number is not handed out again.
   */
  public synchronized void updateRegister(Register register) throws Exception {
    Properties registers = load();
    int last = Integer.parseInt(registers.getProperty(register.getStoreId(), "0"));
    int number = Integer.parseInt(register.getId());
    if (number > last) {
      registers.setProperty(register.getStoreId(), String.valueOf(number));
      save(registers);
    }
  }

  private Properties load() throws Exception {
    Properties registers = new Properties();
    if (new File(fileName).exists()) {
      InputStream in = new FileInputStream(fileName);
      try {
        registers.load(in);
      }
      finally {
        in.close();
      }
    }
    return registers;
  }

  private void save(Properties registers) throws Exception {
    OutputStream out = new FileOutputStream(fileName);
    try {
      registers.store(out, "last register number handed out, by store id");
    }
    finally {
      out.close();
    }
  }
}
