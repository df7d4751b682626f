package app.ui2

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** The icon cache's ImageBitmap under the name the icon loaders use. */
typealias BitmapWrapper = ImageBitmap

fun BitmapWrapper(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
