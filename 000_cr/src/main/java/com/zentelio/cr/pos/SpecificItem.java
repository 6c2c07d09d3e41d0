package com.zentelio.cr.pos;

import com.zentelio.cr.item.Item;

import java.io.Serializable;

/**
 * One particular unit of an item that carries its own number, such as a gift certificate or a
 * stored value card sold at the register.
 */
public class SpecificItem implements Serializable {
    static final long serialVersionUID = 1L;

    private Item item;
    private String giftCertificateId;

    public SpecificItem(Item anItem) {
        this.item = anItem;
    }

    public Item getItem() {
        return item;
    }

    public String getGiftCertificateId() {
        return giftCertificateId;
    }

    public void doSetGiftCertificateId(String anId) {
        this.giftCertificateId = anId;
    }
}
