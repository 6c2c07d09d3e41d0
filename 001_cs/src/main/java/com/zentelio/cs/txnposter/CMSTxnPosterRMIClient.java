/*
 * Forwards transaction posting and broken-transaction reposting to a remote poster server found
 * through a naming-service lookup. The constructor installs an RMI security manager if none is set
 * and looks the server up at once, failing with DowntimeException if that lookup fails. Both
 * remote calls share one retry pattern: a ConnectException clears the cached server stub so the
 * next pass repeats the lookup, up to the retry count read from network.cfg, while any other
 * failure becomes a DowntimeException immediately.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cr.txnposter.TxnPosterServices;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

public class CMSTxnPosterRMIClient extends TxnPosterServices implements IRemoteServerClient
{

  private ConfigMgr config = null;
  private ICMSTxnPosterRMIServer cmstxnposterServer = null;
  /**
   * Stays 1 only until lookup replaces it with the retry attempts from network.cfg.
   */
  private int maxTries = 1;


  public CMSTxnPosterRMIClient() throws DowntimeException
  {
    config = new ConfigMgr("txnposter.cfg");
    if (System.getSecurityManager() == null)
    {
      System.setSecurityManager(new RMISecurityManager());
    }
    init();
  }

  private void init() throws DowntimeException
  {
    try
    {
      lookup();
      System.out.println("CMSTxnPosterRMIClient Lookup: Complete");
    }
    catch (Exception e)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "init()",
           "Cannot establish connection to RMI server.",
           "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
           2,
           e);
      throw new DowntimeException(e.getMessage());
    }
  }


  public void lookup() throws Exception
  {
    NetworkMgr mgr = new NetworkMgr("network.cfg");
    maxTries = mgr.getRetryAttempts();
    // The lookup name is the master node, then REMOTE_NAME from txnposter.cfg, then the query
    // string from network.cfg, joined with nothing between them.
    String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
    cmstxnposterServer = (ICMSTxnPosterRMIServer) (NamingService.lookup(connect));
  }


  public boolean isRemoteServerAvailable()
  {
    try
    {
      // A null stub, a failed cast or a failed remote call all end in the catch below and report
      // the server as unavailable.
      return ((ICMSComponent) cmstxnposterServer).isAvailable();
    }
    catch (Exception ex)
    {
      return false;
    }
  }


  public boolean post(ITransaction aTxn) throws Exception
  {
    int tries = 0;
    while (tries < maxTries)
    {
      if (cmstxnposterServer == null)
      {
        // A failed lookup here throws DowntimeException out of the loop at once; it does not count
        // as a try.
        init();
      }
      try
      {
        return cmstxnposterServer.post(aTxn);
      }
      catch (ConnectException ce)
      {
        // Dropping the stub makes the next pass look the server up again.
        cmstxnposterServer = null;
        tries++;
      }
      catch (Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
    // Reached only after every allowed try ended in ConnectException, or straight away if the
    // configured retry count is zero or less.
    throw new DowntimeException("Unable to establish connection to TxnPosterServices");

  }

  public boolean repostBrokenTransactions() throws Exception
  {
    int tries = 0;
    while (tries < maxTries)
    {
      if (cmstxnposterServer == null)
      {
        init();
      }
      try
      {
        return cmstxnposterServer.repostBrokenTransactions();
      }
      catch (ConnectException ce)
      {
        cmstxnposterServer = null;
        tries++;
      }
      catch (Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to TxnPosterServices");

  }


}
