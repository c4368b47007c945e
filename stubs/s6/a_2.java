// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package s6;

public class a_2 extends com.google.android.gms.common.internal.b_2 implements r6.d_2 {
    public com.google.android.gms.common.internal.c_2 f = new com.google.android.gms.common.internal.c_2();
    public Integer h;
    public android.content.Context context;

    public android.content.Context getContext() { return context; }

    public android.os.IInterface getService() { return null; }
}
