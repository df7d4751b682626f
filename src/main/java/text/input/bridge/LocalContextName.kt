package text.input.bridge

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalContext under the short member name the merged lambdas read it by. */
val ProvidableCompositionLocal<Context>.b: ProvidableCompositionLocal<Context> get() = this
