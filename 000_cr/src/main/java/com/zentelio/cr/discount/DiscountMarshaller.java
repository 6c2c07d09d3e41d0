/*
 * Copies a discount's fields into a HashMap and builds a discount back from one. The class to
 * build is fixed in the constructor, as DiscountMarshallerFactory does it, and toBusinessObject
 * uses that class whatever the map's "class" entry says; toValueObject writes the actual runtime
 * class of the discount it is given. Flags travel as Boolean, percent as Double and the employee
 * only as its id.
 */
package com.zentelio.cr.discount;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.employee.Employee;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a discount of one class to a map of its values and back; the map keeps the class
 * under "class" so that the factory can find the marshaller again.
 */
public class DiscountMarshaller {
    private Class discountClass;

    public DiscountMarshaller(Class aDiscountClass) {
        this.discountClass = aDiscountClass;
    }

    public Map toValueObject(Discount aDiscount) {
        Map vo = new HashMap();
        vo.put("class", aDiscount.getClass().getName());
        vo.put("convertToMarkdown", Boolean.valueOf(aDiscount.getConvertToMarkdown()));
        vo.put("discountPercent", Boolean.valueOf(aDiscount.isDiscountPercent()));
        vo.put("inAdditionToMarkdown", Boolean.valueOf(aDiscount.isInAdditionToMarkdown()));
        vo.put("signatureRequired", Boolean.valueOf(aDiscount.isSignatureRequired()));
        vo.put("amount", aDiscount.getAmount());
        vo.put("percent", new Double(aDiscount.getPercent()));
        vo.put("reason", aDiscount.getReason());
        vo.put("employeeId", aDiscount.getEmployee() == null ? null : aDiscount.getEmployee().getId());
        vo.put("advertisingCode", aDiscount.getAdvertisingCode());
        vo.put("corporateId", aDiscount.getCorporateId());
        vo.put("type", aDiscount.getType());
        vo.put("guiLabel", aDiscount.getGuiLabel());
        return vo;
    }

    public Discount toBusinessObject(Map vo) {
        Discount discount;
        try {
            // Needs an accessible no-argument constructor; an abstract class such as Discount
            // itself, or one without such a constructor, ends in IllegalArgumentException naming
            // the class.
            discount = (Discount) discountClass.getDeclaredConstructor().newInstance();
        } catch (Exception ex) {
            throw new IllegalArgumentException("Cannot create a " + discountClass.getName() + ": " + ex);
        }
        discount.setConvertToMarkdown(Boolean.TRUE.equals(vo.get("convertToMarkdown")));
        discount.setIsDiscountPercent(Boolean.TRUE.equals(vo.get("discountPercent")));
        discount.setIsInAdditionToMarkdown(Boolean.TRUE.equals(vo.get("inAdditionToMarkdown")));
        discount.setIsSignatureRequired(Boolean.TRUE.equals(vo.get("signatureRequired")));
        discount.setAmount((ArmCurrency) vo.get("amount"));
        // A missing percent becomes 0.0 and a missing flag false, so a map lacking those keys
        // still builds a discount.
        Double percent = (Double) vo.get("percent");
        discount.setPercent(percent == null ? 0.0 : percent.doubleValue());
        discount.setReason((String) vo.get("reason"));
        // Only the id comes back: the employee is a new Employee made from it, not the one the
        // discount held before marshalling.
        discount.setEmployee(vo.get("employeeId") == null ? null : new Employee((String) vo.get("employeeId")));
        discount.setAdvertisingCode((String) vo.get("advertisingCode"));
        discount.setCorporateId((String) vo.get("corporateId"));
        discount.setType((String) vo.get("type"));
        discount.setGuiLabel((String) vo.get("guiLabel"));
        return discount;
    }
}
