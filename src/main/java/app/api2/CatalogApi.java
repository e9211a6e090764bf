package app.api2;

import lg.o0_2;

import mg.k_2;
import mg.o_2;

import entity.requests.GetCategoryRequestEntity;
import entity.requests.GetSitesWithoutCategoryRequestEntity;

import entity.responses.CategoryApiEntity;
import entity.responses.SitesListApiEntity;

import entity.requests.GetCategoryActionsRequestEntity;
import entity.responses.ActionsListApiEntity;

import entity.requests.GetOffersRequestEntity;
import entity.responses.OffersGroupApiEntity;

/**
 * Each endpoint has its own request and response entity pair. The response types are not
 * interchangeable, even where the names look alike.
 */
public interface CatalogApi {
    /**
     * Returns SitesListApiEntity, unlike get-sites in SitesApi, which returns
     * SitesInfoListApiEntity.
     */
    @k_2("Content-Type: application/json")
    @o_2("get-sites-without-cat/")
    Object getSitesWithoutCat(@mg.a GetSitesWithoutCategoryRequestEntity requestEntity, vd.c_2<? super o0_2<SitesListApiEntity>> complitionBlock);

    @k_2("Content-Type: application/json")
    @o_2("get-cat/")
    Object getCat(@mg.a GetCategoryRequestEntity requestEntity, vd.c_2<? super o0_2<CategoryApiEntity>> complitionBlock);

    @k_2("Content-Type: application/json")
    @o_2("get-cat-actions/")
    Object getCatActions(@mg.a GetCategoryActionsRequestEntity requestEntity, vd.c_2<? super o0_2<ActionsListApiEntity>> complitionBlock);

    @k_2("Content-Type: application/json")
    @o_2("get-offers/")
    Object getOffers(@mg.a GetOffersRequestEntity requestEntity, vd.c_2<? super o0_2<OffersGroupApiEntity>> complitionBlock);
}
