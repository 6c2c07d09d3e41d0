package com.zentelio.cs.register;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.register.Register;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.store.CMSStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class CMSRegisterFileServicesTest {

  @BeforeClass
  public static void files() throws Exception {
    TestFiles.useCopy();
  }

  /** Each store numbers its registers from 001; a register stored back is not handed out again. */
  @Test
  public void numbersTheRegistersOfEachStore() throws Exception {
    Register first = new CMSRegisterFileServices().getNextRegister(new CMSStore("1001"));
    assertEquals("001", first.getId());
    assertEquals("1001", first.getStoreId());
    assertEquals("001", new CMSRegisterFileServices().getNextRegister(new CMSStore("1002")).getId());
    new CMSRegisterFileServices().updateRegister(new CMSRegister("5", "1001"));
    assertEquals("006", new CMSRegisterFileServices().getNextRegister(new CMSStore("1001")).getId());
  }

  /** A register turned into a map and back keeps its id and store id. */
  @Test
  public void theMarshallerGivesTheRegisterBack() {
    CMSRegisterMarshaller marshaller = new CMSRegisterMarshaller();
    Register register = marshaller.toBusinessObject(marshaller.toValueObject(new CMSRegister("003", "1002")));
    assertEquals("003", register.getId());
    assertEquals("1002", register.getStoreId());
  }
}
