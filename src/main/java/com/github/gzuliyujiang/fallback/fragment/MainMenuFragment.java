/*
 * Drives the main menu screen. initView looks up every view into fields, and initData attaches
 * this fragment as the click listener, fills the user section through refreshUserInfo, creates the
 * CustomerService and sets the LogUtils log switch. onClick dispatches on view id to activities,
 * placeholder toasts, the customer chat, logout through LogoutCallback, or a passphrase dialog
 * reached by rapid header taps. refreshUserInfo reads the profile and message count from
 * UserSession, and asks FileDownloader in the background for unfinished downloads to set the two
 * dots.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import callbacks.PermissionCallback;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.AboutActivity;
import com.github.gzuliyujiang.fallback.activity.AnnounceListActivity;
import com.github.gzuliyujiang.fallback.activity.DownloadsActivity;
import com.github.gzuliyujiang.fallback.activity.SettingsActivity;
import com.github.gzuliyujiang.fallback.activity.UserCenterActivity;
import com.github.gzuliyujiang.fallback.repository.beans.UserProfileBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.dialog.ModalDialog;
import com.moor.imkf.utils.LogUtils;

import customer.CustomerService;

import app.helpers.AppSessionHelper;
import app.helpers.ImageLoaderHelper;

import java.util.List;

import listeners.PasswordConfirmListener;

import app.permission.PermissionRequester;

import app.repository.FileDownloader;
import app.repository.UserSession;

import app.ui.listener.DebugLog;

import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import text.Strings;

import utils.ClickCounter;
import util.NumberUtils;
import app.util.ToastUtils;

/**
 * 主菜单页面。
 */
public class MainMenuFragment extends BaseFragment implements View.OnClickListener {
    public View headerView;
    public ImageView avatarView;
    public TextView nickText;
    public TextView vipTypeText;
    public TextView vipExpireText;
    public TextView coinNumberText;
    public TextView idNumberText;
    public TextView orderAllText;
    public TextView orderPayText;
    public TextView orderCompleteText;
    public TextView orderCancelText;
    public View memberView;
    public View downloadsView;
    public View downloadsDotView;
    public View settingsView;
    public View announcementView;
    public View announcementDotView;
    public View customerView;
    public View aboutView;
    public View logoutView;
    /**
     * Created in initData with the host activity. The customer branch of onClick uses it directly
     * on Android R and later.
     */
    public CustomerService customerService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_menu;
    }

    @Override
    public void initView() {
        headerView = findViewById(R.id.main_menu_header);
        avatarView = findViewById(R.id.main_menu_avatar);
        nickText = findViewById(R.id.main_menu_nick);
        vipTypeText = findViewById(R.id.main_menu_member_vip_type);
        vipExpireText = findViewById(R.id.main_menu_member_vip_expire);
        coinNumberText = findViewById(R.id.main_menu_member_coin_number);
        idNumberText = findViewById(R.id.main_menu_member_id_number);
        orderAllText = findViewById(R.id.main_menu_order_all);
        orderPayText = findViewById(R.id.main_menu_order_pay);
        orderCompleteText = findViewById(R.id.main_menu_order_complete);
        orderCancelText = findViewById(R.id.main_menu_order_cancel);
        memberView = findViewById(R.id.main_menu_member);
        downloadsView = findViewById(R.id.main_menu_downloads);
        downloadsDotView = findViewById(R.id.main_menu_downloads_dot);
        settingsView = findViewById(R.id.main_menu_settings);
        announcementView = findViewById(R.id.main_menu_announcement);
        announcementDotView = findViewById(R.id.main_menu_announcement_dot);
        customerView = findViewById(R.id.main_menu_customer);
        aboutView = findViewById(R.id.main_menu_about);
        logoutView = findViewById(R.id.main_menu_logout);
    }

    /**
     * Listeners must be attached after initView has looked up every view, since each field is
     * null until then.
     */
    @Override
    public void initData() {
        headerView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        nickText.setOnClickListener(this);
        orderAllText.setOnClickListener(this);
        orderPayText.setOnClickListener(this);
        orderCompleteText.setOnClickListener(this);
        orderCancelText.setOnClickListener(this);
        memberView.setOnClickListener(this);
        downloadsView.setOnClickListener(this);
        settingsView.setOnClickListener(this);
        announcementView.setOnClickListener(this);
        customerView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        refreshUserInfo();
        customerService = new CustomerService(getHostActivity());
        // The LogUtils log switch mirrors Scaffold.isDebug(), so it is on in debug builds and off
        // otherwise.
        if (Scaffold.isDebug()) {
            LogUtils.sLogSwitch = true;
        } else {
            LogUtils.sLogSwitch = false;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_menu_header) {
            FragmentActivity activity = getHostActivity();
            // Ten quick taps on the header (less than 800ms apart) open the passphrase dialog
            long currentTimeMillis = System.currentTimeMillis();
            // ClickCounter.count and lastTime are static, so the tap streak is shared with any
            // other code using ClickCounter and outlives this fragment's views.
            long lastTime = ClickCounter.lastTime;
            boolean reached = false;
            // A gap of 800 ms or more after a counted tap resets the streak, and that tap itself
            // is not counted. The next tap starts again at 1 because lastTime is 0. Example: taps
            // at t, t+500 and t+1300 give counts 1 and 2, then a reset to 0.
            if (lastTime != 0L && currentTimeMillis - lastTime >= 800L) {
                ClickCounter.count = 0;
                ClickCounter.lastTime = 0L;
                DebugLog.log(Strings.newBuilder("repeatActionCount="), ClickCounter.count);
            } else {
                int count = ++ClickCounter.count;
                ClickCounter.lastTime = currentTimeMillis;
                // The tenth counted tap sets reached and resets both counters, so another ten
                // quick taps are needed to reopen the dialog.
                reached = count >= 10;
                if (reached) {
                    ClickCounter.count = 0;
                    ClickCounter.lastTime = 0L;
                }
                DebugLog.log(Strings.newBuilder("repeatActionCount="), ClickCounter.count);
            }
            if (reached) {
                ModalDialog.showInput(activity, "请输入口令", "", new PasswordConfirmListener(activity));
            }
        } else if (id == R.id.main_menu_avatar) {
            // This branch and the next five (nickname and the four order entries) only show the
            // same coming-soon toast.
            ToastUtils.show("敬请期待！");
        } else if (id == R.id.main_menu_nick) {
            ToastUtils.show("敬请期待！");
        } else if (id == R.id.main_menu_order_all) {
            ToastUtils.show("敬请期待！");
        } else if (id == R.id.main_menu_order_pay) {
            ToastUtils.show("敬请期待！");
        } else if (id == R.id.main_menu_order_complete) {
            ToastUtils.show("敬请期待！");
        } else if (id == R.id.main_menu_order_cancel) {
            ToastUtils.show("敬请期待！");
        } else if (id == R.id.main_menu_member) {
            Context context = getContext();
            context.startActivity(new Intent(context, UserCenterActivity.class));
        } else if (id == R.id.main_menu_downloads) {
            Context context = getContext();
            Intent intent = new Intent(context, DownloadsActivity.class);
            // Starting an activity from a Context that isn't an Activity needs
            // FLAG_ACTIVITY_NEW_TASK. The other menu entries start their activities without this
            // check.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (id == R.id.main_menu_settings) {
            Context context = getContext();
            context.startActivity(new Intent(context, SettingsActivity.class));
        } else if (id == R.id.main_menu_announcement) {
            Context context = getContext();
            context.startActivity(new Intent(context, AnnounceListActivity.class));
        } else if (id == R.id.main_menu_customer) { // 在线客服使用条件
            UserProfileBean bean = UserSession.getUserProfile();
            // Without a cached profile there is no phone or uid to open the chat with, so the tap
            // ends with an error toast.
            if (bean == null) {
                ToastUtils.show("用户信息获取失败！");
                return;
            }
            // From Android R (API 30) onward, the chat starts at once. Older versions first
            // request WRITE_EXTERNAL_STORAGE and READ_PHONE_STATE, and PermissionCallback receives
            // this fragment and the profile for the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                customerService.startChat("YOUR_ACCESS_ID", bean.getPhone(), bean.getUid());
            } else {
                PermissionRequester.requestPermissions(getHostActivity(), new PermissionCallback(this, bean), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            }
        } else if (id == R.id.main_menu_about) {
            Context context = getContext();
            context.startActivity(new Intent(context, AboutActivity.class));
        } else if (id == R.id.main_menu_logout) {
            FragmentActivity activity = getHostActivity();
            // LogoutCallback.onComplete dismisses this loading dialog on both success and failure.
            LoadingDialog.showLoading(activity);
            BackgroundTask.execute(new LogoutCallback(this, activity));
        }
    }

    /**
     * Needs initView to have run first, since it writes to the view fields directly. It is public
     * and is first called from initData.
     */
    public void refreshUserInfo() {
        // The downloads dot is hidden first, and only a successful background result can show it
        // again, so a failed or empty query leaves it hidden.
        downloadsDotView.setVisibility(View.INVISIBLE);
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                return FileDownloader.SingletonHolder.instance.getUnfinishedTasks();
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                // result.data is the list from getUnfinishedTasks, and one or more entries shows
                // the dot.
                if (result.isSuccess() && ((List<?>) result.data).size() > 0) {
                    downloadsDotView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Unlike the downloads dot, the announcement dot is set synchronously from the cached
        // message count: above zero shows it, and zero or less hides it.
        if (UserSession.getMessageCount() > 0) {
            announcementDotView.setVisibility(View.VISIBLE);
        } else {
            announcementDotView.setVisibility(View.INVISIBLE);
        }
        UserProfileBean bean = UserSession.getUserProfile();
        // With no profile, every text field shows the "---" placeholder, and the avatar falls back
        // to the launcher icon with an empty tag.
        if (bean == null) {
            avatarView.setTag("");
            avatarView.setImageResource(R.mipmap.ic_launcher_round);
            nickText.setText("---");
            vipTypeText.setText("---");
            vipExpireText.setText("---");
            coinNumberText.setText("---");
            idNumberText.setText("---");
        } else {
            // The avatar's tag holds the same head image value passed to the loader, or an empty
            // string when there is no profile.
            avatarView.setTag(bean.getHeadImage());
            ImageLoaderHelper.loadImage(avatarView, bean.getHeadImage(), R.mipmap.ic_launcher_round);
            nickText.setText(bean.getNickName());
            // The expiry value is divided by 86,400,000 (milliseconds per day) with truncation:
            // "259200000" gives 3 days, "100000000" gives 1. 0L is the fallback passed to
            // parseLong, which gives 0 days.
            long expire = NumberUtils.parseLong(bean.getMemberExpireDate(), 0L);
            long diff = expire / 86400000L;
            // Member type -1 shows the fixed limited-time labels and ignores the computed days.
            // Any other type gets its label from AppSessionHelper and the remaining-days text.
            if (bean.getMemberType() == -1) {
                vipTypeText.setText("限时会员");
                vipExpireText.setText("限时免费");
            } else {
                vipTypeText.setText(AppSessionHelper.getPlaceholderText(bean.getMemberType()));
                vipExpireText.setText(String.format("会员剩余 %s 天", diff));
            }
            coinNumberText.setText(String.valueOf(bean.getScore()));
            idNumberText.setText(bean.getUid());
        }
    }
}
