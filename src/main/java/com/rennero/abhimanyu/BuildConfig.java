package com.rennero.abhimanyu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
