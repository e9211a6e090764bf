/*
 * Injects MainActivity's fields when its context becomes available, pulling every dependency from
 * the app-wide providers reached through the activity's generated component.
 */
package app.di;

import app.navigation4.NavigationCommandHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponent;

import ru.selvorio.MainActivity;

import app.repository2.DeviceRepository;
import app.repository2.LocaleRepository;
import app.repository2.UserRepository;
import app.FlagHolder;
import app.update.AppUpdateHandler;
import app.network3.NetworkMonitor;
import app.repository2.AppSettingsRepository;
import app.repository2.RedirectPreferences;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Injects the activity's dependencies once
    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = activity;
        // The flag makes repeated calls return early, so the fields are set at most once per
        // activity object.
        if (mainActivity.injected) {
            return;
        }
        // The flag is set before any provider runs, so if one provider throws, the injection is
        // not retried.
        mainActivity.injected = true;
        GeneratedComponent componentHolder = (GeneratedComponent) mainActivity.generatedComponent();
        // Assumes that generatedComponent returns a FeatureFlagsModule; any other type fails here
        // with ClassCastException.
        AppComponent appComponent = ((FeatureFlagsModule) componentHolder).appComponent;
        // The field named viewModelStoreOwner receives the NavigationCommandHolder from
        // provider11.
        mainActivity.viewModelStoreOwner = (NavigationCommandHolder) appComponent.provider11.get();
        mainActivity.deviceRepository = (DeviceRepository) appComponent.provider4.get();
        mainActivity.settingsRepository = (AppSettingsRepository) appComponent.provider12.get();
        mainActivity.localeRepository = (LocaleRepository) appComponent.provider23.get();
        mainActivity.userRepository = (UserRepository) appComponent.provider74.get();
        mainActivity.redirectRepository = (RedirectPreferences) appComponent.provider29.get();
        mainActivity.appUpdateHandler = (AppUpdateHandler) appComponent.provider31.get();
        mainActivity.restartAppHandler = (FlagHolder) appComponent.provider33.get();
        mainActivity.networkConnectionObserver = (NetworkMonitor) appComponent.provider34.get();
    }
}
