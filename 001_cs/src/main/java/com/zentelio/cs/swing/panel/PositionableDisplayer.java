/*
 * Declares one method taking an int position key and one returning an int key.
 */
package com.zentelio.cs.swing.panel;

public interface PositionableDisplayer{
  public void positionToKey(int positionKey);
  public int getPositionKey();
}
