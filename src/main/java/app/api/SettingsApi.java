/*
 * One suspend Retrofit call POSTs a settings request as JSON and returns the settings group inside
 * a Response. The Response body may be null on a non-success status.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.GetSettingsRequestEntity;
import ru.selvorio.common_api.entity.responses.SettingsGroupApiEntity;

import kotlin.coroutines.Continuation;

public interface SettingsApi {
    @POST("get-settings/")
    @Headers("Content-Type: application/json")
    Object getSettings(@Body GetSettingsRequestEntity getSettingsRequestEntity, Continuation<? super Response<SettingsGroupApiEntity>> continuation);
}
