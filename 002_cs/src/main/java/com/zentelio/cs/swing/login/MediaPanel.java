/*
 * Shows a slideshow of merchandise media on a Swing timer: images are displayed at once, while any
 * other file is handed to a JMF Player and shown only after the player has realized and
 * prefetched. Each timer tick calls actionPerformed, which advances the index and loads the next
 * item through setMedia(String, boolean). controllerUpdate then moves the player from realize to
 * prefetch to display. It also stops the timer while media plays, and restarts it when the media
 * ends or is stopped by request. The merchandise array is static, so every MediaPanel shares it,
 * while index, timer and player belong to each instance. startTimer does nothing until
 * setMerchandise has supplied an array, and setInterval needs the timer that initTimer creates.
 */
package com.zentelio.cs.swing.login;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.swing.bean.JCMSWrapLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.media.ControllerErrorEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class MediaPanel extends JPanel implements ControllerListener, ActionListener {
    private Player player;
    private Component visual;
    private Timer timer;
    /**
     * Shared by all instances, so setMerchandise on one panel replaces the list that every panel
     * cycles through.
     */
    private static Merchandise[] merchs = null;
    /**
     * Position of the current item; -1 right after setMerchandise, so the first tick shows element
     * 0.
     */
    private int index;
    /**
     * Read when the player's visual component is shown after prefetch, to decide whether the
     * player's control bar goes under it.
     */
    private boolean showControls;
    private boolean autoplay;

    private JPanel pnlMain = new JPanel();
    private JCMSWrapLabel lblShortDesc = new JCMSWrapLabel();

    /**
     * Defaults to a created, not yet started timer and no description label.
     */
    public MediaPanel() {
        this(true, false);
    }

    public MediaPanel(boolean shouldRunTimer) {
	this(shouldRunTimer, false);
    }

    public MediaPanel(boolean shouldRunTimer, boolean showShortDesc) {
        try {
            // Asks JMF for lightweight visual components so video can sit inside Swing containers;
            // any exception here or below is only printed, leaving the panel partly set up.
            Manager.setHint(Manager.LIGHTWEIGHT_RENDERER, new Boolean(true));
            if (shouldRunTimer)
                initTimer();
            jbInit(showShortDesc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * pnlMain, in the centre, holds whatever media is current. The description label is added only
     * when requested; otherwise it stays off screen, though actionPerformed still sets its text.
     */
    private void jbInit(boolean showShortDes) {
        this.setLayout(new BorderLayout(5, 5));
        this.setBackground(Color.black);
        pnlMain.setOpaque(false);
        pnlMain.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        this.add(pnlMain, BorderLayout.CENTER);
	if(showShortDes) {
	    lblShortDesc.setForeground(Color.white);
	    lblShortDesc.setPreferredSize(new Dimension(260, 90));
	    lblShortDesc.setFont(new Font("SansSerif", Font.BOLD, 15));
	    this.add(lblShortDesc, BorderLayout.SOUTH);
	}
    }

    public void initTimer() {
        // load the next media every 30 seconds
        timer = new Timer(30000, this);
    }

    /**
     * Delay is in milliseconds; needs initTimer to have run first, since timer is null when the
     * constructor was told not to run it.
     */
    public void setInterval(int delay) {
        timer.setDelay(delay);
    }

    public void setShowControls(boolean showControls) {
        this.showControls = showControls;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    /**
     * Switches between started and stopped; does nothing while an image is showing, because images
     * leave player null.
     */
    public void togglePlayer() {
        if (player != null) {
            if (player.getState() == Player.Started)
                player.stop();
            else
                player.start();
        }
    }

    public void startTimer() {
        // Starts only once merchandise is set and a timer exists; each firing then calls
        // actionPerformed.
        if ((merchs != null) & (timer != null))
            timer.start();
    }

    public void stopTimer() {
        if (timer != null)
            timer.stop();
    }

    public void startPlayer() {
        if (player != null)
            player.start();
    }

    public void stopPlayer() {
        if (player != null)
            player.stop();
    }

    /**
     * A null array is ignored and the old list kept; only this instance's index is reset.
     */
    public void setMerchandise(Merchandise[] merchs) {
        if (merchs != null) {
            MediaPanel.merchs = merchs;
            index = -1;
        }
    }

    public Merchandise[] getMerchandise() {
        return merchs;
    }

    /**
     * Returns null when no list is set or the index is out of range, for example -1 before the
     * first tick, because the array access fails and is caught.
     */
    public Merchandise getCurrentMerchandise() {
        try {
            return merchs[index];
        } catch (Exception ex) {
            return null;
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * No bounds check here; actionPerformed wraps any out-of-range value to 0 after incrementing,
     * so setIndex(2) makes the next tick show element 3.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Also called directly, with a null event, after a media file ends.
     */
    public void actionPerformed(ActionEvent e) {

        if (merchs == null)
            return;

        // A running player should finish before the next media is loaded.
        if (player != null && player.getState() == Player.Started)
            return;

        // Example: with 3 items, index 2 becomes 3 and wraps to 0; a negative index also wraps to
        // 0.
        index++;
        if (index >= merchs.length || index < 0)
            index = 0;
        // A failing item is only logged; the index stays advanced, so the next tick moves on past
        // it.
        try {
            setMedia(merchs[index].getMedia(), false);
            lblShortDesc.setText(merchs[index].getShortDesc());            
        } catch (Exception ex) {
            System.out.println("MediaPanel.actionPerformed()->" + ex);
        }
    }

    /**
     * Replaces whatever is shown. When controls is true, player must be non-null because the
     * control panel is taken from it.
     */
    public void setMedia(Component media, boolean controls) {
        pnlMain.removeAll();    // remove all existing components

        pnlMain.add(media);
        if (controls) {
            Component control = player.getControlPanelComponent();
            JPanel panel = new JPanel(new BorderLayout());
            panel.setPreferredSize(new Dimension(260, 22));
            panel.add(control);
            pnlMain.add(panel);
        }

        pnlMain.validate();
        pnlMain.repaint();
    }

    /**
     * Relative names are resolved in the local "merchandise" directory. Images are shown
     * synchronously; any other file only starts a player, and it appears later from
     * controllerUpdate.
     */
    public void setMedia(String mediaFile, boolean isAbsolute) throws Exception {

        if (!isAbsolute)
            mediaFile = FileMgr.getLocalFile("merchandise", mediaFile);

        // The suffix match ignores case and has no dot, so "photo.JPG" is shown as an image.
        String lowerFile = mediaFile.toLowerCase();
        if ((lowerFile.endsWith("jpg")) | (lowerFile.endsWith("jpeg")) | (lowerFile.endsWith("gif"))) {

            // Releases any running player first, so a previous video stops before the image
            // replaces it.
            releaseResources();
            ImageIcon icon = new ImageIcon(mediaFile);
            JLabel label = new JLabel(icon);
            label.setBackground(getBackground());
            setMedia(label, false);
            visual = null;
        }
        else {
            URL url = null;

            // create an url for given file.
            if ((url = new URL("file:" + mediaFile)) == null) {
                JOptionPane.showMessageDialog(this, "Can't build URL for " + mediaFile);
            }
            else {
                // create a player instance
                releaseResources();
                // The listener is registered before realize(), which runs asynchronously, so
                // RealizeCompleteEvent is not missed and can continue the chain.
                player = Manager.createPlayer(url);
                player.addControllerListener(this);
                player.realize();
            }
        }
    }

    /**
     * Stops before deallocating, as JMF requires, then closes. Clearing the field makes the player
     * methods no-ops and lets pending display tasks see that their player is gone.
     */
    public void releaseResources() {
        if (player != null) {
            player.stop();
            player.deallocate();
            player.close();
            player = null;
        }
    }

    /**
     * Runs on a JMF thread. While the panel is hidden, all events are dropped, so a player never
     * gets past realize and a finished media does not restart the slideshow.
     */
    public void controllerUpdate(ControllerEvent ce) {

        if (this.isVisible() == false)
            return;

        if (ce instanceof RealizeCompleteEvent) {
            ce.getSourceController().prefetch();
        }
        else if (ce instanceof PrefetchCompleteEvent) {
            // Media with no visual component, such as audio, is not displayed, and pnlMain keeps
            // the previous media. Otherwise playback is positioned at 0.5 seconds.
            if ((visual = player.getVisualComponent()) != null) {
                player.setMediaTime(new Time(0.5));
                final Component media = visual;
                // Captures this player so the Swing-thread task can check that no newer setMedia
                // or release has replaced it before showing its visual.
                final Player source = player;
                SwingUtilities.invokeLater(
                        new Runnable() {
                    public void run() {
                        if (player == source)
                            setMedia(media, showControls);
                    }
                }
                );
            }
        }
        else if (ce instanceof EndOfMediaEvent) {
            // Without a list, the finished player is left as it is and nothing advances.
            if (merchs != null) {
                releaseResources();      // also sets player to null
                // Restarts the timer and loads the next item at once, rather than waiting a full
                // delay.
                SwingUtilities.invokeLater(
                        new Runnable() {
                    public void run() {
                        if (timer != null)
                            timer.start();
                        actionPerformed(null);
                    }
                }
                );
            }
        }
        else if (ce instanceof StartEvent) {
            // Playing media holds the slideshow; a stop by request, or the end of the media, resumes it.
            if (timer != null)
                timer.stop();
        }
        else if (ce instanceof StopByRequestEvent) {
            // Raised after stopPlayer or togglePlayer stops playback, so the slideshow carries on.
            if (timer != null)
                timer.start();
        }
        else if (ce instanceof ControllerErrorEvent) {
            // Errors are only printed; the timer state is left as it is.
            System.out.println(((ControllerErrorEvent) ce).toString());
        }
    } // end controllerUpdate
} // end MediaPanel
