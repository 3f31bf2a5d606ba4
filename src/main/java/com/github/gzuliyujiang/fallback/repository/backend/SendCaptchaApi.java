/*
 * Builds a POST to "/cube/login/sendsms" that carries phone, rand and countryCode in the body on
 * top of what the base class supplies.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 发送验证码
 *
 */
public class SendCaptchaApi extends BaseApi {
    private String rand;
    private String phone;
    private String countryCode;

    public void setRand(String rand) {
        this.rand = rand;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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
        // All three are String fields put as stored, so skipping any setter before bodyParameters
        // runs leaves that key mapped to null.
        map.put("phone", phone);
        map.put("rand", rand);
        map.put("countryCode", countryCode);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/login/sendsms";
    }

}
