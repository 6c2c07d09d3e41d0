package com.zentelio.cs.rules;

import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

/**
 * Business rule requiring a field to have at least four characters.
 */
public class FieldNotLessThanFour extends Rule {

  public FieldNotLessThanFour() {
  }


  /**
   * Executes this business rule.
   * @param theParent The parent object, the object which 'owns' this business rule.
   * @param args Other arguments.
   * @return The results.
   */
  public RulesInfo execute(Object theParent, Object[] args) {

    return acquireRulesInfo( (String) args[0]);

  }

  /**
   * Helper method to execeute the entire method so normal returns are possible.
   * @param value String The field value to check.
   * @return RulesInfo The results of applying this rule.
   */
  private RulesInfo acquireRulesInfo(String value) {

	if(value.length() < 4){
		return new RulesInfo("This field cannot be less than 4 characters.");
	}

    return new RulesInfo();

  }

  /**
   * Business rule name accessor method.
   * @return name.
   */

  public String getName() {
    return "FieldNotLessThanFour";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Field cannot be less than four characters.");

    return buf.toString();
  } //getDesc



} //FieldNotLessThanFour
