// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package s6;

public interface g_2 extends android.os.IInterface {
    void y(j_2 request, d_2 callbacks) throws android.os.RemoteException;
}
