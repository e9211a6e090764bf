/*
 * Declares Retrofit POST endpoints for catalog data: sites without a category, a category, a
 * category's actions and grouped offers. Each sends its request entity as the JSON body and,
 * through its Continuation parameter, runs as a Kotlin suspend call that yields a Retrofit
 * Response around the matching response entity, so callers can read the HTTP status before using
 * the body.
 */
package app.api2;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import entity.requests.GetCategoryRequestEntity;
import entity.requests.GetSitesWithoutCategoryRequestEntity;

import entity.responses.CategoryApiEntity;
import entity.responses.SitesListApiEntity;

import entity.requests.GetCategoryActionsRequestEntity;
import entity.responses.ActionsListApiEntity;

import entity.requests.GetOffersRequestEntity;
import entity.responses.OffersGroupApiEntity;

public interface CatalogApi {
    /**
     * Relative paths like this one, without a leading slash, are resolved against the path of the
     * Retrofit base URL rather than replacing it.
     */
    @Headers("Content-Type: application/json")
    @POST("get-sites-without-cat/")
    Object getSitesWithoutCat(@Body GetSitesWithoutCategoryRequestEntity requestEntity, Continuation<? super Response<SitesListApiEntity>> complitionBlock);

    @Headers("Content-Type: application/json")
    @POST("get-cat/")
    Object getCat(@Body GetCategoryRequestEntity requestEntity, Continuation<? super Response<CategoryApiEntity>> complitionBlock);

    @Headers("Content-Type: application/json")
    @POST("get-cat-actions/")
    Object getCatActions(@Body GetCategoryActionsRequestEntity requestEntity, Continuation<? super Response<ActionsListApiEntity>> complitionBlock);

    @Headers("Content-Type: application/json")
    @POST("get-offers/")
    Object getOffers(@Body GetOffersRequestEntity requestEntity, Continuation<? super Response<OffersGroupApiEntity>> complitionBlock);
}
