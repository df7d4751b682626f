package C

/** Obfuscated name of the merged task lambda app.ui.SwitchedTask (receiver, opcode, argument). */
typealias r_2 = app.ui.SwitchedTask
