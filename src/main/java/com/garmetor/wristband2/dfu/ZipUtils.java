/*
 * Static helpers to list entry names or comments of a zip archive, extract its entries (optionally
 * only those whose name contains a substring) and build archives from files or directory trees.
 * String-path overloads convert through toFile, which maps null or empty paths to null, and the
 * File overloads then return null or false. Entry names are normalized to "/" separators and any
 * name containing "../" is skipped during extraction. Archiving recurses through directories,
 * naming entries by their path below the given source and giving every entry the same comment.
 */
package com.garmetor.wristband2.dfu;

import app.dispatch.StringBuilderHelper;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Chunk size for copying entry data when extracting and when archiving.
     */
    private static final int BUFFER_SIZE = 8192;

    private ZipUtils() {
        //no instance
    }

    public static List<String> listEntryNames(String zipFilePath) throws IOException {
        return listEntryNames(toFile(zipFilePath));
    }

    public static List<String> listEntryNames(File zipFile) throws IOException {
        if (zipFile == null) return null;

        final List<String> entryNames = new ArrayList<>();
        final ZipFile zip = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // Backslash separators become "/" so names written with "\\" get the same "../" check.
            String entryName = entry.getName().replace("\\", "/");
            // Here such a name is only logged and still returned, whereas unzip skips it.
            if (entryName.contains("../")) {
                Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
            }
            entryNames.add(entryName);
        }
        zip.close();
        return entryNames;
    }

    public static List<File> unzip(String zipFilePath, String dstDirPath) throws IOException {
        return unzip(zipFilePath, dstDirPath, null);
    }

    public static List<File> unzip(String zipFilePath, String dstDirPath, String filterContent) throws IOException {
        return unzip(toFile(zipFilePath), toFile(dstDirPath), filterContent);
    }

    public static List<File> unzip(File zipFile, File dstDir) throws IOException {
        return unzip(zipFile, dstDir, null);
    }

    /**
     * @param filterContent 过滤内容，entry name contains filterContent
     */
    public static List<File> unzip(File zipFile, File dstDir, String filterContent) throws IOException {
        // A null archive or destination yields null rather than an empty list.
        if (zipFile == null || dstDir == null) return null;

        // Gathers each target File in entry order, including directories and a target whose
        // creation failed.
        final List<File> tos = new ArrayList<>();
        try (final ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            // A null or empty filter extracts every entry; otherwise only entries whose normalized
            // name contains filterContent, e.g. "bin" matches "fw/app.bin".
            if (filterContent == null || filterContent.isEmpty()) {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName().replace("\\", "/");
                    // A name containing "../" could resolve outside dstDir, so it is skipped with
                    // a log line.
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }
                    // The first entry whose directory or file cannot be created stops extraction;
                    // the returned list then ends with that target and later entries are not
                    // processed.
                    if (!extractEntry(dstDir, tos, zip, entry, entryName)) {
                        break;
                    }
                }
            } else {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName().replace("\\", "/");
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }
                    if (entryName.contains(filterContent)) {
                        if (!extractEntry(dstDir, tos, zip, entry, entryName)) {
                            break;
                        }
                    }
                }
            }
        }
        return tos;
    }

    /**
     * Returns false only when the target directory or file cannot be made; IO errors while copying
     * propagate to the caller.
     */
    private static boolean extractEntry(File dstDir, List<File> tos, ZipFile zip, ZipEntry entry, String entryName) throws IOException {
        File to = new File(dstDir, entryName);
        tos.add(to);
        if (entry.isDirectory()) {
            if (!ensureDirectory(to)) {
                return false;
            }
        } else {
            // ensureFile also creates missing parent directories, so a file entry listed before
            // its directory entry still extracts; an existing file is truncated and overwritten.
            if (!ensureFile(to)) {
                return false;
            }
            try (final InputStream ins = new BufferedInputStream(zip.getInputStream(entry)); final OutputStream ous = new BufferedOutputStream(new FileOutputStream(to))) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int readed;
                while ((readed = ins.read(buffer)) != -1) {
                    ous.write(buffer, 0, readed);
                }
            }
        }
        return true;
    }

    public static List<String> listComments(String zipFilePath) throws IOException {
        return listComments(toFile(zipFilePath));
    }

    /**
     * One element per entry in archive order; ZipEntry.getComment gives null for an entry without
     * a comment.
     */
    public static List<String> listComments(File zipFile) throws IOException {
        if (zipFile == null) return null;

        final List<String> comments = new ArrayList<>();
        final ZipFile zip = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            comments.add(entry.getComment());
        }
        zip.close();
        return comments;
    }

    public static boolean ensureDirectory(String dirPath) {
        return ensureDirectory(toFile(dirPath));
    }

    public static boolean ensureDirectory(File dir) {
        // True when the path already is a directory or mkdirs creates it; an existing
        // non-directory at that path gives false.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean ensureFile(String filePath) {
        return ensureFile(toFile(filePath));
    }

    /**
     * An existing directory gives false; createNewFile returns false if the file appears between
     * the check and creation, and an IOException is swallowed and reported as false.
     */
    public static boolean ensureFile(File file) {
        if (file == null) return false;
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean zip(String srcFilePath, String dstZipFilePath) throws IOException {
        return zip(toFile(srcFilePath), toFile(dstZipFilePath));
    }

    public static boolean zip(File srcFile, File dstZipFile) throws IOException {
        return zip(srcFile, dstZipFile, null);
    }

    public static boolean zip(String srcFilePath, String dstZipFilePath, String comment) throws IOException {
        return zip(toFile(srcFilePath), toFile(dstZipFilePath), comment);
    }

    /**
     * The empty prefix puts srcFile at the archive's top level under its own name. The stream is
     * closed even when addToZip returns false, keeping the entries written so far.
     */
    public static boolean zip(File srcFile, File dstZipFile, String comment) throws IOException {
        if (srcFile == null || dstZipFile == null) return false;

        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dstZipFile))) {
            return addToZip(srcFile, "", zos, comment);
        }
    }

    public static boolean zipFiles(Collection<String> srcFilePaths, String dstZipFilePath) throws IOException {
        return zipFiles(srcFilePaths, dstZipFilePath, null);
    }

    public static boolean zipFiles(Collection<String> srcFilePaths, String dstZipFilePath, String comment) throws IOException {
        if (srcFilePaths == null || dstZipFilePath == null) return false;
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dstZipFilePath))) {
            // Each path becomes a top-level entry; the first null or empty path, or any failed
            // entry, stops the loop and returns false.
            for (String srcFile : srcFilePaths) {
                if (!addToZip(toFile(srcFile), "", zos, comment)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static boolean zipFiles(Collection<File> srcFiles, File dstZipFile) throws IOException {
        return zipFiles(srcFiles, dstZipFile, null);
    }

    public static boolean zipFiles(Collection<File> srcFiles, File dstZipFile, String comment) throws IOException {
        if (srcFiles == null || dstZipFile == null) return false;
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dstZipFile))) {
            for (File src : srcFiles) {
                if (!addToZip(src, "", zos, comment)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Directories pass their own entry name as the prefix of their children. Example: zipping
     * directory "fw" holding "a.bin" and empty directory "x" yields entries "fw/a.bin" and
     * "fw/x/", with "/" as File.separator on Android.
     */
    private static boolean addToZip(File src, String prefix, ZipOutputStream zos, String comment) throws IOException {
        if (src == null) return false;
        // The name is prefix, then File.separator only when prefix is non-empty, then the file's
        // own name.
        String entryName = StringBuilderHelper.fromPath(prefix)
                .append(prefix.isEmpty() ? "" : File.separator)
                .append(src.getName())
                .toString();
        if (src.isDirectory()) {
            File[] children = src.listFiles();
            // listFiles returns null for an unreadable directory; that case and an empty directory
            // both become a single entry ending in "/", so the directory is kept in the archive.
            if (children == null || children.length <= 0) {
                //empty dir
                ZipEntry entry = new ZipEntry(entryName + "/");
                entry.setComment(comment);
                zos.putNextEntry(entry);
                zos.closeEntry();
            } else {
                for (File child : children) {
                    if (!addToZip(child, entryName, zos, comment)) {
                        return false;
                    }
                }
            }
        } else {
            // Every file entry gets the same comment as all other entries written by this call.
            try (final InputStream ins = new BufferedInputStream(new FileInputStream(src))) {
                ZipEntry entry = new ZipEntry(entryName);
                entry.setComment(comment);
                zos.putNextEntry(entry);
                byte[] buffer = new byte[BUFFER_SIZE];
                int readed;
                while ((readed = ins.read(buffer, 0, buffer.length)) != -1) {
                    zos.write(buffer, 0, readed);
                }
                zos.closeEntry();
            }
        }
        return true;
    }

    /**
     * Null or empty maps to null, which the File overloads treat as invalid input.
     */
    private static File toFile(String path) {
        return (path == null || path.isEmpty()) ? null : new File(path);
    }
}
