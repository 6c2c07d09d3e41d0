/*
 * Abstract register-services type for this package; it adds nothing to RegisterServices.
 */
package com.zentelio.cs.register;

import com.zentelio.cr.register.RegisterServices;

public abstract class CMSRegisterServices extends RegisterServices {}
