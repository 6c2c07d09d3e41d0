/*
 * Serves store queries from an in-memory list parsed once from a local stores.xml file. The list
 * is static, so the first instance that finds it unset loads it and every later instance shares
 * it. The store finders scan the list in order with case-insensitive matching. The city and state
 * id finders reuse them, and findAllIds maps the whole list to ids. The finders return null, not
 * an empty array, when the list is empty or nothing matches, and a failed load logs the problem
 * and exits the JVM.
 */
package com.zentelio.cs.store;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.xml.StoreXML;

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSStoreFileServices
			 extends CMSStoreServices {

	/**
	 * Holds the CMSStore objects produced by StoreXML; it stays null until the first load.
	 */
	private static Vector allStores = null;

	/**
	 * The path is resolved once, when the class loads, before any instance exists.
	 */
	private static String fileName = FileMgr.getLocalFile("xml",
			"stores.xml");

	public CMSStoreFileServices() {
		// The file is read only while allStores is null, so once a load has succeeded, later
		// instances reuse the same list.
		if (allStores == null) {
			this.loadAllStoreFromFile();
		}
	}

  public Store findById(String aId)
			throws Exception {

		if (allStores == null || allStores.size() == 0) {
			return null;
		} else {
			Store store = null;
			for (int i = 0; i < allStores.size(); i++) {
				// The first case-insensitive id match wins, so a later store with a duplicate id
				// is never returned, and a null aId matches nothing and yields null.
				if (((CMSStore)allStores.get(i)).getId().equalsIgnoreCase(aId)) {
					store = (CMSStore)allStores.get(i);
					break;
				}
			}
			return store;
		}
	}

	public Store[] findByCity(String aCity)
			throws Exception {
		if (allStores == null || allStores.size() == 0) {
			return null;
		} else {
			Store[] stores = null;
			Vector storeVector = new Vector();

			for (int i = 0; i < allStores.size(); i++) {
				if (((CMSStore)allStores.get(i)).getCity().equalsIgnoreCase(aCity)) {
					storeVector.add((CMSStore)allStores.get(i));
				}
			}
			// Matches are copied into a new CMSStore array; for example, two stores in the city
			// give a two-element array, while no match leaves stores null and returns null.
			storeVector.trimToSize();
      int size = storeVector.size();
      if (size > 0) {
        stores = new CMSStore[size];
        for (int i = 0; i < size; i++) {
          stores[i] = (CMSStore) storeVector.elementAt(i);
        }
      }
			return stores;
		}
	}

  public Store[] findByState(String aState)
			throws Exception {
		if (allStores == null || allStores.size() == 0) {
			return null;
		} else {
			Store[] stores = null;
			Vector storeVector = new Vector();

			for (int i = 0; i < allStores.size(); i++) {
				if (((CMSStore)allStores.get(i)).getState().equalsIgnoreCase(aState)) {
					storeVector.add((CMSStore)allStores.get(i));
				}
			}
			storeVector.trimToSize();
      int size = storeVector.size();
      if (size > 0) {
        stores = new CMSStore[size];
        for (int i = 0; i < size; i++) {
          stores[i] = (CMSStore) storeVector.elementAt(i);
        }
      }
			return stores;
		}
	}

  public Store[] findByCityAndState(String aCity, String aState)
			throws Exception {
		if (allStores == null || allStores.size() == 0) {
			return null;
		} else {
			Store[] stores = null;
			Vector storeVector = new Vector();

			for (int i = 0; i < allStores.size(); i++) {
				// A store must match both state and city, each compared ignoring case.
				if (((CMSStore)allStores.get(i)).getState().equalsIgnoreCase(aState) &&
				((CMSStore)allStores.get(i)).getCity().equalsIgnoreCase(aCity)) {
					storeVector.add((CMSStore)allStores.get(i));
				}
			}
			storeVector.trimToSize();
      int size = storeVector.size();
      if (size > 0) {
        stores = new CMSStore[size];
        for (int i = 0; i < size; i++) {
          stores[i] = (CMSStore) storeVector.elementAt(i);
        }
      }
			return stores;
		}
	}

  public Store[] findAll()
			throws Exception {
		if (allStores == null || allStores.size() == 0) {
			return null;
		} else {
			// A new array is built on each call, but the CMSStore objects placed in it are the
			// shared cached instances.
			CMSStore[] stores = new CMSStore[allStores.size()];
			for (int i = 0; i < stores.length; i++) {
				stores[i] = (CMSStore)allStores.get(i);
			}
			return stores;
		}
	}

	public String[] findIdsByCity(String aCity)
			throws Exception {
		// Example: for a city with no stores, findByCity returns null and this method passes on
		// null as well.
		Store[] stores = this.findByCity(aCity);
		if (stores == null || stores.length == 0) {
			return null;
		} else {
			String[] ids = new String[stores.length];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = stores[i].getId();
			}
			return ids;
		}
	}

	public String[] findIdsByState(String aState)
			throws Exception {
		Store[] stores = this.findByState(aState);
		if (stores == null || stores.length == 0) {
			return null;
		} else {
			String[] ids = new String[stores.length];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = stores[i].getId();
			}
			return ids;
		}
	}

	public String[] findIdsByCityAndState(String aCity, String aState)
			throws Exception {
		Store[] stores = this.findByCityAndState(aCity, aState);
		if (stores == null || stores.length == 0) {
			return null;
		} else {
			String[] ids = new String[stores.length];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = stores[i].getId();
			}
			return ids;
		}
	}

	public String[] findAllIds()
			throws Exception {
		if (allStores == null || allStores.size() == 0) {
			return null;
		} else {
			String[] ids = new String[allStores.size()];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = ((CMSStore)allStores.get(i)).getId();
			}
			return ids;
		}
	}

	public Employee getDefaultConsultantForStore(String store)
			throws Exception {
		// No consultant is ever resolved here; the method returns null for every store.
		return null;
	}

	private void loadAllStoreFromFile() {
		// The elapsed wall-clock time of the load is printed together with the store count at the
		// end.
		long begin = new Date().getTime();
		// A missing or empty file name is fatal: the problem is logged and the JVM exits with
		// status 1.
		if (fileName == null || fileName.equals("")) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),
					"loadAllStoreFromFile()",
					"Missing data file name.",
					"Make sure the data file is there.",
					1);
                        System.exit(1);
		}
		try {
			// Each failure case below logs a message and calls System.exit(1), so a failed parse
			// never returns to the caller.
			allStores = (new StoreXML()).toObjects(fileName);
		}
		catch (SAXException saxException) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),
					"loadAllStoreFromFile()",
					"Cannot parse the store data file.",
					"Verify the integrity of the store data file",
					1);
      System.exit(1);
		}
		catch (IOException e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),
					"loadAllStoreFromFile()",
					"Cannot process the store data file.",
					"Verify the integrity of the store data file",
					1);
      System.exit(1);
		}
		catch (Exception e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),
					"loadAllStoreFromFile()",
					"Cannot process the store data file.",
					"Unknow exception: " + e,
					1);
			System.exit(1);
		}
		long end = new Date().getTime();
		System.out.println("Number of stores loaded: " + allStores.size() +
				" (" + (end - begin) + "ms)");
	}
}
