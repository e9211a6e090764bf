package model

/** The section of a site's results that says where its next page starts (LifecycleCoroutine kind 2). */
data class NextPageItem(val token: String)
