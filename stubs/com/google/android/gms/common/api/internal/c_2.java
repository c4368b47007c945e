// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package com.google.android.gms.common.api.internal;

public interface c_2<A, L> {
}
