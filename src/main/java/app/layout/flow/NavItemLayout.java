/*
 * Four choices for showing an item's icon and text together.
 */
package app.layout.flow;

public enum NavItemLayout {
    IconAndText,
    IconOnly,
    TextOnly,
    IconWithSelectedLabel
}
