/*
 * Declares an annotation type with no members, used only as a marker.
 */
package app.annotations;

public @interface Marker {
}
