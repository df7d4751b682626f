package screens

/** The About page's contact-link taps (0 blog, 1 Coolapk, 2 source). */
typealias ContextAction = app.ui2.ExternalLinkAction
