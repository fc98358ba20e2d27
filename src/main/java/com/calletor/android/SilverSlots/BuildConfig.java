package com.calletor.android.SilverSlots;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
