/*
 * Subclass of I9 adding no members; the remote findI9 returns it.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.forms.I9;

public class CMSI9 extends I9 {

}
