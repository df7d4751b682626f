package app.profiles

import android.net.Uri

/** The content URI of ConfigProvider (its authority is declared in the manifest). */
object Authority {
    const val AUTHORITY = "com.example.rhythmictouch.config"
    val uri: Uri = Uri.parse("content://$AUTHORITY")
}
