/*
 * Supplies the configuration display texts for the en_GB variant, with the same keys and texts in
 * the same order as ConfigMessageBundle: role labels, miscellaneous item descriptions, price
 * override reasons, receipt footer lines, theme names and currency denomination names. The static
 * two-column array holds each pair as key then text, and getContents returns it to the logic
 * inherited from UpdateableListResourceBundle. Because the rows match the base bundle, editing a
 * text in only one of the two classes makes the two variants show different texts for that key.
 */
package com.zentelio.cs.util;

import com.zentelio.cr.util.UpdateableListResourceBundle;

import java.io.Serializable;

public class ConfigMessageBundle_en_GB extends UpdateableListResourceBundle implements Serializable {

  /**
   * The array is created as String[][] but typed Object[][], so placing a non-String value in a
   * row throws ArrayStoreException. Several keys differ from their text: "priceoverride.cfg.Winter
   * Maddness Sale" yields "Winter Madness Sale", so callers must pass the key spelling.
   * Denomination keys such as "1 Pence" and "$2 Coins" map to identical text. The engraving
   * DESC_CHOICES text is one string holding four comma-separated font descriptions. The theme rows
   * sit two to a line but are still four separate pairs.
   */
  static final Object[][] contents = new String[][]{
      {"Delete Existing", "Delete Existing"},
      {"Delete Schedule", "Delete Schedule"},
      {"Select Schedule", "Select Schedule"},
      {"discount.cfg.EMPLOYEE.LABEL", "Employee"},
      {"discount.cfg.OTHER.LABEL", "Other"},
      {"employee.cfg.ASST_MANAGER.LABEL", "Assistant Manager"},
      {"employee.cfg.CASHIER.LABEL", "Cashier"},
      {"employee.cfg.MANAGER.LABEL", "Manager"},
      {"employee.cfg.STORE_ASSOCIATE.LABEL", "Store Associate"},
      {"item.cfg.ENGRAVING.COMMENT", "Engraving Charge"},
      {
          "item.cfg.ENGRAVING.DESC_CHOICES",
          "Engraving Script Small Font,Engraving Script Large Font,Engraving Block Small Font,Engraving Block Large Font"},
      {"item.cfg.ENGRAVING.MISC_ITEM_DESC", "Engraving"},
      {"item.cfg.POSTAGE.DESC_CHOICES", "Postage"},
      {"item.cfg.POSTAGE.MISC_ITEM_DESC", "Postage"},
      {"item.cfg.RUSH.COMMENT", "Rush"},
      {"item.cfg.RUSH.DESC_CHOICES", "Rush Fee"},
      {"item.cfg.RUSH.MISC_ITEM_DESC", "Rush Fee"},
      {"item.cfg.SHIP_FEDEX.DESC_CHOICES", "Shipping - FedEx Overnight"},
      {"item.cfg.SHIP_FEDEX.MISC_ITEM_DESC", "Shipping - FedEx Overnight"},
      {"item.cfg.SHIP_FREIGHT.DESC_CHOICES", "Shipping - Freight"},
      {"item.cfg.SHIP_FREIGHT.MISC_ITEM_DESC", "Shipping - Freight"},
      {"item.cfg.SHIP_STD.DESC_CHOICES", "Shipping - Standard"},
      {"item.cfg.SHIP_STD.MISC_ITEM_DESC", "Shipping - Standard"},
      {"item.cfg.SHIP_UPS.DESC_CHOICES", "Shipping - UPS Ground"},
      {"item.cfg.SHIP_UPS.MISC_ITEM_DESC", "Shipping - UPS Ground"},
      {"paidouts.cfg.CASH_DROP.DISPLAY", "Cash Drop"},
      {"paidouts.cfg.STORE_EXPENSES.DISPLAY", "Store Expenses"},
      {"priceoverride.cfg.Back To School Sale", "Back To School Sale"},
      {"priceoverride.cfg.Blue Light Special", "Blue Light Special"},
      {"priceoverride.cfg.Retek Employee Discount", "Vendor Employee Discount"},
      {"priceoverride.cfg.Christmas Discount", "Christmas Discount"},
      {"priceoverride.cfg.College Graduate", "College Graduate"},
      {"priceoverride.cfg.Employee Discount", "Employee Discount"},
      {"priceoverride.cfg.Father's Day Discount", "Father's Day Discount"},
      {"priceoverride.cfg.Full Moon Special", "Full Moon Special"},
      {"priceoverride.cfg.Labor Day Discount", "Labor Day Discount"},
      {"priceoverride.cfg.Military Discount", "Military Discount"},
      {"priceoverride.cfg.Mother's Day Discount", "Mother's Day Discount"},
      {"priceoverride.cfg.Presidential Discount", "Presidential Discount"},
      {"priceoverride.cfg.Spring Maddness Sale", "Spring Madness Sale"},
      {"priceoverride.cfg.VIP Discount", "VIP Discount"},
      {"priceoverride.cfg.Winter Maddness Sale", "Winter Madness Sale"},
      {"JPOS_peripherals.cfg.EXPANDED_FOOTER.LINE1", "Thank You"},
      {"JPOS_peripherals.cfg.EXPANDED_FOOTER.LINE2", "1-800-555-1212"},
      {"JPOS_peripherals.cfg.FOOTER.LINE1", "WE INVITE YOU TO VISIT OUR WEBSITE AT:"},
      {"JPOS_peripherals.cfg.FOOTER.LINE2", "WWW.SHOP.EXAMPLE"},
      {"theme.cfg.THEME_NAME.BLUE", "Blue Theme"}, {"theme.cfg.THEME_NAME.PLASTIC", "Plastic Theme"},
      {"theme.cfg.THEME_NAME.TEAL", "Teal Theme"}, {"theme.cfg.THEME_NAME.TEAL800", "Teal Theme 800"},
      {"US Dollars", "US Dollars"},
      {"CA Dollars", "CA Dollars"},
      {"GB Pounds", "GB Pounds"},
      {"Thousands", "Thousands"},
      {"Hundreds", "Hundreds"},
      {"Fifties", "Fifties"},
      {"Twenties", "Twenties"},
      {"Tens", "Tens"},
      {"Fives", "Fives"},
      {"$2 Bills", "$2 Bills"},
      {"Ones", "Ones"},
      {"$1 Coins", "$1 Coins"},
      {"Half Dollars", "Half Dollars"},
      {"Quarters", "Quarters"},
      {"Dimes", "Dimes"},
      {"Nickels", "Nickels"},
      {"Pennies", "Pennies"},
      {"Checks", "Checks"},
      {"Traveller's Checks", "Traveller's Checks"},
      {"Money Orders", "Money Orders"},
      {"$2 Coins", "$2 Coins"},
      {"2 Pound Coins", "2 Pound Coins"},
      {"1 Pound Coins", "1 Pound Coins"},
      {"50 Pence", "50 Pence"},
      {"20 Pence", "20 Pence"},
      {"10 Pence", "10 Pence"},
      {"5 Pence", "5 Pence"},
      {"2 Pence", "2 Pence"},
      {"1 Pence", "1 Pence"}
  };

  /**
   * Hands back the static array itself, not a copy, so any write into it by a caller alters the
   * texts for all users of this class.
   */
  public Object[][] getContents() {
    return contents;
  }
}
