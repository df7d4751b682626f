package screens

/** Runs the wrapped action. */
typealias CallbackAction = app.ui2.DelegatingAction
