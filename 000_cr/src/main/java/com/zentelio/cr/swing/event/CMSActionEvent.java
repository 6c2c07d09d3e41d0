package com.zentelio.cr.swing.event;

import java.awt.event.ActionEvent;

/**
 * A menu button pressed (or fired) on the main window. A screen that handles the action itself
 * consumes the event, and the application manager then does not change screens.
 */
public class CMSActionEvent extends ActionEvent {
  private boolean consumed;

  public CMSActionEvent(Object source, int id, String command, int modifiers) {
    super(source, id, command, modifiers);
  }

  public void consume() {
    consumed = true;
  }

  public boolean isConsumed() {
    return consumed;
  }
}
