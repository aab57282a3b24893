package com.tb.topbetgaming.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import android.widget.ImageView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.tb.topbetgaming.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val startUrl = "https://api.gaming.example/index.html?merchant=6666666"
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView = activity.findViewById<ViewGroup>(R.id.relative).getChildAt(0) as WebView
    private val web = shadowOf(webView)
    private val home = activity.findViewById<ImageView>(R.id.iv_home)
    private val answers = mutableListOf<Array<Uri>?>()

    private val params = object : FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent()
    }

    private fun back() = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /** The page's file input opens the picker; returns the picker's request. */
    private fun choose(): Intent {
        assertTrue(web.webChromeClient.onShowFileChooser(webView, { answers += it }, params))
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun loadsStartUrlAndCallsThePageAtEachStart() {
        assertEquals(startUrl, web.lastLoadedUrl)
        web.webViewClient.onPageStarted(webView, startUrl, null)
        assertEquals("callNativeMethod()", web.lastEvaluatedJavascript)
    }

    @Test
    fun homeButtonShowsForAHomeResourceAndReloadsTheStartUrl() {
        web.webViewClient.onLoadResource(webView, "https://api.gaming.example/app.js")
        assertEquals(View.GONE, home.visibility)
        web.webViewClient.onLoadResource(webView, "https://api.gaming.example/game?home=1")
        assertEquals(View.VISIBLE, home.visibility)
        webView.loadUrl("https://api.gaming.example/game")
        home.performClick()
        assertEquals(startUrl, web.lastLoadedUrl)
        assertEquals(View.GONE, home.visibility)
    }

    @Test
    fun backKeyGoesOnePageBackThenFinishes() {
        listOf(startUrl, "https://api.gaming.example/game", "https://api.gaming.example/slots")
            .forEach(web::pushEntryToHistory)
        assertTrue(back())
        assertEquals(1, web.goBackInvocations)
        assertTrue(back())
        assertFalse(activity.isFinishing)
        assertTrue(back())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickedImageGoesBackToThePage() {
        val request = choose()
        assertEquals(Intent.ACTION_PICK, request.action)
        assertEquals("image/*", request.type)
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(image))
        assertArrayEquals(arrayOf(image), answers.single())
    }

    @Test
    fun pickerErrorOrCancelShowsAToastAndAnswersThePage() {
        val error = Intent().putExtra(ImagePicker.EXTRA_ERROR, "Storage unavailable")
        shadowOf(activity).receiveResult(choose(), ImagePicker.RESULT_ERROR, error)
        assertEquals("Storage unavailable", ShadowToast.getTextOfLatestToast())
        shadowOf(activity).receiveResult(choose(), Activity.RESULT_CANCELED, null)
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(null, null), answers)
    }
}
