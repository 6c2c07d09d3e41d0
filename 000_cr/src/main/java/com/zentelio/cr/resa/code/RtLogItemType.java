package com.zentelio.cr.resa.code;

/**
 * <p>Title: RtLogItemType</p>
 *
 * <p>Description: The RtLog codes for the type of an item: a merchandise item or a gift certificate sold; getName gives the code written to the file.</p>
 */
public enum RtLogItemType {
    ITEM("ITEM"),
    GCN("GCN");

    private final String name;

    private RtLogItemType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
