package app.textaction.items

import android.view.textclassifier.TextClassification

/** A text-classification entry: actionIndex < 0 the legacy item, 0 the primary action, > 0 a secondary one. */
class TextActionClassified(val classification: TextClassification, val actionIndex: Int)
