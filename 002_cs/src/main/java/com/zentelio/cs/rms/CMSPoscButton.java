package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscButton;

/**
 * <p>Title: CMSPoscButton.java</p>
 * <p>Description: extention of PoscButton</p>
 */

public class CMSPoscButton  extends PoscButton {

    /**
     * Empty constructor; all state and behaviour come from PoscButton.
     */
    public CMSPoscButton() {
    }
}
