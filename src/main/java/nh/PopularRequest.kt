/*
 * Wraps one popular request text, with equality by value from the data class.
 */
package nh

data class PopularRequest(val text: String)
