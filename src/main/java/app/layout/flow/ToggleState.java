package app.layout.flow;

/**
 * Plain mutable fields with no synchronization; DragStartedHandler clears visible and stores offset.
 */
public final class ToggleState {
    public boolean visible;
    public float offset;
}
