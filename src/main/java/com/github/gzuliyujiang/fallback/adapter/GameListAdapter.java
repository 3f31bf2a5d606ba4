/*
 * Base class for game lists. It seeds ten skeleton GameItemBean rows and provides updateItem to
 * push download state into a matching row. Subclasses supply the layout and the binding.
 */
package com.github.gzuliyujiang.fallback.adapter;

import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class GameListAdapter extends RecyclerViewAdapter<GameItemBean> {
    public GameListAdapter() {
        List<GameItemBean> data = new ArrayList<>();
        // 骨架屏
        for (int i = 0; i < 10; i++) {
            GameItemBean bean = new GameItemBean();
            bean.setSkeleton(true);
            data.add(bean);
        }
        setData(data);
    }

    /**
     * Finds the first item equal to updateItem by equals and copies only the running flag and
     * saved path into that existing bean. It then notifies that index. If no item matches, nothing
     * is changed or notified.
     */
    public void updateItem(GameItemBean updateItem) {
        int updatePosition = 0;
        for (Object object : items) {
            if (Objects.equals(object, updateItem)) {
                GameItemBean myItem = (GameItemBean) object;
                myItem.setRunning(updateItem.isRunning());
                myItem.setSavedPath(updateItem.getSavedPath());
                notifyItemChanged(updatePosition);
                break;
            }
            ++updatePosition;
        }
    }
}
