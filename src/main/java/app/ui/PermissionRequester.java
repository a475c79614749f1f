/*
 * Wraps a FragmentActivity so that single runtime permissions can be requested and checked through
 * the AndroidX compat helpers.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

public class PermissionRequester {
  private FragmentActivity activity;

  public PermissionRequester(FragmentActivity activity) {
    this.activity = activity;
  }

  public void requestPermissions(String permission, int requestCode) {
    // The single permission goes into a one-element array. The result arrives in the activity's
    // onRequestPermissionsResult with the same requestCode.
    ActivityCompat.requestPermissions(activity, new String[] { permission }, requestCode);
  }

  public boolean isRuntimePermissionSupported() {
    // Runtime permission prompts exist only from API 23 (VERSION_CODES.M) onward.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public boolean isPermissionGranted(String permission) {
    // Below API 23 this returns true without checking; from API 23 on, it asks PermissionChecker.
    return !isRuntimePermissionSupported() || PermissionChecker.checkSelfPermission(
        activity, permission) == PackageManager.PERMISSION_GRANTED;
  }
}
