package com.zentelio.cr.rms;

import java.io.Serializable;

/**
 * <p>Title: PoscItem</p>
 *
 * <p>Description: An item of a store in the POSC download (TITEM record).</p>
 */
public class PoscItem implements Serializable {

    private String id;
    private String status;
    private Long buttonId;

    public String getId() {
        return id;
    }

    public void doSetId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }

    public Long getButtonId() {
        return buttonId;
    }

    public void doSetButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }
}
