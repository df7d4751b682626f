package app.layout.flow

/** The tab row's layout values under the name its body uses: the same as [TabRowConfig]. */
typealias ItemLayoutInfo = TabRowConfig
