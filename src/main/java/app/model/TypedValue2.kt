/*
 * A Filter that pairs a required type string with an optional value.
 */
package app.model

class TypedValue2(
    val type: String, // обязательный
    val value: String?, // опциональный
): Filter() {

}
