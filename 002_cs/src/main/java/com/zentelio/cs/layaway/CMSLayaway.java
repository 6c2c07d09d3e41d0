/*
 * Layaway that also implements IRuleEngine; the service classes build, clone and return this type.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSLayaway extends Layaway implements IRuleEngine {

  
    /**
     * Constructor
     */
    public CMSLayaway() {

    }   
    
}
