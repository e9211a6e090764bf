package ru.selvorio.services;

/**
 * What Hilt generates for @AndroidEntryPoint FirebaseService: the service component implements it.
 */
public interface FirebaseService_GeneratedInjector {
    void injectFirebaseService(FirebaseService service);
}
