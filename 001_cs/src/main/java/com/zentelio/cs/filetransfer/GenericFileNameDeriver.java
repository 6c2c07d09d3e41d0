/*
 * Keeps the current name unchanged and falls back to the raw template only when that name is null.
 */
package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.FileNameDeriver;

public class GenericFileNameDeriver extends FileNameDeriver {
  public GenericFileNameDeriver() {
  }

  public String derive(String theTemplate, String theBeginDelim, String theEndDelim, String theCurrentName) {
    return (theCurrentName != null ? theCurrentName : theTemplate);
  }

}
