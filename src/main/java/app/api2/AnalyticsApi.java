package app.api2;

import lg.o0_2;

import mg.k_2;
import mg.o_2;

import ru.selvorio.common_api.entity.responses.CommonApiResponse;

import entity.requests.PutDurationRequestEntity;
import entity.requests.PutClickRequestEntity;
import entity.requests.PutErrorRequestEntity;

/**
 * All three endpoints send the same JSON header and share CommonApiResponse. Paths are relative
 * and end in a slash.
 */
public interface AnalyticsApi {
    @k_2("Content-Type: application/json")
    @o_2("put-duration/")
    Object putDuration(@mg.a PutDurationRequestEntity requestEntity, vd.c_2<? super o0_2<CommonApiResponse>> continuation);

    @k_2("Content-Type: application/json")
    @o_2("put-click/")
    Object putClick(@mg.a PutClickRequestEntity requestEntity, vd.c_2<? super o0_2<CommonApiResponse>> continuation);

    @k_2("Content-Type: application/json")
    @o_2("put-error/")
    Object putError(@mg.a PutErrorRequestEntity requestEntity, vd.c_2<? super o0_2<CommonApiResponse>> continuation);
}
