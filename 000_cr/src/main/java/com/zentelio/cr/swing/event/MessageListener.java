package com.zentelio.cr.swing.event;

import java.util.EventListener;

/**
 * Hears the messages of a panel (MessageEvent).
 */
public interface MessageListener extends EventListener {

  void messageOccurred(MessageEvent me);
}
