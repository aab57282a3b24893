/*
 * Shows the guild layout, then opens WelcomActivity and finishes itself, so the back key cannot
 * return here.
 */
package com.tb.topbetgaming.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tb.topbetgaming.R
import com.tb.topbetgaming.myweb.WelcomActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GuildActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guild)
        // The emitted value is ignored. observeOn posts the handoff to a later main-loop turn, so
        // it runs after onCreate returns.
        Observable.just("Amit").observeOn(AndroidSchedulers.mainThread()).subscribe {
            startActivity(Intent(this, WelcomActivity::class.java))
            finish()
        }
    }



}
