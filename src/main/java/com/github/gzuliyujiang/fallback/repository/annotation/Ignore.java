/*
 * Memberless marker annotation that the compiler discards, so reflection never sees it.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Ignore {
}
