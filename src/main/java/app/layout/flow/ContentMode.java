/*
 * Lists three content modes: icon with text, icon only, text only.
 */
package app.layout.flow;

public enum ContentMode {
    IconAndText,
    IconOnly,
    TextOnly
}
