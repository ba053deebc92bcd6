// Stand-in for the permission library: told when every requested permission is granted.
package app.common;

import java.util.List;

public interface PermissionListener {
    void onGranted(List<String> permissions, boolean allGranted);
}
