package F0;

import androidx.compose.ui.node.ComposeUiNode;

/** Obfuscated holder of ComposeUiNode's companion (a), whose Constructor and setters h_2 holds. */
public final class i_2 {
    private i_2() {}

    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;
}
