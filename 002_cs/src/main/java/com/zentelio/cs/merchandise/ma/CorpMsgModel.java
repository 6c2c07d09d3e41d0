/*
 * List model that stores CorpMsg objects but returns their names from getElementAt, elementAt,
 * firstElement and lastElement, so a JList shows names. getCorpMsg returns the stored message
 * itself for editing.
 */
package com.zentelio.cs.merchandise.ma;

import com.zentelio.cr.merchandise.CorpMsg;

import javax.swing.DefaultListModel;

public class CorpMsgModel extends DefaultListModel {
    public Object getElementAt(int index) {
        CorpMsg msg = (CorpMsg)super.getElementAt(index);
        return msg.getName();
	}
	public Object elementAt(int index) {
        return getElementAt(index);
	}
	public Object firstElement() {
        CorpMsg msg = (CorpMsg)super.firstElement();
        return msg.getName();
	}
	public Object lastElement() {
        CorpMsg msg = (CorpMsg)super.lastElement();
        return msg.getName();
	}
	public CorpMsg getCorpMsg (int index) {
		return (CorpMsg)super.getElementAt(index);
	}
}
