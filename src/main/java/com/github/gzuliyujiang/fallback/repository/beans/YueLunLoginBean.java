/*
 * Plain data record for a login result: six string fields, each with a getter and setter that pass
 * the value through unchanged and read null until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class YueLunLoginBean extends BaseBean {

    /**
     * Held as raw text; nothing here parses end_time as a time or compares it with the clock.
     */
    private String end_time;
    private String msg;
    private String package_name;
    /**
     * session_id is stored as given, with no format or emptiness check.
     */
    private String session_id;
    private String type;
    private String username;

    public String getEnd_time() {
        return end_time;
    }

    public String getMsg() {
        return msg;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
