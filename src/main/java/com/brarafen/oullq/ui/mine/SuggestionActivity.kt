package com.brarafen.oullq.ui.mine

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.common.showMessage
import com.brarafen.oullq.R

/**
 * Feedback form: empty text is refused with a toast; anything else is acknowledged and the screen
 * closes.
 */
class SuggestionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggestion)
        val etContent = findViewById<EditText>(R.id.etContent)
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            if (etContent.text.toString().trim().isEmpty()) {
                showMessage(this, "请输入反馈内容")
            } else {
                showMessage(this, "提交成功")
                finish()
            }
        }
    }
}
