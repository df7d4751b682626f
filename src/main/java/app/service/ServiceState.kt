package app.service

import app.ui2.AppEntry

/** The service-side values that StateSync copies into the UI states (only the members it reads). */
object ServiceState {
    @Volatile var brightness: Float = 0f
    @Volatile var apps: List<AppEntry> = emptyList()
    @Volatile var selecting: Boolean = false
    @Volatile var columns: Int = 0
    @Volatile var visible: Boolean = false
    @Volatile var query: String = ""
    @Volatile var running: Boolean = false
    @Volatile var lastInputAt: Long = 0L
    @Volatile var status: String = ""
}
