package app.model

import com.google.android.gms.internal.measurement.l4_2
import re.OfferList

/**
 * Особый тип данных для UI.
 * Содержит вспомогательные поля, в частности оферы с учетом UI-специфичных свойств
 */
data class OffersGroupUi(
    val siteInfo: SiteInfo,
    val searchType: SearchType = SearchType.Script,
    val launchConfig: LaunchConfig = LaunchConfig(),
    val category: String? = null,
    // ведет учет правильная ли категория для запроса
    val isCorrectCategory: Boolean = true,
    val query: String?,
    val offers: OfferList<Offer> = l4_2.z(emptyList()),
    val actions: OfferList<Filter> = l4_2.z(emptyList()),
    // последний просмотренный URL
    val lastUrl: String? = null,
    val loading: Boolean,
    val isErrorOnSite: Boolean = false,
    val isErrorFromServer: Boolean = false,
    val isCaptcha: Boolean,
    // поле, которое позволяет раскрыть предложения из этого состояния
    val expanded: Boolean,
    val isStopped: Boolean = false,
    val hasOffersCache: Boolean,
    val nothingWasFound: Boolean = false,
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
                }.minOfOrNull { it.price } ?: Double.MAX_VALUE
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
