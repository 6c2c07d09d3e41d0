package com.zentelio.cr.messaging;

import java.util.ArrayList;

/**
 * Holds the messages that arrived for a receiver's topic.
 */
public interface IMessageCache {

  /**
   * The messages that arrived, oldest first.
   */
  public ArrayList getMessages();
}
