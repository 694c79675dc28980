package com.lannovio.driving;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lannovio.driving";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "5.6";
    public static final int VERSION_CODE = 55;
}
