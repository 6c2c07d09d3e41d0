package com.zentelio.cr.swing.event;

import java.util.EventObject;

/**
 * A message a panel has for the person at the screen (usually why an entry was refused).
 */
public class MessageEvent extends EventObject {
  private final String message;

  public MessageEvent(Object source, String message) {
    super(source);
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
