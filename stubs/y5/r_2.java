// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package y5;

public class r_2 {
    public final android.accounts.Account account;
    public final int sessionId;
    public final com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount;

    public r_2(android.accounts.Account account, int sessionId, com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccount) {
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
