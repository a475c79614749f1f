/*
 * Supplies neutral defaults for a permission check: no permissions, no rationale, an empty
 * message, a disabled state and a request step that does nothing.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PermissionBase {
  private Context context;

  public PermissionBase(Context context) {
    this.context = context;
  }

  public List<String> getPermissions() {
    return new ArrayList<>();
  }

  public boolean needsRationale(PermissionRequester permissionRequester) {
    return false;
  }

  public List<String> getDeniedPermissions() {
    // Returns null rather than an empty list, so callers must check for null before they iterate.
    return null;
  }

  public void requestPermission(PermissionRequester permissionRequester) {
  }

  public String getMessage() {
    return "";
  }

  public boolean isEnabled() {
    return false;
  }
}
