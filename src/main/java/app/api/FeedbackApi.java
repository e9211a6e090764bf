/*
 * Two suspend Retrofit calls POST JSON bodies, one for free-form feedback and one for a user
 * review. Both are answered with the shared CommonApiResponse wrapped in a Retrofit Response. They
 * must run from a coroutine, because the Continuation parameter is how Kotlin passes suspension.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import ru.selvorio.common_api.entity.requests.FeedbackRequestEntity;
import ru.selvorio.common_api.entity.requests.SetUserReviewRequestEntity;
import ru.selvorio.common_api.entity.responses.CommonApiResponse;

import kotlin.coroutines.Continuation;

public interface FeedbackApi {
    @POST("feedback/")
    @Headers("Content-Type: application/json")
    Object sendFeedback(@Body FeedbackRequestEntity feedbackRequestEntity, Continuation<? super Response<CommonApiResponse>> continuation);

    @POST("set-user-review/")
    @Headers("Content-Type: application/json")
    Object setUserReview(@Body SetUserReviewRequestEntity setUserReviewRequestEntity, Continuation<? super Response<CommonApiResponse>> continuation);
}
