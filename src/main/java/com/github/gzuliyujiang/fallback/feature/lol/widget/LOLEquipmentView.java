/*
 * Shows a horizontally scrolling row of equipment icons and opens an info dialog for the item
 * tapped. Every constructor runs initView, which wires a horizontal layout manager, a spacing
 * decoration and the shared iconAdapter, and registers this view as the adapter's click listener.
 * setNewData replaces the adapter's items. onItemClick reads the tapped item back from the same
 * adapter to build the dialog text: bold name, price line, then the description rendered from
 * HTML.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLEquipmentIconAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLInfoWindowDialog;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;
import com.github.gzuliyujiang.scaffold.toolkit.HtmlUtils;

import log.Logger;

import java.util.List;

import app.util.AgreementTextBuilder;
import app.util.ContextUtils;

/**
 * LOL 装备显示视图
 *
 */
public class LOLEquipmentView extends RecyclerView implements RecyclerViewAdapter.ItemClickListener {

    /**
     * Field initialisers run right after the RecyclerView constructor returns, so the adapter
     * already exists when initView uses it.
     */
    public final LOLEquipmentIconAdapter iconAdapter = new LOLEquipmentIconAdapter();

    public LOLEquipmentView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public LOLEquipmentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LOLEquipmentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setNestedScrollingEnabled(true);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The tag keeps a second decoration from being added if initView runs again on this view.
        // A view whose tag is already set, for example from layout XML, gets no decoration at all.
        if (getTag() == null) {
            addItemDecoration(new HorizontalItemDecoration(getContext(), 2f));
            setTag(true);
        }
        setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // The activity found for the tapped view must be a FragmentActivity or this cast fails.
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(view);
        // position indexes the adapter's current item list, so it has to fall within that list.
        LOLEquipmentItemBean itemBean = iconAdapter.items.get(position);
        Logger.log("Equipment: " + itemBean.toJson());
        LOLInfoWindowDialog infoWindow = new LOLInfoWindowDialog(activity);
        Logger.log("show equipment info: id=" + itemBean.getItemId() + ", name=" + itemBean.getName());
        AgreementTextBuilder builder = new AgreementTextBuilder(itemBean.getName());
        builder.bold = true;
        // The item name is set bold at 15 sp, like the titles of the champion info.
        builder.setTextSize(activity, 15);
        builder.flush(null);
        // Blank lines separate the name, the price line and the description into three blocks.
        builder.text = "\n\n";
        builder.flush(null);
        builder.text = "售价或合成费用：";
        builder.setText(itemBean.getPrice());
        builder.flush(null);
        builder.text = "\n\n";
        // The HTML description is converted to styled text before it becomes the final segment of
        // the dialog content.
        CharSequence description = HtmlUtils.fromHtml(itemBean.getDescription());
        builder.flush(null);
        builder.text = description;
        infoWindow.content = builder.build();
        infoWindow.show();
    }

    public void setNewData(List<LOLEquipmentItemBean> list) {
        iconAdapter.setData(list);
    }
}
