package app.ui3

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon getters that callers reach under the class name UiUtilsKt (the file UiUtilsKt.kt
 * compiles to UiUtilsKtKt), handing on to its top-level icons.
 */
object UiUtilsKt {
    @JvmStatic
    fun getBackupIcon(): ImageVector = backupIcon()

    @JvmStatic
    fun getAddIcon(): ImageVector = addIcon()

    @JvmStatic
    fun getCheckIcon(): ImageVector = checkIcon()

    /** Cache of the Download icon built by ToolbarLambda. */
    @JvmStatic
    var downloadIcon: ImageVector? = null
}
