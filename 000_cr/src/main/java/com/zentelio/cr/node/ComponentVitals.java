package com.zentelio.cr.node;

import java.io.Serializable;
import java.util.Date;

/**
 * The health of a server component at one moment: whether it takes requests, since when it runs
 * and the memory of its virtual machine.
 */
public class ComponentVitals implements Serializable {

    static final long serialVersionUID = 1L;

    private final String name;
    private final boolean available;
    private final Date startTime;
    private final Date takenAt;
    private final long freeMemory;
    private final long totalMemory;

    /**
     * Takes the vitals of a component of this virtual machine now.
     */
    public ComponentVitals(String name, boolean available, Date startTime) {
        this.name = name;
        this.available = available;
        this.startTime = startTime;
        this.takenAt = new Date();
        Runtime rt = Runtime.getRuntime();
        this.freeMemory = rt.freeMemory();
        this.totalMemory = rt.totalMemory();
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getTakenAt() {
        return takenAt;
    }

    public long getFreeMemory() {
        return freeMemory;
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public String toString() {
        return name + (available ? " available" : " not available") + " since " + startTime + ", free memory "
                + freeMemory + " of " + totalMemory;
    }
}
