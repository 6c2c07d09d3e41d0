package com.zentelio.cr.messaging;

import com.zentelio.cr.messaging.grouping.IMessagingGroup;

/**
 * Receives the messages of one topic sent to one group. Every repeatInterval seconds the messages
 * that arrived since the last time (none, if nothing arrived) are handed to hasMessages
 * (MessageReceiverDaemon).
 */
public abstract class MessageReceiver {

  /** Seconds between two deliveries; init() may change it. */
  protected long repeatInterval = 1;

  /**
   * Reads the receiver's settings; called once before the first delivery.
   */
  public abstract void init();

  /**
   * Hands over the object the receiver works for (the program's manager).
   * @throws IllegalArgumentException when the receiver cannot work with it
   */
  public abstract void setContextObject(Object context) throws IllegalArgumentException;

  /**
   * Handles the messages that arrived.
   */
  public abstract void hasMessages(IMessageCache cache);

  public abstract IMessagingGroup getGroup();

  public abstract String getTopic();

  public long getRepeatInterval() {
    return repeatInterval;
  }
}
