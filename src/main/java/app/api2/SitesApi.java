package app.api2;

import lg.o0_2;

import mg.k_2;
import mg.o_2;

import entity.requests.GetSitesInfoRequestEntity;

import entity.responses.SitesInfoListApiEntity;

/**
 * get-sites answers with SitesInfoListApiEntity, not the SitesListApiEntity used in CatalogApi.
 */
public interface SitesApi {

    /**
     * Список сайтов.
     */
    @k_2("Content-Type: application/json")
    @o_2("get-sites/")
    Object getSites(@mg.a GetSitesInfoRequestEntity requestEntity, vd.c_2<? super o0_2<SitesInfoListApiEntity>> complitionBlock);
}
