package com.zentelio.cr.rms;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.currency.UnsupportedCurrencyTypeException;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.logging.LoggingServices;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>Title: DataUtility</p>
 *
 * <p>Description: Conversions between the store's objects and the values of the RMS and ReSA
 * files and tables: amounts as whole numbers with four implied decimals, Y/N indicators,
 * transaction numbers and customer names and birthdays.</p>
 */
public final class DataUtility {

    /** Amounts in the RMS and ReSA files carry four implied decimals. */
    private static final double IMPLIED_DECIMALS = 10000d;

    private DataUtility() {
    }

    /**
     * The amount as a whole number with four implied decimals, rounded: 12.34 gives 123400. A
     * null amount gives null.
     */
    public static Long toLong(ArmCurrency amount) {
        if (amount == null) {
            return null;
        }
        return new Long(Math.round(amount.doubleValue() * IMPLIED_DECIMALS));
    }

    /**
     * The amount with four implied decimals in the currency of the code: 123400 in "USD" gives
     * USD 12.34. A null amount gives null; a blank or unknown code the base currency.
     */
    public static ArmCurrency toCurrency(String currencyCode, Long amount) {
        if (amount == null) {
            return null;
        }
        double value = amount.longValue() / IMPLIED_DECIMALS;
        if (currencyCode != null && currencyCode.trim().length() > 0) {
            try {
                return new ArmCurrency(CurrencyType.getCurrencyType(currencyCode.trim()), value);
            } catch (UnsupportedCurrencyTypeException e) {
                LoggingServices.getCurrent().logMsg(DataUtility.class.getName(), "toCurrency",
                    "Unknown currency code " + currencyCode + ".", "The base currency is used.", 1, e);
            }
        }
        return new ArmCurrency(value);
    }

    /**
     * "Y" for true, "N" for false, null for null.
     */
    public static String toConfigIndicator(Boolean flag) {
        if (flag == null) {
            return null;
        }
        return flag.booleanValue() ? "Y" : "N";
    }

    /**
     * True for "Y" (any case), false for any other indicator, null for null.
     */
    public static Boolean isPositive(String indicator) {
        if (indicator == null) {
            return null;
        }
        return Boolean.valueOf("Y".equalsIgnoreCase(indicator.trim()));
    }

    /**
     * The sequence number at the end of a transaction id built as store, register and sequence
     * number: "1000000014*1*1002" gives 1002. Null when the id does not end in a digit.
     */
    public static Long stripTransactionNumber(String transactionId) {
        if (transactionId == null) {
            return null;
        }
        int start = transactionId.length();
        while (start > 0 && Character.isDigit(transactionId.charAt(start - 1))) {
            start--;
        }
        if (start == transactionId.length()) {
            return null;
        }
        return new Long(transactionId.substring(start));
    }

    /**
     * The customer's name as "Last, First"; either part alone when the other is blank.
     */
    public static String formatCustomerName(Customer customer) {
        String last = customer.getLastName() == null ? "" : customer.getLastName().trim();
        String first = customer.getFirstName() == null ? "" : customer.getFirstName().trim();
        if (last.length() == 0 || first.length() == 0) {
            return last + first;
        }
        return last + ", " + first;
    }

    /**
     * This year's date of a birthday given as month and day ("MM/DD", or "MM/DD/YYYY" whose year
     * is not used). Null when the text holds no month and day.
     */
    public static Date parseThisYearsBirthday(String birthDate) {
        if (birthDate == null) {
            return null;
        }
        String[] parts = birthDate.trim().split("[/\\-]");
        if (parts.length < 2) {
            return null;
        }
        try {
            int month = Integer.parseInt(parts[0].trim());
            int day = Integer.parseInt(parts[1].trim());
            if (month < 1 || month > 12 || day < 1 || day > 31) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Calendar.getInstance().get(Calendar.YEAR), month - 1, day);
            return calendar.getTime();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
