package app.ui2

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray

/** The About page's contributor list, from the repository's contributors API (the Contributor fields). */
internal object ContributorLoader {
    /** The contributors endpoint; a local server (stubs/releases) can be set here or by property. */
    @JvmField
    var contributorsUrl: String = System.getProperty("rhythmictouch.contributors.url")
        ?: "https://api.github.com/repos/example-owner/RhythmicTouch/contributors"

    /** Null on any network, HTTP or JSON failure, as UpdateChecker answers. */
    fun fetch(): List<Contributor>? = runCatching {
        val conn = URL(contributorsUrl).openConnection() as HttpURLConnection
        conn.setRequestProperty("Accept", "application/vnd.github+json")
        conn.connectTimeout = 8_000
        conn.readTimeout = 8_000
        if (conn.responseCode != 200) { conn.disconnect(); return@runCatching null }
        val array = JSONArray(conn.inputStream.bufferedReader().use { it.readText() })
        conn.disconnect()
        (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            Contributor(item.optString("login"), item.optString("avatar_url"), item.optString("html_url"), item.optInt("contributions"))
        }
    }.getOrNull()
}
