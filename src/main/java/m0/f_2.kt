@file:JvmName("ImageBitmapExt")

package m0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** Obfuscated name of ImageBitmap; a is the Android bitmap. */
typealias f_2 = ImageBitmap

val ImageBitmap.a: Bitmap get() = asAndroidBitmap()
