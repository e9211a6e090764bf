/*
 * Three process phases: starting, running in the foreground and running in the background.
 */
package app;

public enum ProcessState {Start, Foreground, Background}
