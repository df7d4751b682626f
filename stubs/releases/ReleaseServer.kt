// Stand-in for the releases API (GET .../releases/latest), which can't be had here: a small local
// HTTP server (JDK com.sun.net.httpserver) that serves the latest release made from its input.
// Point the app at it with UpdateChecker.latestReleaseUrl (or -Drhythmictouch.releases.url=...); it also
// serves an avatar image for SettingsScreens.avatarUrl (-Drhythmictouch.avatar.url=...) and the contributor list
// made from its input for ContributorLoader.contributorsUrl (-Drhythmictouch.contributors.url=...).
package releases

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class ReleaseServer(
    private val tag: String,
    private val body: String,
    /** asset name to download URL, in order */
    private val assets: List<Pair<String, String>> = emptyList(),
    /** any status other than 200 is answered with an empty error body */
    private val status: Int = 200,
    /** contributor login to contribution count, in order */
    private val contributors: List<Pair<String, Int>> = emptyList(),
) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Address of the latest-release endpoint. */
    val url: String get() = "http://localhost:${server.address.port}$PATH"

    /** Address of a small avatar image (a solid square) for the About page. */
    val avatarUrl: String get() = "http://localhost:${server.address.port}/avatar.png"

    /** Address of the contributors endpoint. */
    val contributorsUrl: String get() = "http://localhost:${server.address.port}/repos/example-owner/RhythmicTouch/contributors"

    fun start(): ReleaseServer {
        server.createContext("/repos/example-owner/RhythmicTouch/contributors") { exchange ->
            val out = contributors.joinToString(",", "[", "]") { (login, count) ->
                "{\"login\":${jsonString(login)},\"avatar_url\":${jsonString(avatarUrl)},\"html_url\":${jsonString("https://github.com/$login")},\"contributions\":$count}"
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, out.size.toLong())
            exchange.responseBody.use { it.write(out) }
        }
        server.createContext(PATH) { exchange ->
            val out = if (status == 200) release().toByteArray() else ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
            exchange.responseBody.use { it.write(out) }
        }
        server.createContext("/avatar.png") { exchange ->
            val png = java.io.ByteArrayOutputStream().also { out ->
                val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
                for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, 0x3482FF)
                javax.imageio.ImageIO.write(image, "png", out)
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        return this
    }

    private fun release(): String = buildString {
        // JSON by hand: org.json under the host may be the platform's stub
        append("{\"tag_name\":").append(jsonString(tag))
        append(",\"html_url\":").append(jsonString("https://github.com/example-owner/RhythmicTouch/releases/tag/$tag"))
        append(",\"body\":").append(jsonString(body)).append(",\"assets\":[")
        assets.forEachIndexed { i, (name, link) ->
            if (i > 0) append(',')
            append("{\"name\":").append(jsonString(name)).append(",\"browser_download_url\":").append(jsonString(link)).append('}')
        }
        append("]}")
    }

    private fun jsonString(text: String) = "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\""

    override fun close() = server.stop(0)

    companion object {
        const val PATH = "/repos/example-owner/RhythmicTouch/releases/latest"

        /** Runs it alone: ReleaseServer <tag> <body> [apk-name apk-url]... ; prints the address. */
        @JvmStatic
        fun main(args: Array<String>) {
            val assets = args.drop(2).chunked(2).filter { it.size == 2 }.map { it[0] to it[1] }
            val server = ReleaseServer(args.getOrElse(0) { "v1.0.4" }, args.getOrElse(1) { "" }, assets).start()
            println(server.url)
        }
    }
}
