/*
 * Describes a GET to "/user/membertype/select/2/1" with no parameters of its own. The numbers are
 * fixed in the path rather than passed as query values.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;

/**
 * 会员类型
 *
 */
public class UserPacketApi extends BaseApi {

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/user/membertype/select/2/1";
    }

}
