package com.zentelio.cr.node;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;

/**
 * Tests whether a remote server answers. A subclass looks its server up by
 * {@link #getRmiLookupName(String)} and asks it.
 */
public abstract class RMIPinger {

    /**
     * @return true when the server answers and is available.
     */
    public abstract boolean ping();

    /**
     * @param configFile the service's settings file, whose REMOTE_NAME names the server.
     * @return the RMI name of the server: the master node and query of network.cfg around the
     *         remote name, as the RMI clients build it.
     */
    protected String getRmiLookupName(String configFile) {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        return mgr.getRMIMasterNode() + new ConfigMgr(configFile).getString("REMOTE_NAME") + mgr.getQuery();
    }
}
