package com.zentelio.cs.layaway;

import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayServices;

import java.util.Date;

/**
 * What the register's screens reach the layaway services through: the program registers it as
 * global object "LAYAWAY_SRVC", and each call goes to LayawayServices.getCurrent(), which the
 * settings choose. A search that finds nothing gives null, as the services do.
 */
public class CMSLayawayClientServices {

    public CMSLayaway findById(String anId) throws Exception {
        return (CMSLayaway) LayawayServices.getCurrent().findById(anId);
    }

    public CMSLayaway[] findByCustomerId(String aCustomerId) throws Exception {
        return toCMS(LayawayServices.getCurrent().findByCustomerId(aCustomerId));
    }

    public CMSLayaway[] findCurrentByStoreId(String aStoreId) throws Exception {
        return toCMS(LayawayServices.getCurrent().findCurrentByStoreId(aStoreId));
    }

    public CMSLayaway[] findOverDueByStoreId(String aStoreId, String aShortName) throws Exception {
        return toCMS(LayawayServices.getCurrent().findOverDueByStoreId(aStoreId, aShortName));
    }

    public CMSLayaway[] findOverDueByStoreId(String aStoreId, String aShortName, Date aBeginDate) throws Exception {
        return toCMS(LayawayServices.getCurrent().findOverDueByStoreId(aStoreId, aShortName, aBeginDate));
    }

    private static CMSLayaway[] toCMS(Layaway[] layaways) {
        if (layaways == null) {
            return null;
        }
        CMSLayaway[] result = new CMSLayaway[layaways.length];
        for (int i = 0; i < layaways.length; i++) {
            result[i] = (CMSLayaway) layaways[i];
        }
        return result;
    }
}
