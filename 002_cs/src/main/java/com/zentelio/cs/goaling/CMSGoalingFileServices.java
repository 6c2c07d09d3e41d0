package com.zentelio.cs.goaling;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.goaling.EmployeeGoal;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.GoalXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * <p>Description: Impelments all the objects-to-file mappings and also the object caches </p>
 */

public class CMSGoalingFileServices extends CMSGoalingServices {
  //All the store goals
  private static Vector allStoreGoals = null;
  //Path and file name of the store goal file
  private static String fileName = FileMgr.getLocalFile("xml", "goals.xml");
  //A reference to the store service, for doing FK checks
  private static CMSStoreFileServices storeSrvc = new CMSStoreFileServices();
  //A reference to the employee service, for doing FK checks
  private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();

  /**
   * Constructor.  Load all goals from the file into the memory for
   * quick access
   */
  public CMSGoalingFileServices() {
    // The goal list is static, so only the first instance reads the file and later instances share
    // the cache.
    if (allStoreGoals == null)
      loadAllStroeGoalsFromFile();

      System.out.println("Number of StoreGoal loaded: " + allStoreGoals.size());
  }

  /*
   * getStoreGoal
   *
   * @param aStore Store
   * @param theOperator Employee
   * @return StoreGoal
   */
  public StoreGoal getStoreGoal(Store aStore,
                                Employee theOperator) throws Exception {

    // Returns null both when no goals are loaded and when no store matches.
    if (allStoreGoals == null || allStoreGoals.size() == 0)
      return (null);

    //Simple linear search
    for (int i=0; i<allStoreGoals.size(); i++) {
      StoreGoal storeGoal = (StoreGoal)allStoreGoals.get(i);
      // Store ids match case-insensitively, so "s1" finds a goal stored under "S1".
      if (storeGoal.getStore().getId().equalsIgnoreCase(aStore.getId())) {
        // The operator is set on a clone, so the cached entry itself is not handed out.
        StoreGoal copy = (StoreGoal)storeGoal.clone();
        copy.doSetTheOperator(theOperator);
        return (copy);
      }
    }

    return(null);
  }

  /**
   * submit
   *
   * @param aStoreGoal  StoreGoal
   * @return boolean
   */
  public boolean submit(StoreGoal aStoreGoal ) throws Exception {
    // The first goal with the same store id, compared case-insensitively, is replaced at its
    // index, keeping list order. Otherwise the goal is appended.
    boolean isNew = true;

    //Replace the existing goal for the same store
    if (allStoreGoals.size() > 0) {
      String storeId = aStoreGoal.getStore().getId();
      for (int i=0; i<allStoreGoals.size(); i++) {
        StoreGoal storeGoal = (StoreGoal)allStoreGoals.get(i);
        if (storeGoal.getStore().getId().equalsIgnoreCase(storeId)) {
          allStoreGoals.remove(i);
          allStoreGoals.add(i, aStoreGoal);
          isNew = false;
          break;
        }
      }
    }

    //Append the goal of a store not yet listed
    if (isNew)
      allStoreGoals.add(aStoreGoal);


    // The whole cached list is serialized and the file rewritten, not just the changed goal. The
    // list is updated before the write, so an IOException here still leaves the new goal in
    // memory.
    String xml = (new GoalXML()).toXML(allStoreGoals);

    //Write to the local file
    FileWriter fileWriter = new FileWriter(fileName);
    try {
      fileWriter.write(xml);
    } finally {
      fileWriter.close();
    }

    return (true);
  }

  private void loadAllStroeGoalsFromFile() {
    //Log a missing data file name
    if (fileName == null || fileName.equals("")) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSCustomerFileServices()",
          "Missing data file name.",
          "Make sure the file is there.",
          1);
    }

    // Parse and I/O errors are logged, not thrown, leaving allStoreGoals empty if nothing was loaded.
    try {
      //Load each goal
      allStoreGoals = (new GoalXML()).toObjects(fileName);
    } catch (SAXException saxException) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSGoalingFileServices()",
          "Cannot parse the goal data file.",
          "Verify the integrity of the goal data file",
          1);
    } catch (IOException e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSGoalingFileServices()",
          "Cannot process the goal data file.",
          "Verify the integrity of the goal data file",
          1);
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSGoalingFileServices()",
          "Cannot process the goal data file.",
          "Unknow exception: " + e,
          1);
    }

    if (allStoreGoals == null)
      allStoreGoals = new Vector();

    //Now, do the FK sync: For each goal, find a Store with matching ID and then
    //match the Employee goals
    Enumeration e;
    // Replaces the store and employee objects read from the file with ones from the store and
    // employee services, matched by id. Any exception stops the remaining goals and is only
    // logged.
    try {
    for (int i=0; i<allStoreGoals.size(); i++) {
      StoreGoal storeGoal = (StoreGoal)allStoreGoals.get(i);

      if (storeGoal.getStore() != null)
        storeGoal.doSetStore(storeSrvc.findById(storeGoal.getStore().
            getId()));

      //Do the store employee services
      e = storeGoal.getEmployeeGoals();
      EmployeeGoal employeeGoal;
      while (e.hasMoreElements()) {
        employeeGoal = (EmployeeGoal) e.nextElement();
        if (employeeGoal.getEmployee() != null)
          employeeGoal.doSetEmployee(employeeSrvc.findById(
              employeeGoal.
              getEmployee().getId()));
      }
    }
    } catch (Exception exp) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
      "loadAllStroeGoalsFromFile()",
      "Error in FileServcies",
      "Exception: " + exp,
      1);

      System.out.println("Exception caught at loadAllStroeGoalsFromFile: " + exp);
      exp.printStackTrace();
    }
  }
}
