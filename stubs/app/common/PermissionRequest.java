// Stand-in for the permission library: checks runtime permissions and requests the missing ones.
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.permission.PermissionRationale;

public class PermissionRequest {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    public PermissionRationale rationale;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void permission(String permission) {
        permissions.add(permission);
    }

    @SuppressWarnings("deprecation")
    public void request(PermissionListener listener) {
        String[] requested = permissions.toArray(new String[0]);
        if (isGranted(activity, requested)) {
            listener.onGranted(new ArrayList<>(permissions), true);
        } else if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, null)
                    .commitNowAllowingStateLoss();
            fragment.requestPermissions(requested, 1);
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionListener listener;

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted && listener != null) {
                listener.onGranted(Arrays.asList(permissions), true);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
