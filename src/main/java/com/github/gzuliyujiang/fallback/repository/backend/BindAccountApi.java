/*
 * POST to /cube/user/updatePhoneAndPwdByWechatId that binds a phone and a password to a
 * third-party login identified by union. The setters fill the fields, and bodyParameters builds
 * the JSON body with union, rand, code and countryCode at the top level.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import util.PackUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * <pre>
 * desc    : W场景3：第三方登录绑定账号
 * </pre>
 */
public class BindAccountApi extends BaseApi {
    private String union;//String	用户对时返回的联合ID
    private String rand;//String	登录随机码
    private String code;//String	短信验证码
    private String countryCode;//String	国家码
    private String phone;//String	手机号码
    private String password;//String	登录密码

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        Map<String, Object> map = super.bodyParameters();
        map.put("union", union);
        map.put("rand", rand);
        map.put("code", code);
        map.put("countryCode", countryCode);
        // phone and password are not sent as body fields of their own: they are collected into a
        // nested object and serialised to JSON text, and the result of PackUtil.encode becomes the
        // single pack value.
        Map<String, Object> temp = new ArrayMap<>();
        temp.put("userphone", phone);
        temp.put("password", password);
        // Any field whose setter was never called goes into the map as a null value, inside pack
        // as well as at the top level.
        map.put("pack", PackUtil.encode(new JSONObject(temp).toString()));
        return map;
    }

    @NonNull
    @Override
    public String methodType() {
        return "POST";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/user/updatePhoneAndPwdByWechatId";
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

    public void setUnion(String union) {
        this.union = union;
    }

}
