package app.ui2

import android.content.Context
import offers.OfferLink

/** CompositeLambda's link kind (17) as the decompiled Kotlin callers build it, with a ge.c_2 callback (app.detail.PromoScreenLambda kind 2). */
@Suppress("UNCHECKED_CAST")
fun CompositeLambda(callback: ge.c_2, context: Context, link: OfferLink): CompositeLambda =
    CompositeLambda(callback as (Any?) -> Any?, context, link)
