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

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.model.FileHeader;

import net.lingala.zip4j.util.Zip4jUtil;

/**
 * zip文件处理工具类
 */
public final class ZipUtils {

    @WorkerThread
    public static void extract(File zipFile, String entryName, File destDir) throws ZipException {
        ZipFile zipFileOp = new ZipFile(zipFile);
        if (!zipFileOp.isValidZipFile()) {
            throw new ZipException("Zip file is invalid");
        }
        // runInThread false keeps the work on the calling thread, which is why extract is marked
        // @WorkerThread.
        zipFileOp.setRunInThread(false);
        // The mkdirs result is ignored here. The extract-all branch checks again and throws if the
        // path is a plain file or still cannot be created.
        if (!destDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            destDir.mkdirs();
        }
        // 未指定条目名时解压全部文件
        if (TextUtils.isEmpty(entryName)) {
            String path = destDir.getAbsolutePath();
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(path)) {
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
            zipFileOp.extractAll(path);
        } else {
            String path = destDir.getAbsolutePath();
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(entryName)) {
                throw new ZipException("file to extract is null or empty, cannot extract file");
            }
            // A missing entry throws with type FILE_NOT_FOUND, which callers can tell apart from
            // an invalid archive.
            FileHeader fileHeader = zipFileOp.getFileHeader(entryName);
            if (fileHeader == null) {
                throw new ZipException("No file found with name " + entryName + " in zip file", ZipException.Type.FILE_NOT_FOUND);
            }
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(path)) {
                throw new ZipException("destination path is empty or null, cannot extract file");
            }
            // Only the entry for the matched header is written under path.
            zipFileOp.extractFile(fileHeader, path);
        }
    }

    /**
     * Returns the whole entry as one byte array, so the entry's full content is held in memory at
     * once.
     */
    public static byte[] readEntry(File zipFile, String entryName) throws ZipException {
        ZipFile zipFileOp = new ZipFile(zipFile);
        if (!zipFileOp.isValidZipFile()) {
            throw new ZipException("Zip file is invalid");
        }
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(entryName)) {
            throw new ZipException("input file name is emtpy or null, cannot get FileHeader");
        }
        // A missing entry gives a null header, which getInputStream rejects.
        FileHeader fileHeader = zipFileOp.getFileHeader(entryName);
        try {
            InputStream reader = zipFileOp.getInputStream(fileHeader);
            return IoUtils.readBytes(reader);
        } catch (IOException exception) {
            throw new ZipException(exception);
        }
    }
}
