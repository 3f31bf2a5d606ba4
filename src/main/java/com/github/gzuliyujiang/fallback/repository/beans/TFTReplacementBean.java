/*
 * Holds two lists, in of TFTInBean and out of TFTOutBean; the getters return the stored list
 * itself, which stays null until its setter runs.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFTReplacementBean extends BaseBean {

    private List<TFTInBean> in;
    private List<TFTOutBean> out;

    public List<TFTInBean> getIn() {
        return in;
    }

    public List<TFTOutBean> getOut() {
        return out;
    }

    public void setIn(List<TFTInBean> in) {
        this.in = in;
    }

    public void setOut(List<TFTOutBean> out) {
        this.out = out;
    }
}
