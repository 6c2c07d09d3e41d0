package com.zentelio.cr.messaging.grouping;

import java.io.Serializable;
import java.net.InetAddress;

/**
 * Knows the messaging groups of this machine. The device group holds this device alone; its
 * name is the system property DEVICE_NAME, or the host name.
 */
public class MessagingGroupService {

  private static MessagingGroupService current = null;

  private IMessagingGroup device;

  public static synchronized MessagingGroupService getCurrent() {
    if (current == null) {
      current = new MessagingGroupService();
    }
    return current;
  }

  private MessagingGroupService() {
    String name = System.getProperty("DEVICE_NAME");
    if (name == null) {
      try {
        name = InetAddress.getLocalHost().getHostName();
      }
      catch (Exception e) {
        name = "localhost";
      }
    }
    device = new Group(name);
  }

  /**
   * The group of this device alone.
   */
  public IMessagingGroup getDevice() {
    return device;
  }

  private static class Group implements IMessagingGroup, Serializable {
    private final String name;

    Group(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public boolean equals(Object o) {
      return (o instanceof IMessagingGroup) && name.equals(((IMessagingGroup)o).getName());
    }

    public int hashCode() {
      return name.hashCode();
    }
  }
}
