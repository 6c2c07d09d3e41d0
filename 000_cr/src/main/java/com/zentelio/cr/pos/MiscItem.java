package com.zentelio.cr.pos;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * A miscellaneous item keyed at the register (a service, a fee): an id of its own standing on a
 * catalog item that gives its pricing.
 */
public class MiscItem extends BusinessObject {
    static final long serialVersionUID = 1L;

    private String id;
    private Item item;
    private String comment;

    public MiscItem(String anId, Item anItem) {
        this.id = anId;
        this.item = anItem;
    }

    public String getId() {
        return id;
    }

    public Item getItem() {
        return item;
    }

    public String getComment() {
        return comment;
    }

    public void doSetComment(String aComment) {
        this.comment = aComment;
    }

    public void setComment(String aComment) throws BusinessRuleException {
        executeRule("setComment", aComment);
        doSetComment(aComment);
    }
}
