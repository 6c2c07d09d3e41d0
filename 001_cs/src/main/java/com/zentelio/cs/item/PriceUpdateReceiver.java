package com.zentelio.cs.item;

import com.zentelio.cr.appmgr.IBrowserManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.messaging.IMessageCache;
import com.zentelio.cr.messaging.MessageReceiver;
import com.zentelio.cr.messaging.grouping.IMessagingGroup;
import com.zentelio.cr.messaging.grouping.MessagingGroupService;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Receives price update messages and applies them to items.
 */
public class PriceUpdateReceiver extends MessageReceiver {
	
  public static final String TOPIC = "PRICE_UPDATE";
  public static final String SKU = "SKU";
  public static final String PRICE = "PRICE";
  private IBrowserManager contextClient;
 		
   /**
    * Each message is handled on its own. A message that is not Properties or lacks a SKU is
    * skipped silently. A failure on one message is logged and the loop moves on to the next.
    */
   public void hasMessages(IMessageCache subscriber) {
			
				ArrayList messages = subscriber.getMessages();    
    for (int i = 0; i < messages.size(); i++) {
				
					if ( !(messages.get(i) instanceof Properties) ) 
						continue;
	
					Properties updateData = (Properties)messages.get(i);
							
					//only care if a valid SKU exists in the message
					if (updateData.getProperty(SKU) == null)
						continue;
					
					try {
						//create the new price and update the item price
						ArmCurrency newPrice = new ArmCurrency(updateData.getProperty(PRICE));
						// contextClient is set only by setContextObject. Until that is called,
						// null is passed here.
						CMSItemHelper.updateItemPrice(contextClient, updateData.getProperty(SKU), newPrice);
					} catch (Exception ex) {
						LoggingServices.getCurrent().logMsg("Unable to update price.", ex);
					}
    }
  }
  
  /**
   * initialize the Receiver
   */
  public void init()  {
			
			// The config file path comes from the USER_CONFIG system property.
			ConfigMgr config = new ConfigMgr(System.getProperty("USER_CONFIG"));	
			
			//check the config to see if the receiving thread's time delay has been modified
			Long repeatObj = config.getLong("PRICE_UPDATE_RECEIVER_INTERVAL");
			// If PRICE_UPDATE_RECEIVER_INTERVAL is absent, repeatInterval falls back to 1.
			if (repeatObj != null)
					repeatInterval = repeatObj.longValue();
			else
					repeatInterval = 1; //default interval
  }

  /**
   * Set the context on which we will operate
   */
  public void setContextObject(Object obj)  throws IllegalArgumentException
  {
    // Any other type, including null, is rejected with IllegalArgumentException.
    if (obj instanceof IBrowserManager)
    	contextClient =(IBrowserManager) obj;
    else
        throw new IllegalArgumentException("Context must be an IBrowserManager to update price");
  }

  public IMessagingGroup getGroup() {

    MessagingGroupService groupService = MessagingGroupService.getCurrent();
		//interested in messages for this device only
    return groupService.getDevice();

  }

  public String getTopic() {
    return TOPIC;
  }
 }
