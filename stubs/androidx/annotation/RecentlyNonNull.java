// Stand-in for the nullness annotation that the Android SDK's android.jar carries (not in android-all or any served jar).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
