package com.zentelio.cs.merchandise.ma;

import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.rules.RulesInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.filechooser.FileFilter;

public class MerchandisePanel extends JPanel {

    private Merchandise merch = null;
    /**
     * Set only by Assign Image. While it is null, Save keeps the media already on the record.
     */
    private String mediaFile;
    /**
     * Last directory used in the chooser, kept per panel.
     */
    private String directory = System.getProperty("user.dir");
    JPanel pnlToolBar = new JPanel();
    JPanel pnlCenter = new JPanel();
    JPanel pnlLeft = new JPanel();
    JButton btnIcon = new JButton();
    JButton btnUpdate = new JButton();
    JButton btnRename = new JButton();
    JButton btnDelete = new JButton();
    JLabel labName = new JLabel();
    MediaViewerPanel pnlMedia = new MediaViewerPanel(false, false);
    JTextPane txtShortDesc = new JTextPane();
    JTextPane txtLongDesc = new JTextPane();
    MerchandiseFileServices merchService;

    /**
     * merch and merchService are held by reference from the parent frame, and Save and Rename
     * change merch in place.
     */
    public MerchandisePanel(MerchandiseFileServices merchService, Merchandise merch) {
        try {
            // use the file service and merchandise from parent frame
            this.merch = merch;
            this.merchService = merchService;
            jbInit();
            populateScreen();
        } //end try
        catch (java.lang.Exception ex) {

            ex.printStackTrace();
        } //end catch
    }//end MerchandisePanel

    void jbInit() throws Exception {
        // set layout
        this.setLayout(new BorderLayout());
        pnlLeft.setPreferredSize(new Dimension(260, 10));
        pnlLeft.setBackground(Color.black);
        //Used to provide visual separation of panels
        pnlLeft.setLayout(new BorderLayout());
        pnlLeft.setBorder(BorderFactory.createEtchedBorder());
        pnlLeft.setMinimumSize(new Dimension(260, 10));

        pnlToolBar.setPreferredSize(new Dimension(10, 35));
        pnlToolBar.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 2));
        //Used to provide visual separation of panels
        pnlToolBar.setBorder(BorderFactory.createEtchedBorder());
        pnlMedia.setShowControls(true);
        pnlCenter.setLayout(new BorderLayout());
        //Used to provide visual separation of panels
        pnlCenter.setBorder(BorderFactory.createEtchedBorder());
        labName.setForeground(Color.white);
        labName.setPreferredSize(new Dimension(260, 60));
        labName.setFont(new Font("Helvetica", Font.BOLD, 14));
        txtShortDesc.setForeground(Color.white);
        txtShortDesc.setBackground(Color.black);
        txtShortDesc.setPreferredSize(new Dimension(260, 150));
        txtShortDesc.setFont(new Font("Helvetica", Font.BOLD, 14));
        txtShortDesc.setBorder(null);
        txtShortDesc.setCaretColor(Color.white);
        txtShortDesc.setToolTipText("Click on this area and modify short description");
        txtLongDesc.setFont(new Font("Helvetica", Font.PLAIN, 14));
        txtLongDesc.setToolTipText("Click on this area and modify long description");
        btnIcon.setText("Assign Image");
        btnIcon.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnIcon_actionPerformed(e);
            } //end actionPerformed
        }); //end addActionListener

        btnUpdate.setText("Save");
        btnUpdate.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnUpdate_actionPerformed(e);
            } //end actionPerformed
        }); //end addActionListener

        btnRename.setText("Rename");
        btnRename.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnRename_actionPerformed(e);
            } //end actionPerformed
        }); //end addActionListener

        btnDelete.setText("Delete");
        btnDelete.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnDelete_actionPerformed(e);
            } //end actionPerformed
        }); //end addActionListener

        // stick it all together
        this.add(pnlLeft, BorderLayout.WEST);
        pnlLeft.add(labName, BorderLayout.NORTH);
        pnlLeft.add(txtShortDesc, BorderLayout.SOUTH);
        pnlLeft.add(pnlMedia, BorderLayout.CENTER);
        this.add(pnlToolBar, BorderLayout.SOUTH);
        pnlToolBar.add(btnIcon, null);
        pnlToolBar.add(btnRename, null);
        pnlToolBar.add(btnUpdate, null);
        pnlToolBar.add(btnDelete, null);
        this.add(pnlCenter, BorderLayout.CENTER);
        pnlCenter.add(txtLongDesc, BorderLayout.CENTER);
    } //end jbInit

    void btnIcon_actionPerformed(ActionEvent e) {
        try {
            JFileChooser fc = new JFileChooser();
            // Falls back to the working directory when the remembered one no longer exists.
            File dir = new File(directory);
            if (dir.exists()) {
                fc.setCurrentDirectory(dir);
            }
            else {
                fc.setCurrentDirectory(new File(System.getProperty("user.dir")));
            }//end else
            fc.addChoosableFileFilter(new MovieFileFilter());
            fc.addChoosableFileFilter(new ImageFileFilter());
            // display the dialog
            int rc = fc.showOpenDialog(this);
            if (rc == JFileChooser.APPROVE_OPTION) {
                File media = fc.getSelectedFile();
                mediaFile = media.getAbsolutePath();
                pnlMedia.setMedia(mediaFile, true);
                pnlMedia.repaint();
                directory = fc.getCurrentDirectory().getPath();
            } 
        } //end try
        catch (Exception ex) {
            // Any exception while choosing or previewing is shown as a format error.
            javax.swing.JOptionPane.showMessageDialog(this, "The file selected is not in the correct format.");
            ex.printStackTrace();
        } 
    } //end btnIcon_actionPerformed

    //  Save Merchandise record to disk
    //    Update merchandise object with data from screen and
    //    write to disk.
    //
    void btnUpdate_actionPerformed(ActionEvent e) {
        try {
            // Releases the preview's hold on the media file first. addMerchandise may rename that
            // file into the merchandise directory, and a file still in use fails to move.
            pnlMedia.releaseResources();
            if (mediaFile != null) {
                merch.setMedia(mediaFile);
            }//end if
            merch.setLongDesc(txtLongDesc.getText());
            merch.setShortDesc(txtShortDesc.getText());
            RulesInfo rc = merchService.addMerchandise(merch);
            // addMerchandise never returns null, so rc is always set here.
            if (rc.isError()) {
                javax.swing.JOptionPane.showMessageDialog(this, rc.getErrorMessage());
            }//end if isError
            // refresh the media (once moved to the merchandise directory)
            pnlMedia.setMedia(merch.getMedia(), false);
        }//end try 
        catch (Exception ex) {
            System.out.print("Exception btnUpdate_action()->");
            ex.printStackTrace();
        }//end catch
    }//end btnUpdate_actionPerformed

    //
    // Rename the merchandise record on disk
    //   Write the record under the new name and
    //   delete the record under the old name
    //
    void btnRename_actionPerformed(ActionEvent e) {
        // Built from the name alone, so it points at the file of the record as last saved under
        // that name.
        Merchandise oldMerch = new Merchandise(merch.getName());
        try {
            String name = javax.swing.JOptionPane.showInputDialog("Enter new name of Merchandise");
            if (name == null) {
                return;
            }//end if name == null
            if (name.length() == 0) {
                return;
            } //end if name == 0
            // same name: deleting the old record would delete the saved one
            if (name.equals(oldMerch.getName())) {
                return;
            } //end if same name
            merch.setName(name);
            // The new record is written before the old one is deleted, so a failure leaves the old
            // record on disk rather than none.
            RulesInfo rc = merchService.addMerchandise(merch);
            if (rc.isError()) {
                javax.swing.JOptionPane.showMessageDialog(this, rc.getErrorMessage());
                merch.setName(oldMerch.getName());
                return;
            }//end if isError
            // delete the old merch
            merchService.deleteMerchandise(oldMerch);
            // The panel is added directly to the JTabbedPane, so getParent is that pane, and this
            // panel is its selected tab.
            com.zentelio.cs.merchandise.ma.MerchandiseAdmin.setTabName((JTabbedPane)getParent(), name);
            labName.setText(name);
        }//end try
        catch (Exception ex) {
            System.out.println("Exception btnRename_action()->" + ex);
            JOptionPane.showMessageDialog(null, "Could not rename Merchandise", "Error", JOptionPane.ERROR_MESSAGE);
            merch.setName(oldMerch.getName());
        }//end catch
    }//end btnRename_actionPerformed

    //
    //  User has requested to delete the object
    //     Delete merch from Datastore
    //
    void btnDelete_actionPerformed(ActionEvent e) {

        try {
            // confirm delete
            int option = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete " + merch.getName() + "?", "Delete Merchandise", JOptionPane.YES_NO_OPTION);
            if (option == JOptionPane.YES_OPTION) {
                merchService.deleteMerchandise(merch);
                // Removes the selected tab, which is this panel because its Delete button was just
                // clicked. Nothing is removed if the user answers No or closes the dialog.
                com.zentelio.cs.merchandise.ma.MerchandiseAdmin.removeMerchTab((JTabbedPane)getParent());
            }//end if
        }//end try
        catch (Exception ex) {
            System.out.println("Exception deleteMerchandise()->" + ex);
        }//end catch
    }//end btnDelete_actionPerformed

    //
    // Show the Merchandise object on screen
    //
    private void populateScreen() {
        try {
            labName.setText(merch.getName());
            txtShortDesc.setText(merch.getShortDesc());
            txtLongDesc.setText(merch.getLongDesc());
            // With no media on the record, the preview is left empty.
            if (merch.getMedia() != null) {
                pnlMedia.setMedia(merch.getMedia(), false);
            }//end if
        }//end try
        catch (Exception ex) {
            System.out.print("Exception populateScreen()->");
            ex.printStackTrace();
        }//end catch
    }//end populateScreen

    //
    //  Provides filter for FileChooser
    private class ImageFileFilter extends FileFilter {

        public boolean accept(File file) {
            String extension = "";
            String filename = file.getName();
            // Using > 0 means a name whose only dot is its first character has no extension.
            // Example: "Photo.JPG" gives "jpg" and is accepted, while "notes.txt" is rejected.
            if (filename.lastIndexOf('.') > 0) {
                extension = filename.substring(filename.lastIndexOf('.') + 1).toLowerCase();
            }//end if
            // A name with an extension is judged by it alone, so a folder named "old.v2" is
            // hidden. Names with no extension show only if they are folders.
            if (extension.length() > 0) {
                return extension.equals("gif") | extension.equals("jpg");
            }//end if
            return file.isDirectory();
        }//end accept
        public String getDescription() {
            return "GIF / JPEG Images (*.gif;*.jpg)";
        }//end getDescription
    }//end private class ImageFileFilter extends FileFilter

    private class MovieFileFilter extends FileFilter {
        public boolean accept(File file) {
            String extension = "";
            String filename = file.getName();
            // Same rule as ImageFileFilter. "clip.AVI" is accepted and "clip.wmv" is not, while
            // ".mov" has no extension and shows only if it is a folder.
            if (filename.lastIndexOf('.') > 0) {
                extension = filename.substring(filename.lastIndexOf('.') + 1).toLowerCase();
            }//end if
            if (extension.length() > 0) {
                // must be either mov, mpg, avi
                return extension.equals("mov") | extension.equals("mpg") | extension.equals("avi");
            }//end if
            return file.isDirectory();
        }//end accept
        public String getDescription() {
            return "Media (*.avi;*.mov;*.mpg)";
        }//end getDescription
    }//end private class MovieFileFilter extends FileFilter 

}//end MerchandisePanel
