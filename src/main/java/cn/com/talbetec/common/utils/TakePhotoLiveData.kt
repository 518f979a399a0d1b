/*
 * Pairs an activity-result registry and a key with a LiveData of Bitmap, and exposes takePhoto,
 * which launches takePhotoLauncher with no input.
 */
package cn.com.talbetec.common.utils

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LiveData

class TakePhotoLiveData(private val registry: ActivityResultRegistry, private val key: String) : LiveData<Bitmap>() {

    private lateinit var takePhotoLauncher: ActivityResultLauncher<Void>

    override fun onActive() {
        super.onActive()
    }

    fun takePhoto() {
        takePhotoLauncher.launch(null)
    }

}
