/*
 * Declares one Retrofit POST endpoint that sends a sites-info request as JSON and suspends through
 * its Continuation until a Retrofit Response with SitesInfoListApiEntity arrives.
 */
package app.api2;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import entity.requests.GetSitesInfoRequestEntity;

import entity.responses.SitesInfoListApiEntity;

public interface SitesApi {

    /**
     * Список сайтов.
     */
    @Headers("Content-Type: application/json")
    @POST("get-sites/")
    Object getSites(@Body GetSitesInfoRequestEntity requestEntity, Continuation<? super Response<SitesInfoListApiEntity>> complitionBlock);
}
