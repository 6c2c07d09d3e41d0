/*
 * Specializes the scheduling EmployeeResource so that each time range it creates is a CMSTimeRange
 * built from the given begin and end dates.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.TimeRange;

import java.util.Date;

public class CMSEmployeeResource extends EmployeeResource {
  /**
   * <p>Constructor.</p>
   * @param employee Employee
   */
  public CMSEmployeeResource(Employee employee) {
    super(employee);
  }
  
  public TimeRange createTimeRange(Date begin, Date end) {
    return new CMSTimeRange(begin, end);
  }

}
