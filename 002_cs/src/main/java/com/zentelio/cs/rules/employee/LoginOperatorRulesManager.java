package com.zentelio.cs.rules.employee;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.IConfig;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesManager;

import java.util.Vector;

public class LoginOperatorRulesManager extends RulesManager implements IConfig {
   ConfigMgr config;
   String configFileName = "rulesmanagerloginoperator.cfg";
   Vector ruleNames;

   /**
   * Constructor.
   */
   public LoginOperatorRulesManager() {
      config = new ConfigMgr(configFileName);
      loadRuleNames();
   }

   private void loadRuleNames() {
      // Define keys used in properties file.
      String ruleNumKey = "NUM_OF_RULES";
      String rulePrefix = "RULE_";
      // Instantiate Vector
      Vector newNames = new Vector();

      try {
         // Retrieve number of rules.
         int ruleCount = config.getInt(ruleNumKey);
         synchronized (this) {
            // Retrieve rules.
            for(int i = 0; i < ruleCount; i++) {
               String ruleName = config.getString(rulePrefix+i);
               if (null != ruleName) {
                  newNames.addElement(ruleName);
               }
            }
         }
      }
      catch(NumberFormatException e) {
         LoggingServices.getCurrent().logMsg(this.getClass().getName(), "loadRuleNames",
            "Cannot determine number of rules.",
            "Make sure a "+ruleNumKey+" parameter" +
            " exists in " + configFileName + ".", 2);
      }
      synchronized (this) {
         this.ruleNames = newNames;
      }
   }

   /**
   * getRules
   *
   * @param theParent Object
   * @param args Object[]
   * @return String[]
   */
   public String[] getRules(Object theParent, Object[] args) {
      String[] nameList;
      synchronized (this) {
         nameList = new String[ruleNames.size()];
         ruleNames.copyInto(nameList);
      }
      return nameList;
   }

   /**
   *
   * @param theParent Object
   * @return boolean
   */
   public boolean beforeFirstRule(Object theParent) {
      return true;
   }

   /**
   *
   * @param theRule Rule
   * @param theParent Object
   * @return boolean
   */
   public boolean beforeRule(Rule theRule, Object theParent) {
      return true;
   }

   /**
   *
   * @param theRule Rule
   * @param theParent Object
   * @return boolean
   */
   public boolean afterRule(Rule theRule, Object theParent) {
      return true;
   }

   /**
   *
   * @param theParent Object
   * @return boolean
   */
   public boolean afterLastRule(Object theParent) {
      return true;
   }

   /**
   * Return the name of this Rules Manager.
   * @return <code>java.lang.String</code> containing name of Rules Manager.
   */
   public String getName() {
      return this.getClass().getName();
   }

   /**
   * Return the description of this Rules Manager.
   * @return <code>java.lang.String</code> containing description of Rules Manager.
   */
   public String getDesc() {
      StringBuffer desc = new StringBuffer("Manages rules that are executed");
      desc.append(" when an operator (employee) is added to an object.");
      return desc.toString();
   }

   /**
   * Implementation of the IConfig interface.  Reloads the rule names when the configuration changes.
   * @param keys <code>java.lang.String[]</code> containing key that has changed.
   */
   public void processConfigEvent(String[] keys) {
      loadRuleNames();
   }


}
