package app.fragments;

import androidx.fragment.app.DialogFragment;

import app.config.AppConfig;
import app.main.App;

/**
 * A dialog of the app, with the app's config at hand.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected AppConfig getApp() {
        return ((App) requireActivity().getApplication()).getConfig();
    }
}
