/*
 * Direction flag strings; there is no @StringDef, so lint does not restrict where they are used.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

public @interface SortFlag {
    // 升序
    String ASC = "";
    // 降序
    String DESC = "desc";
}
