package D2

/** Obfuscated waiter of the mutex (a continuation with its owner). */
class b_2
