package com.zentelio.cr.merchandise;

import java.io.Serializable;

/**
 * <p>Title: Merchandise</p>
 *
 * <p>Description: A piece of merchandise shown to the store: its name, a short and a long
 * description and the name of its media file (picture or clip).</p>
 */
public class Merchandise implements Serializable {

    static final long serialVersionUID = 1L;

    private String name;
    private String shortDesc;
    private String longDesc;
    private String media;

    public Merchandise(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
