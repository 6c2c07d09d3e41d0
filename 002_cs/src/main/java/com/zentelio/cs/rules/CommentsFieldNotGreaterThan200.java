package com.zentelio.cs.rules;

import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

/**
 * Business rule limiting a comments field to 200 characters.
 */
public class CommentsFieldNotGreaterThan200 extends Rule {

  public CommentsFieldNotGreaterThan200() {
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

	if(value.length() > 200){
		return new RulesInfo("This field is limited to 200 characters.");
	}

    return new RulesInfo();

  }

  /**
   * Business rule name accessor method.
   * @return name.
   */

  public String getName() {
    return "Comments Field Not Greater Than 200";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Comment Field Cannot Be Greater Than 200 Characters");

    return buf.toString();
  } //getDesc



} //CommentsFieldNotGreaterThan200
