/*
 * Bottom-sheet keyword search. initView binds the layout's views into the public fields, and
 * initData (which reads keywordInput, so it needs initView first) sizes the window, wires the
 * listeners and creates both adapters before queuing the tasks that fill them. A keyword picked
 * from either grid, or typed and confirmed with Enter, goes through search. search opens
 * GameAllActivity with the keyword and queues SaveKeywordCallback. loadHistory is the shared query
 * that both history tasks run off the main thread.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.database.AppDatabase;
import com.github.gzuliyujiang.fallback.activity.GameAllActivity;
import com.github.gzuliyujiang.fallback.adapter.KeywordAdapter;
import com.github.gzuliyujiang.fallback.bean.KeywordItemBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.text.RegexEditText;

import app.dao.KeywordDaoImpl;
import app.database.Keyword;
import app.task.BackgroundTask;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索弹窗
 */
public class SearchDialog extends BottomDialog implements View.OnClickListener, RegexEditText.OnTextChangedListener, KeyboardUtils.KeyboardListener {
    public RegexEditText keywordInput;
    public View hintView;
    public RecyclerView hotList;
    /**
     * Filled by HotKeywordCallback when it completes, so it must exist before that task is queued.
     */
    public KeywordAdapter hotAdapter;
    public RecyclerView historyList;
    /**
     * Replaced by both SearchHistoryCallback and SaveKeywordCallback, so whichever finishes last
     * decides what the grid shows.
     */
    public KeywordAdapter historyAdapter;
    public ImageView closeButton;

    public SearchDialog(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search;
    }

    @Override
    public void initView() {
        Logger.debug("dialog initView");
        keywordInput = findViewById(R.id.search_input_keyword);
        hintView = findViewById(R.id.search_input_hint);
        hotList = findViewById(R.id.search_hot);
        historyList = findViewById(R.id.search_history);
        closeButton = findViewById(R.id.search_close);
    }

    @Override
    public void initData() {
        Logger.debug("dialog initData");
        // Full screen width and 95% of the height; for example a 1080x2400 display gives a
        // 1080x2280 window.
        DisplayMetrics metrics = keywordInput.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = (int) (metrics.heightPixels * 0.95f);
        getWindow().setLayout(width, height);
        keywordInput.setOnTextChangedListener(this);
        // Enter is routed to onEnter below.
        KeyboardUtils.setKeyboardListener(keywordInput, this);
        hotAdapter = new KeywordAdapter();
        hotAdapter.setOnItemChildClickListener(new RecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(RecyclerViewAdapter<?> adapter, View view, int position) {
                // The tapped item's position indexes the adapter's own data, and that item's name
                // becomes the search keyword.
                KeywordItemBean itemBean = (KeywordItemBean) adapter.items.get(position);
                search(itemBean.getName());
            }
        });
        RecyclerView.ItemDecoration hotDecoration = new GridItemDecoration(hotList.getContext(), 7, 7);
        hotList.addItemDecoration(hotDecoration);
        hotList.setAdapter(hotAdapter);

        historyAdapter = new KeywordAdapter();
        historyAdapter.setOnItemChildClickListener(new RecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(RecyclerViewAdapter<?> adapter, View view, int position) {
                KeywordItemBean itemBean = (KeywordItemBean) adapter.items.get(position);
                search(itemBean.getName());
            }
        });
        RecyclerView.ItemDecoration historyDecoration = new GridItemDecoration(historyList.getContext(), 7, 7);
        historyList.addItemDecoration(historyDecoration);
        historyList.setAdapter(historyAdapter);

        closeButton.setOnClickListener(this);

        // Both loads run independently and neither waits for the other.
        BackgroundTask.execute(new HotKeywordCallback(this));
        BackgroundTask.execute(new SearchHistoryCallback(this));
    }

    /**
     * The dialog is dismissed only when its owner is already GameAllActivity; from any other owner
     * it is not dismissed here.
     */
    public final void search(String keyword) {
        if (activity instanceof GameAllActivity) {
            dismiss();
        }
        // The save runs in the background and does not hold up starting the activity; its
        // completion refreshes the history grid.
        BackgroundTask.execute(new SaveKeywordCallback(this, keyword));
        Context context = getContext();
        Intent intent = new Intent(context, GameAllActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.search_close) {
            dismiss();
        }
    }

    @Override
    public void onTextChanged(RegexEditText v, CharSequence s, int before, int start, int count) {
        // INVISIBLE rather than GONE keeps the hint's layout space, so the input row does not
        // shift while typing.
        if (TextUtils.isEmpty(s)) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onEnter() {
        // When the input reports an error, no search runs and false reports the key as not
        // handled.
        if (keywordInput.hasError()) {
            return false;
        }
        search(keywordInput.getString());
        return true;
    }

    /**
     * 加载本地搜索历史
     */
    public static List<KeywordItemBean> loadHistory(SearchDialog dialog) {
        KeywordDaoImpl dao = (KeywordDaoImpl) AppDatabase.getInstance(Scaffold.appContext()).keywordDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `lyj_keyword`.`name` AS `name`, `lyj_keyword`.`environment` AS `environment`, `lyj_keyword`.`timestamp` AS `timestamp` FROM `lyj_keyword` WHERE `environment`=? ORDER BY `timestamp` DESC",
                1);
        query.bindString(1, "pub");
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        List<Keyword> keywords;
        try {
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int environmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "environment");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // Sized from the row count so the list never grows while the rows are copied.
            keywords = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Keyword keyword = new Keyword();
                keyword.name = cursor.getString(nameIndex);
                keyword.environment = cursor.getString(environmentIndex);
                keyword.timestamp = cursor.getLong(timestampIndex);
                keywords.add(keyword);
            }
        } finally {
            // Closing the cursor and releasing the query in finally runs even if a column lookup
            // throws, so the query always goes back to Room's pool.
            cursor.close();
            query.release();
        }
        List<KeywordItemBean> items = new ArrayList<>();
        for (Keyword keyword : keywords) {
            KeywordItemBean item = new KeywordItemBean();
            item.setName(keyword.name);
            item.setTimestamp(keyword.timestamp);
            items.add(item);
        }
        return items;
    }
}
