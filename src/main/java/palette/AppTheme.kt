package palette

/** The app theme's colours under another name. */
typealias AppTheme = app.theme.AppColors
