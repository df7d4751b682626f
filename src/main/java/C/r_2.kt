package C

/**
 * `app.ui.SwitchedTask` under the name ComposeLambda2 kind 9 builds it by (opcode 14, the
 * magnifier position). SwitchedTask is not compiled yet, so this hands on to it by name; once it
 * is, this file becomes `typealias r_2 = app.ui.SwitchedTask`.
 */
fun r_2(receiver: Any?, opcode: Int, argument: Any?): l2.a_2 =
    Class.forName("app.ui.SwitchedTask").constructors.first { it.parameterCount == 3 }
        .newInstance(receiver, opcode, argument) as l2.a_2
