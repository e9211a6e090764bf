/*
 * Declares one suspend Retrofit call that POSTs a cities request as JSON to a relative path. It
 * yields the raw Response and leaves status checks to the caller.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.GetCitiesRequestEntity;
import ru.selvorio.common_api.entity.responses.CitiesListApiEntity;

import kotlin.coroutines.Continuation;

public interface CitiesApi {
    @POST("get-cities/")
    @Headers("Content-Type: application/json")
    Object getCities(@Body GetCitiesRequestEntity getCitiesRequestEntity, Continuation<? super Response<CitiesListApiEntity>> continuation);
}
