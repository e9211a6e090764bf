/*
 * Four visibility states as a plain enum, carrying no data of their own.
 */
package app.model;

public enum VisibilityState {
    Shown,
    Hidden,
    HiddenButInvolvedInSorting,
    LowAccuracyRating
}
