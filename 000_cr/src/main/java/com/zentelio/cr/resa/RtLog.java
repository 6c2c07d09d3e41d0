package com.zentelio.cr.resa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: RtLog</p>
 *
 * <p>Description: A whole RtLog file: the file header, the transactions in file order and the
 * file trailer.</p>
 */
public class RtLog implements Serializable {

    private RtLogHeader header;
    private List transactions = new ArrayList();
    private RtLogTrailer trailer;

    public RtLogHeader getHeader() {
        return header;
    }

    public void doSetHeader(RtLogHeader header) {
        this.header = header;
    }

    public RtLogTransaction[] getTransactions() {
        return (RtLogTransaction[]) transactions.toArray(new RtLogTransaction[transactions.size()]);
    }

    public void doAddTransaction(RtLogTransaction transaction) {
        transactions.add(transaction);
    }

    public RtLogTrailer getTrailer() {
        return trailer;
    }

    public void doSetTrailer(RtLogTrailer trailer) {
        this.trailer = trailer;
    }

    /**
     * The number of records the log holds now: the header, every record of every transaction
     * and the trailer, each counted only once set.
     */
    public long getContainedRtLogElementCount() {
        long count = (header != null ? 1 : 0) + (trailer != null ? 1 : 0);
        for (int i = 0; i < transactions.size(); i++) {
            count += ((RtLogTransaction) transactions.get(i)).getContainedRtLogElementCount();
        }
        return count;
    }
}
