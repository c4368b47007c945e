// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package s6;

import com.google.android.gms.common.ConnectionResult;

public class l_2 {
    public final int version;
    public final ConnectionResult result;
    public final Object response;

    public l_2(int version, ConnectionResult result, Object response) {
        this.version = version;
        this.result = result;
        this.response = response;
    }
}
