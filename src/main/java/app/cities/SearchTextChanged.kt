/*
 * Event carrying the new text typed into the city search field.
 */
package app.cities

class SearchTextChanged(val text: String) : CitiesEvent()
