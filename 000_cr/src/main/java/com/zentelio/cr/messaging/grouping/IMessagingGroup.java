package com.zentelio.cr.messaging.grouping;

/**
 * A group of devices that messages can be addressed to.
 */
public interface IMessagingGroup {

  public String getName();
}
