/*
 * Appends log messages to text files in a given directory. write() hands each non-empty message to
 * a background pool. There the message is redacted, and then, under the logger's own lock, the
 * caller's thread ids are recorded and appendToFile() is called. Files roll over to a new numbered
 * name once one passes 30 MB.
 */
package app.logging;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.toolkit.CloseUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import log.LogSink;

/**
 * @describe 本地日志存储类
 */
public class FileLogger implements LogSink {
    /**
     * Suffix number in the file name, raised by one each time the current file grows past the size
     * limit.
     */
    public final AtomicInteger fileIndex = new AtomicInteger(0);
    public final File logDir;
    public final LogRedactor redactor;
    /**
     * Created on the first non-empty write(); that method's lock keeps two callers from creating
     * separate pools.
     */
    public ExecutorService executor;
    /**
     * Kernel thread id of the thread that called write(), set just before each append and printed
     * as tid#.
     */
    public long threadId;
    /**
     * Java thread id of the caller, compared with the main looper's thread to print main#true or
     * main#false.
     */
    public long callerThreadId;

    public FileLogger(File logDir, LogRedactor redactor) {
        this.logDir = logDir;
        this.redactor = redactor;
    }

    @Override
    public synchronized void write(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Both ids are taken here on the calling thread, because the task itself runs on a pool
        // thread.
        final long tid = android.os.Process.myTid();
        final long cid = Thread.currentThread().getId();
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String out = message;
                    if (redactor != null) {
                        out = redactor.redact(out);
                    }
                    // Holding the same lock as appendToFile() keeps another task from overwriting
                    // threadId and callerThreadId between being set and being read.
                    synchronized (FileLogger.this) {
                        threadId = tid;
                        callerThreadId = cid;
                        appendToFile(logDir.getAbsolutePath(), out);
                    }
                } catch (Throwable throwable) {
                    // Any failure, including an IOException from the append, is only printed and
                    // never reaches the caller.
                    throwable.printStackTrace();
                }
            }
        });
    }

    @WorkerThread
    public final synchronized void appendToFile(String logDir, String message) throws Exception {
        // 日志名称
        String logFile = new SimpleDateFormat("yyyy-MM-dd_" + fileIndex, Locale.PRC).format(System.currentTimeMillis());
        // A digit in the date pattern is kept as literal text, so with fileIndex 2 the name is the
        // current day followed by _2.runtime.log.
        File file = new File(logDir, logFile + ".runtime.log");
        StringBuilder builder = new StringBuilder();
        if (file.exists()) {
            // 30 * 1024 * 1024 is 31,457,280 bytes. Past that, the index is raised and the call
            // repeats, re-entering this lock, so the message lands in the next numbered file.
            if (file.length() > 30 * 1024 * 1024) {
                // log file大于30M，在一个文件存不下了，新建一个log file
                fileIndex.incrementAndGet();
                appendToFile(logDir, message);
                return;
            }
        } else {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            boolean created = false;
            try {
                created = file.createNewFile();
            } catch (IOException ignored) {
            }
            // If the file could not be created, the message is dropped.
            if (!created) {
                return;
            }
            // A new file starts with the Scaffold.describe() header line.
            builder.append(Scaffold.describe());
            builder.append("\r\n");
        }
        // 日志消息
        builder.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.PRC).format(System.currentTimeMillis()))
                .append("    pid#").append(android.os.Process.myPid())
                .append(",tid#").append(threadId)
                .append(",main#").append(callerThreadId == Looper.getMainLooper().getThread().getId())
                .append("\n").append(message.trim()).append("\n")
                // 空一行，看日志方便
                .append("\r\n");
        // Append mode adds to the end of the file, and the writer is closed even if the write
        // throws.
        BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
        try {
            writer.write(builder.toString());
            writer.flush();
        } finally {
            CloseUtils.closeQuietly(writer);
        }
    }
}
