// Stand-in for the image picker library (com.github.dhaval2404.imagepicker), which no registry
// here serves. It opens the device's gallery for one image; it does not crop, compress or resize:
// crop(), compress() and maxResultSize() leave the request as it is.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

object ImagePicker {
    const val RESULT_ERROR = Activity.RESULT_FIRST_USER
    const val EXTRA_ERROR = "error"
    private const val REQUEST_CODE = 1

    @JvmStatic
    fun with(activity: Activity) = Builder(activity)

    /** The error message that a RESULT_ERROR result carries. */
    @JvmStatic
    fun getError(data: Intent?) = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error"

    class Builder(private val activity: Activity) {
        fun crop() = this

        fun compress(maxSize: Int) = this

        fun maxResultSize(width: Int, height: Int) = this

        fun galleryOnly() = this

        /** Opens the gallery; the picked image comes back to the activity's onActivityResult. */
        fun start() {
            activity.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE)
        }
    }
}
