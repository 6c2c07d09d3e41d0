/*
 * Abstract subtype of FileTransferServices that adds no members of its own.
 */
package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.FileTransferServices;

public abstract class CMSFileTransferServices extends FileTransferServices {

}
