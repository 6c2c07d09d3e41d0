package com.zentelio.cs.txnposter;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cr.util.ObjectStore;

import java.io.File;

public class CMSTxnPosterHelper 
{
    public static boolean post(IRepositoryManager theMgr, ITransaction aTxn) throws Exception 
  	{
		// Delegates to whatever poster implementation is registered as "TXN_POSTER_SRVC".
		CMSTxnPosterClientServices cs = (CMSTxnPosterClientServices)theMgr.getGlobalObject("TXN_POSTER_SRVC");
		return cs.post(aTxn);
    }
    
    public static boolean repostBrokenTransactions(IRepositoryManager theMgr) throws Exception
	{
		CMSTxnPosterClientServices cs = (CMSTxnPosterClientServices)theMgr.getGlobalObject("TXN_POSTER_SRVC");
		return cs.repostBrokenTransactions();
    }
    //To persist transactions not posting on the server for any reason at any time
    public static void persistBrokenTxn(ITransaction txn) {
        try {
            // Get the broken-transaction directory name from the poster config file
            ConfigMgr mgr = new ConfigMgr("txnposter.cfg");
            // BROKEN_DIRECTORY in txnposter.cfg names the local directory that holds transactions
            // which failed to post.
            String brokenDir = mgr.getString("BROKEN_DIRECTORY");
            File dir = new File(FileMgr.getLocalDirectory(brokenDir));
            if(!dir.exists())
                dir.mkdir();
            // The file name is "Txn" followed by the submit date in epoch milliseconds, so the
            // submit date must be set before this call.
            ObjectStore store = new ObjectStore(FileMgr.getLocalFile(brokenDir, "Txn"+txn.getSubmitDate().getTime()));
            store.write(txn);
        }
        catch(Exception ex) {
            // Any failure is logged at level 2 and rethrown so callers know the
            // transaction was not saved.
            LoggingServices.getCurrent().logMsg("TxnPosterHelper", "persistTxn", "Exception persisting a broken transaction", "See Exception for detailed reason", 2, ex);
            throw new RuntimeException("Exception persisting a broken transaction", ex);
        }
    }

}
