package com.zentelio.cr.appmgr;

import com.zentelio.cr.appmgr.daemon.Daemon;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The repository of a running program: its global objects (those added with persist set are
 * also written, one file a key, to the repository folder and read back at the next start), the
 * state objects of its screens, its remote peers and its daemons. One instance runs a program;
 * getInstance gives it (for the POS client it is the AppManager).
 */
public class BrowserManager implements IBrowserManager {
  private static BrowserManager instance;

  private final Map globalObjects = new HashMap();
  private final Map stateObjects = new HashMap();
  private final Map peerStubs = new HashMap();
  private final Map daemons = new HashMap();
  private boolean onLine = true;

  protected BrowserManager() {
    setInstance(this);
  }

  public static synchronized BrowserManager getInstance() {
    if (instance == null) {
      instance = new BrowserManager();
    }
    return instance;
  }

  /** Makes a manager the running one; the business rules look things up in it. */
  protected static synchronized void setInstance(BrowserManager theMgr) {
    instance = theMgr;
    Rule.setRepositoryManager(theMgr);
  }

  // ---------------- global objects ----------------

  public Object getGlobalObject(String key) {
    synchronized (globalObjects) {
      if (globalObjects.containsKey(key)) {
        return globalObjects.get(key);
      }
    }
    Object stored = readFromRepository(key);
    if (stored != null) {
      synchronized (globalObjects) {
        globalObjects.put(key, stored);
      }
    }
    return stored;
  }

  public void addGlobalObject(String key, Object value) {
    synchronized (globalObjects) {
      globalObjects.put(key, value);
    }
  }

  /** With persist set the object is also written to the repository folder under its key. */
  public void addGlobalObject(String key, Object value, boolean persist) {
    addGlobalObject(key, value);
    if (persist) {
      writeToRepository(key, value);
    }
  }

  public void removeGlobalObject(String key) {
    synchronized (globalObjects) {
      globalObjects.remove(key);
    }
    getRepositoryFile(key).delete();
  }

  /** The file a persisted global object is kept in. */
  public static File getRepositoryFile(String key) {
    return new File(FileMgr.getLocalFile("repository", key));
  }

  private Object readFromRepository(String key) {
    File file = getRepositoryFile(key);
    if (!file.isFile()) {
      return null;
    }
    try {
      FileInputStream fileIn = new FileInputStream(file);
      try {
        ObjectInputStream in = new ObjectInputStream(fileIn);
        return in.readObject();
      } finally {
        fileIn.close();
      }
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "getGlobalObject", "Cannot read " + file + ".", "See Exception", 2, e);
      return null;
    }
  }

  private void writeToRepository(String key, Object value) {
    File file = getRepositoryFile(key);
    try {
      file.getParentFile().mkdirs();
      ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
      try {
        out.writeObject(value);
      } finally {
        out.close();
      }
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "addGlobalObject", "Cannot write " + file + ".", "See Exception", 2, e);
    }
  }

  // ---------------- state objects ----------------

  public Object getStateObject(String key) {
    synchronized (stateObjects) {
      return stateObjects.get(key);
    }
  }

  public void addStateObject(String key, Object value) {
    synchronized (stateObjects) {
      stateObjects.put(key, value);
    }
  }

  public void removeStateObject(String key) {
    synchronized (stateObjects) {
      stateObjects.remove(key);
    }
  }

  /** Drops every state object but those named. */
  protected void clearStateObjects(String[] keep) {
    synchronized (stateObjects) {
      Map kept = new HashMap();
      for (int i = 0; keep != null && i < keep.length; i++) {
        if (stateObjects.containsKey(keep[i])) {
          kept.put(keep[i], stateObjects.get(keep[i]));
        }
      }
      stateObjects.clear();
      stateObjects.putAll(kept);
    }
  }

  // ---------------- on line, peers, daemons ----------------

  public boolean isOnLine() {
    return onLine;
  }

  public void setOnLine(boolean onLine) {
    this.onLine = onLine;
  }

  public Remote[] getPeerStubs(String kind) {
    synchronized (peerStubs) {
      List list = (List)peerStubs.get(kind);
      return list == null || list.isEmpty() ? null : (Remote[])list.toArray(new Remote[list.size()]);
    }
  }

  public void addRemotePeerStub(String kind, Remote peer) {
    synchronized (peerStubs) {
      List list = (List)peerStubs.get(kind);
      if (list == null) {
        list = new ArrayList();
        peerStubs.put(kind, list);
      }
      list.add(peer);
    }
  }

  public void removeRemotePeerStub(String kind, Remote peer) {
    synchronized (peerStubs) {
      List list = (List)peerStubs.get(kind);
      if (list != null) {
        list.remove(peer);
      }
    }
  }

  /** Starts a daemon with this manager and keeps it under its key. */
  public void startDaemon(Daemon daemon) {
    synchronized (daemons) {
      daemons.put(daemon.getKey(), daemon);
    }
    daemon.start(this);
  }

  public Daemon getDaemon(Object key) {
    synchronized (daemons) {
      return (Daemon)daemons.get(key);
    }
  }
}
