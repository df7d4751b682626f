package app.ui2

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** Consulta a API do GitHub para obter informações sobre a última release. */
object UpdateChecker {
    /** The latest-release endpoint; a local server (stubs/releases) can be set here or by property. */
    @JvmField
    var latestReleaseUrl: String = System.getProperty("rhythmictouch.releases.url")
        ?: "https://api.github.com/repos/example-owner/RhythmicTouch/releases/latest"

    /**
     * Any network, HTTP or JSON failure, and any non-200 status, yields null rather than throwing.
     */
    fun fetchLatestRelease(): UpdateInfo? =
        runCatching {
            val conn =
                URL(latestReleaseUrl)
                    .openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/vnd.github+json")
            conn.connectTimeout = 8_000
            conn.readTimeout    = 8_000

            // Disconnects before bailing out so a rejected request does not keep the connection.
            if (conn.responseCode != 200) { conn.disconnect(); return@runCatching null }

            val body = conn.inputStream.bufferedReader().use { it.readText() }
            conn.disconnect()
            val json = JSONObject(body)

            // Tag "v2.1" gives "2.1"; a missing tag gives an empty string.
            val version   = json.optString("tag_name", "").removePrefix("v")
            // When html_url is absent, the release endpoint itself is used as the page link.
            val releasePage = json.optString("html_url", "https://api.github.com/repos/example-owner/RhythmicTouch/releases/latest")
            val changelog = json.optString("body", "").trim()

            // Tenta localizar o link direto do APK nos assets da release.
            val downloadUrl = json.optJSONArray("assets")?.let { assets ->
                (0 until assets.length()).firstNotNullOfOrNull { i ->
                    val asset = assets.getJSONObject(i)
                    // The first asset whose name ends in ".apk" wins; with none, the release page
                    // is used.
                    if (asset.optString("name","").endsWith(".apk"))
                        asset.optString("browser_download_url")
                    else null
                }
            } ?: releasePage

            UpdateInfo(version, downloadUrl, releasePage, changelog)
        }.getOrNull()
}
