package com.zentelio.cr.merchandise;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: CorpMsg</p>
 *
 * <p>Description: A corporate message to the stores: its name, its text and the dates between
 * which it is shown.</p>
 */
public class CorpMsg implements Serializable {

    static final long serialVersionUID = 1L;

    private String name;
    private String msg;
    private Date startDate;
    private Date endDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
