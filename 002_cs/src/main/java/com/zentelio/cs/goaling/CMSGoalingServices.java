/*
 * Adds no members to GoalingServices; the null and RMI client services extend it.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.goaling.GoalingServices;

public abstract class CMSGoalingServices extends GoalingServices {
}
