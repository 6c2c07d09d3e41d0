/*
 * Forwards each call to MerchandiseServices.getCurrent(), fetched anew on every call, and returns
 * its result or exception unchanged; the class itself keeps no state.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.merchandise.MerchandiseServices;
import com.zentelio.cr.rules.RulesInfo;

import java.util.Date;

/**
 * The client's access to the merchandise services, registered as global object
 * "MERCHANDISE_SRVC": each call goes to the services that merchandise.cfg names.
 */
public class CMSMerchandiseClientServices {

    public CMSMerchandiseClientServices() {
    }

    /**
     * No conversion is done: the array comes back exactly as the services give it, null included.
     */
    public Merchandise[] getMerchandise() throws Exception {
        return MerchandiseServices.getCurrent().getMerchandise();
    }

    public RulesInfo deleteMerchandise(Merchandise aMerchandise) throws Exception {
        return MerchandiseServices.getCurrent().deleteMerchandise(aMerchandise);
    }

    public RulesInfo addMerchandise(Merchandise aMerchandise) throws Exception {
        return MerchandiseServices.getCurrent().addMerchandise(aMerchandise);
    }

    public CorpMsg[] getCorpMsg() throws Exception {
        return MerchandiseServices.getCurrent().getCorpMsg();
    }

    /**
     * The date form passes aDate on as given; what it filters by is decided by the services.
     */
    public CorpMsg[] getCorpMsg(Date aDate) throws Exception {
        return MerchandiseServices.getCurrent().getCorpMsg(aDate);
    }

    /**
     * Adds and deletes hand back the services' RulesInfo as is, for the caller to inspect.
     */
    public RulesInfo addCorpMsg(CorpMsg aCorpMsg) throws Exception {
        return MerchandiseServices.getCurrent().addCorpMsg(aCorpMsg);
    }

    public RulesInfo deleteCorpMsg(CorpMsg aCorpMsg) throws Exception {
        return MerchandiseServices.getCurrent().deleteCorpMsg(aCorpMsg);
    }
}
