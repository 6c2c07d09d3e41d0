package com.zentelio.cs.register;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.register.RegisterServices;
import com.zentelio.cs.store.CMSStore;

/**
 * What the bootstraps call to get this machine's register: the next register of the store from
 * the RegisterServices that register.cfg names.
 */
public class CMSRegisterHelper {

    public static CMSRegister getNextRegister(IRepositoryManager theMgr, CMSStore aStore) throws Exception {
        return (CMSRegister) RegisterServices.getCurrent().getNextRegister(aStore);
    }
}
