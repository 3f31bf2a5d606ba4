/*
 * Opens a skin preview dialog for the bound skin when its list row is clicked. The dialog is shown
 * over the activity that hosts the row.
 */
package app.lol.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLAssetSkinAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLSkinPreviewDialog;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import app.util.ContextUtils;

public class AssetSkinClickListener implements View.OnClickListener {
    public final RecyclerViewHolder holder;
    public final LOLSkinItemBean bean;

    public AssetSkinClickListener(LOLAssetSkinAdapter adapter, RecyclerViewHolder holder, LOLSkinItemBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The activity is looked up from the holder's item view, not from the clicked view. If
        // none is found, the click does nothing.
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        if (activity == null) {
            return;
        }
        new LOLSkinPreviewDialog(activity, bean).show();
    }
}
