/*
 * Groups ranked records by queue, one LOLRankedItemBean per field, so looking up a queue is a
 * getter call rather than a search through a list.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLRankedStatsBean extends BaseBean {

    /**
     * The upper-case field names match queue-type keys directly under a name-based mapping; a
     * queue with no data leaves its field null, so each getter's result needs a null check.
     */
    private LOLRankedItemBean RANKED_FLEX_SR;
    private LOLRankedItemBean RANKED_SOLO_5x5;
    private LOLRankedItemBean RANKED_TFT;
    private LOLRankedItemBean RANKED_TFT_TURBO;

    public LOLRankedItemBean getRANKED_FLEX_SR() {
        return RANKED_FLEX_SR;
    }

    public LOLRankedItemBean getRANKED_SOLO_5x5() {
        return RANKED_SOLO_5x5;
    }

    public LOLRankedItemBean getRANKED_TFT() {
        return RANKED_TFT;
    }

    public LOLRankedItemBean getRANKED_TFT_TURBO() {
        return RANKED_TFT_TURBO;
    }

    public void setRANKED_FLEX_SR(LOLRankedItemBean RANKED_FLEX_SR) {
        this.RANKED_FLEX_SR = RANKED_FLEX_SR;
    }

    public void setRANKED_SOLO_5x5(LOLRankedItemBean RANKED_SOLO_5x5) {
        this.RANKED_SOLO_5x5 = RANKED_SOLO_5x5;
    }

    public void setRANKED_TFT(LOLRankedItemBean RANKED_TFT) {
        this.RANKED_TFT = RANKED_TFT;
    }

    public void setRANKED_TFT_TURBO(LOLRankedItemBean RANKED_TFT_TURBO) {
        this.RANKED_TFT_TURBO = RANKED_TFT_TURBO;
    }
}
