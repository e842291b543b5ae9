/*
 * Writes log lines to files on one background thread. addWriteLogTask queues a line with its
 * LogType and the time it was queued. run takes the lines in order, asks VPLocalLogger for the
 * file of each type and appends the time and text. Interrupting the thread ends it, and lines
 * still queued are not written.
 */
package com.inuker.bluetooth.library.log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Appends the queued log lines, each with its time, to the file of its LogType until interrupted. */
public class LoggerWriteThread extends Thread {
    private static final class Task {
        final LogType type;
        final String content;
        /**
         * Stamped when the line is queued, not when it is written, so a backlog keeps the real
         * times.
         */
        final long time = System.currentTimeMillis();

        Task(LogType type, String content) {
            this.type = type;
            this.content = content;
        }
    }

    private final BlockingQueue<Task> tasks = new LinkedBlockingQueue<>();

    public void addWriteLogTask(LogType type, String content) {
        // A null type or content is dropped without notice.
        if (type != null && content != null) {
            tasks.offer(new Task(type, content));
        }
    }

    @Override
    public void run() {
        // SimpleDateFormat is not thread-safe, so it is created here and used only by this thread.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT);
        while (!isInterrupted()) {
            Task task;
            try {
                task = tasks.take();
            } catch (InterruptedException e) {
                return;
            }
            String path = VPLocalLogger.getInstance().getFilePathByLogType(task.type);
            // When the type has no file path, the line is discarded.
            if (path == null) {
                continue;
            }
            // The file is opened in append mode and closed again for each line.
            try (PrintWriter out = new PrintWriter(new FileWriter(path, true))) {
                out.println(format.format(new Date(task.time)) + " " + task.content);
            } catch (IOException e) {
                // The line is lost when the file cannot be written.
            }
        }
    }
}
