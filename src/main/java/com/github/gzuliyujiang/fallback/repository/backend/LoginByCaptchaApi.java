/*
 * Builds a POST request to the captcha login path. Its body is the base parameters plus
 * countryCode, phone, code and rand. These values are read from the fields only when
 * bodyParameters runs, so each setter must be called before the body is built.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 验证码登录
 *
 */
public class LoginByCaptchaApi extends BaseApi {
    private String countryCode;
    private String phone;
    private String code;
    private String rand;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRand(String rand) {
        this.rand = rand;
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
        map.put("phone", phone);
        map.put("code", code);
        map.put("rand", rand);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/login/loginbyCaptcha";
    }

}
