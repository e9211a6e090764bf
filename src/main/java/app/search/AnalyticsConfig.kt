package app.search

import app.repository2.DeviceRepository
import app.site.check.AnalyticsApi

/**
 * Класс для хранения конфигурации аналитики.
 *
 * Хранит экземпляры [AnalyticsApi] и [DeviceRepository].
 *
 * @param analyticsApi API для аналитики.
 * @param deviceRepository Репозиторий устройства.
 */
class AnalyticsConfig(
    val analyticsApi: AnalyticsApi,
    val deviceRepository: DeviceRepository,
)
