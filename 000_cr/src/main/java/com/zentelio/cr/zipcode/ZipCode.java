/*
 * Holds one zip code and the city-state pairs added to it, in the order they were added.
 * getCityStates returns the live list and not a copy, so a caller that changes it changes this
 * object.
 */
package com.zentelio.cr.zipcode;

import java.io.Serializable;
import java.util.Vector;

/**
 * A zip code and the cities and states (ZipCodeCityState) it covers.
 */
public class ZipCode implements Serializable {
  static final long serialVersionUID = 6641287519045580123L;

  private String zipCode;
  private Vector cityStates = new Vector();

  public ZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public String getZipCode() {
    return zipCode;
  }

  public Vector getCityStates() {
    return cityStates;
  }

  public void doAddCityState(ZipCodeCityState cityState) {
    cityStates.add(cityState);
  }
}
