/*
 * Four display states: Hidden, Placeholder, Normal and Floating.
 */
package app.layout.flow;

public enum DisplayMode {
    Hidden,
    Placeholder,
    Normal,
    Floating
}
