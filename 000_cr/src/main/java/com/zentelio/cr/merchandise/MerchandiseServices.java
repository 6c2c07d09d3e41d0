package com.zentelio.cr.merchandise;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.rules.RulesInfo;

import java.util.Date;

/**
 * <p>Title: MerchandiseServices</p>
 *
 * <p>Description: Keeps the merchandise and the corporate messages. The implementation in use
 * is the one that <code>merchandise.cfg</code> names under <code>CLIENT_IMPL</code>, unless one
 * is set with {@link #setCurrent}.</p>
 */
public abstract class MerchandiseServices {

    private static MerchandiseServices current;

    public static synchronized MerchandiseServices getCurrent() {
        if (current == null) {
            current = (MerchandiseServices) new ConfigMgr("merchandise.cfg").getObject("CLIENT_IMPL");
        }
        return current;
    }

    public static synchronized void setCurrent(MerchandiseServices services) {
        current = services;
    }

    public abstract Merchandise[] getMerchandise() throws Exception;

    public abstract RulesInfo deleteMerchandise(Merchandise merchandise) throws Exception;

    public abstract RulesInfo addMerchandise(Merchandise merchandise) throws Exception;

    public abstract CorpMsg[] getCorpMsg() throws Exception;

    public abstract CorpMsg[] getCorpMsg(Date date) throws Exception;

    public abstract RulesInfo addCorpMsg(CorpMsg corpMsg) throws Exception;

    public abstract RulesInfo deleteCorpMsg(CorpMsg corpMsg) throws Exception;
}
