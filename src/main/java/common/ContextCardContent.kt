package common

/**
 * The About page's contact card ("联系方式"): ComposeLambda2 kind 7, whose blog, Coolapk and
 * source rows open their links in the browser (ExternalLinkAction modes 0 to 2).
 */
typealias ContextCardContent = app.ui.ComposeLambda2
