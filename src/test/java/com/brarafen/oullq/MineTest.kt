/*
 * Tests the mine screen and the screens its entries open. open clicks an entry, idles and returns
 * the next started intent, or null when the entry started nothing. The permissions test registers
 * protection levels in the package manager's shadow, then builds the settings screen once before
 * and once after granting, so each build reflects the grants at that moment. The last test checks
 * that a recreated mine screen does not start the last entry again.
 */
package com.brarafen.oullq

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.INTERNET
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PermissionInfo
import android.content.pm.PermissionInfo.PROTECTION_DANGEROUS
import android.content.pm.PermissionInfo.PROTECTION_NORMAL
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.brarafen.oullq.ui.WebViewActivity
import com.brarafen.oullq.ui.mine.MineActivity
import com.brarafen.oullq.ui.mine.SuggestionActivity
import com.brarafen.oullq.ui.sdkInfo.SecretSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MineTest : AppTest() {

    private fun open(mine: MineActivity, id: Int): Intent? {
        mine.findViewById<View>(id).performClick()
        idle()
        return shadowOf(mine).nextStartedActivity
    }

    @Test
    fun mineEntriesOpenFeedbackAgreementPrivacyAndSettingsAndToastTheVersion() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // The container is visible on open, and setup itself starts no activity.
        assertTrue(mine.binding.feedianContainer.isShown)
        assertNull(shadowOf(mine).nextStartedActivity)
        // The feedback screen is built from the intent the entry sent; an empty submit shows a
        // toast and keeps it open.
        val feedback = Robolectric.buildActivity(SuggestionActivity::class.java, open(mine, R.id.mineFeedback)!!).setup().get()
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        for ((id, title) in listOf(R.id.mineAgreement to "用户协议", R.id.minePrivacy to "隐私政策")) {
            val intent = open(mine, id)!!
            // Both pages open WebViewActivity, with type 1 for privacy and 0 for the agreement;
            // the default of -1 makes a missing extra fail.
            assertEquals(if (id == R.id.minePrivacy) 1 else 0, intent.getIntExtra("type", -1))
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitle).text.toString())
        }
        assertEquals(SecretSettingActivity::class.java.name, open(mine, R.id.minePrivacySettings)!!.component!!.className)
        // The update entry starts nothing and only shows a toast.
        assertNull(open(mine, R.id.mineUpdate))
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    /** Privacy settings list the manifest's runtime permissions as granted now or not; a row opens the app's system settings. */
    @Test
    fun privacySettingsListTheRuntimePermissionsAndOpenTheAppSettings() {
        // The platform's protection levels of the manifest's permissions, which Robolectric does not carry.
        mapOf(INTERNET to PROTECTION_NORMAL, ACCESS_NETWORK_STATE to PROTECTION_NORMAL,
            READ_EXTERNAL_STORAGE to PROTECTION_DANGEROUS, WRITE_EXTERNAL_STORAGE to PROTECTION_DANGEROUS).forEach { (name, level) ->
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().also { it.name = name; it.protectionLevel = level })
        }
        // Skips the first child of the screen's root list and returns the remaining children as
        // permission rows.
        val rows = { a: SecretSettingActivity ->
            val list = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            (1 until list.childCount).map { list.getChildAt(it) }
        }
        // Joins each row's permission name and state text with a space.
        val text = { row: View -> listOf(R.id.tvPermission, R.id.tvState).joinToString(" ") { row.findViewById<TextView>(it).text } }
        var screen = Robolectric.buildActivity(SecretSettingActivity::class.java).setup().get()
        // Only the two dangerous-level permissions are listed; INTERNET and ACCESS_NETWORK_STATE,
        // at normal level, are left out, and both listed ones start out not granted.
        assertEquals(listOf("$READ_EXTERNAL_STORAGE 未开启", "$WRITE_EXTERNAL_STORAGE 未开启"), rows(screen).map(text))
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // Rebuilt after the grant, so the rows now show both as granted.
        screen = Robolectric.buildActivity(SecretSettingActivity::class.java).setup().get()
        assertEquals(listOf("$READ_EXTERNAL_STORAGE 已开启", "$WRITE_EXTERNAL_STORAGE 已开启"), rows(screen).map(text))
        // Tapping a row opens the system details page for this package.
        rows(screen)[1].performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:com.brarafen.oullq", settings.action to settings.dataString)
    }

    /** A filled-in feedback is accepted and closes the form; a recreated mine screen does not repeat the last entry. */
    @Test
    fun feedbackIsSubmittedAndRecreatingMineOpensNothing() {
        // Filled-in feedback shows the success toast and finishes the form.
        val feedback = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.etContent).setText("good")
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
        // The controller is kept so the same activity can be recreated.
        val controller = Robolectric.buildActivity(MineActivity::class.java).setup()
        // This start is consumed here; after recreate no new start may appear, so recreating does
        // not replay the entry.
        open(controller.get(), R.id.mineFeedback)
        controller.recreate()
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
