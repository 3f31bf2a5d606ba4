/*
 * Holds the web page addresses for the service terms and the privacy policy as string constants.
 */
package com.github.gzuliyujiang.fallback.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WebUrl {
    // 用户协议
    String ServiceTerms = "https://www.vendor.example/policy.html";

    // 隐私政策
    String PrivacyPolicy = "https://www.vendor.example/yinsizhengce/1226.html";
}
