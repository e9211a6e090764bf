package ru.selvorio;

/**
 * What Hilt generates for @HiltAndroidApp App: the component implements it to inject the App.
 */
public interface App_GeneratedInjector {
    void injectApp(App app);
}
