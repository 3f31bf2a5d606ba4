package com.github.gzuliyujiang.database;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIME = "";
    public static final String GIT_BRANCH = "develop";
    public static final String GIT_LATEST_COMMIT_HASH = "";
}
