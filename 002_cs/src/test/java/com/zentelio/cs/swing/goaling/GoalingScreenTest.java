package com.zentelio.cs.swing.goaling;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;

import com.zentelio.cr.appmgr.AppManager;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The store's goals on the POS screens (Xvfb), on the database's goal of store 1001 (two
 * associates' goals): New Goal asks for the store's new goal, View Graph charts the associates'
 * goals, and OK says that the goals were saved.
 */
public class GoalingScreenTest {
  private AppManager appMgr;

  @Test
  public void newGoalAsksViewGraphChartsAndOkSaysSaved() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        appMgr.fireButtonEvent("GOALS");
        assertEquals(GoalingEntryApplet.class, appMgr.getCurrentApplet().getClass());
        appMgr.fireButtonEvent("NEW_GOAL");
        assertEquals("Enter new goal for this store.", appMgr.getMainFrame().getPrompt());
        assertEquals(Arrays.asList(new String[] {"CANCEL"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        appMgr.fireButtonEvent("CANCEL");
        appMgr.fireButtonEvent("VIEW_GRAPH");
        ViewGoalingApplet2 graph = (ViewGoalingApplet2)appMgr.getCurrentApplet();
        assertEquals(2, graph.model.getGoalArraySize());
        appMgr.fireButtonEvent("PREV");
        assertEquals(GoalingEntryApplet.class, appMgr.getCurrentApplet().getClass());
      }
    });
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
      }
    });
    JDialog dialog = waitForDialog(JDialog.class);
    assertEquals("Goals have been saved.", findOptionPane(dialog).getMessage());
    click(dialog, null);
    waitUntilClosed(dialog);
    onScreen(new Runnable() {
      public void run() {
        appMgr.getMainFrame().dispose();
      }
    });
  }
}
