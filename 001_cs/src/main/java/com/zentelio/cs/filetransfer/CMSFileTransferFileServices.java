package com.zentelio.cs.filetransfer;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.filetransfer.FileNameDeriver;
import com.zentelio.cr.filetransfer.Transport;
import com.zentelio.cr.logging.LoggingServices;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.StringTokenizer;
import java.util.Vector;

//CMSFileTransferFileServices is the class that is ultimately responsible for
//taking the actual file byte data and moving it to and from the filesystem,
//either local or lan.  Since the CMSFileTransferFileServices is running on
//the actual machine where the file transfer is supposed to originate from or
//end up at, the class does not need any special security settings to actually
//read the files from the disk or write them to the them.  This class can also
//recurse complicated directory setups.
//
//Do some more testing to ensure that there is not a file already existing
//on the disk.  Right now the class simply writes on top of existing files.

public class CMSFileTransferFileServices extends CMSFileTransferServices
{
  //saveTransport will store the transport given to it
  public void saveTransport(Transport transport) throws Exception
  {
    // The trailing separator makes the file name resolve below the root directory rather than next
    // to it.
    String fileRoot = transport.getFileRoot() + File.separator;
    String fileName = fileRoot + transport.getFileName();
    debug("fileName:  " + fileName);
    File file = new File(fileName);

    // Canonical paths resolve ".." and links. A name such as "../x" is rejected before any
    // directory is created or any byte is written.
    if (!isInsideRoot(new File(fileRoot), file))
      throw new Exception("File name resolves outside of the file root:  " + fileName);

    if (file.getParentFile() != null && !file.getParentFile().exists())
      file.getParentFile().mkdirs();

    // Write failures are logged and then thrown to the caller. An existing file is overwritten.
    try
    {
      ByteArrayInputStream bais = new ByteArrayInputStream(transport.getFileData());
      FileOutputStream fos = new FileOutputStream(file);
      try
      {
        streamData(bais, fos);
        bais.close();
        fos.flush();
      }
      finally
      {
        fos.close();
      }
    }
    catch(Exception e)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "saveTransport", "Error streaming file to disk", "Be sure that the file or disk is not read only, and you have write permissions on:  " + fileName, 2, e);
      throw e;
    }
  }

  //prepareTransport builds a bunch of Transport objects from the directory
  // / file name received from the config file and from the dir / file against
  //the actual filesystem
  public Transport[] prepareTransport(String name) throws Exception
  {
    Vector rtnVec = new Vector();
    ConfigMgr config = new ConfigMgr("filetransfer.cfg");

    //check to make sure the config entry exists
    if(config.getString("FILETRANSFERS").indexOf(name) == -1)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "saveTransport", "Transport " + name + " does not exist.", "Be sure that a transport by the name of " + name + " exists in the filetransfer.cfg file.", 2);
      return null;
    }

    //bookkeeping time
    String fileRoot = config.getString(name + "_LOCAL.FILE.ROOT");
    String fileName = config.getString(name + "_LOCAL.FILE.NAME");
    String fileExts = config.getString(name + "_LOCAL.FILE.EXTENSIONS");
    // Only "true", in any case, gives true; a missing or other value gives false.
    boolean fileRecurse = (new Boolean(config.getString(name + "_LOCAL.FILE.RECURSE"))).booleanValue();
    String fileDeriver = config.getString(name + "_FILE.NAME.DERIVER");
    String filePathTemplate = config.getString(name + "_FILE.NAME.TEMPLATE");
    String beginDelim = config.getString(name + "_FILE.NAME.BEGIN.DELIM");
    String endDelim = config.getString(name + "_FILE.NAME.END.DELIM");
    String remoteRoot = config.getString(name + "_REMOTE.FILE.ROOT");
    debug("fileRoot:  " + fileRoot);
    debug("fileName:  " + fileName);
    debug("fileExts:  " + fileExts);
    debug("fileRecurse:  " + fileRecurse);
    debug("fileDeriver:  " + fileDeriver);
    debug("filePathTemplate:  " + filePathTemplate);
    debug("beginDelim:  " + beginDelim);
    debug("endDelim:  " + endDelim);
    debug("remoteRoot:  " + remoteRoot);
    FileNameDeriver deriver = null;

    try
    {
      // The deriver is named by its full class name in the config and needs a public no-argument
      // constructor. On failure the error is logged and null is returned.
      deriver = (FileNameDeriver)Class.forName(fileDeriver).newInstance();
    }
    catch(Exception e)
    {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "saveTransport", "Error creating FileNameDeriver:  " + fileDeriver, "Be sure that a class that extends FileNameDeriver exists and is referenced by its full class name", 2, e);
      return null;
    }

    //default values
    if(fileRoot == null) fileRoot = "";
    if(fileName == null) fileName = "";
    if(remoteRoot == null) remoteRoot = "";
    //begin actual business logic
    File local = new File(fileRoot + File.separator + fileName);

    // A path that is neither a file nor a directory yields an empty array, not null.
    if(local.isFile())
    {
      rtnVec.add(handleFile(local));
    }
    else if(local.isDirectory())
    {
      // The filter also accepts directories, so recursion can descend into them.
      rtnVec.addAll(handleDirectory(local, new CMSFileFilter(fileExts), fileRecurse));
    }

    //puts all of the individual Transport that were created into
    //an array
    rtnVec.removeAll(Collections.singleton(null));
    Transport[] rtnVal = (Transport[])rtnVec.toArray(new Transport[0]);
    debug("rtnVal.length:  " + rtnVal.length);

    //derives the actual filename using the template rather than
    //using the name of the file on the filesystem
    for(int idx = 0; idx < rtnVal.length; idx++)
    {
      //reset the remote directory
      rtnVal[idx].setFileRoot(remoteRoot);
      //strips the original file name and replaces with the
      //filename derived from an external algorithm
      rtnVal[idx].setFileName(deriver.derive(filePathTemplate, beginDelim, endDelim, rtnVal[idx].getFileName()));
      debug("rtnVal[idx].getFileName():  " + rtnVal[idx].getFileName());
    }

    return rtnVal;
  }

  //checks that the given file lies below the given root directory
  private static boolean isInsideRoot(File root, File file) throws IOException
  {
    String rootPath = root.getCanonicalPath();
    // Without the trailing separator, "/data/root2/x" would pass for root "/data/root". A
    // canonical filesystem root such as "/" already ends with one.
    if (!rootPath.endsWith(File.separator))
      rootPath += File.separator;
    return file.getCanonicalPath().startsWith(rootPath);
  }

  //simply takes an input stream and dumps it to an out stream
  protected void streamData(InputStream innie, OutputStream outie) throws Exception
  {
    // A read may return fewer bytes than the buffer holds, so only `read` bytes are written each
    // time. Neither stream is closed here; the caller owns them.
    final int BUFFER_SIZE = 65536;
    byte[] buffer = new byte[BUFFER_SIZE];
    int read = 0;

    while((read = innie.read(buffer, 0, BUFFER_SIZE)) != -1)
    {
      outie.write(buffer, 0, read);
    }
  }

  //handleFile creates a Transport from the filesystem file
  protected Transport handleFile(File file)
  {
    Transport rtnVal = null;
    debug("file.getName():  " + file.getName());

    try
    {
      // The whole file is held in memory as the transport's byte data.
      FileInputStream fis = new FileInputStream(file);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      try
      {
        streamData(fis, baos);
      }
      finally
      {
        fis.close();
      }
      baos.flush();
      //create the Transport and assign it the byte data from the file
      rtnVal = new Transport();
      rtnVal.setFileData(baos.toByteArray());
      rtnVal.setFileName(file.getName());

      baos.close();
    }
    catch(Exception ioe)
    {
      ioe.printStackTrace();
    }

    // Null is returned when the file cannot be read.
    return rtnVal;
  }

  //handleDirectory recurses through the directories from the filesystem
  //and returns a Vector of Transport
  protected Vector handleDirectory(File dir, FileFilter filter, boolean recurse)
  {
    debug("dir.getName():  " + dir.getName());
    //init a return Vector
    Vector rtnVal = new Vector();
    //get the files inside of the given directory against the given
    //FileFilter

    File[] files = dir.listFiles(filter);

    // listFiles returns null for an unreadable directory or an I/O error, and this gives an empty
    // result.
    if(files == null) return rtnVal;
    //will only run if there are actually some directories and / or files
    //from the filefilter
    for(int idx = 0; idx < files.length; idx++)
    {
      //strip out that file data and create a new Transport
      if(files[idx].isFile())
        rtnVal.add(handleFile(files[idx]));
      else if(files[idx].isDirectory() && recurse)  //keep recursing
        rtnVal.addAll(handleDirectory(files[idx], filter, recurse));
    }
    
    return rtnVal;
  }

  //accepts files by a pipe delimited list of extensions, and all directories
  protected class CMSFileFilter implements FileFilter
  {
    //exts are the extensions of files that you are interested in
    String exts;

    //pass in a pipe delimited string of extensions that you want to
    //filter by
    public CMSFileFilter(String exts)
    {
      this.exts = exts;
    }

    //returns true if the extension is on the list of extensions or
    //if the pathname is a directory, false otherwise
    public boolean accept(File pathname)
    {
      // A null or empty extension list accepts every file.
      if(exts == null || exts.length() < 1)
           return true;

      boolean rtnVal = false;
      //breaks up the pipe delimited list of extensions
      StringTokenizer toker = new StringTokenizer(exts, "|");
      
      while(toker.hasMoreTokens())
      {
        //if the name of the file on the filesystem ends with the current
        //extension then accept it
        if(pathname.getName().toLowerCase().endsWith(toker.nextToken().toLowerCase()))
          rtnVal = true;
      }
      //directories are always accepted
      return pathname.isDirectory() || rtnVal;
    }
  }
  
  public void debug(Object obj)
  {
      System.out.println("\t" + obj);
  }
}
