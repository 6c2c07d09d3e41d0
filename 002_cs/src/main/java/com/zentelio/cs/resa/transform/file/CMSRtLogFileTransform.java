/*
 * Round-trips one retail log file as a timing harness: main reads the whole file into a string,
 * parses it into a value map, marshals that map into a CMSRtLog and back to a map, rebuilds the
 * text lines and writes them to a copy file. Each stage prints how many milliseconds it took.
 */
package com.zentelio.cs.resa.transform.file;

import com.zentelio.cr.resa.transform.file.RtLogFileTransform;
import com.zentelio.cs.resa.CMSRtLog;
import com.zentelio.cs.resa.CMSRtLogMarshaller;

import java.io.FileReader;
import java.io.FileWriter;
import java.util.Map;

/**
 *
 * <p>Title: CMSRtLogFileTransform.java</p>
 */
public class CMSRtLogFileTransform extends RtLogFileTransform {
  public static void main(String[] args) {
    RtLogFileTransform tf = new RtLogFileTransform();
    try {
      FileReader reader = new FileReader("c:\\temp\\RTLOG_1000000014_20010306090000.dat");
      StringBuffer buff = new StringBuffer();
      int i = 0;
      // Reads one char at a time until read returns -1, and the if keeps that end marker out of
      // the buffer.
      do {
        i = reader.read();
        if (i > -1)
          buff.append((char)i);
      } while (i > -1);
      reader.close();
      System.out.println("Begin parsing string...");
      long begin = System.currentTimeMillis();
      // trim drops leading and trailing whitespace, including a final newline, before the text is
      // parsed.
      Map hm = tf.toRtLogValueObject(buff.toString().trim());
      System.out.println("Parsed string in millis: " + (System.currentTimeMillis() - begin));
      begin = System.currentTimeMillis();
      CMSRtLogMarshaller marshaller = new CMSRtLogMarshaller();
      CMSRtLog rtlog = (CMSRtLog)marshaller.toBusinessObject(hm);
      System.out.println("Marshalled object in millis: " + (System.currentTimeMillis() - begin));
      begin = System.currentTimeMillis();
      hm = marshaller.toValueObject(rtlog);
      System.out.println("Mapped object in millis: " + (System.currentTimeMillis() - begin));
      begin = System.currentTimeMillis();
      String[] lines = tf.toRtLogFileText(hm);
      System.out.println("Rebuilt string in millis: " + (System.currentTimeMillis() - begin));
      FileWriter fw = new FileWriter("c:\\temp\\RTLOG_copy.dat");
      // Each rebuilt line gets a newline appended, so the copy ends with one.
      for (i = 0; i < lines.length; i++)
        fw.write(lines[i] + "\n");
      fw.close();
    } catch (Exception ex) {
      ex.printStackTrace();
      return;
    } finally {
      System.out.println("done.");
      // Runs after both success and the catch's return, so the process always exits with status 0.
      System.exit(0);
    }
  }

}
