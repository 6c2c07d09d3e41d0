package com.zentelio.cr.receipt;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.util.LocaleManager;
import com.zentelio.rb.ReceiptFactory;

import java.util.Locale;

/**
 * Picks the language of a receipt: the customer's preferred language when the receipt is for a
 * customer who has one, else the store's, else the node's default.
 */
public class ReceiptLocaleSetter {
  private final Locale locale;

  public ReceiptLocaleSetter(Store store, Customer customer) {
    Locale l = null;
    if (customer != null) {
      l = toLocale(customer.getPreferredISOLanguage(), customer.getPreferredISOCountry());
    }
    locale = l != null ? l : storeLocale(store);
  }

  /** A receipt for an employee is in the store's language. */
  public ReceiptLocaleSetter(Store store, Employee employee) {
    locale = storeLocale(store);
  }

  private static Locale storeLocale(Store store) {
    Locale l = store == null ? null : toLocale(store.getPreferredISOLanguage(), store.getPreferredISOCountry());
    return l != null ? l : LocaleManager.getInstance().getDefaultLocale();
  }

  private static Locale toLocale(String language, String country) {
    if (language == null || language.trim().length() == 0) {
      return null;
    }
    return new Locale(language.trim(), country == null ? "" : country.trim());
  }

  public Locale getLocale() {
    return locale;
  }

  public void setLocale(ReceiptFactory factory) {
    factory.setLocale(locale);
  }
}
