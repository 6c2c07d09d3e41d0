/*
 * Keeps every employee resource in a static Vector that the first constructor loads from
 * emp_resource.xml and all instances then share. findById matches ids case-insensitively and
 * returns a clone of the cached entry. For an id not in the cache it builds a fresh resource from
 * the employee file data, which is not added to the cache. submitEmployeeResource replaces or
 * appends an entry and then rewrites the whole file from the cache. When loading, it swaps the
 * parsed employee, store and role references for the objects its file services return. If the file
 * name is empty or the file cannot be read or parsed, the process exits.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.EmployeeResourceXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSEmployeeResourceFileServices extends CMSEmployeeResourceServices{

  /**
   * Default maximum set on each newly built resource; 2400 minutes is 40 hours.
   */
  public static final Integer MAX_MINUTES = new Integer(2400);
  /**
   * Null until the first constructor call loads it, then shared by all instances and changed in
   * place by submitEmployeeResource.
   */
  private static Vector allEmployeeResource = null;
  private static String fileName = FileMgr.getLocalFile("xml", "emp_resource.xml");
  private static CMSStoreFileServices storeSrvc = new CMSStoreFileServices();
  private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();
  private static CMSRoleFileServices roleSrvc = new CMSRoleFileServices();

  public CMSEmployeeResourceFileServices() {
    // The null check loads the file only once per process; each later construction reuses the
    // cached list.
    if(allEmployeeResource == null)
      loadAllEmployeeResourceFromFile();
    System.out.println("Number of EmployeeResource loaded: " + allEmployeeResource.size());
  }
  /**
   * <p>Searches for a EmployeeResource, which is associated with a Employee given its id.</p>
   * @param empId String
   * @throws Exception
   * @return EmployeeResource
   */
  public EmployeeResource findById(String empId) throws Exception {
    // An empty or absent cache falls straight to building a new resource instead of searching.
    if(allEmployeeResource == null || allEmployeeResource.size() == 0)
      return createNewEmployeeResource(empId);
    for (int i=0; i < allEmployeeResource.size(); i++) {
        if((((CMSEmployeeResource)allEmployeeResource.get(i)).getId()).
        equalsIgnoreCase(empId)){
         EmployeeResource clone = (EmployeeResource)((CMSEmployeeResource)allEmployeeResource.get(i)).clone();
         return (EmployeeResource)((CMSEmployeeResource)allEmployeeResource.get(i)).clone();
      }
    }
    // A resource built for an unknown id is not stored; it enters the cache and file only when it
    // is submitted.
    return createNewEmployeeResource(empId);
  }
  /**
   * <p>Lookup by store is not supported by the file services; always returns null.</p>
   * @param store Store
   * @throws Exception
   * @return EmployeeResource[]
   */
  public EmployeeResource[] findByStore(Store store) throws Exception {
    return null;
  }
  /**
   * <p>Saves an EmployeeResource. If the EmployeeResource does not exist, this method adds it.</p>
   * @param employeeResource EmployeeResource
   * @throws Exception
   */
  public void submitEmployeeResource(EmployeeResource employeeResource) throws Exception {
    // Ids are compared case-insensitively, so submitting "e1" replaces a cached "E1" at the same
    // position and keeps the list order. The caller's object itself is stored, not a copy.
    boolean isNew = true;
    String empId = employeeResource.getId();
    for (int i = 0; i < allEmployeeResource.size(); i++) {
      if((((CMSEmployeeResource)allEmployeeResource.get(i)).getId()).
         equalsIgnoreCase(empId)){
           allEmployeeResource.remove(i);
           allEmployeeResource.add(i,employeeResource);
           isNew = false;
           break;
       }
    }
    if(isNew){
       allEmployeeResource.add(employeeResource);
    }
    // The cache is updated before the file is written, so if writing fails the in-memory list
    // already holds the change. The whole list is written each time.
    String xml = new EmployeeResourceXML().toXML(allEmployeeResource);
    // FileWriter truncates the existing file, and the writer is closed in the finally block even
    // when the write fails.
    FileWriter fileWriter = new FileWriter(fileName);
    try {
      fileWriter.write(xml);
    } finally {
      fileWriter.close();
    }
  }

  private EmployeeResource createNewEmployeeResource(String empId) throws Exception{
    CMSEmployeeFileServices employeeSrvc  = new CMSEmployeeFileServices();
    Employee employee = employeeSrvc.findById(empId);
    // An id with no employee record fails here rather than producing a resource without an
    // employee.
    if(employee == null){
       throw new Exception("Employee not found. Employee id = " + empId);
    }
    EmployeeResource employeeResource = new CMSEmployeeResource(employee);
    employeeResource.doSetMaximumMinutes(MAX_MINUTES);
    return employeeResource;
  }

  private void loadAllEmployeeResourceFromFile() {
    // A missing or empty data file name ends the process with status 1, as do the parse and read
    // failures below.
    if(fileName == null || fileName.equals(""))  {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSEmployeeResourceFileServices", "Missing data file name.",
          "Make sure the file is there.", 1);
      System.exit(1);
    }
    try  {
      allEmployeeResource =
          new EmployeeResourceXML().toObjects(fileName);
    }
    catch(SAXException saxException)  {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSEmployeeResourceFileServices",
          "Cannot parse the employee resource data file. " + saxException,
          "Verify the integrity of the  employee resource data file",
          1);
      saxException.printStackTrace();
      System.exit(1);
    }
    catch(IOException e)  {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSCustomerFileServices()",
          "Cannot process the  employee resource data file. " + e,
          "Verify the integrity of the  employee resource data file",
          1);
      e.printStackTrace();
      System.exit(1);
    }
    catch(Exception e)  {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "CMSEmployeeResourceFileServices",
          "Cannot process the  employee resource data file. " + e,
          "Unknow exception: " + e, 1);
      e.printStackTrace();
      System.exit(1);
    }
    try{
      // Second phase: the employee and store parsed for each resource are replaced by whatever the
      // matching file service finds under the same id.
      for (int i = 0; i < allEmployeeResource.size(); i++) {
        CMSEmployeeResource employeeResource = (CMSEmployeeResource)allEmployeeResource.get(i);
        if(employeeResource.getEmployee() != null){
           employeeResource.doSetEmployee(employeeSrvc.findById(employeeResource.getEmployee().getId()));
        }
        if(employeeResource.getStore() != null){
          employeeResource.doSetStore(storeSrvc.findById(employeeResource.getStore().getId()));
        }
        Role[] preferredRoles = employeeResource.getPreferredRoles();
        if(preferredRoles != null && preferredRoles.length > 0){
           // The replacements are looked up first, so a failed lookup leaves the old roles in
           // place, and a role not found keeps its parsed entry; then every old role is removed
           // before the replacements are added.
           Role[] foundPreferred = new Role[preferredRoles.length];
           for(int j = 0; j < preferredRoles.length; j++) {
              foundPreferred[j] = roleSrvc.findById(preferredRoles[j].getRoleId());
              if(foundPreferred[j] == null) foundPreferred[j] = preferredRoles[j];
           }
           for(int j = 0; j < preferredRoles.length; j++) {
              employeeResource.doRemovePreferredRole(preferredRoles[j]);
           }
           for(int j = 0; j < foundPreferred.length; j++) {
              employeeResource.doAddPreferredRole(foundPreferred[j]);
           }
        }
        Role[] backupRoles = employeeResource.getBackupRoles();
        // Backup roles are replaced the same way as the preferred roles above, with the parsed
        // role kept when no match is found.
        if(backupRoles != null && backupRoles.length > 0){
           Role[] foundBackup = new Role[backupRoles.length];
           for(int j = 0; j < backupRoles.length; j++) {
              foundBackup[j] = roleSrvc.findById(backupRoles[j].getRoleId());
              if(foundBackup[j] == null) foundBackup[j] = backupRoles[j];
           }
           for(int j = 0; j < backupRoles.length; j++) {
              employeeResource.doRemoveBackupRole(backupRoles[j]);
           }
           for(int j = 0; j < foundBackup.length; j++) {
              employeeResource.doAddBackupRole(foundBackup[j]);
           }
        }
      }
    }
    catch(Exception exp){
     LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "loadAllEmployeeResourceFromFile()",
          "Error in Store, Employee or Role FileServcies: " + exp,
          "Exception: " + exp, 1);
     System.out.println("Exception caught at loadAllEmployeeResourceFromFile: " + exp);
     exp.printStackTrace();
    }
  }
}
