package v2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.m(collector) is collect(collector). */
suspend fun <T> Flow<T>.m(collector: FlowCollector<T>) = collect(collector)
