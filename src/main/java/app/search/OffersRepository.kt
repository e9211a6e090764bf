package app.search

import app.actions.SuspendStepCoroutine
import app.AppError
import app.LoadStatus
import app.Resource
import app.actions.BatchUploader
import app.actions.FindSiteQuery
import app.callbacks.Clock
import app.model.SitesGroup
import app.repository2.DeviceRepository
import app.site.check.siteStatusRequest
import app.site.check.StatusServiceHolder
import app.sites.data.SitesGroupEntity
import app.ui.DispatchFunction
import collections.OfferList
import com.google.android.gms.internal.measurement.l4_2
import database.CoroutineUtils
import entity.responses.SitesGroupApiEntity
import entity.responses.SitesGroupListApiEntity
import mappers.SiteMapper
import payloads.EmptyPayload

/**
 * Репозиторий для управления предложениями и группами сайтов.
 * Отвечает за:
 * - Обновление списка сайтов
 * - Кэширование данных
 * - Сохранение предложений
 *
 * @property api Инициализатор API сервисов
 * @property deviceRepository Репозиторий данных устройства (androidId и др.)
 * @property dao DAO для доступа к данным предложений и групп сайтов
 */
class OffersRepository(
    private val api: StatusServiceHolder,
    private val dao: BatchUploader,
    private val deviceRepository: DeviceRepository,
) {
    /** The sites_group DAO, as the site use cases reach it. */
    val sitesGroupDao: BatchUploader
        get() = dao

    /**
     * Объединяет локальные данные (SitesGroupEntity) с данными с сервера (SitesGroupApiEntity).
     *
     * Алгоритм:
     * 1. В параметр передаются новые данные с сервера
     * 2. Для каждой группы ищет в БД группу с тем же id
     * 3. Если группа найдена, сохраняется её значение enabled
     * 4. Если нет, тогда добавляем значение по умолчанию `true`
     * 5. Возращает итоговый список для сохранения в БД
     *
     * @param sites Новый список групп сайтов с сервера
     * @return Итоговый список групп сайтов для сохранения в БД
     */
    suspend fun mergeSites(sites: List<SitesGroupApiEntity>): OfferList<SitesGroupEntity> {
        val offersList: List<SitesGroupEntity> = dao.loadAllGroups()
        val result = sites.map { apiSite ->
            // Ищем существующую группу с таким же id
            val existing = offersList.find { it.id == apiSite.id }

            SitesGroupEntity(
                id = apiSite.id,
                title = apiSite.title,
                // Сохраняем существующее значение enabled или используем true по умолчанию
                enabled = existing?.enabled ?: true
            )
        }
        return l4_2.z(result)
    }


    suspend fun findSiteById(id: Int): SitesGroup? {
        val entity = CoroutineUtils.runQuery(dao.db, FindSiteQuery(id, 1), true, false) as SitesGroupEntity?
        return entity?.let { SiteMapper.toSitesGroup(it) }
    }

    /**
     * Получить все сайты
     */
    suspend fun getAllSites(): OfferList<SitesGroup> {
        val sites = dao.loadAllGroups()
        return l4_2.z(sites.map { SiteMapper.toSitesGroup(it) })
    }


    /**
     * Обновляет список групп сайтов с сервера.
     *
     * Процесс включает:
     * 1. Запрос данных с сервера (группы сайтов)
     * 2. Обработку ответа
     * 3. Объединение групп сайтов
     * 4. Cохранение в БД (`dao`)
     *
     * @return Resource<EmptyPayload>
     */
    suspend fun refreshSitesGroup(): Resource<EmptyPayload> {
        val androidId = deviceRepository.androidId
        val time = Clock.now()

        // Отправляем запрос на сервер для получения актуальных данных
        val remoteResult = api.sendRequest(
            "getSitesGroup",
            { api.siteStatusRequest(androidId, time) },
            { (it as SitesGroupListApiEntity).sitesGroupList }
        )

        // Обработка ошибки
        if (remoteResult.isError()) {
            return Resource(
                status = LoadStatus.ERROR,
                error = remoteResult.error!!
            )
        }

        val remoteData = remoteResult.data
        if (!remoteResult.isSuccess() || remoteData == null) {
            return Resource(
                status = LoadStatus.ERROR,
                error = AppError(2)
            )
        }

        // Объединяем локальные и удалённые группы сайтов
        val offersList: OfferList<SitesGroupEntity> = mergeSites(remoteData)

        // Сохраняем данные в БД
        CoroutineUtils.runInTransaction(dao.db, SuspendStepCoroutine(dao, offersList, null, 1))

        return Resource(
            status = LoadStatus.SUCCESS,
            data = EmptyPayload(14)
        )
    }

    /**
     * Сохраняет конкретное предложение (`SitesGroup`) в базу данных.
     *
     * Преобразует `SitesGroup` в `SitesGroupEntity` и сохраняет через DAO.
     *
     * @param offer Данные предложения для сохранения
     */
    suspend fun saveOffer(offer: SitesGroup) {
        // Преобразуем модель `SitesGroup` в сущность БД `SitesGroupEntity`
        val entity = SitesGroupEntity(
            id = offer.id,
            title = offer.title,
            enabled = offer.enabled
        )
        // Сохраняем в БД
        CoroutineUtils.runQuery(dao.db, DispatchFunction(13, dao, entity), false, true)
    }
}
