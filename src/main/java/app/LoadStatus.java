/*
 * The three states of a load; Resource compares against them to answer isError and isSuccess.
 */
package app;

public enum LoadStatus {
    SUCCESS,
    ERROR,
    LOADING,
}
