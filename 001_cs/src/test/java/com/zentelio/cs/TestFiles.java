package com.zentelio.cs;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Points cr.home at a copy of the run-time files folder, so that tests which store data leave
 * the shipped files alone. The copy is made once for the whole test run.
 */
public class TestFiles {

  private static Path home = null;

  public static synchronized Path useCopy() throws IOException {
    if (home == null) {
      final Path source = Paths.get(System.getProperty("cr.home", "../files"));
      final Path target = Files.createTempDirectory("crhome");
      Files.walkFileTree(source, new SimpleFileVisitor<Path>() {
        public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs)
            throws IOException {
          Files.createDirectories(target.resolve(source.relativize(dir).toString()));
          return FileVisitResult.CONTINUE;
        }

        public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
          Files.copy(file, target.resolve(source.relativize(file).toString()));
          return FileVisitResult.CONTINUE;
        }
      });
      System.setProperty("cr.home", target.toString());
      home = target;
    }
    return home;
  }
}
