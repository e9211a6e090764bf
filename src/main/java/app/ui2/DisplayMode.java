/*
 * Two constants; Background has ordinal 0, Progress ordinal 1.
 */
package app.ui2;

public enum DisplayMode {
    Background,
    Progress
}
