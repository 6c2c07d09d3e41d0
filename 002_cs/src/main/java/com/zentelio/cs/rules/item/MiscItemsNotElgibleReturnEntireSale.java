package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.SaleTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * <p>Title: MiscItemsNotElgibleReturnEntireSale</p>
 * <p>Description: Insures the Misc Items which are not eligible for returns are not added to return transaction</p>
 */

public class MiscItemsNotElgibleReturnEntireSale extends Rule {

    private HashMap ineligibleItems = new HashMap();    
    
    public MiscItemsNotElgibleReturnEntireSale() {
        ineligibleItems.put("POSTAGE", "POSTAGE");
    }

    
    /**
    * Executes this Rule. Returns false if there is a misc item not elgible for return
    * @param theParent CMSCompositePOSTransaction Current Open Transaction 
    * @param args SaleTransaction Transaction that has entire sale to be returned
    * @return true, id there is no misc item not elgible for return , otherswise return false
    */
    public RulesInfo execute(Object theParent, Object[] args) {          
       return execute((CMSCompositePOSTransaction)theParent, (SaleTransaction)args[0]);
    }

    
    /**
    * Returns false if there is a misc item not elgible for return
    * @param transaction CMSCompositePOSTransaction Current Open Transaction 
    * @param saleTransaction SaleTransaction Transaction that has entire sale to be returned
    * @return true, id there is no misc item not elgible for return , otherswise return false
    */
    private RulesInfo execute(CMSCompositePOSTransaction transaction, SaleTransaction saleTransaction) {
          String msg = "Cannot return the sale transaction as a whole becuse it includes miscellaneous items not eligible for return.";

          try {
              POSLineItem line;
              for (Enumeration enm = saleTransaction.getLineItems(); enm.hasMoreElements(); ) {
                  line = (POSLineItem) enm.nextElement();
                  if (line.isMiscItem()) {
                    if(ineligibleItems.containsKey(line.getMiscItemId())) {
                       return new RulesInfo(msg);
                    }
                  }
               }
          } catch(Exception ex) {
             LoggingServices.getCurrent().logMsg(this.getClass().getName(),
             "execute", "Rule Failed, see exception.", "N/A",
             2, ex);
          }
          return new RulesInfo();
    }


    public String getName() {
        return "Misc Items Not Elgible Return Entire Sale";
    }

    public String getDesc() {     
         StringBuffer buf = new StringBuffer();
         buf.append("When adding an entire sale for return, m");
         buf.append("ake sure it does not conatain any misc items not elgible for return\t");                  
         return buf.toString();
    }


}
