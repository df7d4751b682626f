package app.ui2

/**
 * latestVersion has any leading "v" removed; missing text fields are empty strings.
 */
data class UpdateInfo(
    val latestVersion: String,
    val downloadUrl:  String,    // link direto para o APK (ou página da release)
    val releasePage:  String,    // link para a página do release
    val changelog:    String,    // corpo do release
)
