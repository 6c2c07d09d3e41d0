package com.zentelio.cr.appmgr;

/**
 * The objects a program keeps while it runs. Global objects live for the whole run (and, when
 * added with persist set, are written to the repository folder and read back at the next start);
 * state objects belong to the screens and are cleared when the operator goes home.
 */
public interface IRepositoryManager {

  Object getGlobalObject(String key);

  void addGlobalObject(String key, Object value);

  void addGlobalObject(String key, Object value, boolean persist);

  Object getStateObject(String key);

  void addStateObject(String key, Object value);

  void removeStateObject(String key);
}
