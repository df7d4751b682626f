package app.graphics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Drawable to Bitmap for the app-icon loader (core-ktx `toBitmap`). */
object ImageUtils {
    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
