/*
 * Settings screen that binds six option rows, loads two boolean switches from AppSettings, and
 * sends row taps to toggles, dialogs or other screens. initView looks up every view first.
 * initListener then creates the settings store, makes this activity the click and checked-change
 * listener, fills the initial states and starts a background CacheSizeTask. Checkbox values are
 * saved only in onCheckedChanged, so every path that calls setChecked writes through the store,
 * including row taps and the startup load. The permission row passes its list to
 * PermissionSettingsActivity through MemoryCache rather than the Intent.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.scaffold.adapter.PermissionSettingsAdapter;
import com.github.gzuliyujiang.scaffold.basic.LogReportActivity;
import com.github.gzuliyujiang.scaffold.basic.PermissionSettingsActivity;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.listener.ConfirmClearListener;
import app.ui.listener.NotificationPermissionConsumer;
import settings.AppSettings;
import app.task.BackgroundTask;
import app.ui2.StatusBarHelper;
import app.util.ContextUtils;
import app.util.MemoryCache;

public class SettingsActivity extends XBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created at the start of initListener, before any setChecked call can reach onCheckedChanged,
     * which dereferences it.
     */
    public AppSettings prefs;
    public View launchGameContainer;
    public CheckBox launchGameCheck;
    public View receiveAnnouncementContainer;
    public CheckBox receiveAnnouncementCheck;
    public View googleInstallerContainer;
    public TextView googleInstallerStatus;
    public View privacyPermissionContainer;
    public View cacheClearContainer;
    public TextView cacheClearCount;
    public View logReportContainer;
    // Strong reference so the cached permission list stays reachable while the settings screen reads it.
    private List<PermissionSettingsAdapter.Bean> cachedPermissionBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initListener() {
        prefs = new AppSettings();
        setStatusBarColorCompat(this, 0xfff6f6f6);
        launchGameContainer.setOnClickListener(this);
        launchGameCheck.setOnCheckedChangeListener(this);
        // The listener is attached before this call, so if the loaded value flips the box,
        // onCheckedChanged writes the same value back. A missing key defaults to true.
        launchGameCheck.setChecked(prefs.store.getBoolean(AppSettings.KEY_LAUNCH_GAME, true));
        receiveAnnouncementContainer.setOnClickListener(this);
        receiveAnnouncementCheck.setOnCheckedChangeListener(this);
        // The box is checked only when the notification permission is held and the stored flag
        // (default true) is set. Without the permission it shows unchecked, and if that changes
        // its state the listener stores false.
        receiveAnnouncementCheck.setChecked(hasPermission(this, "NOTIFICATION_SERVICE")
                && prefs.store.getBoolean(AppSettings.KEY_RECEIVE_ANNOUNCEMENT, true));
        googleInstallerContainer.setOnClickListener(this);
        // When the package is installed, the row is disabled so taps no longer open the hint
        // dialog, and the end arrow and its padding are removed.
        if (AppUtils.isAppInstalled("com.google.android.gsf")) {
            googleInstallerContainer.setEnabled(false);
            googleInstallerStatus.setText("已安装");
            googleInstallerStatus.setCompoundDrawablePadding(0);
            ContextUtils.setDrawable(googleInstallerStatus, null);
        } else {
            googleInstallerContainer.setEnabled(true);
            googleInstallerStatus.setText("去下载");
            // Converts 4 dp to pixels, truncating the result; at density 2.75 this gives 11 px.
            googleInstallerStatus.setCompoundDrawablePadding((int) (getResources().getDisplayMetrics().density * 4.0F));
            ContextUtils.setDrawableEnd(googleInstallerStatus, R.drawable.icon_arrow_right);
        }
        privacyPermissionContainer.setOnClickListener(this);
        cacheClearContainer.setOnClickListener(this);
        logReportContainer.setOnClickListener(this);
        // Started last, once all views are bound and all listeners are set.
        BackgroundTask.execute(new CacheSizeTask(this));
    }

    @Override
    public void initView() {
        // Every field assigned here is dereferenced in initListener, so this lookup must finish
        // first. A wrong ID leaves a field null, and the failure shows up there.
        launchGameContainer = findViewById(R.id.settings_launch_game_container);
        launchGameCheck = findViewById(R.id.settings_launch_game_check);
        receiveAnnouncementContainer = findViewById(R.id.settings_receive_announcement_container);
        receiveAnnouncementCheck = findViewById(R.id.settings_receive_announcement_check);
        googleInstallerContainer = findViewById(R.id.settings_google_installer_container);
        googleInstallerStatus = findViewById(R.id.settings_google_installer_status);
        privacyPermissionContainer = findViewById(R.id.settings_privacy_permission_container);
        cacheClearContainer = findViewById(R.id.settings_cache_clear_container);
        cacheClearCount = findViewById(R.id.settings_cache_clear_count);
        logReportContainer = findViewById(R.id.settings_log_report_container);
    }

    @Override
    public void onClick(View v) {
        // One dispatcher serves every row; an ID that matches no branch does nothing.
        int id = v.getId();
        if (id == R.id.settings_launch_game_container) {
            // Row taps only flip the box; saving happens through onCheckedChanged.
            launchGameCheck.setChecked(!launchGameCheck.isChecked());
        } else if (id == R.id.settings_receive_announcement_container) {
            // Turning the switch off needs no permission and is saved through the listener.
            // Turning it on asks for the notification permission with an explaining dialog, and
            // this branch does not check the box itself; the outcome goes to
            // NotificationPermissionConsumer.
            if (receiveAnnouncementCheck.isChecked()) {
                receiveAnnouncementCheck.setChecked(false);
            } else {
                requestPermissionWithDialog(activityResultDelegate, "NOTIFICATION_SERVICE",
                        "需要系统通知栏权限才能显示游戏上架和公告推送消息，确认是否授予？",
                        new NotificationPermissionConsumer(this));
            }
        } else if (id == R.id.settings_google_installer_container) {
            // Informational only: the cancel button is hidden and no listener is assigned, unlike
            // the cache-clear dialog.
            ConfirmDialog confirmDialog = ConfirmDialog.createAndShow(this);
            confirmDialog.contentText.setText("部分外服游戏需要谷歌服务框架，您可以自行通过浏览器搜索下载谷歌安装器进行安装！");
            confirmDialog.cancelButton.setVisibility(View.GONE);
        } else if (id == R.id.settings_privacy_permission_container) {
            // Six entries, each pairing a permission string with a title and a description. The
            // notification entry uses the same "NOTIFICATION_SERVICE" name passed to hasPermission
            // above, not a Manifest constant.
            List<PermissionSettingsAdapter.Bean> permissionBeans = new ArrayList<>();
            permissionBeans.add(new PermissionSettingsAdapter.Bean(Manifest.permission.READ_PHONE_STATE,
                    "电话状态权限","用于获取设备设别码保障您的账户安全"));
            permissionBeans.add(new PermissionSettingsAdapter.Bean(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "外部存储权限","用于缓存图片及视频、下载游戏等"));
            permissionBeans.add(new PermissionSettingsAdapter.Bean(Manifest.permission.REQUEST_INSTALL_PACKAGES,
                    "应用安装权限","用于安装您已下载的手机游戏及新版本更新"));
            permissionBeans.add(new PermissionSettingsAdapter.Bean("NOTIFICATION_SERVICE",
                    "通知栏权限","用于展示游戏加速状态及接收公告消息的推送"));
            permissionBeans.add(new PermissionSettingsAdapter.Bean(Manifest.permission.CAMERA,
                    "相机权限","用于客服中心您的反馈问题时发送照片消息"));
            permissionBeans.add(new PermissionSettingsAdapter.Bean(Manifest.permission.RECORD_AUDIO,
                    "录音权限","用于客服中心您的反馈问题时发送语音消息"));
            cachedPermissionBeans = permissionBeans;
            ((Map) MemoryCache.getInstance().holder).put("permission_beans", new WeakReference<>(permissionBeans));
            Intent intent = new Intent(this, PermissionSettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.settings_cache_clear_container) {
            ConfirmDialog confirmDialog = ConfirmDialog.createAndShow(this);
            confirmDialog.contentText.setText(" 清除图片、数据等缓存后需要联网重新加载，确定要清除吗？");
            confirmDialog.okButton.setText("立即清除");
            confirmDialog.cancelButton.setText("以后再说");
            // Clearing happens only after confirmation, through ConfirmClearListener.
            confirmDialog.listener = new ConfirmClearListener(this);
        } else if (id == R.id.settings_log_report_container) {
            Intent intent = new Intent(this, LogReportActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both checkboxes share this listener, so the view ID selects which key is written; any
        // other button is ignored.
        int viewId = buttonView.getId();
        if (viewId == R.id.settings_launch_game_check) {
            prefs.store.setBoolean(AppSettings.KEY_LAUNCH_GAME, isChecked);
        } else if (viewId == R.id.settings_receive_announcement_check) {
            prefs.store.setBoolean(AppSettings.KEY_RECEIVE_ANNOUNCEMENT, isChecked);
        }
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        // Status-bar offsets are delegated to StatusBarHelper with this activity as the context.
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
}
