package com.zentelio.cr.messaging;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.messaging.grouping.IMessagingGroup;
import com.zentelio.cr.messaging.grouping.MessagingGroupService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Receives the corporate messages meant for this device and keeps them, as
 * CorporateMessageHolder objects, in the list that the program holds as global object "CORP_MSG".
 */
public class CorporateMessageReceiver extends MessageReceiver {

  public static final String TOPIC = "CORP_MSG";

  private IRepositoryManager context;

  public void init() {
  }

  public void setContextObject(Object obj) throws IllegalArgumentException {
    if (obj instanceof IRepositoryManager) {
      context = (IRepositoryManager)obj;
    } else {
      throw new IllegalArgumentException("Context must be an IRepositoryManager to keep messages");
    }
  }

  /**
   * Adds the messages that are CorporateMessageHolder objects to the "CORP_MSG" list.
   */
  public void hasMessages(IMessageCache cache) {
    ArrayList list = (ArrayList)context.getGlobalObject(TOPIC);
    if (list == null) {
      list = new ArrayList();
    }
    ArrayList messages = cache.getMessages();
    for (int i = 0; i < messages.size(); i++) {
      if (messages.get(i) instanceof CorporateMessageHolder) {
        list.add(messages.get(i));
      }
    }
    context.addGlobalObject(TOPIC, list);
  }

  public IMessagingGroup getGroup() {
    return MessagingGroupService.getCurrent().getDevice();
  }

  public String getTopic() {
    return TOPIC;
  }

  /**
   * A corporate message and the time from which it is shown.
   */
  public static class CorporateMessageHolder implements Serializable {
    static final long serialVersionUID = 3087432277931102205L;

    private String message;
    private Date startDate;

    public CorporateMessageHolder(String message, Date startDate) {
      this.message = message;
      this.startDate = startDate;
    }

    public String getMessage() {
      return message;
    }

    public Date getStartDate() {
      return startDate;
    }
  }
}
