package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.CMSInputVerifier;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;

/**
 * A combo box in the screen's look. The edit renderer draws the chosen item in the closed box.
 */
public class JCMSComboBox extends JComboBox {
  private CMSInputVerifier verifier;

  public JCMSComboBox() {
    super();
  }

  public JCMSComboBox(Object[] items) {
    super(items);
  }

  public JCMSComboBox(Vector items) {
    super(items);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setFont(theAppMgr.getTheme().getTextFieldFont());
      setBackground(theAppMgr.getEditAreaColor());
    }
  }

  /** The renderer of the item shown in the closed box (the list keeps its own). */
  public void setEditRenderer(final ListCellRenderer editRenderer) {
    final ListCellRenderer listRenderer = getRenderer();
    setRenderer(new ListCellRenderer() {
      public java.awt.Component getListCellRendererComponent(javax.swing.JList list, Object value,
          int index, boolean isSelected, boolean cellHasFocus) {
        return index < 0
            ? editRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus)
            : listRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      }
    });
  }

  public void setVerifier(CMSInputVerifier verifier) {
    this.verifier = verifier;
    setInputVerifier(verifier);
  }

  public CMSInputVerifier getVerifier() {
    return verifier;
  }
}
