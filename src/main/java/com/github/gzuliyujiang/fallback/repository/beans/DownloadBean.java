/*
 * Tracks one download task: the task id and source URL, the game it belongs to, live progress
 * (running, percent, speed), the resulting file path and size, and the end state (complete,
 * failure, completion time). Each field is set on its own through a setter and nothing links them,
 * so callers must keep them consistent, for example by clearing running when they set complete or
 * failure.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class DownloadBean extends BaseBean {
    private long taskId;
    private GameItemBean game;
    private String url;
    private boolean running;
    /**
     * percent is an int with no range check; the setter accepts any value, including negatives or
     * values above 100.
     */
    private int percent;
    private long speed;
    private long fileSize;
    private String filePath;
    private boolean complete;
    private boolean failure;
    /**
     * completeTime is a raw long, and this class does not fix its unit.
     */
    private long completeTime;
    /**
     * name and icon sit beside the game reference and are not filled in from it.
     */
    private String name;
    private String icon;

    public long getCompleteTime() {
        return completeTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public GameItemBean getGame() {
        return game;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getPercent() {
        return percent;
    }

    public long getSpeed() {
        return speed;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isFailure() {
        return failure;
    }

    public boolean isRunning() {
        return running;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public void setFailure(boolean failure) {
        this.failure = failure;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setGame(GameItemBean game) {
        this.game = game;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
