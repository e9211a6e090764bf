/*
 * Holds a single CityDao as one read-only property.
 */
package app.repository2

import app.query.CityDao

class DaoHolder(
    val dao: CityDao
)
