// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package com.google.android.gms.common.internal;

public class b_2 {
    public void disconnect() {
    }
}
