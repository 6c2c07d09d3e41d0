package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneFormatException;
import com.zentelio.cr.telephone.TelephoneType;

/**
 * A telephone number in any of the usual forms, with or without area code (Telephone, of
 * unknown type).
 */
public class PhoneMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    try {
      Telephone phone = Telephone.getInstance(TelephoneType.UNKNOWN, input);
      if (needsAreaCode() && phone.getAreaCode().length() == 0) {
        return refuse(theAppMgr, "Enter the phone number with its area code.");
      }
      return phone;
    } catch (TelephoneFormatException e) {
      return refuse(theAppMgr, "The phone number is invalid.");
    }
  }

  protected boolean needsAreaCode() {
    return false;
  }
}
