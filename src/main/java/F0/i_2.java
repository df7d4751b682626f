package F0;

/** Obfuscated holder of the ComposeUiNode companion (a). */
public final class i_2 {
    private i_2() {}

    public static final Object a = androidx.compose.ui.node.ComposeUiNode.Companion;
}
