/*
 * Builds a POST to "/cube/login/loginbyPassword" for phone and password login. countryCode goes
 * into the body directly. Phone, password and the rememberMe flag are gathered into a JSON object,
 * turned into a string and passed through PackUtil.encode. The result is sent under the single key
 * "pack".
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import util.PackUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 账号登录
 *
 */
public class LoginByPasswordApi extends BaseApi {
    private String userphone;
    private String password;
    private String countryCode;
    private boolean rememberMe;

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    @NonNull
    @Override
    public String methodType() {
        return "POST";
    }

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        Map<String, Object> map = super.bodyParameters();
        map.put("countryCode", countryCode);
        Map<String, Object> pack = new ArrayMap<>();
        pack.put("userphone", userphone);
        pack.put("password", password);
        // rememberMe is put as a Boolean, so the JSON text holds true or false rather than a
        // quoted string, and an unset flag gives false.
        pack.put("rememberMe", rememberMe);
        map.put("pack", PackUtil.encode(new JSONObject(pack).toString()));
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/login/loginbyPassword";
    }

}
