package com.zentelio.cr.rms;

import java.io.Serializable;

/**
 * <p>Title: PosgDept</p>
 *
 * <p>Description: A department of a POS group from the POSG download (FDETL record).</p>
 */
public class PosgDept implements Serializable {

    private String group;
    private String dept;

    public String getGroup() {
        return group;
    }

    public void doSetGroup(String group) {
        this.group = group;
    }

    public String getDept() {
        return dept;
    }

    public void doSetDept(String dept) {
        this.dept = dept;
    }
}
