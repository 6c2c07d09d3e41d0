/*
 * Wraps a DateChooser in a modal "Calendar" dialog sized to fit the chooser. When the chooser's OK
 * listener fires, the dialog hides and disposes itself. Because the dialog is modal, a caller
 * blocks in setVisible(true) until then and can afterwards read the picked value with getDate.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.bean.DateChooser;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JDialog;

public class DateDlg extends JDialog {
    
    IApplicationManager theAppMgr;
    DateChooser chooser;
    
    public DateDlg(Frame frame, IApplicationManager theAppMgr) {
        super(frame, "Calendar", true);
        try {
            this.theAppMgr = theAppMgr;
            jbInit();
            setModal(true);
            pack();
            setResizable(false);
        } catch (Exception ex ) {
            ex.printStackTrace();
        }
    }
    
    void jbInit() throws Exception {
        // The chooser is built with the application manager, so theAppMgr must already be assigned
        // when jbInit runs.
        chooser = new DateChooser(theAppMgr);
        chooser.setOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
                dispose();
            }
        });
        getContentPane().add(chooser);
    }
    
    /**
     * Delegates to the chooser, so it returns whatever date the chooser holds at the moment of the
     * call.
     */
    public Date getDate() {
        return chooser.getDate();
    }
    
    /**
     * Centres the dialog on the screen using its packed size.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            this.setLocation((d.width - this.getSize().width) / 2, (d.height - this.getSize().height) / 2);
        }
        super.setVisible(visible);
    }
}
