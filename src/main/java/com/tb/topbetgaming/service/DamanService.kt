package com.tb.topbetgaming.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class DamanService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
