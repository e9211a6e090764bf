/*
 * Retrofit endpoint declarations for the ad service, each a Kotlin suspend function seen from
 * Java. A JSON POST body goes out, and a Retrofit Response comes back through the Continuation.
 * Paths are relative and resolve against the Retrofit base URL.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.AdEventRequestEntity;
import ru.selvorio.common_api.entity.requests.GetAdsRequestEntity;
import ru.selvorio.common_api.entity.responses.AdsListApiEntity;
import ru.selvorio.common_api.entity.responses.CommonApiResponse;

import kotlin.coroutines.Continuation;

public interface AdApi {
    @POST("get-ad/")
    @Headers("Content-Type: application/json")
    Object getAds(@Body GetAdsRequestEntity getAdsRequestEntity, Continuation<? super Response<AdsListApiEntity>> continuation);

    @POST("ad-event/")
    @Headers("Content-Type: application/json")
    Object sendAdEvent(@Body AdEventRequestEntity adEventRequestEntity, Continuation<? super Response<CommonApiResponse>> continuation);
}
