/*
 * POST to /cube/user/updatePhone that links a phone number to the account identified by union,
 * sending union, phone, rand and code as plain top-level JSON body fields.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : W1场景3：微信绑定手机号
 * </pre>
 */
public class BindPhoneApi extends BaseApi {
    private String union;//String	用户对时返回的联合ID
    private String phone;//String	账号手机号码
    private String rand;//String	登录随机码
    private String code;//String	短信验证码

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        // Any field whose setter was not called is put as a null value.
        Map<String, Object> map = super.bodyParameters();
        map.put("union", union);
        // Unlike BindAccountApi, the phone is sent here unpacked under the key phone, not as
        // userphone inside pack.
        map.put("phone", phone);
        map.put("rand", rand);
        map.put("code", code);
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
        return "/cube/user/updatePhone";
    }

    public void setCode(String code) {
        this.code = code;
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
