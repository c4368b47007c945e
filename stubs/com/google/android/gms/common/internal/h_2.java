// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package com.google.android.gms.common.internal;

public class h_2 {
    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
