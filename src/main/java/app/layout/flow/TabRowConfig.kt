package app.layout.flow

import graphics.OutlineShape
import lists.ListScrollState
import unit.DpValue

/**
 * As a data class, its equality and hashing cover width, shape and list state together.
 */
data class TabRowConfig(
    val tabWidth: DpValue,
    val shape: OutlineShape,
    val listState: ListScrollState,
)
