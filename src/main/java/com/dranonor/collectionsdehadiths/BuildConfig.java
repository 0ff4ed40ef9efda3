package com.dranonor.collectionsdehadiths;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dranonor.collectionsdehadiths";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 10;
    public static final String VERSION_NAME = "1.07";
}
