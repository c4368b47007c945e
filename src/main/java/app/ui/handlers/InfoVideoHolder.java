/*
 * A subclass of BaseActivityHolder that passes its activity to the superclass and adds nothing.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import app.fragment.BaseActivityHolder;

public final class InfoVideoHolder extends BaseActivityHolder {
    public InfoVideoHolder(FragmentActivity activity) {
        super(activity);
    }
}
