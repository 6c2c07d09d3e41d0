package com.zentelio.cr.messaging;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.messaging.grouping.IMessagingGroup;
import com.zentelio.cr.messaging.grouping.MessagingGroupService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Receives the corporate messages meant for this device and keeps those not yet ended, as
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
   * Keeps in the "CORP_MSG" list (also in the repository, so a restart keeps it) the messages that
   * arrived as CorporateMessageHolder objects, one of a name replacing the one held before, and
   * drops the messages whose end date has passed.
   */
  public void hasMessages(IMessageCache cache) {
    ArrayList held = (ArrayList)context.getGlobalObject(TOPIC);
    ArrayList list = new ArrayList();
    if (held != null) {
      list.addAll(held);
    }
    ArrayList messages = cache.getMessages();
    for (int i = 0; i < messages.size(); i++) {
      if (messages.get(i) instanceof CorporateMessageHolder) {
        CorporateMessageHolder msg = (CorporateMessageHolder)messages.get(i);
        for (int j = list.size() - 1; j >= 0; j--) {
          if (Objects.equals(msg.getName(), ((CorporateMessageHolder)list.get(j)).getName())) {
            list.remove(j);
          }
        }
        list.add(msg);
      }
    }
    Date now = new Date();
    for (int j = list.size() - 1; j >= 0; j--) {
      Date endDate = ((CorporateMessageHolder)list.get(j)).getEndDate();
      if (endDate != null && !now.before(endDate)) {
        list.remove(j);
      }
    }
    // a new list, so that CorpMsgThread goes on over the one it reads
    if (!messages.isEmpty() || held == null || list.size() != held.size()) {
      context.addGlobalObject(TOPIC, list, true);
    }
  }

  public IMessagingGroup getGroup() {
    return MessagingGroupService.getCurrent().getDevice();
  }

  public String getTopic() {
    return TOPIC;
  }

  /**
   * A corporate message, the time from which it is shown and the time it ends (null: none).
   */
  public static class CorporateMessageHolder implements Serializable {
    static final long serialVersionUID = 3087432277931102205L;

    private String name;
    private String message;
    private Date startDate;
    private Date endDate;

    public CorporateMessageHolder(String name, String message, Date startDate, Date endDate) {
      this.name = name;
      this.message = message;
      this.startDate = startDate;
      this.endDate = endDate;
    }

    public String getName() {
      return name;
    }

    public String getMessage() {
      return message;
    }

    public Date getStartDate() {
      return startDate;
    }

    public Date getEndDate() {
      return endDate;
    }
  }
}
