// Stand-in for the permission library: told when every requested permission is granted.
package app.common;

import java.util.List;

public interface PermissionListener {
    void onFaviconsLoaded(List<String> icons, boolean hasPng);
}
