package com.brarafen.oullq.ui.sdkInfo

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.PermissionRequest
import com.brarafen.oullq.R

/**
 * Privacy settings screen: under its title, a listitem_permission row for each runtime permission
 * the manifest declares, saying whether it is granted now. Built on every resume, so it shows the
 * state the user left in the system's settings page for this app, which a row opens.
 */
class SecretSettingActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        list.addView(TextView(this).apply {
            text = "隐私设置"
            textSize = 18f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, (16 * resources.displayMetrics.density).toInt(), 0, 0)
        })
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        for (permission in requested.orEmpty().filter(::isRuntime)) {
            val row = layoutInflater.inflate(R.layout.listitem_permission, list, false)
            row.findViewById<TextView>(R.id.tvPermission).text = permission
            row.findViewById<TextView>(R.id.tvState).text =
                if (PermissionRequest.isGranted(this, permission)) "已开启" else "未开启"
            row.setOnClickListener {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            list.addView(row)
        }
        setContentView(list)
    }

    private fun isRuntime(permission: String): Boolean = try {
        (packageManager.getPermissionInfo(permission, 0).protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) ==
            PermissionInfo.PROTECTION_DANGEROUS
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
