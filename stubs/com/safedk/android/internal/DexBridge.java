// Stand-in for SafeDK (not served).
package com.safedk.android.internal;

public class DexBridge {
    public static void appClassOnCreateBefore(android.app.Application application) {
    }
}
