package com.zentelio.cr.config;

/**
 * The network settings of the RMI clients (<code>network.cfg</code>): the RMI registry of the
 * master node (RMI_MASTER_NODE, such as <code>//localhost:1099/</code>), the text put after the
 * remote name (QUERY, often empty) and how often a call is tried (RETRY_ATTEMPTS).
 */
public class NetworkMgr extends ConfigMgr {

    public NetworkMgr(String fileName) {
        super(fileName);
    }

    public String getRMIMasterNode() {
        String node = getString("RMI_MASTER_NODE");
        return node == null ? "" : node;
    }

    public String getQuery() {
        String query = getString("QUERY");
        return query == null ? "" : query;
    }

    /**
     * @throws NumberFormatException when RETRY_ATTEMPTS is missing or not a number.
     */
    public int getRetryAttempts() {
        return getInt("RETRY_ATTEMPTS");
    }
}
