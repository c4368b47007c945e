/*
 * Builds a mailto SENDTO intent, which only mail apps answer, and shows it through a chooser
 * titled Send feedback.
 */
package mail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens the user's mail app on a new message. */
public final class EmailHelper {
    private EmailHelper() {
    }

    public static void sendEmail(Activity activity, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // EXTRA_EMAIL expects an array of addresses, hence the one-element array.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}
