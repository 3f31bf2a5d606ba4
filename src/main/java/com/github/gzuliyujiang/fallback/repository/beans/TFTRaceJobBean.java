package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A race or job of a chess piece with the ids of its member pieces; chessInfos is filled locally.
 */
@Keep
public class TFTRaceJobBean extends BaseBean {

    private String name;
    private String image;
    private List<TFTChessIdBean> chessList;
    private List<TFTChessInfoBean> chessInfos;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<TFTChessIdBean> getChessList() {
        return chessList;
    }

    public List<TFTChessInfoBean> getChessInfos() {
        return chessInfos;
    }

    public void setChessInfos(List<TFTChessInfoBean> chessInfos) {
        this.chessInfos = chessInfos;
    }

}
