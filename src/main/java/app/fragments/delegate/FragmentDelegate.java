package app.fragments.delegate;

import androidx.fragment.app.Fragment;

/**
 * Holds the fragment it was made for; AlnoTixFragment creates one lazily and calls no members.
 */
public final class FragmentDelegate {
    public final Fragment fragment;

    public FragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }
}
