package Z

/** Obfuscated name of the runtime's AtomicInt. */
typealias a_2 = java.util.concurrent.atomic.AtomicInteger
