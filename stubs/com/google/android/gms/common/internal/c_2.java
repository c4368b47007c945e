// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package com.google.android.gms.common.internal;

public class c_2 {
    public android.accounts.Account a;
    public java.util.Set<com.google.android.gms.common.api.Scope> b = new java.util.HashSet<>();
}
