/*
 * Extracts a zip archive into a sibling directory and builds a zip from a file or directory tree.
 * Extraction streams each entry to disk after checking that its canonical path stays inside the
 * output directory, and returns null for the whole run on the first entry that would land outside
 * it or on any I/O error. Compression walks the tree recursively and names each entry by its path
 * relative to the input's parent.
 */
package com.caltenex.emoji;

import app.dispatch.StringBuilderHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private static final int BUFFER_SIZE = 8192;

    public static File unzipFile(File unzipFile) {
        if (!unzipFile.exists()) {
            return null;
        }

        String unzipFileName = unzipFile.getName();
        int identifierIndex = unzipFileName.lastIndexOf('.');
        // The output directory takes the archive name without its last extension, so
        // /data/pack.zip extracts into /data/pack.
        String outputDirectoryName = unzipFileName.substring(0, identifierIndex);
        File outputDirectory = new File(unzipFile.getParentFile().getPath(), outputDirectoryName);
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }

        try (ZipFile zipFile = new ZipFile(unzipFile)) {
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                InputStream input = zipFile.getInputStream(entry);

                File unzipFileEntry = new File(outputDirectory, entryName);
                // Names containing .. segments can resolve outside outputDirectory; such an entry
                // stops extraction, and files already written stay on disk.
                if (!isInsideDirectory(unzipFileEntry, outputDirectory)) {
                    LogUtil.e("unzip SecurityException");
                    return null;
                }
                if (!unzipFileEntry.getParentFile().exists()) {
                    unzipFileEntry.getParentFile().mkdirs();
                }
                // Parents are created first so nested files can be written; directory entries, or
                // names that already exist as directories, only need their stream closed.
                if (entry.isDirectory() || unzipFileEntry.isDirectory()) {
                    input.close();
                    continue;
                }

                writeStreamToFile(input, unzipFileEntry);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return outputDirectory;
    }

    private static boolean isInsideDirectory(File file, File directory) throws IOException {
        String dirPath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(dirPath)) {
            return true;
        }
        // Appending the separator keeps a sibling such as /a/out2/x from passing as inside /a/out
        // just because its text starts the same way.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

    private static void writeStreamToFile(InputStream input, File unzipFileEntry)
            throws IOException {
        FileOutputStream fos = new FileOutputStream(unzipFileEntry);
        int len;
        byte[] data = new byte[BUFFER_SIZE];
        // Copies in 8 KB chunks; both streams are closed here, so the caller must not reuse input.
        while ((len = input.read(data)) > 0) {
            fos.write(data, 0, len);
        }
        input.close();
        fos.close();
    }

    public static void zipFile(String orginPdbFile, String outPdbFile) throws Exception {
        final ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(Paths.get(outPdbFile)));
        File inFile = new File(orginPdbFile);
        // Entries are named relative to this base path, so zipping /a/b gives entry names that
        // start with b.
        String defaultBasePath = inFile.getParent() + File.separator;
        addToZip(defaultBasePath, inFile.getName(), zos);
        // finish writes the zip's closing directory before the stream is closed.
        zos.finish();
        zos.close();
    }

    private static void addToZip(String defaultBasePath, String fileName, ZipOutputStream zos) throws Exception {
        if (zos == null)
            return;

        final File targetFile = new File(StringBuilderHelper.resolvePath(defaultBasePath, fileName));
        // A file becomes one entry copied in 4 KB chunks; a directory recurses into each child
        // with the child's name appended to fileName.
        if (targetFile.isFile()) {
            ZipEntry zp = new ZipEntry(fileName);
            FileInputStream is = new FileInputStream(targetFile);
            zos.putNextEntry(zp);

            int len;
            byte[] buffer = new byte[4096];
            while ((len = is.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
            is.close();

            zos.closeEntry();
        } else {
            String[] fileList = targetFile.list();
            if (fileList.length <= 0) {
                // empty directories get an entry of their own
                ZipEntry zp = new ZipEntry(StringBuilderHelper.toStringBuilder(fileName).append(File.separator).toString());
                // The trailing separator on the entry name marks it as a directory.
                zos.putNextEntry(zp);
                zos.closeEntry();
            }

            for (String file : fileList) {
                addToZip(defaultBasePath, StringBuilderHelper.joinPath(StringBuilderHelper.toStringBuilder(fileName), File.separator, file), zos);
            }
        }
    }

    private ZipUtils() {
    }
}
