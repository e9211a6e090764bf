package app.search

import app.actions.OfferLoader
import app.model.Offer
import app.model.SiteInfo
import app.sites.data.SiteWithOffersEntity
import app.extensions.toModel
import java.util.Date

/**
 * Класс-репозиторий для загрузки предложений и сайтов из базы данных.
 *
 * Основная задача - извлечь данные из Dao и преобразовать сырые entity-объекты из БД
 * в доменные модели (`SiteInfo`, `Offer`), которые удобны для использования
 * в бизнес-логике приложения.
 *
 * @param offersDao DAO(Data Access Object) для работы с данными предложений
 */
class OffersLoader(
    val offersDao: OfferLoader,
) {
    // Загрузка и преобразование предложений
    suspend fun loadOffers(): List<Pair<SiteInfo, List<Offer>>> {
        // Получаем все записи из базы данных
        val entities: List<SiteWithOffersEntity> = offersDao.loadSitesWithOffers()
        return entities.map { siteWithOffers ->
            //0. Создаем объект сайта
            //Преобразуем его из сущности БД (SiteEntity) в доменную модель (SiteInfo)
            val siteEntity = siteWithOffers.siteInfoDataEntity
            val site = SiteInfo(
                id = siteEntity.id,
                position = siteEntity.position,
                name = siteEntity.name,
                logo = siteEntity.logo,
                url = siteEntity.url,
                refer = siteEntity.refer,
                enabled = siteEntity.enabled,
                checkCaptcha = siteEntity.checkCaptcha,
                partnerUrl = siteEntity.partnerUrl,
                cashbackIcon = siteEntity.cashbackIcon,
                cashbackForegroundColor = siteEntity.cashbackForegroundColor,
                cashbackBackgroundColor = siteEntity.cashbackBackgroundColor,
                promocodes = siteWithOffers.promocodes.map { it.toModel() },
                promocodesVisible = siteEntity.promocodesVisible,
                groupId = siteEntity.groupId,
                useCache = siteEntity.useCache
            )
            // 1. Создаем пару: `SiteInfo` (сайт) + список связанных `Offer`

            Pair(
                site,
                siteWithOffers.offers.map { entity ->
                    //Если timestamp равен 0, подставляем текущее время
                    val timestamp = if (entity.timestamp == 0L) {
                        Date() //Если 0, установть текущее время
                    } else {
                        Date(entity.timestamp)
                    }
                    //2. Создаем сам OFFER
                    Offer(
                        id = entity.id,
                        title = entity.title,
                        price = entity.price,
                        fix = entity.fix,
                        url = entity.url,
                        imageUrl = entity.imageUrl,
                        sid = entity.sid,
                        cashback = entity.cashback,
                        isHidden = entity.isHidden,
                        participatesInSorting = entity.participatesInSorting,
                        timestamp = timestamp,
                        satisfyAccuracyRating = entity.satisfyAccuracyRating,
                        isDefault = entity.isDefault,
                        accuracyRating = entity.accuracyRating,
                        rating = entity.rating,
                        countReviews = entity.countReviews
                    )
                }
            )
        }
    }
}
