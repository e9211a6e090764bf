package app.cities

import entity.CityDataEntity
import nh.City

/** A cities row as the app's [City]. */
object CityMapper {
    fun toCity(entity: CityDataEntity): City = City(entity.id, entity.name, entity.region)
}
