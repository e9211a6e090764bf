package ru.selvorio.services;

/**
 * What Hilt generates for @AndroidEntryPoint SearchService: the service component implements it.
 */
public interface SearchService_GeneratedInjector {
    void injectSearchService(SearchService service);
}
