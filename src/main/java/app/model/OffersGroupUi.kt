package app.model

import com.google.android.gms.internal.measurement.l4_2
import re.OfferList

/**
 * Особый тип данных для UI.
 * Содержит вспомогательные поля, в частности оферы с учетом UI-специфичных свойств
 */
data class OffersGroupUi(
    override val siteInfo: SiteInfo,
    override val searchType: SearchType = SearchType.Script,
    override val launchConfig: LaunchConfig = LaunchConfig(),
    override val category: String? = null,
    // ведет учет правильная ли категория для запроса
    val isCorrectCategory: Boolean = true,
    override val query: String?,
    override val offers: OfferList = l4_2.z(emptyList()),
    override val actions: OfferList = l4_2.z(emptyList()),
    // последний просмотренный URL
    override val lastUrl: String? = null,
    override val loading: Boolean,
    override val isErrorOnSite: Boolean = false,
    override val isErrorFromServer: Boolean = false,
    override val isCaptcha: Boolean,
    // поле, которое позволяет раскрыть предложения из этого состояния
    val expanded: Boolean,
    override val isStopped: Boolean = false,
    override val hasOffersCache: Boolean,
    override val nothingWasFound: Boolean = false,
    // обязательное поле. Показывает скрыт ли весь компонент
    val isHidden: Boolean,
    // Этот URL используется для открытия по клику
    val linkToOpenOnClick: String = siteInfo.url
): OffersGroupBase(), Comparable<OffersGroupUi> {
    /**
     * Возвращает самый низкий прайс из предложений в группе еще не скрытых в UI
     */
    val minOffersPrice: Double
        get() {
            // An empty offer list yields Double.MAX_VALUE, which is above any real price.
            return if (offers.isNotEmpty()) {
                offers.filter {
                    it.visibility == VisibilityState.Shown
                            || it.visibility == VisibilityState.HiddenButInvolvedInSorting
                }.minOf { it.price }
            } else Double.MAX_VALUE
        }
    /**
     * Возвращает статус компонента для вывода и сортировки
     */
    val state: LoadingStatus
        get() {
            // Скрываем группу оферов, если все оферы под низким рейтингом
            if (offers.isNotEmpty() && offers.all {
                    // This check comes before the when block, so an all-low-rating group is
                    // FILTERED even if it is hidden or loading.
                    it.visibility == VisibilityState.LowAccuracyRating
                }) return LoadingStatus.FILTERED
            // The first matching branch wins. Hidden and no-shown-offer groups report HIDDEN even
            // while loading or failing.
            val status = when {
                isHidden -> LoadingStatus.HIDDEN
                // Скрываем группу, если среди оферов нет ни одного показанного
                offers.isNotEmpty() && offers.none { it.visibility == VisibilityState.Shown }
                -> LoadingStatus.HIDDEN
                loading -> LoadingStatus.LOADING
                isCaptcha -> LoadingStatus.CAPTCHA
                isErrorFromServer -> LoadingStatus.ERROR
                isErrorOnSite -> LoadingStatus.DOESNT_RESPONSE
                isStopped -> LoadingStatus.STOPPED
                // INCORRECT_CATEGORY and DISABLED apply only when there is no query.
                !isCorrectCategory && siteInfo.enabled && query == null
                    -> LoadingStatus.INCORRECT_CATEGORY
                !siteInfo.enabled && isCorrectCategory && query == null
                    -> LoadingStatus.DISABLED
                // EMPTY and WITH_OFFERS need a non-empty query. Every other case falls back to
                // LOADING.
                nothingWasFound && query != null && !query.isEmpty()
                    -> LoadingStatus.EMPTY
                offers.isNotEmpty() && query != null && !query.isEmpty()
                    -> LoadingStatus.WITH_OFFERS
                else -> LoadingStatus.LOADING
            }
            return status
        }

    override fun compareTo(other: OffersGroupUi): Int {
        // Groups are ordered only by their status code, so groups with the same status compare as
        // equal.
        return state.code - other.state.code
    }

}
