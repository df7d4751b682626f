package runtime

/** Invented name of the Compose Composer (SwitchLambda; its short member names are in app/ui/SwitchLambdaNames.kt). */
typealias UiComposer = androidx.compose.runtime.Composer

/** Invented holder of Composer.Empty. */
typealias ComposerCompanion = RememberSlots

/** Invented name of the Updater helpers in [ComposeOps]. */
typealias Composer2 = ComposeOps
