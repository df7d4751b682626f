package com.evnelin.rhythmictouch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import java.io.IOException
import java.io.OutputStream

/** A document picker whose user picks [uri] at once; records what each launch asked for. */
class TestPicker(private val uri: Uri) : ActivityResultRegistry(), ActivityResultRegistryOwner {
    val inputs = mutableListOf<Any?>()
    override val activityResultRegistry: ActivityResultRegistry get() = this
    override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
        inputs += input
        dispatchResult(requestCode, Activity.RESULT_OK, Intent().setData(uri))
    }
}

/** A document whose writes fail, as on a full disk. */
class FailingStream : OutputStream() {
    override fun write(b: Int) = throw IOException("disk full")
}
