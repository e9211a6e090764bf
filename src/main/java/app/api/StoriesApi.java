/*
 * One suspend Retrofit call POSTs a stories-groups request as JSON. It returns the list of story
 * groups wrapped in a Retrofit Response for the caller to check.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.GetStoriesGroupsRequestEntity;
import ru.selvorio.common_api.entity.responses.StoriesGroupListApiEntity;

import kotlin.coroutines.Continuation;

public interface StoriesApi {
    @POST("get-stories-groups/")
    @Headers("Content-Type: application/json")
    Object getStoriesGroups(@Body GetStoriesGroupsRequestEntity getStoriesGroupsRequestEntity, Continuation<? super Response<StoriesGroupListApiEntity>> continuation);
}
