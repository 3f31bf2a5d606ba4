/*
 * Builds a POST to "/order/pay/memberRecharge" with five body values: token, memberId, payType,
 * orderCode and memberType. The setters only store values, and the body is assembled when
 * bodyParameters is read.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class RechargeApi extends BaseApi {
    private String token;
    private String memberId;
    private int payType;
    private String orderCode;
    private int memberType;

    public void setToken(String token) {
        this.token = token;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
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
        map.put("token", token);
        map.put("memberId", memberId);
        // payType and memberType are converted to decimal strings, unlike the String fields. An
        // unset int is therefore sent as "0", while an unset String is null.
        map.put("payType", String.valueOf(payType));
        map.put("orderCode", orderCode);
        map.put("memberType", String.valueOf(memberType));
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/order/pay/memberRecharge";
    }

}
