package com.tb.topbetgaming

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.tb.topbetgaming.app.DamanApp
import com.tb.topbetgaming.myweb.WelcomActivity
import com.tb.topbetgaming.service.DamanService
import com.tb.topbetgaming.ui.GuildActivity
import com.tb.topbetgaming.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Starts the app the way a phone does, from the Application to the web shell. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun <T : Activity> follow(from: Activity, next: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(next.name, intent.component!!.className)
        assertTrue(from.isFinishing)
        return Robolectric.buildActivity(next, intent).setup().get()
    }

    @Test
    fun appStartsAndLaunchesTheWebShell() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DamanApp)
        val suffix = ReflectionHelpers.callStaticMethod<String>(
            Class.forName("android.webkit.WebViewFactory"), "getDataDirectorySuffix")
        assertEquals(Application.getProcessName(), suffix)
        assertNull(shadowOf(app).peekNextStartedService())

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(GuildActivity::class.java.name, launcher.component!!.className)
        val guild = Robolectric.buildActivity(GuildActivity::class.java, launcher).setup().get()
        val welcome = follow(guild, WelcomActivity::class.java)
        val main = follow(welcome, MainActivity::class.java)
        // DamanService started once the main queue went idle.
        assertEquals(DamanService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val webView = main.findViewById<ViewGroup>(R.id.relative).getChildAt(0) as WebView
        assertEquals("https://api.gaming.example/index.html?merchant=6666666", shadowOf(webView).lastLoadedUrl)
    }
}
