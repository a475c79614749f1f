/*
 * An info screen whose behaviour is all inherited from BaseInfoFragment.
 */
package app.ui.wizard;

import app.fragments.BaseInfoFragment;

public class AboutFragment extends BaseInfoFragment {

    public static AboutFragment create() {
        return new AboutFragment();
    }
}
