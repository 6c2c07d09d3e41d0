/*
 * Serves store lookups from an in-memory array that the constructor fills once from a
 * pipe-delimited local data file. Each line becomes one CMSStore carrying a password, opening and
 * closing dates, and manager, assistant manager and default consultant ids. The finders scan that
 * array linearly with case-insensitive matches, and the id finders reuse them and map each match
 * to its id. The finders return null rather than an empty array, both when nothing was loaded and
 * when nothing matched. A missing file name, missing file, read error or bad date logs a message
 * and ends the JVM with status 1.
 */
package com.zentelio.cs.store;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.util.ResourceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class CMSStoreMemoryServices extends CMSStoreServices {

	/**
	 * Supplies the localized date pattern used to parse the opening and closing dates.
	 */
	private ResourceBundle res;
	/**
	 * Stays null when the file has no lines, which is why each finder checks it before scanning.
	 */
	private CMSStore[] allStores;
	/**
	 * StringTokenizer treats each character of this string as a separator and counts a run of
	 * separators as one, so two adjacent pipes do not yield an empty field.
	 */
	private String delim;

	/**
	 * Creates the services and loads all stores from the local data file.
	 */
	public CMSStoreMemoryServices() {
    	res = ResourceManager.getResourceBundle();
    	allStores = null;
    	delim = "|";
    	// The loader reads both res and delim, so this call must stay after their assignments.
    	loadAllStoreFromFile();
	}

    /**
     * Find a unique store specified by id.
     * @param aId
     * @throws java.lang.Exception
     * @return store
     */
	public Store findById(String aId) throws Exception {
		if(allStores == null ||
		   allStores.length == 0) {
			return null;
		}
		Store store = null;
		for(int i = 0; i < allStores.length; i++) {
			// Returns the first case-insensitive match in file order, so "s01" finds a store
			// loaded as "S01". When ids are duplicated, later lines are never reached.
			if(allStores[i].getId().equalsIgnoreCase(aId)) {
				store = allStores[i];
				break;
			}
		}
		return store;
	}
	
    /**
     * Find a store or stores that are located in a specified city.
     * @param aCity
     * @throws java.lang.Exception
     * @return stores
     */
	public Store[] findByCity(String aCity) throws Exception {
		if(allStores == null ||
		   allStores.length == 0) {
			return null;
		}
		Store[] stores = null;
		// Matches are collected first because the result size is unknown until the scan ends.
		Vector storeVector = new Vector();
		for(int i = 0; i < allStores.length; i++) {
			if(allStores[i].getCity().equalsIgnoreCase(aCity)) {
				storeVector.add(allStores[i]);
			}
		}
		storeVector.trimToSize();
		int size = storeVector.size();
		// When nothing matches, stores stays null rather than becoming an empty array.
		if(size > 0) {
			stores = new CMSStore[size];
			for(int i = 0; i < size; i++) {
				stores[i] = (CMSStore)storeVector.elementAt(i);
			}
		}
		return stores;
	}	

    /**
     * Find a store or stores that are located in a specified state.
     * @param aState
     * @throws java.lang.Exception
     * @return stores
     */
	public Store[] findByState(String aState) throws Exception {
		if(allStores == null ||
		   allStores.length == 0) {
			return null;
		}
		Store[] stores = null;
		Vector storeVector = new Vector();
		for(int i = 0; i < allStores.length; i++) {
			if(allStores[i].getState().equalsIgnoreCase(aState)) {
				storeVector.add(allStores[i]);
			}
		}
		storeVector.trimToSize();
		int size = storeVector.size();
		if(size > 0) {
			stores = new CMSStore[size];
			for(int i = 0; i < size; i++) {
				stores[i] = (CMSStore)storeVector.elementAt(i);
			}
		}
		return stores;
	}
		
    /**
     * Find a store or stores that are located in a specified city and state.
     * @param aCity
     * @param aState
     * @throws java.lang.Exception
     * @return stores
     */
	public Store[] findByCityAndState(String aCity, String aState) throws Exception {
		if(allStores == null ||
		   allStores.length == 0) {
			return null;
		}
		Store[] stores = null;
		Vector storeVector = new Vector();
		for(int i = 0; i < allStores.length; i++) {
			// Both city and state must match, each ignoring case.
			if(allStores[i].getState().equalsIgnoreCase(aState) &&
			   allStores[i].getCity().equalsIgnoreCase(aCity)) {
				storeVector.add(allStores[i]);
			}
		}
		storeVector.trimToSize();
		int size = storeVector.size();
		if(size > 0) {
			stores = new CMSStore[size];
			for(int i = 0; i < size; i++) {
				stores[i] = (CMSStore)storeVector.elementAt(i);
			}
		}
		return stores;
	}

    /**
     * Find all stores.
     * @throws java.lang.Exception
     * @return stores
     */
	public Store[] findAll() throws Exception {
		// Hands back the internal array itself, not a copy, so a caller that writes into it
		// changes what later finders see. It is null when nothing was loaded.
		return allStores;
	}
	
    /**
     * Find all store ids located in a specified city.
     * @param aCity
     * @throws java.lang.Exception
     * @return store ids
     */
	public String[] findIdsByCity(String aCity) throws Exception {
		Store[] stores = findByCity(aCity);
		// findByCity returns null for no match, so this also returns null rather than an empty
		// array.
		if(stores == null || stores.length == 0) {
			return null;
		}
		// Ids keep the order of the matched stores, which is file order.
		String[] ids = new String[stores.length];
		for(int i = 0; i < ids.length; i++) {
			ids[i] = stores[i].getId();
		}
		return ids;
	}
	
    /**
     * Find all store ids located in a specified state.
     * @param aState
     * @throws java.lang.Exception
     * @return store ids
     */
	public String[] findIdsByState(String aState) throws Exception {
		Store[] stores = findByState(aState);
		if(stores == null || stores.length == 0) {
			return null;
		}
		String[] ids = new String[stores.length];
		for(int i = 0; i < ids.length; i++) {
			ids[i] = stores[i].getId();
		}
		return ids;
	}
		
    /**
     * Find all store ids located in a specified city and state.
     * @param aCity
     * @param aState
     * @throws java.lang.Exception
     * @return store ids
     */
	public String[] findIdsByCityAndState(String aCity, String aState) throws Exception {
		Store[] stores = findByCityAndState(aCity, aState);
		if(stores == null || stores.length == 0) {
			return null;
		}
		String[] ids = new String[stores.length];
		for(int i = 0; i < ids.length; i++) {
			ids[i] = stores[i].getId();
		}
		return ids;
	}

    /**
     * Find all ids of stores.
     * @throws java.lang.Exception
     * @return store ids
     */
	public String[] findAllIds() throws Exception {
    	if(allStores == null || allStores.length == 0) {
    		return null;
    	}
    	String[] ids = new String[allStores.length];
    	for(int i = 0; i < ids.length; i++) {
    		ids[i] = allStores[i].getId();
    	}
		return ids;
	}
    public Employee getDefaultConsultantForStore(String storeId) throws Exception{
      // Returns null whatever storeId is given.
      return null;
    }
	/**
	 * Load all the store data from a file.
	 */
	private void loadAllStoreFromFile() {
        // The file name comes from FileMgr for the "tmp" area under the key "CMS_STORES".
        String fileName = FileMgr.getLocalFile("tmp", "CMS_STORES");
        if(fileName == null || fileName.equals("")) {
            LoggingServices.getCurrent().logMsg((this.getClass()).getName(), 
                                                "CMSStoreMemoryServices()", 
                                                "Missing data file name.", 
                                                "Make sure the data file is there.", 
                                                1);
        	// Ends the JVM, so the constructor never completes without a data file name.
        	System.exit(1);
        }		
		Vector storeVector = new Vector();
		// The pattern text is looked up in the resource bundle, using the default pattern as its
		// key.
		SimpleDateFormat formatter = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
		BufferedReader br = null;
  		try {
  			br = new BufferedReader(new FileReader(new File(fileName)));
  			String data = br.readLine();
  			CMSStore store;
  			StringTokenizer st;
  			String id;  			
  			String openDate;
  			String closeDate;  			
  			while(data != null) {
  				// Fields are read in a fixed order: id, password, opening date, closing date,
  				// manager id, assistant manager id, default consultant id. A line with fewer than
  				// seven fields makes nextToken throw NoSuchElementException, which none of the
  				// catches below handle, so it propagates out of the constructor. Fields after the
  				// seventh are ignored.
  				st = new StringTokenizer(data, delim);
  				id = st.nextToken();
  				store = new CMSStore(id);
  				store.doSetPassword(st.nextToken());
  				openDate = st.nextToken();
  				// A field of only spaces gives a null date. Any other text is parsed against the
  				// pattern, and text that does not fit raises ParseException.
  				store.doSetOpeningPhysicalDate(openDate.trim().equals("") ? null : formatter.parse(openDate));
  				closeDate = st.nextToken();
  				store.doSetClosingPhysicalDate(closeDate.trim().equals("") ? null : formatter.parse(closeDate));
  				store.doSetManagerId(st.nextToken());
  				store.doSetAsstManagerId(st.nextToken());
				store.doSetDefaultConsultantId(st.nextToken());					            
  				storeVector.add(store);
  				data = br.readLine();
  			}
        }
  		catch(FileNotFoundException e) {
  			LoggingServices.getCurrent().logMsg((this.getClass()).getName(), 
  			                                    "CMSStoreMemoryServices()", 
                                                "Missing data file.", 
                                                "Make sure that the data file is there.", 
                                                1);
  			System.exit(1);
		}
  		catch(IOException e) {
  			LoggingServices.getCurrent().logMsg((this.getClass()).getName(), 
  			                                    "CMSStoreMemoryServices()", 
                                                "Cannot process the Store data file.", 
                                                "Verify the integrity of the Store data file.", 
                                                1);
  			System.exit(1);
		}
  		catch(ParseException e) {
  			LoggingServices.getCurrent().logMsg((this.getClass()).getName(), 
  			                                    "CMSStoreMemoryServices()", 
                                                "Cannot process the Store data file.", 
                                                "Verify that the dates are in the format mm/dd/yyyy.", 
                                                1);
  			System.exit(1);
		}
		finally {
			// The reader is closed on every path, and a failure to close is ignored because the
			// data has already been read.
			if(br != null) {
				try {
					br.close();
				}
				catch(IOException e) {
				}
			}
		}
		storeVector.trimToSize();
		int size = storeVector.size();
		// An empty file leaves allStores null rather than a zero-length array.
		if(size > 0) {
			allStores = new CMSStore[size];
			for(int i = 0; i < size; i++) {
				allStores[i] = (CMSStore)storeVector.elementAt(i);
			}
		}
	}

}
