// Stand-in for the permission library: the reason given for a permission request.
package app.util.permission;

public class PermissionRationale {
    public final String message;

    public PermissionRationale(String message) {
        this.message = message;
    }
}
