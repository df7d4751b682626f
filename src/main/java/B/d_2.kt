package B

/** Obfuscated name of RoundedCornerShape. */
typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
