package com.zentelio.cr.rms;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: PoscStore</p>
 *
 * <p>Description: A store that a POSC configuration record applies to (TSTOR record), with the
 * items that follow it (TITEM records).</p>
 */
public class PoscStore implements Serializable {

    private long id;
    private String status;
    private List items = new ArrayList();

    public long getId() {
        return id;
    }

    public void doSetId(long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }

    public PoscItem[] getItems() {
        return (PoscItem[]) items.toArray(new PoscItem[items.size()]);
    }

    public void addItem(PoscItem item) {
        items.add(item);
    }

    /**
     * The store's fields, then each item's, indented once more by the prefix.
     */
    public String dump(String prefix) {
        StringBuffer buff = new StringBuffer();
        PoscConfigObject.dumpFields(this, Object.class, prefix, buff);
        for (int i = 0; i < items.size(); i++) {
            buff.append('\n');
            PoscConfigObject.dumpFields(items.get(i), Object.class, prefix + prefix, buff);
        }
        return buff.toString();
    }
}
