/*
 * Checks that findFileByMd5 goes on scanning after a file whose digest does not match and returns
 * the later file that does.
 */
package com.caltenex.emoji;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void md5SearchGoesOnPastAFileThatDoesNotMatch() throws Exception {
    File other = tmp.newFile("a.bin");
    Files.write(other.toPath(), new byte[]{1});
    File wanted = tmp.newFile("b.bin"); // empty
    // the folder lists the file that does not match first
    File dir = new File(tmp.getRoot().getPath()) {
      @Override
      public File[] listFiles() {
        return new File[]{other, wanted};
      }
    };
    assertEquals(wanted, FileUtils.findFileByMd5(dir, "d41d8cd98f00b204e9800998ecf8427e"));
  }
}
