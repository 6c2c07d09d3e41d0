/*
 * Shows either one media file or a timed slide show of Merchandise items on a black panel. Images
 * are shown as a JLabel. Other files go through a JMF Player that realizes and prefetches
 * asynchronously; controllerUpdate then puts the player's visual component on screen from the
 * event thread. An optional Swing Timer calls actionPerformed to move to the next item. Player
 * start stops the timer, and a stop by request or the end of the media restarts it, so a playing
 * clip is not cut off.
 */
package com.zentelio.cs.merchandise.ma;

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

public class MediaViewerPanel extends JPanel implements ControllerListener, ActionListener {
    // Player attributes
    private Player player;
    /**
     * Visual component of the current player; null while an image is shown.
     */
    private Component visual;
    // Slide show changer
    private Timer timer;
    // Slide show attributes
    private Merchandise[] merchs;
    /**
     * Position in merchs of the item on screen. It is -1 until the first advance.
     */
    private int index;
    private boolean showControls;
    private boolean autoplay;
    // GUI attributes
    private JPanel pnlMain = new JPanel();
    private JCMSWrapLabel lblShortDesc = new JCMSWrapLabel();


    public MediaViewerPanel () {
        this(true, false);
    }
    public MediaViewerPanel (boolean shouldRunTimer) {
        this(shouldRunTimer, false);
    }
    public MediaViewerPanel (boolean shouldRunTimer, boolean showShortDesc){
        try {
            // Set before any player is created by this panel, so the hint applies to every player
            // made later.
            Manager.setHint(Manager.LIGHTWEIGHT_RENDERER, new Boolean(true));
            // Without this call the timer stays null. Every timer method except setInterval checks
            // for that, so setInterval requires a panel built with the timer.
            if (shouldRunTimer)
                initTimer();
            jbInit(showShortDesc);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }    
    private void jbInit (boolean showShortDesc) {
        this.setLayout(new BorderLayout());
        this.setBackground(Color.black);
        pnlMain.setOpaque(false);
        pnlMain.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        this.add(pnlMain, BorderLayout.CENTER);
        if (showShortDesc) {
            lblShortDesc.setForeground(Color.white);
            lblShortDesc.setPreferredSize(new Dimension(260, 90));
            lblShortDesc.setFont(new Font("SansSerif", 1, 15));
            this.add(lblShortDesc, BorderLayout.SOUTH);
        }
    }
	public void initTimer() {
    	// The first tick comes after 30000 ms, that is 30 seconds. The panel itself is the
    	// listener, so each tick runs actionPerformed.
    	timer = new Timer(30000, this);
	}
    public void setInterval(int delay) {
        timer.setDelay(delay);
    }
    public void setShowControls(boolean value) {
        showControls = value;
    }
    public void setAutoplay(boolean value) {
    	autoplay = value;
    }
	public void togglePlayer() {
		if (player != null) {
			if (player.getState() == Player.Started)
				player.stop();
			else
				player.start();
		}
		
	}
	public void startTimer() {
		// The timer starts only once a merchandise list has been set.
		if (merchs != null & timer != null) 
			timer.start();
	}
	public void stopTimer() {
		if (timer != null)
			timer.stop();
	}
	public void startPlayer() {
		if (player != null) {
			player.start();
		}
	}
	public void stopPlayer() {
		if (player != null)
			player.stop();
	}
    /**
     * A null list is ignored. Resetting the index to -1 makes the next advance show item 0.
     */
    public void setMerchandise(Merchandise[] list) {
        if (list != null) {
            merchs = list;
            index = -1;
        }
    }
    public Merchandise[] getMerchandise() {
        return merchs;
    }
    /**
     * Returns null for an index that is out of range, such as -1 before the first advance, or when
     * no list is set.
     */
    public Merchandise getCurrentMerchandise() {
        try {
            return merchs[index];
        }
        catch (Exception ex) {
            return null;
        }
    }
    public int getIndex() {
    	return index;
    }
    public void setIndex(int value) {
        index = value;
    }
    /**
     * Advances the slide show by one item and wraps around. With 3 items, index 2 becomes 3 and
     * wraps to 0; a negative index set through setIndex also becomes 0. controllerUpdate calls
     * this with a null event when media ends. Errors are logged and the show continues on the next
     * tick.
     */
    public void actionPerformed(ActionEvent e) {
        if (merchs == null)
            return;
        index++;
        if (index >= merchs.length | index < 0)
        	index = 0;
        try {
            setMedia(merchs[index].getMedia(),false);
            lblShortDesc.setText(merchs[index].getShortDesc());
        }
        catch (Exception ex) {
            System.out.println("MediaPanel.actionPerformed()->" + ex);
        }
    }   
    /**
     * Replaces whatever is displayed. With showControls true, player must be non-null because the
     * control panel comes from it; only controllerUpdate passes true, and only after prefetching.
     */
    public void setMedia(Component media, boolean showControls) {
        pnlMain.removeAll();
        pnlMain.add(media);
        if (showControls) {
            Component control = player.getControlPanelComponent();
            JPanel panel = new JPanel(new BorderLayout());
            panel.setPreferredSize(new Dimension(260, 22));
            panel.add(control);
            pnlMain.add(panel);
        }
        // Needed after removeAll and add so the new component is laid out and drawn.
        pnlMain.validate();
        pnlMain.repaint();
    }
    /**
     * Relative names are resolved under "merchandise". The suffix test ignores case, so
     * "PIC.JPG" is shown as an image. Images release any current player first. Other files get a new
     * player that realizes asynchronously; controllerUpdate continues from there.
     */
    public void setMedia (String mediaFile, boolean isAbsolute) throws Exception{
        if (!isAbsolute)
            mediaFile = FileMgr.getLocalFile("merchandise",mediaFile);
        String lowerFile = mediaFile.toLowerCase();
        if (lowerFile.endsWith("jpg") | lowerFile.endsWith("jpeg") | lowerFile.endsWith("gif")) {
            releaseResources();
            ImageIcon icon = new ImageIcon(mediaFile);
            JLabel label = new JLabel(icon);
            label.setBackground(getBackground());
            setMedia(label,false);
            visual = null;
        }
        else {
            URL url = null;
            if ((url = new URL ("file:" + mediaFile))==null) {
                JOptionPane.showMessageDialog(this,"Can't build URL for " +
                mediaFile);
            }
            else {
                releaseResources();
                player = Manager.createPlayer (url);
                player.addControllerListener(this);
                player.realize();
            }
        }

    }
	/**
	 * Stops, deallocates and closes the player, then nulls it. Nulling makes the player methods do
	 * nothing and causes pending display tasks for the old player to be skipped.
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
     * Continues the chain that setMedia starts: a completed realize triggers prefetch, and a
     * completed prefetch shows the visual. Events are ignored while the panel is hidden.
     */
    public void controllerUpdate(final ControllerEvent ce) {
    	if (isVisible() == false)
    		return;

        if (ce instanceof RealizeCompleteEvent) {
            ce.getSourceController().prefetch();
        }
        else if (ce instanceof PrefetchCompleteEvent) {
            if ((visual = player.getVisualComponent()) != null) {
                // Playback is positioned 0.5 seconds into the media before the visual is shown.
                player.setMediaTime(new Time(0.5));
                final Component media = visual;
                final Player source = player;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Skips the update if setMedia or releaseResources replaced the player
                        // before this task ran. This stops an old player's visual from being
                        // shown.
                        if (player == source)
                            setMedia(media, showControls);
                    }
                });
            }
        }
        else if (ce instanceof EndOfMediaEvent) {
        	// Only in slide-show mode: the finished player is released, then on the event thread
        	// the timer is restarted and the next item is shown at once.
        	if (merchs != null) {
        		releaseResources();
        		SwingUtilities.invokeLater(new Runnable() {
        			public void run () {
        				if (timer != null)
        					timer.start();
        				actionPerformed(null);
        			}
        		});
        	}
        }
        else if (ce instanceof StartEvent) {
            if (timer != null)
                timer.stop();
        }
        else if (ce instanceof StopByRequestEvent) {
            if (timer != null)
                timer.start();
        }
		else if (ce instanceof ControllerErrorEvent) {
			// Player errors are only logged; the displayed content is left unchanged.
			System.out.println(ce.toString());
        }
	}
}
