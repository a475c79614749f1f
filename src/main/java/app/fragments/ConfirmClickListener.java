/*
 * Passes any click on the view it is attached to on to the host PinActivity's confirm method.
 */
package app.fragments;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final PinActivity host;
    ConfirmClickListener(PinActivity host) { this.host = host; }

    @Override
    public void onClick(View ignored) {
        host.confirm();
    }
}
