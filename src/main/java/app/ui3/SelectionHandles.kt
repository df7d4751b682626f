package app.ui3

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The selection handle width (dp). */
@JvmField val HandleWidth: Float = 25f

/** The selection handle height (dp). */
@JvmField val HandleHeight: Float = 25f

/** The semantics key of a selection handle's info. */
@JvmField val SelectionHandleInfoKey = SemanticsPropertyKey<Any?>("SelectionHandleInfo")
