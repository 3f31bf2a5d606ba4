/*
 * Read-only base for responses that exposes code and msg. Subclasses such as AppUpdateBean add a
 * data field beside them.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 接口响应的公共部分：code 为 200 表示成功，否则 msg 为提示信息
 */
@Keep
public class ResponseBean extends BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
