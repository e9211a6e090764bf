/*
 * Declares one Retrofit POST endpoint that sends a sites-group request as JSON and, as a Kotlin
 * suspend call through its Continuation, returns a Retrofit Response holding
 * SitesGroupListApiEntity.
 */
package app.api2;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import entity.requests.GetSitesGroupRequestEntity;

import entity.responses.SitesGroupListApiEntity;

public interface SiteGroupsApi {
    /**
     * Список групп сайтов.
     */
    @Headers("Content-Type: application/json")
    @POST("get-sites-groups/")
    Object getSitesGroups(@Body GetSitesGroupRequestEntity requestEntity, Continuation<? super Response<SitesGroupListApiEntity>> complitionBlock);
}
