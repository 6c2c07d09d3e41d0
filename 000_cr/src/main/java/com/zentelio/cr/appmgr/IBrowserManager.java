package com.zentelio.cr.appmgr;

import java.rmi.Remote;

/**
 * A program that browses the store's services: repository of objects, on-line state and the
 * remote peers that it knows by kind.
 */
public interface IBrowserManager extends IRepositoryManager {

  boolean isOnLine();

  Remote[] getPeerStubs(String kind);

  void removeRemotePeerStub(String kind, Remote peer);
}
