package app.api2;

import lg.o0_2;

import mg.k_2;
import mg.o_2;

import entity.requests.GetSitesGroupRequestEntity;

import entity.responses.SitesGroupListApiEntity;

/**
 * This interface uses the same header and trailing-slash path form as the other api2 interfaces.
 */
public interface SiteGroupsApi {
    /**
     * Список групп сайтов.
     */
    @k_2("Content-Type: application/json")
    @o_2("get-sites-groups/")
    Object getSitesGroups(@mg.a GetSitesGroupRequestEntity requestEntity, vd.c_2<? super o0_2<SitesGroupListApiEntity>> complitionBlock);
}
