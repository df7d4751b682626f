package app.ui3

/** The palette (packed colours a..z, A) that buildColorScheme maps onto the theme's colours. */
class SchemePalette(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long, @JvmField val q: Long,
    @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long, @JvmField val u: Long, @JvmField val v: Long,
    @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long, @JvmField val z: Long, @JvmField val A: Long,
)
