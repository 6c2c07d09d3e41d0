/*
 * Answers the employee-sales readings from posted transaction headers rather than from SQL. Each
 * lookup asks the current POS transaction services for headers, then turns them into amount rows
 * through addRows or into the distinct employees who served them. Any exception along the way
 * surfaces as an SQLException through failed, so callers handle one exception type. An empty
 * array, never null, comes back when nothing matches.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.EmployeeServices;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.store.StoreServices;
import com.zentelio.cs.dataaccess.artsoracle.dao.BaseOracleDAO;

import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

/**
 * The employees' sales read from the transactions posted where the POS services (pos.cfg) keep
 * them: a row for each sale, its consultant's gross (net plus markdowns) at index 0 and its net
 * at index 1.
 */
public class EmpSalePOSDAO extends BaseOracleDAO implements EmpSaleDAO {

    public ArmCurrency[][] selectByEmployeeAndDates(String employeeId, Date from, Date to) throws SQLException {
        try {
            Vector rows = new Vector();
            String[] storeIds = StoreServices.getCurrent().findAllIds();
            // Every store is searched, since an employee's sales are not tied to one store. When
            // the store services return null, no store is searched and the result is empty.
            for (int i = 0; storeIds != null && i < storeIds.length; i++) {
                addRows(rows, TransactionPOSServices.getCurrent().findByConsultantID(storeIds[i], from, to, employeeId));
            }
            // The typed array argument lets the result be cast to ArmCurrency[][].
            return (ArmCurrency[][])rows.toArray(new ArmCurrency[rows.size()][]);
        } catch (Exception e) {
            throw failed(e);
        }
    }

    public ArmCurrency[][] selectByStoreAndDates(String storeId, Date from, Date to) throws SQLException {
        try {
            Vector rows = new Vector();
            addRows(rows, TransactionPOSServices.getCurrent().findByDate(storeId, from, to));
            return (ArmCurrency[][])rows.toArray(new ArmCurrency[rows.size()][]);
        } catch (Exception e) {
            throw failed(e);
        }
    }

    public Employee[] selectEmployeesByStoreAndDates(String storeId, Date from, Date to) throws SQLException {
        try {
            TransactionHeader[] headers = TransactionPOSServices.getCurrent().findByDate(storeId, from, to);
            Vector ids = new Vector();
            Vector employees = new Vector();
            for (int i = 0; headers != null && i < headers.length; i++) {
                String id = headers[i].getConsultantId();
                // Each consultant is looked up once, in the order first seen. Headers without a
                // consultant are skipped, and so is any id the employee services cannot find.
                if (id != null && !ids.contains(id)) {
                    ids.add(id);
                    Employee employee = EmployeeServices.getCurrent().findById(id);
                    if (employee != null) {
                        employees.add(employee);
                    }
                }
            }
            return (Employee[])employees.toArray(new Employee[employees.size()]);
        } catch (Exception e) {
            throw failed(e);
        }
    }

    /** The sales (the headers with a retail amount) of the headers found. */
    private void addRows(Vector rows, TransactionHeader[] headers) throws Exception {
        for (int i = 0; headers != null && i < headers.length; i++) {
            ArmCurrency net = headers[i].getRetailAmount();
            if (net != null) {
                ArmCurrency markdown = headers[i].getMarkdownAmount();
                // Gross is net plus markdown: net 90.00 with markdown 10.00 gives the row {100.00,
                // 90.00}. With no markdown, both entries are the net.
                rows.add(new ArmCurrency[] {markdown == null ? net : net.add(markdown), net});
            }
        }
    }

    private SQLException failed(Exception e) {
        // An SQLException passes through unchanged; any other exception is wrapped, with itself as
        // the cause.
        return e instanceof SQLException ? (SQLException)e : new SQLException(e.toString(), e);
    }
}
