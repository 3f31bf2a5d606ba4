/*
 * Offers two tappable rows that open the app's logs in an external viewer through AppLauncher. One
 * opens the newest runtime log from the scaffold log directory, the other the single crash log
 * file held by CrashUtils. initView looks up both rows and initListener wires them to onClick, so
 * initView has to run first. When the chosen log is absent, a toast says so and nothing is opened.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui2.StatusBarHelper;

import app.util.ToastUtils;

import com.github.gzuliyujiang.scaffold.R;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.toolkit.CrashUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

import launcher.AppLauncher;

public class LogReportActivity extends BaseActivity implements View.OnClickListener {
    public View runtimeLogView;
    public View crashLogView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_report;
    }

    @Override
    public void initView() {
        runtimeLogView = findViewById(R.id.settings_runtime_log_container);
        crashLogView = findViewById(R.id.settings_crash_log_container);
    }

    @Override
    public void initListener() {
        runtimeLogView.setOnClickListener(this);
        crashLogView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.settings_runtime_log_container) {
            // 打开运行日志
            File[] logFiles = Scaffold.getLogDir().listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".runtime.log");
                }
            });
            if (logFiles == null || logFiles.length == 0) {
                ToastUtils.show("没有运行日志！");
                return;
            }
            // 最新的日志排在最前
            Arrays.sort(logFiles, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // The arguments are swapped to sort by modification time, newest first; for
                    // example files changed at 100 and 200 end up ordered 200, 100, so index 0 is
                    // the newest.
                    return Long.compare(o2.lastModified(), o1.lastModified());
                }
            });
            AppLauncher.openFile(this, logFiles[0]);
        } else if (id == R.id.settings_crash_log_container) {
            // Null when no crash file has been set; exists() also covers a path whose file has
            // since been deleted.
            File crashLog = CrashUtils.crashLogFile;
            if (crashLog == null || !crashLog.exists()) {
                ToastUtils.show("没有闪退日志！");
                return;
            }
            // 打开闪退日志
            AppLauncher.openFile(this, crashLog);
        }
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View target) {
        StatusBarHelper.padTopByStatusBar(this, target);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View target) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, target);
    }
}
