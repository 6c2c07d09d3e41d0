/*
 * PoscPayInOut subclass declaring only an empty no-argument constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscPayInOut;

/**
 * <p>Title: CMSPoscPayInOut</p>
 * <p>Description: CMSPoscPayInOut</p>
 */

public class CMSPoscPayInOut extends PoscPayInOut {

    public CMSPoscPayInOut() {
    }
}
