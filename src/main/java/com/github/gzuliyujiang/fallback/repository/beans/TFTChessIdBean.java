/*
 * Wraps a single chessId string with a getter and setter; it is null until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTChessIdBean extends BaseBean {

    private String chessId;

    public String getChessId() {
        return chessId;
    }

    public void setChessId(String chessId) {
        this.chessId = chessId;
    }

}
