/*
 * Unpacks an XAPK archive, whose path comes from the "xapk_path" argument, and hands its base APK
 * to the system installer. initData starts run on a single-thread executor. run checks the file
 * and the free space, then reads manifest.json and shows the name and icon. It extracts the first
 * split APK into the app's apk folder and the expansion files under the storage root, then calls
 * installApk on the UI thread. installDone is a volatile flag shared by the worker, the progress
 * timer and its UI ticks. Any exception ends in an error dialog that finishes the activity when
 * dismissed.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.util.AppUpdateUtils;
import com.github.gzuliyujiang.fallback.util.ZipUtils;
import com.github.gzuliyujiang.scaffold.dialog.ModalDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ui.listener.FinishOnDismissListener;
import app.ui.listener.FinishOnResultCallback;
import log.Logger;
import app.ui2.StatusBarHelper;
import app.util.FileUtils;
import util.RandomUtils;
import app.util.StorageDirs;

import org.json.JSONArray;
import org.json.JSONObject;

public final class XApkInstallActivity extends XBaseActivity implements Runnable {
    public static final int DEFAULT_CODE = 0;
    public String xapkPath;
    /**
     * Volatile because the worker thread writes it while the timer thread and the UI thread read
     * it.
     */
    public volatile boolean installDone = false;
    public ExecutorService executor;
    /**
     * Created by extractExpansions, and set back to null by its own task once installDone is seen.
     */
    public ScheduledExecutorService progressTimer;

    public View infoView;
    public ImageView iconView;
    public TextView nameView;
    public ProgressBar progressBar;
    public TextView tipsView;

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        // validateXApk later rejects a missing or empty value.
        xapkPath = arguments.getString("xapk_path");
    }

    @Override
    public void initData() {
        infoView.setVisibility(View.GONE);
        // With a single worker, the run started here executes off the UI thread.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(this);
    }

    @NonNull
    public final File validateXApk() throws Exception {
        if (TextUtils.isEmpty(xapkPath))   {
            throw new Exception("XApk file is empty");
        }
        File xapkFile = new File(xapkPath);
        if (!xapkFile.isFile() || !xapkFile.exists())   {
            throw new Exception("XApk file is invalid: " + xapkFile);
        }
        // If StatFs fails, freeSpace stays 0 and the check below throws, so a volume that can't be
        // read is treated as full.
        long freeSpace = 0;
        try {
            StatFs statFs = new StatFs(xapkFile.getParent());
            freeSpace = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();    // FreeSpace Available
        } catch (Exception exception)   {
            // ignored
        }
        // The archive needs 1.5 times its size in free space. For example, a 400 MB file needs 600
        // MB, and exactly 600 MB free still fails because the test uses <=.
        long requireSpace = (long) (xapkFile.length() * 1.5f);
        if (freeSpace <= requireSpace) {
            throw new Exception("Storage space not enough, at least " + FileUtils.formatSize(requireSpace) + " is required");
        }
        return xapkFile;
    }

    @NonNull
    public final File getInstallRoot()   {
        File sdcard;
        // Uses the external storage root when it is mounted, otherwise the parent of the data
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            sdcard = Environment.getExternalStorageDirectory();
        } else {
            sdcard = Environment.getDataDirectory().getParentFile();
        }
        return Objects.requireNonNull(sdcard);
    }

    public final File extractApk(File xapkFile, JSONObject xapkManifest) throws Exception {
        List<String> apkEntryList = new ArrayList<>();
        // getJSONArray throws if "split_apks" is absent, and run reports that as an install error.
        JSONArray apkArray = xapkManifest.getJSONArray("split_apks");
        for (int i = 0, size = apkArray.length(); i < size; i++) {
            JSONObject apkObject = apkArray.getJSONObject(i);
            apkEntryList.add(apkObject.getString("file"));
        }
        if (apkEntryList.size() == 0) throw new Exception("Apk not found in xapk file");
        // Only the first listed entry is extracted and installed. Any later split entries are
        // collected but not used.
        String baseApkEntry = apkEntryList.get(0);   // fallback use first file
        File apkDir = StorageDirs.getAppFilesDir(this, "apk");
        // The path is checked before extraction, so an entry such as "../x.apk" throws instead of
        // being written outside apkDir.
        File apkFile = resolveInside(apkDir, baseApkEntry);
        ZipUtils.extract(xapkFile, baseApkEntry, apkDir);
        return apkFile;
    }

    /**
     * Both paths are made canonical, and the target must start with the base path plus a
     * separator. With base "/d/apk", the sibling "/d/apk2/x" fails the prefix test, and so does
     * "." because it resolves to the base itself.
     */
    private static File resolveInside(File baseDir, String child) throws Exception {
        File target = new File(baseDir, child);
        String basePath = baseDir.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!target.getCanonicalPath().startsWith(prefix)) {
            throw new Exception("Invalid entry path: " + child);
        }
        return target;
    }

    public final void extractExpansions(File xapkFile, JSONObject xapkManifest) throws Exception  {
        installDone = false;

        // Scheduled below to tick every second, starting at once.
        Runnable timerTask = new Runnable() {
            @Override
            public void run() {
                // The timer shuts itself down on the first tick after installDone is set. If
                // extraction throws, run sets installDone as well so the timer still stops.
                if (installDone && progressTimer != null) {
                    progressTimer.shutdown();
                    progressTimer = null;
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread, because installDone may be set between
                        // the timer's check and the moment this runs.
                        if (installDone) return;
                        int increaseSize = RandomUtils.randomInt(1, 5);
                        // Each step comes from RandomUtils.randomInt(1, 5) and is capped at 95, so
                        // only the success path shows 100. For example, 93 plus a step of 4 gives
                        // 95.
                        int progress = Math.min(progressBar.getProgress() + increaseSize, 95);
                        progressBar.setProgress(progress);
                    }
                });
            }
        };
        progressTimer = Executors.newSingleThreadScheduledExecutor();
        progressTimer.scheduleAtFixedRate(timerTask, 0, 1000, TimeUnit.MILLISECONDS);

        // The "expansions" key is optional. Without it no files are extracted and installDone is
        // set right away.
        JSONArray expansionArray = xapkManifest.has("expansions") ? xapkManifest.getJSONArray("expansions") : new JSONArray();
        for (int i = 0, size = expansionArray.length(); i < size; i++) {
            JSONObject obbObject = expansionArray.getJSONObject(i);
            String obbEntry = obbObject.getString("file");
            File installDir;
            // An entry name containing a separator is extracted relative to the storage root. A
            // bare name goes into the parent of its install_path. For example,
            // "Android/obb/pkg/main.obb" gives the folder root/Android/obb/pkg.
            if (obbEntry.contains(File.separator)) {
                installDir = getInstallRoot();
            } else {
                String installPath = obbObject.getString("install_path");
                File installFile = resolveInside(getInstallRoot(), installPath);
                installDir = installFile.getParentFile();
                // The result of mkdirs is ignored and existence is checked instead, so a folder
                // that already existed passes.
                Objects.requireNonNull(installDir).mkdirs();
                if (!installDir.exists()) {
                    throw new Exception("Install dir " + installDir + " not exists");
                }
            }
            // Called only for its exception: an entry that would land outside installDir stops the
            // loop before extraction.
            resolveInside(installDir, obbEntry);
            ZipUtils.extract(xapkFile, obbEntry, installDir);
        }

        // Not reached if an extraction throws; run's catch sets the flag in that case.
        installDone = true;
    }

    @Override
    public void run() {
        try {
            File xapkFile = validateXApk();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(10);
                    tipsView.setText("正在读取安装包信息，请稍候");
                }
            });

            // manifest.json must sit at the archive root. A read or JSON error here goes to the
            // catch below.
            byte[] manifestData = ZipUtils.readEntry(xapkFile, "manifest.json");
            String manifestText = new String(manifestData, StandardCharsets.UTF_8);
            JSONObject xapkManifest = new JSONObject(manifestText);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    infoView.setVisibility(View.VISIBLE);
                    // The fallbacks can produce "Unknown " with a trailing space when the version
                    // is also missing.
                    String xappName = xapkManifest.optString("name", "Unknown");
                    String versionName = xapkManifest.optString("version_name", "");
                    nameView.setText(String.format("%s %s", xappName, versionName));
                }
            });

            Bitmap iconBitmap;
            // A missing "icon" key or a failed read falls back to the system default icon.
            // decodeByteArray returns null for data it can't decode rather than throwing, and that
            // case is not caught here.
            try {
                byte[] iconData = ZipUtils.readEntry(xapkFile, xapkManifest.getString("icon"));
                iconBitmap = BitmapFactory.decodeByteArray(iconData, 0, iconData.length);
            } catch (Exception e)   {
                Logger.error(e);
                iconBitmap = BitmapFactory.decodeResource(getResources(), android.R.mipmap.sym_def_app_icon);
            }
            // An effectively final copy is needed so the anonymous Runnable can capture it.
            Bitmap finalIconBitmap = iconBitmap;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    iconView.setImageBitmap(finalIconBitmap);
                }
            });

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(20);
                    tipsView.setText("正在提取安装文件，请稍候");
                }
            });
            // The APK is extracted before the expansions, and progress moves to 30 only once it is
            // done.
            File apkFile = extractApk(xapkFile, xapkManifest);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(30);
                    tipsView.setText("正在处理资源文件，请稍候");
                }
            });
            extractExpansions(xapkFile, xapkManifest);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(100);
                    tipsView.setText("正在拉起系统安装程序，请稍候");
                    // Runs only after every extraction step has succeeded. The callback gets this
                    // activity so it can end it once the installer reports back.
                    AppUpdateUtils.installApk(XApkInstallActivity.this, apkFile.getAbsolutePath(), new FinishOnResultCallback(XApkInstallActivity.this));
                }
            });
        } catch (Exception e)   {
            Logger.error(e);
            // Lets the progress timer stop itself on its next tick.
            installDone = true;
            // The message is a fixed prefix plus e.getMessage(), which shows as "null" when the
            // exception has no message.
            String errorMessage = "安装出错！\n\n" + e.getMessage();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ModalDialog.show(XApkInstallActivity.this, errorMessage, new FinishOnDismissListener(XApkInstallActivity.this));
                }
            });
        }
    }

    @Override
    public void initView() {
        infoView = findViewById(R.id.xapk_install_info);
        iconView = findViewById(R.id.xapk_install_icon);
        nameView = findViewById(R.id.xapk_install_name);
        progressBar = findViewById(R.id.xapk_install_progress);
        tipsView = findViewById(R.id.xapk_install_tips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xapk_install;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }

    @Override
    public void onBackPressed() {
        // Dismissing the notice carries out the normal back action. The worker keeps running,
        // because nothing here cancels it.
        ModalDialog.show(this, "将在后台继续处理安装包，处理完成后会弹出系统安装界面进行安装", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dispatchBackPressed(XApkInstallActivity.this);
            }
        });
    }

    /**
     * A static bridge so the anonymous dismiss listener can reach super.onBackPressed through the
     * private helper below.
     */
    public static void dispatchBackPressed(XApkInstallActivity activity)   {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown does not interrupt, so a run that has already started still finishes.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }

}
