// Stand-in for a Koin class R8 merged under an obfuscated name.
package g6;

/** Koin's KoinAppAlreadyStartedException, merged by R8 with an int class id. */
public class wl extends RuntimeException {
    public wl(String message, int kind) {
        super(message);
    }
}
