/*
 * Bottom sheet listing the areas of one game. Tapping a row checks it, stores the chosen area and
 * enables submit. Submit passes the area id and name to the listener and closes the sheet. The
 * adapter is built from the game item in the constructor. initView fills the view fields that
 * initData then wires up.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.AreaServerAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.YueLunAreaBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;

import log.Logger;
import app.util.DensityUtils;
import app.util.ToastUtils;

public class AreaServerDialog extends BottomDialog implements RecyclerViewAdapter.ItemClickListener, View.OnClickListener {
    public RecyclerView itemsView;
    public TextView submitButton;
    public final AreaServerAdapter adapter;
    /**
     * Null until a row is tapped; submit refuses to continue while it is null.
     */
    public YueLunAreaBean selectedArea = null;
    public AreaSelectListener listener;

    public AreaServerDialog(@NonNull FragmentActivity activity, GameItemBean gameItemBean) {
        super(activity);
        adapter = new AreaServerAdapter(gameItemBean);
    }

    @Override
    public void initData() {
        Logger.info("dialog initData");
        // Sets a fixed height of 400 dp converted to pixels and keeps the window's current width.
        int height = DensityUtils.dp2px(activity, 400f);
        getWindow().setLayout(getWindow().getAttributes().width, height);
        adapter.setOnItemClickListener(this);
        itemsView.setAdapter(adapter);
        itemsView.addItemDecoration(new VerticalItemDecoration(itemsView.getContext(), 6f));
        // Submit starts disabled, so nothing can be sent before a row is picked.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Logger.info("dialog initView");
        itemsView = findViewById(R.id.area_server_items);
        submitButton = findViewById(R.id.area_server_submit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_area_server;
    }

    @Override
    public void onItemClick(@NonNull RecyclerViewAdapter<?> adapter, @NonNull View view, int position) {
        // Setting checkedPosition and refreshing the whole list moves the check mark to the tapped
        // row.
        this.adapter.checkedPosition = position;
        this.adapter.notifyDataSetChanged();
        // The adapter item at that position is cast to YueLunAreaBean, so the list must hold only
        // that type.
        selectedArea = (YueLunAreaBean) this.adapter.items.get(position);
        submitButton.setEnabled(true);
        // The restyle happens only here. Nothing in this class clears the selection or disables
        // the button again.
        submitButton.setBackgroundResource(R.drawable.shape_ellipse_cyan);
        submitButton.setTextColor(0xFF474747);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.area_server_submit) {
            // A second guard against submitting when no area has been chosen.
            if (selectedArea == null) {
                ToastUtils.show("请选择区服！");
                return;
            }
            // With no listener set, submit only closes the dialog.
            if (listener != null) {
                listener.onAreaSelected(selectedArea.getYuelunAreaId(), selectedArea.getYuelunAreaName());
            }
            dismiss();
        }
    }

    public void setOnAreaSelectedListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    public interface AreaSelectListener {
        // 选择区服回调
        void onAreaSelected(String serverId, String serverName);
    }

}
