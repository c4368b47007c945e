// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class zc {
    public void O1(java.util.List list) throws android.os.RemoteException {
    }
}
