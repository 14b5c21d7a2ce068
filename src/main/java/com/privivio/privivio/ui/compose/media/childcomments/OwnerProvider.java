/*
 * Returns the fragment it was built with, so ViewModelStoreProvider with code 2 reads the view
 * model store of that fragment itself rather than of its activity.
 */
package com.privivio.privivio.ui.compose.media.childcomments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
