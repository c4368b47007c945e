/*
 * Stores whatever value it is called with into the value field of the given MainActivity's binding
 * and returns Unit, so it can serve as a one-argument Kotlin callback.
 */
package app.ui;

import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BindingValueSetter extends Lambda implements Function1 {
    public final MainActivity activity;

    public BindingValueSetter(MainActivity mainActivity) {
        // The 1 passed to Lambda is the arity.
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object value) {
        this.activity.getBinding().value = value;
        return Unit.INSTANCE;
    }
}
