package v2

import kotlinx.coroutines.Job

/** Obfuscated name of kotlinx Job; r() is join(). */
typealias g0_2 = Job

suspend fun Job.r() = join()
