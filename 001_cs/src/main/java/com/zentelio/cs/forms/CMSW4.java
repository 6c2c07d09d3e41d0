/*
 * W4 subclass with no members; the remote findW4 returns this type.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.forms.W4;

public class CMSW4 extends W4 {
}
