package v2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** h() is the scope's coroutine context. */
fun CoroutineScope.h(): CoroutineContext = coroutineContext
