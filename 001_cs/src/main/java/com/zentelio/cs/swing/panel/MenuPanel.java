/*
 * Shows a title over a centred icon: the title label fills a 50-pixel-high north strip and the
 * icon label fills the centre, both on a black panel. setAppMgr then takes the icon, title font,
 * background and title colour from the application manager's theme, replacing the defaults set in
 * jbInit.
 */
package com.zentelio.cs.swing.panel;

import com.zentelio.cr.appmgr.IApplicationManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * 
 * <p>Title: MenuPanel</p>
 *
 * <p>Description: MenuPanel is a panel for displaying selections to the user.  The MenuPanel
 * contains a title and an icon.
 *
 **/
public class MenuPanel extends JPanel {
    private String test;
    JPanel pnlNorth = new JPanel();
    JPanel pnlCenter = new JPanel();
    JLabel labTitle = new JLabel();
    JLabel labIcon = new JLabel();

    public MenuPanel() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(new BorderLayout());
        pnlNorth.setOpaque(false);
        pnlNorth.setPreferredSize(new Dimension(10, 50));
        pnlNorth.setLayout(new BorderLayout());
        pnlCenter.setLayout(new BorderLayout());
        labTitle.setBackground(Color.black);
        labTitle.setFont(new java.awt.Font("SansSerif", Font.BOLD, 18));
        labTitle.setForeground(Color.white);
        labTitle.setHorizontalAlignment(SwingConstants.CENTER);
        labIcon.setHorizontalAlignment(SwingConstants.CENTER);
        labIcon.setIconTextGap(0);
        // Both inner panels are non-opaque, so this background shows behind the title and the
        // icon.
        this.setBackground(Color.black);
        pnlCenter.setOpaque(false);
        this.add(pnlNorth, BorderLayout.NORTH);
        pnlNorth.add(labTitle, BorderLayout.CENTER);
        this.add(pnlCenter, BorderLayout.CENTER);
        pnlCenter.add(labIcon, BorderLayout.CENTER);
        // Default text shown until setTitle replaces it.
        labTitle.setText("this is a title");
    }

    /**
     * Each value comes from theAppMgr.getTheme(), overriding the black background, white bold
     * title and empty icon set in jbInit.
     */
    public void setAppMgr(IApplicationManager theAppMgr) {
        labIcon.setIcon(theAppMgr.getTheme().getMenuIcon());
        labTitle.setFont(theAppMgr.getTheme().getPromptAreaFont());
        setBackground(theAppMgr.getTheme().getMenuBackground());
        labTitle.setForeground(theAppMgr.getTheme().getMenuTitleColor());
    }

    public void setTitle(String aTitle) {
        labTitle.setText(aTitle);
    }

    public String getTitle() {
        return labTitle.getText();
    }

}
