package com.zentelio.cr.filetransfer;

/**
 * Works out the name a transferred file gets at its destination; filetransfer.cfg names the
 * deriver of each transfer.
 */
public abstract class FileNameDeriver {

  /**
   * @param theTemplate the name template, with global object names between the delimiters
   * @param theBeginDelim what opens a name in the template
   * @param theEndDelim what closes a name in the template
   * @param theCurrentName the file's name where it comes from
   * @return the name at the destination
   */
  public abstract String derive(String theTemplate, String theBeginDelim, String theEndDelim,
      String theCurrentName);
}
