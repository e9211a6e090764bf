/*
 * Three tab constants, None, Category and Offers, in that ordinal order.
 */
package app.search5;

public enum SearchTab {
	None,
	Category,
	Offers
}
