package com.zentelio.cr.zipcode;

import java.io.Serializable;

/**
 * One city and state that a zip code belongs to.
 */
public class ZipCodeCityState implements Serializable {
  static final long serialVersionUID = -1603828845512710962L;

  private String city;
  private String state;

  public ZipCodeCityState(String city, String state) {
    this.city = city;
    this.state = state;
  }

  public String getCity() {
    return city;
  }

  public String getState() {
    return state;
  }
}
