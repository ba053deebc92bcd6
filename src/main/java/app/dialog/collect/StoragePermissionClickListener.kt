/*
 * Opens the dialog's image picker for the favicon view once storage access is available. When both
 * storage permissions are already granted it picks right away. Otherwise it requests them with a
 * rationale message and picks only from the grant callback.
 */
package app.dialog.collect

import android.Manifest
import android.view.View
import app.common.PermissionListener
import app.common.PermissionRequest
import app.util.permission.PermissionRationale
import com.brarafen.oullq.dialog.AddtoCollectionDialog

class StoragePermissionClickListener(private val dialog: AddtoCollectionDialog) : android.view.View.OnClickListener{
     override fun onClick(v:View){
            if (PermissionRequest.isGranted(
                    dialog.mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                dialog.pickImage(dialog.binding.ivFavicon)
            } else {
                // Both permissions go into one request, and only onGranted is overridden here, so
                // this listener acts only on a grant.
                PermissionRequest(dialog.mActivity).apply {
                    permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    rationale = PermissionRationale("获取存储权限用于选择本地图片")
                    // The image picker opens from the listener's onGranted callback. Its
                    // permission list and flag arguments are ignored.
                    request(object : PermissionListener {
                        override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                            dialog.pickImage(dialog.binding.ivFavicon)
                        }
                    })
                }
            }

    }
}
