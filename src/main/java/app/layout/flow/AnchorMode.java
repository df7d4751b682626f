/*
 * Three anchor choices; Defaults.DefaultAnchor uses Edge.
 */
package app.layout.flow;

public enum AnchorMode {
    None,
    Edge,
    Step
}
