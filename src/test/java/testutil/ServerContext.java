/*
 * Wraps a context so its Resources return the given URL for R.string.trending_url and the real
 * string for every other id, sharing the real assets, metrics and configuration.
 */
package testutil;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The app context with the trending_url setting pointed at a local server. */
public final class ServerContext extends ContextWrapper {
    private final Resources resources;

    @SuppressWarnings("deprecation")
    public ServerContext(Context base, String trendingUrl) {
        super(base);
        Resources real = base.getResources();
        resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only the one-argument getString is redirected, and every other lookup reads the
                // real resources.
                return id == R.string.trending_url ? trendingUrl : real.getString(id);
            }
        };
    }

    @Override
    public Resources getResources() {
        return resources;
    }
}
