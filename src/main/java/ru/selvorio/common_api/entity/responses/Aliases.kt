package ru.selvorio.common_api.entity.responses

typealias CityEntity = CityApiEntity
typealias SettingsGroupApiInternalEntity = SettingApiEntity
