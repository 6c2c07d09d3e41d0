package com.zentelio.cs.filetransfer;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.filetransfer.Transport;

/**
 * <p>Description: just used a helper class for inner communication between controllers</p>
 */
public class CMSFileTransferHelper {


    /**
     * saveUploadTransport
     *
     * @param theMgr IRepositoryManager
     * @param transport Transport
     * @throws Exception
     */
    public static void saveUploadTransport(IRepositoryManager theMgr, Transport transport) throws Exception{
      // All four helpers delegate to the object stored under "FILE_TRANSFER_SRVC", which must be a
      // CMSFileTransferClientServices. If it is a different type, the cast throws
      // ClassCastException. If it is null, the call throws NullPointerException.
      CMSFileTransferClientServices cs = (CMSFileTransferClientServices)theMgr.getGlobalObject("FILE_TRANSFER_SRVC");
      cs.saveUploadTransport(transport);
    }


    /**
     * saveDownloadTransport
     *
     * @param theMgr IRepositoryManager
     * @param transport Transport
     * @throws Exception
     */
    public static void saveDownloadTransport(IRepositoryManager theMgr, Transport transport) throws Exception{
      // The transport is handed on unchanged; any exception from the client services reaches the
      // caller.
      CMSFileTransferClientServices cs = (CMSFileTransferClientServices)theMgr.getGlobalObject("FILE_TRANSFER_SRVC");
      cs.saveDownloadTransport(transport);
    }


    /**
     * prepareUploadTransport
     *
     * @param theMgr IRepositoryManager
     * @param transportName String
     * @return Transport[]
     * @throws Exception
     */
    public static Transport[] prepareUploadTransport(IRepositoryManager theMgr, String transportName) throws Exception{
      CMSFileTransferClientServices cs = (CMSFileTransferClientServices)theMgr.getGlobalObject("FILE_TRANSFER_SRVC");
      return cs.prepareUploadTransport(transportName);
    }


    /**
     * prepareDownloadTransport
     *
     * @param theMgr IRepositoryManager
     * @param transportName String
     * @return Transport[]
     * @throws Exception
     */
    public static Transport[] prepareDownloadTransport(IRepositoryManager theMgr, String transportName) throws Exception{
      CMSFileTransferClientServices cs = (CMSFileTransferClientServices)theMgr.getGlobalObject("FILE_TRANSFER_SRVC");
      return cs.prepareDownloadTransport(transportName);
    }

}
