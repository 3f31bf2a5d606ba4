/*
 * User centre screen showing the signed-in member's profile and a packet list. initListener fills
 * the profile fields from UserSession, sets up the list and its adapter, shows a loading state and
 * starts LoadPacketListTask in the background with this activity. Tapping a packet opens a
 * PayTypeDialog whose choice goes to a UserCenterPayListener holding that packet's ID.
 * refreshUserInfo is public and can be called again to redraw the profile.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.UserPacketAdapter;
import com.github.gzuliyujiang.fallback.dialog.PayTypeDialog;
import com.github.gzuliyujiang.fallback.repository.beans.PacketItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.UserProfileBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;

import app.helpers.AppSessionHelper;
import app.ui.listener.UserCenterPayListener;
import app.repository.UserSession;
import app.task.BackgroundTask;
import app.ui2.StatusBarHelper;
import util.NumberUtils;

public class UserCenterActivity extends XBaseActivity implements RecyclerViewAdapter.ItemClickListener {
    /**
     * Created with the activity, so it is non-null before initListener attaches it to packetList.
     */
    public final UserPacketAdapter packetAdapter = new UserPacketAdapter();
    public TextView vipTypeText;
    public TextView vipExpireText;
    public TextView userIdText;
    public TextView phoneText;
    public MultiStatusLayout statusLayout;
    public RecyclerView packetList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, 0xfffbbc00);
        refreshUserInfo();
        statusLayout.getTextView().setTextSize(12);
        packetAdapter.setOnItemClickListener(this);
        packetList.setAdapter(packetAdapter);
        // Adds vertical spacing of 13 between rows; VerticalItemDecoration decides the unit.
        packetList.addItemDecoration(new VerticalItemDecoration(this, 13));
        // The loading state is shown before LoadPacketListTask is started.
        statusLayout.showLoading(true);
        BackgroundTask.execute(new LoadPacketListTask(this));
    }

    public final void refreshUserInfo() {
        UserProfileBean userProfile = UserSession.getUserProfile();
        // With no profile in the session, all four fields show the same placeholder.
        if (userProfile == null) {
            vipTypeText.setText("---");
            vipExpireText.setText("---");
            userIdText.setText("---");
            phoneText.setText("---");
        } else {
            // Member type -1 gets a fixed pair of labels and skips the expiry parsing. Other types
            // get their label from AppSessionHelper.
            if (userProfile.getMemberType() == -1) {
                vipTypeText.setText("限时会员");
                vipExpireText.setText("限时免费");
            } else {
                vipTypeText.setText(AppSessionHelper.getPlaceholderText(userProfile.getMemberType()));
                // A missing or unparsable value becomes 0, which shows 0 days.
                long expire = NumberUtils.parseLong(userProfile.getMemberExpireDate(), 0L);
                // Integer division by 86,400,000 ms truncates partial days: 172,800,000 gives 2,
                // and 86,399,999 gives 0.
                expire = expire / (1000 * 60 * 60 * 24);
                vipExpireText.setText(String.format("会员剩余 %s 天", expire));
            }
            userIdText.setText(userProfile.getUid());
            phoneText.setText(userProfile.getPhone());
        }
    }

    @Override
    public void initView() {
        vipTypeText = findViewById(R.id.user_vip_type);
        vipExpireText = findViewById(R.id.user_vip_expire);
        userIdText = findViewById(R.id.user_id_number);
        phoneText = findViewById(R.id.user_phone_number);
        statusLayout = findViewById(R.id.user_packet_multi_status);
        packetList = findViewById(R.id.user_packet_list);
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // The adapter's item at the tapped position is cast to PacketItemBean, and only its ID is
        // passed on.
        final PacketItemBean packet = (PacketItemBean) adapter.items.get(position);
        PayTypeDialog.PayTypeListener listener = new UserCenterPayListener(this, packet.getId());
        // A new dialog is built for each tap, with its listener set before show.
        PayTypeDialog dialog = new PayTypeDialog(this);
        dialog.setOnPayTypeListener(listener);
        dialog.show();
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
