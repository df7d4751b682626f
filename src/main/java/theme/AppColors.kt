package theme

/** The app theme's colours under another name. */
typealias AppColors = app.theme.AppColors
