/*
 * Immutable city record; the data class gives value equality over id, name and region.
 */
package nh

data class City(val id: Int, val name: String, val region: String)
