/*
 * Full-screen themed dialog that previews one skin image with a title and an ownership label. The
 * skin item is fixed at construction. initView binds the views and initData fills them: it sizes
 * the zoomable image to the screen, builds the title from the skin or champion names, and loads
 * the image by URL. With a null skin item, only the cancel button is wired and the other views
 * stay empty.
 */
package com.github.gzuliyujiang.fallback.feature.lol.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinUrlBean;
import com.github.gzuliyujiang.scaffold.dialog.BaseDialog;

import log.Logger;

import app.util.AgreementTextBuilder;

public class LOLSkinPreviewDialog extends BaseDialog {
    public View cancelView;
    public TextView titleView;
    public PhotoView photoView;
    public TextView ownedView;
    /**
     * May be null, in which case initData skips everything except the cancel handler.
     */
    public final LOLSkinItemBean skinItem;

    public LOLSkinPreviewDialog(@NonNull FragmentActivity activity, LOLSkinItemBean skinItem) {
        super(activity, com.github.gzuliyujiang.scaffold.R.style.DialogTheme);
        this.skinItem = skinItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lol_skin_preview;
    }

    @Override
    public void initData() {
        Logger.log("dialog initData");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Caps the image at 95% of the screen width and 85% of its height; for example, a
        // 1080×2400 px screen gives at most 1026×2040.
        photoView.setMaxWidth((int) (dm.widthPixels * 0.95f));
        photoView.setMaxHeight((int) (dm.heightPixels * 0.85f));
        String title = "";
        String subtitle;
        if (skinItem != null) {
            LOLSkinUrlBean skinUrlBean = skinItem.getSkin();
            String skinName = skinUrlBean.getName();
            subtitle = skinName;
            // A skin name with a space splits into title and subtitle at that space: with "A B C"
            // the title is "A", the subtitle is "B", and later words are dropped. Without a space,
            // the champion's nickname and title are used instead; if the champion is null, the
            // title stays empty and the subtitle is the skin name.
            if (skinName.contains(" ")) {
                String[] temp = skinName.split(" ", -1);
                title = temp[0];
                subtitle = temp[1];
            } else {
                LOLChampionBean championBean = skinItem.getChampion();
                if (championBean != null) {
                    title = championBean.getNickname();
                    subtitle = championBean.getTitle();
                }
            }
            AgreementTextBuilder builder = new AgreementTextBuilder(title);
            builder.foregroundColor = 0xFF00FBD0;
            builder.bold = true;
            builder.setTextSize(context, 20);
            builder.flush(null);
            builder.text = " ";
            builder.setText(subtitle);
            builder.foregroundColor = 0xFFFFFFFF;
            builder.setTextSize(context, 10);
            titleView.setText(builder.build());
            ImageLoaderHelper.loadImage(photoView, skinUrlBean.getGameImgUrl(), R.mipmap.img_lol_skin_placeholder);
            // Zooms the photo to 1.15 after a 200 ms delay; the null check covers the field having
            // been cleared by then.
            photoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (photoView == null) {
                        return;
                    }
                    photoView.setScale(1.15f);
                }
            }, 200);

            // Owned skins are labelled permanent and all others limited-time.
            ownedView.setText(skinItem.isOwned() ? "永久" : "限时");
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView() {
        Logger.log("dialog initView");
        titleView = findViewById(R.id.dialog_lol_image_preview_title);
        photoView = findViewById(R.id.dialog_lol_image_preview_photo);
        ownedView = findViewById(R.id.dialog_lol_image_preview_owned);
        cancelView = findViewById(R.id.dialog_lol_image_preview_cancel);
    }
}
