package com.tb.topbetgaming.myweb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tb.topbetgaming.R
import com.tb.topbetgaming.ui.MainActivity

class WelcomActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcom)
        // Brings the user on to the web shell and leaves the back stack to it.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
