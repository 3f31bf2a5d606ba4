/*
 * Bottom-sheet dialog that shows a grid of filter options, lets the user pick one, and reports the
 * pick when it is confirmed. initView binds the list and the two buttons; initData then restores
 * any earlier pick into the adapter and wires the listeners. Tapping a cell updates selectedFilter
 * and the adapter's highlight. The OK button dismisses the dialog and hands selectedFilter to the
 * registered listener, while cancel only dismisses.
 */
package com.github.gzuliyujiang.fallback.feature.lol.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLFilterAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLRecordFragment;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;

import log.Logger;

public class LOLFilterDialog extends BottomDialog implements View.OnClickListener, RecyclerViewAdapter.ItemClickListener {
    public RecyclerView list;
    public View okButton, cancelButton;
    public final LOLFilterAdapter adapter = new LOLFilterAdapter();

    /**
     * Last chosen filter name, or null when nothing has been chosen. It outlives dismissal, so
     * reopening the same dialog restores it in initData.
     */
    public String selectedFilter = null;
    public OnFilterSelectedListener filterListener;

    public LOLFilterDialog(FragmentActivity activity) {
        super(activity);
    }

    public interface OnFilterSelectedListener {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lol_filter;
    }

    @Override
    public void initData() {
        Logger.log("dialog initData");
        if (selectedFilter != null) {
            adapter.selectByName(selectedFilter);
        }
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        list.addItemDecoration(new GridItemDecoration(list.getContext(), 23, 7));
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Logger.log("dialog initView");
        list = findViewById(R.id.dialog_lol_filter_list);
        okButton = findViewById(R.id.dialog_lol_filter_ok);
        cancelButton = findViewById(R.id.dialog_lol_filter_cancel);
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // Reads from the dialog's own adapter field rather than the parameter, and keeps the
        // item's name rather than its position.
        selectedFilter = this.adapter.items.get(position).getName();
        this.adapter.selectByName(selectedFilter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_lol_filter_ok) {
            dismiss();
            // The listener must be a LOLRecordFragment.RecordFragmentFilterListener, because it is
            // cast to that type; any other implementation throws ClassCastException. If no item
            // was tapped and none was preset, null is passed.
            if (filterListener != null) {
                ((LOLRecordFragment.RecordFragmentFilterListener) filterListener).notifyFilterChanged(selectedFilter);
            }
        } else if (id == R.id.dialog_lol_filter_cancel) {
            dismiss();
        }
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.filterListener = listener;
    }
}
