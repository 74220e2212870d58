package com.caldatra;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.caldatra";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DCLOUDUnionId = "YOUR_DCLOUD_UNION_ID";
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0";
}
