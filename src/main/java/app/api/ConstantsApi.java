/*
 * Declares one suspend Retrofit call that POSTs a constants request as JSON and yields the
 * string-constants group. The returned Object is either that result or the coroutine suspension
 * marker.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.GetConstantsRequestEntity;
import ru.selvorio.common_api.entity.responses.StringConstantsGroupApiEntity;

import kotlin.coroutines.Continuation;

public interface ConstantsApi {
    @POST("get-constants/")
    @Headers("Content-Type: application/json")
    Object getConstants(@Body GetConstantsRequestEntity getConstantsRequestEntity, Continuation<? super Response<StringConstantsGroupApiEntity>> continuation);
}
