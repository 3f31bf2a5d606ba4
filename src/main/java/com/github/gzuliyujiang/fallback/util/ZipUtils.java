/*
 * Extracts either every entry or one named entry of a zip archive into a directory, or reads one
 * entry into memory. Both methods validate the archive first, load its metadata with readZipInfo,
 * look entries up by name and run the extract tasks synchronously.
 */
package com.github.gzuliyujiang.fallback.util;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.github.gzuliyujiang.scaffold.toolkit.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.exception.ZipException;

import zipcore.ZipArchive;

import zipmodel.EntryHeader;
import zipmodel.ProgressTracker;

import ziptask.ExtractAllTask;
import ziptask.ExtractEntryTask;

import ziputil.ZipStringUtils;

/**
 * zip文件处理工具类
 */
public final class ZipUtils {

    @WorkerThread
    public static void extract(File zipFile, String entryName, File destDir) throws ZipException {
        ZipArchive zipFileOp = new ZipArchive(zipFile);
        if (!zipFileOp.isValidZipFile()) {
            throw new ZipException("Zip file is invalid");
        }
        // runInThread false keeps the work on the calling thread, which is why extract is marked
        // @WorkerThread.
        zipFileOp.runInThread = false;
        // The mkdirs result is ignored here. The extract-all branch checks again and throws if the
        // path is a plain file or still cannot be created.
        if (!destDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            destDir.mkdirs();
        }
        // 未指定条目名时解压全部文件
        if (TextUtils.isEmpty(entryName)) {
            String path = destDir.getAbsolutePath();
            ProgressTracker progressMonitor = new ProgressTracker();
            if (!ZipStringUtils.isNotEmpty(path)) {
                throw new ZipException("output path is null or invalid");
            }
            File outPath = new File(path);
            if (outPath.exists()) {
                if (!outPath.isDirectory()) {
                    throw new ZipException("output directory is not valid");
                }
            } else {
                if (!outPath.mkdirs()) {
                    throw new ZipException("Cannot create output directories");
                }
            }
            // Metadata is read only if it is not already loaded; a model that is still null
            // afterwards is reported as an internal error.
            if (zipFileOp.zipModel == null) {
                zipFileOp.readZipInfo();
            }
            net.lingala.zip4j.model.a_2 zipModel = zipFileOp.zipModel;
            if (zipModel == null) {
                throw new ZipException("Internal error occurred when extracting zip file");
            }
            ExtractAllTask extractAllFilesOp = new ExtractAllTask(zipModel, null, progressMonitor, zipFileOp.buildTaskParameters());
            extractAllFilesOp.execute(new ExtractAllTask.Params(path, zipFileOp.buildReadConfig()));
        } else {
            String path = destDir.getAbsolutePath();
            ProgressTracker progressMonitor = new ProgressTracker();
            if (!ZipStringUtils.isNotEmpty(entryName)) {
                throw new ZipException("file to extract is null or empty, cannot extract file");
            }
            zipFileOp.readZipInfo();
            // A missing entry throws with type FILE_NOT_FOUND, which callers can tell apart from
            // an invalid archive.
            EntryHeader fileHeader = net.lingala.zip4j.headers.b_2.b(zipFileOp.zipModel, entryName);
            if (fileHeader == null) {
                throw new ZipException("No file found with name " + entryName + " in zip file", ZipException.Type.FILE_NOT_FOUND);
            }
            if (!ZipStringUtils.isNotEmpty(path)) {
                throw new ZipException("destination path is empty or null, cannot extract file");
            }
            zipFileOp.readZipInfo();
            ExtractEntryTask extractFileOp = new ExtractEntryTask(zipFileOp.zipModel, null, progressMonitor, zipFileOp.buildTaskParameters());
            // Only the entry for the matched header is written under path.
            extractFileOp.execute(new ExtractEntryTask.Params(path, fileHeader, null, zipFileOp.buildReadConfig()));
        }
    }

    /**
     * Returns the whole entry as one byte array, so the entry's full content is held in memory at
     * once.
     */
    public static byte[] readEntry(File zipFile, String entryName) throws ZipException {
        ZipArchive zipFileOp = new ZipArchive(zipFile);
        if (!zipFileOp.isValidZipFile()) {
            throw new ZipException("Zip file is invalid");
        }
        if (!ZipStringUtils.isNotEmpty(entryName)) {
            throw new ZipException("input file name is emtpy or null, cannot get FileHeader");
        }
        zipFileOp.readZipInfo();
        EntryHeader fileHeader = null;
        net.lingala.zip4j.model.a_2 zipModel = zipFileOp.zipModel;
        // The lookup runs only when the model and its a field are loaded; otherwise fileHeader
        // stays null and is passed to getInputStream unchanged.
        if (zipModel != null && zipModel.a != null) {
            fileHeader = net.lingala.zip4j.headers.b_2.b(zipModel, entryName);
        }
        try {
            InputStream reader = zipFileOp.getInputStream(fileHeader);
            return IoUtils.readBytes(reader);
        } catch (IOException exception) {
            throw new ZipException(exception);
        }
    }
}
