/*
 * Binds a FragmentActivity to the base holder and adds no behavior of its own.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import app.fragment.BaseActivityHolder;

public final class BrowseVideoHolder extends BaseActivityHolder {
    public BrowseVideoHolder(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
