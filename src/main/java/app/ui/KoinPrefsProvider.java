/*
 * A no-argument function that, when invoked, looks up the PreferenceStore in the Koin scope of the
 * component given to the constructor; only that component is kept.
 */
package app.ui;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import prefs.PreferenceStore;

public final class KoinPrefsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public KoinPrefsProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the lookup with no qualifier and no parameters; NotificationActivity
        // wraps this in a lazy holder, so it runs there at most once.
        return app.util.MiscUtilsKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }
}
