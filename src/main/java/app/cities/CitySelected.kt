/*
 * Event carrying the city the user picked from the cities list.
 */
package app.cities

import nh.City

class CitySelected(val city: City) : CitiesEvent()
