package com.zentelio.cs.filetransfer;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.filetransfer.Transport;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;

//CMSFileTransferRMIClient is the client portion of the file transfer facility.
//CMSFileTransferRMIClient received all method calls from everywhere within
//POS that wants something to be file transferred
//
//RMISecurityManager needs to be set

public class CMSFileTransferRMIClient extends CMSFileTransferServices implements IRemoteServerClient
{
  private ConfigMgr config = null;
  private ICMSFileTransferRMIServer cmsfiletransferServer = null;
  private int maxTries = 1;

  public CMSFileTransferRMIClient() throws DowntimeException
  {
    config = new ConfigMgr("filetransfer.cfg");

    //need to put in a security policy, but what would the actual location
    //of the security policy be?, any client that wants to instantiate me
    //will have their own directory
    if(System.getSecurityManager() == null)
    {
      // A security manager applies to the whole JVM, so one is installed only when none exists.
      System.setSecurityManager(new RMISecurityManager());
    }

    // The constructor fails with DowntimeException when the lookup fails.
    init();
  }


  private void init() throws DowntimeException
  {
    try
    {
      lookup();
      System.out.println("CMSFileTransferRMIClient Lookup: Complete");
    }
    catch(Exception e)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to RMI server.", "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.", 2, e);
      throw new DowntimeException(e.getMessage());
    }
  }

  public void lookup() throws Exception
  {
    NetworkMgr mgr = new NetworkMgr("network.cfg");
    // The retry count comes from network.cfg. At zero or less, both loops skip the call and throw
    // DowntimeException straight away.
    maxTries = mgr.getRetryAttempts();
    // look up the service from the naming server
    String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
    cmsfiletransferServer = (ICMSFileTransferRMIServer)NamingService.lookup(connect);
  }

  /**
   * Is the server available
   * @return True|False
   */
  public boolean isRemoteServerAvailable(){
    try {
      // A null stub or a failed remote call is reported as unavailable.
      return ((ICMSComponent)cmsfiletransferServer).isAvailable();
    }
    catch (Exception ex) {
      return false;
    }
  }

  public void saveTransport(Transport transport) throws Exception
  {
    int x = 0;

    while(x < maxTries)
    {
      //this is here so that any exception coming from the lookup
      //method will be out of the scope of maxTries
      if(cmsfiletransferServer == null) init();

      try
      {
        cmsfiletransferServer.saveTransport(transport);
        return;
      }
      catch(ConnectException ce)
      {
        // A ConnectException drops the stub so the next pass looks it up again; each one uses up
        // an attempt.
        cmsfiletransferServer = null;
        x++;
      }
      catch(Exception ex)
      {
        // Any other exception, remote ones included, ends the call without retrying. Only its
        // message is kept.
        throw new DowntimeException(ex.getMessage());
      }
    }

    throw new DowntimeException("Unable to establish connection to FileTransferServices");
  }

  public Transport[] prepareTransport(String transportName) throws Exception
  {
    int x = 0;

    while(x < maxTries)
    {
      //this is here so that any exception coming from the lookup
      //method will be out of the scope of maxTries
      if(cmsfiletransferServer == null) init();

      try
      {
        return cmsfiletransferServer.prepareTransport(transportName);
      }
      catch(ConnectException ce)
      {
        // Same retry rule as saveTransport: only ConnectException leads to a fresh lookup and
        // another attempt.
        cmsfiletransferServer = null;
        x++;
      }
      catch(Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }

    throw new DowntimeException("Unable to establish connection to FileTransferServices");
  }


}
