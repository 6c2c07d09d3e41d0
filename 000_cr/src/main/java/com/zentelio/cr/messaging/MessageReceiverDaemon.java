package com.zentelio.cr.messaging;

import com.zentelio.cr.appmgr.daemon.Daemon;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

import java.util.ArrayList;
import java.util.List;

import messagebus.FolderMessageBus;

/**
 * Registers the message receivers that the user settings (USER_CONFIG) name under RECEIVERS with
 * the message bus and feeds them: each gets the manager as its context object and is
 * initialised, then every repeatInterval seconds the messages published on its topic to all or to
 * its group since the last time are handed to its hasMessages.
 */
public class MessageReceiverDaemon extends Daemon {

  private final List receivers = new ArrayList();

  public Object getKey() {
    return "MessageReceiverDaemon";
  }

  public void run() {
    String list = new ConfigMgr(System.getProperty("USER_CONFIG")).getString("RECEIVERS");
    String[] names = list == null ? new String[0] : list.split(",");
    for (int i = 0; i < names.length; i++) {
      try {
        MessageReceiver receiver = (MessageReceiver)Class.forName(names[i].trim()).getDeclaredConstructor().newInstance();
        receiver.setContextObject(theMgr);
        receiver.init();
        receivers.add(receiver);
      } catch (Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), "run", "Cannot register receiver " + names[i] + ".", "See Exception", 2, e);
      }
    }
    long[] due = new long[receivers.size()];
    while (!receivers.isEmpty()) {
      long next = Long.MAX_VALUE;
      for (int i = 0; i < receivers.size(); i++) {
        MessageReceiver receiver = (MessageReceiver)receivers.get(i);
        if (System.currentTimeMillis() >= due[i]) {
          deliver(receiver);
          due[i] = System.currentTimeMillis() + receiver.getRepeatInterval() * 1000;
        }
        next = Math.min(next, due[i]);
      }
      try {
        sleep(Math.max(next - System.currentTimeMillis(), 10));
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  /** Hands the receiver what arrived for it, which may be nothing. */
  private void deliver(MessageReceiver receiver) {
    try {
      final ArrayList messages = new ArrayList(FolderMessageBus.receive(receiver.getTopic(), receiver.getGroup().getName()));
      receiver.hasMessages(new IMessageCache() {
        public ArrayList getMessages() {
          return messages;
        }
      });
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "deliver", "Cannot deliver the messages of " + receiver.getTopic() + ".", "See Exception", 2, e);
    }
  }
}
