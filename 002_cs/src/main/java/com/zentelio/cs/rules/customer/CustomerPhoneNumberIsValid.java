package com.zentelio.cs.rules.customer;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cs.customer.CMSCustomer;

/**
 * Business Rule to validate Customer Phone Number.
 */

public class CustomerPhoneNumberIsValid extends Rule {

  public CustomerPhoneNumberIsValid() {
  }


  /**
   * Execute this business rule.
   * @param theParent Object The customer, the object which 'owns' this business rule.
   * @param args Object[] Other arguments.
   * @return RulesInfo The results.
   */


  public RulesInfo execute(Object theParent, Object[] args) {

    return execute((CMSCustomer) theParent, (Telephone) args[0]);
  }


  /**
   * Helper method to execute the entire method so normal returns are possible.
   * @return RulesInfo The results of applying this rule.
   */

  private RulesInfo execute(CMSCustomer customer, Telephone phone) {

    if (phone == null) {
      return new RulesInfo();
    }

    String phoneNumber = phone.getAreaCode() + phone.getTelephoneNumber();

    try {
      if (phoneNumber.length() == 0) {
        return new RulesInfo();
      }
      if (phoneNumber.length() != 10 && phoneNumber.length() != 12) {
        return new RulesInfo("Customer phone number is not valid.");
      }
      if (phoneNumber.equals("999-999-9999") || phoneNumber.equals("9999999999")) {
        return new RulesInfo("Customer phone number of all nines is not valid.");
      }
      if (phoneNumber.equals("111-111-1111") || phoneNumber.equals("1111111111")) {
        return new RulesInfo("Customer phone number of all ones is not valid.");
      }
      if(phoneNumber.length() == 10){
        if(!validatePhoneFormat("9999999999", phoneNumber)){
          return new RulesInfo("Customer phone number is not valid.");
        }
      }else if(phoneNumber.length() == 12){
        if(!validatePhoneFormat("999-999-9999", phoneNumber)){
          return new RulesInfo("Customer phone number is not valid.");
        }
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.", "N/A",
                                          2, ex);

    }

    return new RulesInfo();
  }

  /**
   * Business rule name accessor method.
   * @return name.
   */

  public String getName() {
    return "Customer Phone Number is Valid";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {

    String result = "Returns true if the customer Id is not valid";

    return result;
  } //getDesc

  private boolean validatePhoneFormat(String testMask, String value) throws
      Exception {

    String digits = "0123456789";
    if (testMask.length() != value.length()) {
      return false;
    }

    for (int i = 0; i < testMask.length(); i++) {

      switch (testMask.charAt(i)) {

        case '-':

          if (value.charAt(i) != '-') {
            return false;
          }

          break;

        case '9':

          if ( (digits.indexOf(value.charAt(i))) < 0) {
            return false;
          }

          break;

        default:
          throw new Exception("Invalid phone number mask.");
      }

    }

    return true;

  }

}
