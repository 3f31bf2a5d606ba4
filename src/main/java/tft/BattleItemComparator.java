/*
 * Orders TFTBattleItemBean objects by game time, newest first, and counts any pair that cannot be
 * compared as equal.
 */
package tft;

import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;

import java.util.Comparator;

public class BattleItemComparator implements Comparator<TFTBattleItemBean> {
    @Override
    public int compare(TFTBattleItemBean lhs, TFTBattleItemBean rhs) {
        int r = 0;
        try {
            r = rhs.getGameDatetime().compareTo(lhs.getGameDatetime());
        } catch (Exception ignore) {

        }
        return r;
    }
}
