/*
 * Holds three int fields, index, pos and num, each zero until set; the bean has no logic beyond
 * its getters and setters.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 位置编号及选该位置的英雄数量
 */
public class LOLPositionNumBean extends BaseBean {
    private int index;
    private int pos;
    private int num;

    public int getIndex() {
        return index;
    }

    public int getPos() {
        return pos;
    }

    public int getNum() {
        return num;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
