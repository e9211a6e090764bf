/*
 * One suspend Retrofit call POSTs a short-link request as JSON to a relative path. It returns the
 * short-link entity wrapped in a Retrofit Response for the caller to check.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.GetShortLinkRequestEntity;
import ru.selvorio.common_api.entity.responses.ShortLinkApiEntity;

import kotlin.coroutines.Continuation;

public interface ShortLinkApi {
    @POST("get-short-link/")
    @Headers("Content-Type: application/json")
    Object getShortLink(@Body GetShortLinkRequestEntity getShortLinkRequestEntity, Continuation<? super Response<ShortLinkApiEntity>> continuation);
}
