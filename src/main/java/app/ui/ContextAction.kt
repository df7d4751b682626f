package app.ui

/** The contributor row's tap: SwitchedTask opcode 9 (receiver the contributor, argument the context). */
typealias ContextAction = SwitchedTask
