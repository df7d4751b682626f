package app.ripple

public class RippleIndication(val color: Long) : o.k0_2 {
    override fun a(interactionSource: t.m_2): F0.k_2 {
        return RippleNode(interactionSource, color)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleIndication) return false
        // Equality depends only on color, matching the hashCode below.
        return color == other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }
}
