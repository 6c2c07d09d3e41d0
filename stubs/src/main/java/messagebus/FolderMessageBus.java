package messagebus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the message bus between head office and the stores, a host that cannot be had
 * here (the code names no client library for it). A published message is a serialized object
 * kept as a file under the run-time files folder (system property cr.home, default "files"):
 * in messages/TOPIC/ for every subscriber of the topic, in messages/TOPIC/GROUP/ for the members
 * of one group. A group reads its topic's messages in the order they were published, each once;
 * how far it has read is kept in messages/TOPIC/GROUP.read, so a restart does not hand a message
 * on again.
 *
 * From the command line it publishes a Properties message, for example a price update to every
 * register ("-" for all groups):
 * java messagebus.FolderMessageBus PRICE_UPDATE - SKU=100001 PRICE=19.99
 */
public class FolderMessageBus {

  private static final String SUFFIX = ".msg";

  public static void main(String[] args) throws Exception {
    if (args.length < 2) {
      System.err.println("usage: FolderMessageBus TOPIC GROUP|- KEY=VALUE ...");
      System.exit(2);
    }
    Properties message = new Properties();
    for (int i = 2; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      message.setProperty(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    publish(args[0], "-".equals(args[1]) ? null : args[1], message);
    System.out.println("Published " + message + " on " + args[0]);
  }

  /**
   * Publishes a message on a topic to one group, or to all when group is null.
   */
  public static synchronized void publish(String topic, String group, Serializable message)
      throws IOException {
    File dir = group == null ? topicDir(topic) : new File(topicDir(topic), group);
    dir.mkdirs();
    // the names sort in publishing order
    long stamp = System.currentTimeMillis();
    while (new File(dir, name(stamp)).exists()) {
      stamp++;
    }
    File tmp = new File(dir, name(stamp) + ".tmp");
    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp));
    try {
      out.writeObject(message);
    } finally {
      out.close();
    }
    if (!tmp.renameTo(new File(dir, name(stamp)))) {
      throw new IOException("Cannot publish " + tmp);
    }
  }

  /**
   * The messages of the topic that the group has not read yet, oldest first: those published to
   * all and those published to the group.
   */
  public static synchronized List receive(String topic, String group) throws IOException {
    File dir = topicDir(topic);
    File mark = new File(dir, group + ".read");
    String read = mark.isFile() ? new String(Files.readAllBytes(mark.toPath()), StandardCharsets.UTF_8) : "";
    List files = new ArrayList();
    files.addAll(unread(dir, read));
    files.addAll(unread(new File(dir, group), read));
    files.sort(Comparator.comparing(File::getName));
    List messages = new ArrayList();
    for (int i = 0; i < files.size(); i++) {
      // a message no one here can read is passed over, so that it does not hold up the others
      try (ObjectInputStream in = new ObjectInputStream(new FileInputStream((File)files.get(i)))) {
        messages.add(in.readObject());
      } catch (IOException | ClassNotFoundException e) {
        System.err.println("Message " + files.get(i) + " passed over: " + e);
      }
    }
    if (!files.isEmpty()) {
      dir.mkdirs();
      Files.write(mark.toPath(), ((File)files.get(files.size() - 1)).getName().getBytes(StandardCharsets.UTF_8));
    }
    return messages;
  }

  private static List unread(File dir, final String read) {
    File[] files = dir.listFiles((d, name) -> name.endsWith(SUFFIX) && name.compareTo(read) > 0);
    return files == null ? new ArrayList() : Arrays.asList(files);
  }

  private static File topicDir(String topic) {
    return new File(new File(System.getProperty("cr.home", "files"), "messages"), topic);
  }

  private static String name(long stamp) {
    return String.format("%015d", stamp) + SUFFIX;
  }
}
