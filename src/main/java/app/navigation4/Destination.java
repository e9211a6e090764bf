/*
 * Abstract BaseNavigator subtype with no members, shared by several destinations as their parent
 * type.
 */
package app.navigation4;

public abstract class Destination extends BaseNavigator {

}
