// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package u5;

/** Sign-in storage: no account is ever stored, so sign-in never succeeds. */
public class a_2 {
    public static a_2 a(android.content.Context context) { return new a_2(); }

    public com.google.android.gms.auth.api.signin.GoogleSignInAccount b() { return null; }
}
