/*
 * The three lifecycle moments the app reacts to: first start, moving to the background and
 * returning from it.
 */
package app;

public enum LifecycleEvent {START, GO_TO_BACKGROUND, RETURN_FROM_BACKGROUND}
