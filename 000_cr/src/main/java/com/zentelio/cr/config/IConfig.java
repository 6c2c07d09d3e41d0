package com.zentelio.cr.config;

/**
 * An object whose settings come from a settings file and that is told when some of them change.
 */
public interface IConfig {

    /**
     * @param keys the keys whose values have changed.
     */
    void processConfigEvent(String[] keys);
}
