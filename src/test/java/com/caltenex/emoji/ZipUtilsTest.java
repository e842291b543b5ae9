/*
 * Two unzipFile cases. A small archive with a directory entry and a file inside it must unpack to
 * a non-null result with no descriptor left open on the archive. A six-byte file that starts like
 * a zip entry and stops there must give null.
 */
package com.caltenex.emoji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void unzipLetsGoOfTheArchive() throws Exception {
    File zip = tmp.newFile("face.zip");
    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
      zos.putNextEntry(new ZipEntry("img/"));
      zos.putNextEntry(new ZipEntry("img/a.bin"));
      zos.write(new byte[]{1, 2});
    }
    assertNotNull(ZipUtils.unzipFile(zip));
    // no descriptor of this process still points at the archive
    try (Stream<Path> fds = Files.list(new File("/proc/self/fd").toPath())) {
      // Entries that cannot be resolved, such as ones closed while listing, count as no match.
      assertFalse(fds.anyMatch(fd -> {
        try {
          return Files.readSymbolicLink(fd).equals(zip.toPath());
        } catch (Exception e) {
          return false;
        }
      }));
    }
  }

  @Test
  public void aCorruptArchiveGivesNoFolder() throws Exception {
    File zip = tmp.newFile("face.zip");
    Files.write(zip.toPath(), new byte[]{'P', 'K', 3, 4, 0, 0});
    assertNull(ZipUtils.unzipFile(zip));
  }
}
