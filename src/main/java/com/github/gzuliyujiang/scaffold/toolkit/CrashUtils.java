/*
 * install swaps in a process-wide uncaught-exception handler that first writes the crash to
 * crashLogFile and then passes the same thread and throwable to the handler that was there before,
 * if any. Each crash overwrites the file, so only the latest one is kept.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.app.Application;
import android.os.Build;

import com.github.gzuliyujiang.scaffold.Scaffold;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 闪退日志：未捕获的异常写入崩溃日志文件后交给系统默认处理
 */
public final class CrashUtils {
    public static File crashDir = new File(Scaffold.appContext().getFilesDir(), "crash");
    public static File crashLogFile;

    private CrashUtils() {
    }

    public static void install(Application application) {
        crashDir = new File(application.getFilesDir(), "crash");
        crashLogFile = new File(crashDir, "crash.log");
        // The previous handler is captured before the new one replaces it; without it, the crash
        // would stop at the log and never reach the default handling.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                writeCrashLog(thread, throwable);
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    private static void writeCrashLog(Thread thread, Throwable throwable) {
        // If the directory is missing and cannot be created, logging is skipped, but the previous
        // handler still runs.
        if (!crashDir.exists() && !crashDir.mkdirs()) {
            return;
        }
        PrintWriter writer = null;
        try {
            // Passing false to FileWriter truncates the file rather than appending to it.
            writer = new PrintWriter(new FileWriter(crashLogFile, false));
            writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.PRC).format(System.currentTimeMillis()));
            writer.println(Scaffold.describe());
            writer.println("Thread: " + thread.getName() + ", SDK " + Build.VERSION.SDK_INT);
            throwable.printStackTrace(writer);
            writer.flush();
        } catch (Exception ignore) {
        } finally {
            CloseUtils.closeQuietly(writer);
        }
    }

}
