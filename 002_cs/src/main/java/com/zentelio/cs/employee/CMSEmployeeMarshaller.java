package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts an employee named on a transaction (operator, consultant) to a map of the values that
 * identify it, and back.
 */
public class CMSEmployeeMarshaller {

    public Map toValueObject(Employee anEmployee) {
        Map vo = new HashMap();
        vo.put("id", anEmployee.getId());
        vo.put("firstName", anEmployee.getFirstName());
        vo.put("lastName", anEmployee.getLastName());
        vo.put("shortName", anEmployee.getShortName());
        return vo;
    }

    public Employee toBusinessObject(Map vo) {
        CMSEmployee employee = new CMSEmployee((String) vo.get("id"));
        employee.doSetFirstName((String) vo.get("firstName"));
        employee.doSetLastName((String) vo.get("lastName"));
        employee.doSetShortName((String) vo.get("shortName"));
        return employee;
    }
}
