// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package v5;

public class a_2 {
    public final int code;
    public final android.app.PendingIntent resolution;

    public a_2(int code) {
        this(code, null);
    }

    public a_2(int code, android.app.PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }
}
