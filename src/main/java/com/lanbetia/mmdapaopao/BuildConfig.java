package com.lanbetia.mmdapaopao;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
