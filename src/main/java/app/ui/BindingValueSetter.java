package app.ui;

import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;

import ja.j_2;

import ia.l_2;

import x9.m_2;

/**
 * One-argument callback that stores whatever it receives in the activity binding's value field. It
 * does no type check.
 */
public final class BindingValueSetter extends j_2 implements l_2 {
    public final MainActivity activity;

    public BindingValueSetter(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        this.activity.getBinding().value = obj;
        return m_2.a;
    }
}
