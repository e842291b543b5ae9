/*
 * Reads, copies and writes bytes between files, streams and file channels, and checks whether a
 * source yields a readable zip entry. File-based helpers open their own streams and close them in
 * finally blocks through closeQuietly, while methods that take a stream leave closing it to the
 * caller. Every copy overload funnels into copyStreamWithBuffer, filling in the 8192-byte default
 * buffer and blocking mode, and whole reads of a FileInputStream go through readChannelFully
 * instead. The writers create missing parent directories before opening the target, and the zip
 * checks differ only in how they open the stream they pass to isZipStream.
 */
package com.valbelia.bluetooth.utils;

import android.content.Context;
import android.net.Uri;
import android.util.AndroidException;

import androidx.annotation.RawRes;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.zip.ZipInputStream;

public class IoUtils {
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * The size is cast to int, so files over Integer.MAX_VALUE bytes do not fit. Reads start at
     * the beginning of the file and repeat until the array is full. The position is restored so the caller's stream
     * position is unchanged.
     */
    public static byte[] readChannelFully(FileChannel fc) throws IOException {
        long prevPos = fc.position();
        byte[] data = new byte[(int) fc.size()];
        ByteBuffer buf = ByteBuffer.wrap(data);
        // Each positional read starts at the file offset equal to the bytes already filled, since
        // data begins at index 0, and positional reads leave the channel position alone. A -1 ends
        // the loop if the file has shrunk below the size taken earlier, leaving the remaining
        // bytes zero. An empty file skips the loop and returns an empty array.
        while (buf.hasRemaining() && fc.read(buf, buf.position()) != -1) {
        }
        fc.position(prevPos);
        return data;
    }

    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // Goes through readStreamBytes, which sees the FileInputStream and reads it through
            // its channel.
            return IoUtils.readStreamBytes(fis);
        } finally {
            IoUtils.closeQuietly(fis);
        }
    }

    public static byte[] readStreamBytes(InputStream is) throws IOException {
        if (is instanceof FileInputStream) {
            return IoUtils.readChannelFully(((FileInputStream) is).getChannel());
        }
        // available() serves only as the starting capacity. The copy runs in blocking mode until
        // end of stream, and the stream is not closed here.
        ByteArrayOutputStream content = new ByteArrayOutputStream(is.available());
        IoUtils.copyStream(is, content);
        return content.toByteArray();
    }

    /**
     * Catches every Throwable, including Errors, so a failing close in a finally block cannot
     * replace an exception already in flight. A null argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable throwable) {
        }
    }

    public static void copyFile(File src, File dst) throws IOException {
        IoUtils.copyFile(src, dst, true);
    }

    public static void copyFile(File src, File dst, boolean allowBlocking) throws IOException {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            File parent = dst.getParentFile();
            if (parent != null && !parent.exists()) {
                // The mkdirs result is not checked; if the directories still don't exist, the
                // FileOutputStream constructor below throws FileNotFoundException.
                parent.mkdirs();
            }
            out = new FileOutputStream(dst);
            IoUtils.copyStream(in, out, allowBlocking);
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
    }

    public static void copyStreamToFile(InputStream in, File dst) throws IOException {
        FileOutputStream out = null;
        try {
            File parent = dst.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(dst);
            // in stays open for the caller; only the output stream opened here is closed.
            IoUtils.copyStream(in, out);
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        return IoUtils.copyStream(in, out, true);
    }

    public static long copyStream(InputStream in, OutputStream out, boolean allowBlocking) throws IOException {
        return IoUtils.copyStreamBuffered(in, out, DEFAULT_BUFFER_SIZE, allowBlocking);
    }

    public static long copyStreamBuffered(InputStream in, OutputStream out, int buffSize) throws IOException {
        return IoUtils.copyStreamBuffered(in, out, buffSize, true);
    }

    public static long copyStreamBuffered(InputStream in, OutputStream out, int buffSize, boolean allowBlocking) throws IOException {
        return IoUtils.copyStreamWithBuffer(in, out, new byte[buffSize], allowBlocking);
    }

    public static long copyStreamWithBuffer(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        return IoUtils.copyStreamWithBuffer(in, out, buffer, true);
    }

    // Stops at end of stream, or at a zero-length read when allowBlocking is false.
    public static long copyStreamWithBuffer(InputStream in, OutputStream out, byte[] buffer, boolean allowBlocking) throws IOException {
        int read;
        long total = 0L;
        // Example: for a 20000-byte stream and an 8192-byte buffer, where each read fills as much
        // as it can, this writes 8192, 8192 and 3616 bytes and returns 20000. The long total keeps
        // counts above 2 GiB correct.
        while ((read = in.read(buffer)) != -1 && (read != 0 || allowBlocking)) {
            out.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        OutputStream outputStream = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // FileOutputStream opened this way replaces any existing content of the file.
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
    }

    public static boolean isZipUri(Context context, Uri uri) throws IOException, AndroidException {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // ContentResolver.openInputStream may return null; this reports it as AndroidException
            // instead of letting isZipStream fail on a null stream.
            if (inputStream == null) {
                throw new AndroidException("Unable to create stream");
            }
            boolean bl = IoUtils.isZipStream(inputStream);
            return bl;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    public static boolean isZipFile(File file) throws IOException {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            boolean bl = IoUtils.isZipStream(inputStream);
            return bl;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    public static boolean isZipResource(Context context, @RawRes int resourceId) throws IOException {
        InputStream inputStream = null;
        try {
            // A resource id that does not exist makes openRawResource throw
            // Resources.NotFoundException, which is not caught here.
            inputStream = context.getResources().openRawResource(resourceId);
            boolean bl = IoUtils.isZipStream(inputStream);
            return bl;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    private static boolean isZipStream(InputStream inputStream) throws IOException {
        // Reads only the first entry header, so an archive with no entries also yields false. A
        // malformed header surfaces as an IOException. The ZipInputStream wrapper is not closed
        // here; the caller's finally closes the underlying stream.
        boolean result = new ZipInputStream(inputStream).getNextEntry() != null;
        return result;
    }
}
