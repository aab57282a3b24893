/*
 * Hosts an AgentWeb WebView that loads a fixed start URL, passes the page's file-upload requests
 * to an image picker and maps the back key to web history. onShowFileChooser stores the page
 * callback and launches the picker, and onActivityResult later answers that callback with the
 * chosen Uri or null. Any loaded resource whose URL contains homeMarker reveals a home button,
 * which reloads startUrl and hides itself again.
 */
package com.tb.topbetgaming.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.github.dhaval2404.imagepicker.ImagePicker
import com.just.agentweb.AgentWeb
import com.tb.topbetgaming.BuildConfig
import com.tb.topbetgaming.R

class MainActivity : Activity() {

    /**
     * Set in onCreate; the web client callbacks, the home button and onKeyDown all read it.
     */
    private lateinit var mAgentWeb: com.just.agentweb.AgentWeb

    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending page callback, set by onShowFileChooser and cleared after every onActivityResult.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private val startUrl =
        "https://api.gaming.example/index.html?merchant=6666666"
    /**
     * Matched as a plain substring, so a resource URL ending in "?home=1" makes the home button
     * visible.
     */
    val homeMarker = "home=1"
    private val FILE_CHOOSER_RESULT_CODE = 10000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.relative), RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Returning true tells the WebView this code owns filePathCallback, so the
                    // page waits until onActivityResult invokes it.
                    uploadMessageAboveL = filePathCallback
                    openImageChooserActivity()
                    return true
                }

            })
            .setWebViewClient(object : com.just.agentweb.WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)

                    print("地址===$url")

                }

                override fun onLoadResource(view: WebView, url: String?) {
                    super.onLoadResource(view, url)
                    // This is the only place that shows the button, and it stays visible until it
                    // is tapped.
                    if (url?.contains(homeMarker) == true) {
                        findViewById<ImageView>(R.id.iv_home).visibility = View.VISIBLE
                    }
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Calls the page function callNativeMethod with no arguments and ignores its
                    // result, before super, at each navigation start.
                    mAgentWeb.jsAccessEntrace.quickCallJs("callNativeMethod") {

                    }
                    super.onPageStarted(view, url, favicon)
                    LogUtils.e("地址===$url")

                }

            })
            .createAgentWeb()
            .ready()
            .go(startUrl)
        mAgentWeb.agentWebSettings.webSettings.setSupportMultipleWindows(true)
        findViewById<ImageView>(R.id.iv_home).setOnClickListener {
            // loadUrl keeps the current history, so back can still return to the page before home.
            mAgentWeb.webCreator.webView.loadUrl(startUrl)
            findViewById<ImageView>(R.id.iv_home).visibility = View.GONE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is on for debug builds and off for release builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        }

    }


    private fun openImageChooserActivity() {
        // The picker's result comes back through onActivityResult, which checks only resultCode,
        // not requestCode.
        ImagePicker.with(this)
            .crop()    //Crop image(Optional)
            .compress(1024)            //Final image size will be less than 1 MB(Optional)
            .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
            .galleryOnly()    //User can only select image from Gallery
            .start();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A successful back() goes one page back and consumes the key event.
            if (mAgentWeb.back()) {
                true
            } else {
                // With no page history left, back closes the activity instead of running the
                // default handler.
                finish()
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch settles the pending callback. RESULT_OK passes the picked Uri;
        // ImagePicker.RESULT_ERROR and any other code, such as a cancel, pass null and show a
        // toast.
        when (resultCode) {
            RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                data?.data!!
                data?.let {
                    // The Uri is rebuilt from data.dataString and wrapped in a one-element array,
                    // because the callback takes Array<Uri>.
                    uploadMessageAboveL?.onReceiveValue(arrayOf(Uri.parse(data.dataString)))
                }
            }
            ImagePicker.RESULT_ERROR -> {
                uploadMessageAboveL?.onReceiveValue(null)
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                uploadMessageAboveL?.onReceiveValue(null)
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
        // Each chooser callback is answered once.
        uploadMessageAboveL = null
    }

}
