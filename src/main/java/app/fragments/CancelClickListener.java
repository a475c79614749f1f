/*
 * Passes any click on the view it is attached to on to the host PinActivity's cancel method.
 */
package app.fragments;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PinActivity host;
    CancelClickListener(PinActivity host) { this.host = host; }

    @Override
    public void onClick(View ignored) {
        host.cancel();
    }
}
