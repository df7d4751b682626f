package icons

/** The app's icon holder under another name. */
typealias AppIcons = app.icons.AppIcons
