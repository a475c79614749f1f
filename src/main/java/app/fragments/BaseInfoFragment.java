package app.fragments;

import app.ui.wizard.ReadyFragment;

/**
 * An information page: the about text of the app, as ReadyFragment shows it.
 */
public class BaseInfoFragment extends ReadyFragment {
}
