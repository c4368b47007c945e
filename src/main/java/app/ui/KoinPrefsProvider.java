package app.ui;

import android.content.ComponentCallbacks;

import ja.t_2;

import ja.j_2;

import prefs.PreferenceStore;

/**
 * Resolves PreferenceStore from the given component's scope on every invoke, with no qualifier and
 * no parameters.
 */
public final class KoinPrefsProvider extends j_2 implements ia.a_2 {
    public final ComponentCallbacks callbacks;

    public KoinPrefsProvider(ComponentCallbacks componentCallbacks, nb.a_2 qualifier, ia.a_2 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return d3.a_2.b(this.callbacks).a(t_2.a(PreferenceStore.class), null, null);
    }
}
