/*
 * One suspend Retrofit call POSTs a user-info request as JSON. It returns the user info entity
 * wrapped in a Retrofit Response for status checks.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.GetUserInfoRequestEntity;
import ru.selvorio.common_api.entity.responses.UserInfoApiEntity;

import kotlin.coroutines.Continuation;

public interface UserInfoApi {
    @POST("get-user-info/")
    @Headers("Content-Type: application/json")
    Object getUserInfo(@Body GetUserInfoRequestEntity getUserInfoRequestEntity, Continuation<? super Response<UserInfoApiEntity>> continuation);
}
