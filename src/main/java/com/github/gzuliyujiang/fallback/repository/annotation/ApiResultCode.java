/*
 * Result codes from the backend, mixing HTTP-style statuses (200, 401, 403, 404, 500) with 201 to
 * 204 for login follow-up steps. The @IntDef is kept only in source, so it guides lint alone, and
 * a code outside the list still compiles when passed as a plain int.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ApiResultCode.OK, ApiResultCode.Unauthorized, ApiResultCode.Forbidden,
        ApiResultCode.NotFound, ApiResultCode.AuthorizedButNeedSetPhone,
        ApiResultCode.AuthorizeFailed, ApiResultCode.AuthorizedButNeedSetAccount,
        ApiResultCode.AuthorizedButNeedSetPassword, ApiResultCode.Error})
public @interface ApiResultCode {
    int OK = 200;// 请求成功
    int Unauthorized = 401;// 未登录
    int Forbidden = 403; // 越权
    int NotFound = 404;// 服务器未找到绝对资源
    int AuthorizedButNeedSetPhone = 201;// 微信授权成功，需要设置手机，跳转用户绑定手机页，参数Openid
    int AuthorizeFailed = 202;// 微信授权未成功，需要设置手机，跳转微信授权
    int AuthorizedButNeedSetAccount = 203;
    int AuthorizedButNeedSetPassword = 204;// 手机号验证码校验成功,需要设置密码(校验令牌)，跳转设置密码页，参数手机号
    int Error = 500;// 请求出错
}
