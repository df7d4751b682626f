package D0

/** Obfuscated name of LayoutCoordinates. */
typealias v_2 = androidx.compose.ui.layout.LayoutCoordinates
