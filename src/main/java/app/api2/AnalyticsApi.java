/*
 * Declares Retrofit POST endpoints that send duration, click and error analytics records as JSON
 * bodies, each answered by a CommonApiResponse inside a Retrofit Response. The trailing
 * Continuation parameter makes each method a Kotlin suspend function, so the Object return carries
 * either the result or the coroutine suspension marker.
 */
package app.api2;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import ru.selvorio.common_api.entity.responses.CommonApiResponse;

import entity.requests.PutDurationRequestEntity;
import entity.requests.PutClickRequestEntity;
import entity.requests.PutErrorRequestEntity;

public interface AnalyticsApi {
    @Headers("Content-Type: application/json")
    @POST("put-duration/")
    Object putDuration(@Body PutDurationRequestEntity requestEntity, Continuation<? super Response<CommonApiResponse>> continuation);

    @Headers("Content-Type: application/json")
    @POST("put-click/")
    Object putClick(@Body PutClickRequestEntity requestEntity, Continuation<? super Response<CommonApiResponse>> continuation);

    @Headers("Content-Type: application/json")
    @POST("put-error/")
    Object putError(@Body PutErrorRequestEntity requestEntity, Continuation<? super Response<CommonApiResponse>> continuation);
}
