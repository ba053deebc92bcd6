package com.brarafen.oullq

import android.content.Intent
import android.view.View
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
        assertTrue(mine.binding.feedianContainer.isShown)
        assertNull(shadowOf(mine).nextStartedActivity)
        val feedback = Robolectric.buildActivity(SuggestionActivity::class.java, open(mine, R.id.mineFeedback)!!).setup().get()
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        for ((id, title) in listOf(R.id.mineAgreement to "用户协议", R.id.minePrivacy to "隐私政策")) {
            val intent = open(mine, id)!!
            assertEquals(if (id == R.id.minePrivacy) 1 else 0, intent.getIntExtra("type", -1))
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitle).text.toString())
        }
        assertEquals(SecretSettingActivity::class.java.name, open(mine, R.id.minePrivacySettings)!!.component!!.className)
        assertNull(open(mine, R.id.mineUpdate))
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    /** A filled-in feedback is accepted and closes the form; a recreated mine screen does not repeat the last entry. */
    @Test
    fun feedbackIsSubmittedAndRecreatingMineOpensNothing() {
        val feedback = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.etContent).setText("good")
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
        val controller = Robolectric.buildActivity(MineActivity::class.java).setup()
        open(controller.get(), R.id.mineFeedback)
        controller.recreate()
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
