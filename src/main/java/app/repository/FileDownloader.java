/*
 * Wraps the Aria download library in a singleton reached through SingletonHolder.instance, whose
 * constructor initializes Aria with the application context. Tasks are created, looked up, listed
 * and stopped through the receiver field. registerObserver swaps that receiver for one bound to
 * the given object, and unregister detaches whichever receiver is current. Every method except
 * registerObserver does nothing or returns -1, null or an empty list when the receiver is null.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.util.ALog;
import com.github.gzuliyujiang.scaffold.Scaffold;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

/**
 * Single shared download manager; every operation goes through one receiver, its own until registerObserver
 * sets the observer's.
 */
public class FileDownloader {

    public DownloadReceiver receiver;

    /**
     * The JVM creates instance on the first access to this holder class, so construction, and with
     * it Aria's setup, runs once and only when first needed.
     */
    public static class SingletonHolder {

        public static final FileDownloader instance = new FileDownloader();
    }

    /**
     * Sets Aria's log level before init, then binds the first receiver to this downloader itself.
     */
    private FileDownloader() {
        ALog.LOG_LEVEL = 8;
        Aria.init(Scaffold.appContext());
        receiver = Aria.download(this);
    }

    /**
     * Returns Aria's task id, or -1 when there is no receiver.
     */
    public long createTask(@NonNull String url, @NonNull String savePath, @Nullable String extend) {
        if (receiver == null) {
            return -1L;
        }
        // A task for an existing URL resumes every unfinished task, not only this one. An unfinished
        // one is not created again (that would restart it as a new task over its saved part); a
        // finished one (its file gone) is.
        if (receiver.taskExists(url)) {
            receiver.resumeAllTask();
            Logger.printf("FileDownloader>>>exists task, resume it: url=%s", url);
            DownloadEntity entity = getTaskEntity(url);
            if (!entity.isComplete()) {
                return entity.getId();
            }
        }
        // Permission and occupied-path checks are skipped, so the task is created for savePath as
        // given. extend is stored with the task as its extend field.
        long taskId = receiver.load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setFilePath(savePath)
                .setExtendField(extend)
                .create();
        Logger.printf("FileDownloader>>>create task: taskId=%s, %s save to %s", taskId, url, savePath);
        return taskId;
    }

    /**
     * Each call replaces receiver, so later operations use the newest observer's receiver. The
     * previous receiver is not unregistered here.
     */
    public void registerObserver(Object obj) {
        receiver = Aria.download(obj);
        receiver.register();
        Logger.print("FileDownloader>>>register observer " + obj);
    }

    /**
     * The receiver stays in the field after unRegister, so the other methods keep working through
     * it.
     */
    public void unregister() {
        if (receiver == null) {
            return;
        }
        receiver.unRegister();
        Logger.print("FileDownloader>>>unregister observer: " + receiver.obj);
    }

    /**
     * Never returns null: a missing receiver or a null result from Aria both give a new empty
     * list.
     */
    @NonNull
    public List<DownloadEntity> getUnfinishedTasks() {
        if (receiver == null) {
            return new ArrayList<>();
        }
        List<DownloadEntity> entities = receiver.getAllNotCompleteTask();
        if (entities == null) {
            return new ArrayList<>();
        }
        return entities;
    }

    /**
     * Looks the task up by the id that createTask returned.
     */
    public void stopTask(long taskId) {
        if (receiver == null) {
            return;
        }
        receiver.load(taskId).ignoreCheckPermissions().stop();
        Logger.printf("FileDownloader>>>stop task: taskId=%s", taskId);
    }

    /**
     * Aria can hold several entities for one URL. Only the first is returned, or null when there
     * is none.
     */
    @Nullable
    public DownloadEntity getTaskEntity(String url) {
        if (receiver == null) {
            return null;
        }
        List<DownloadEntity> entities = receiver.getDownloadEntity(url);
        if (entities == null || entities.size() == 0) {
            return null;
        }
        DownloadEntity entity = entities.get(0);
        return entity;
    }

}
