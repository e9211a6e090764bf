/*
 * Describes the SDK as a map of three fixed-name entries (name, version and the sdkType passed
 * in), returned by o under the label that p gives.
 */
package appupdate.info;

import tls.g_2;

import java.util.Map;

import rd.k_2;

import sd.w_2;

public final class SdkInfo extends g_2 {
    public final Object info;

    public SdkInfo(String sdkType) {
        this.info = w_2.L(
                new k_2("sdkName", "ru.rustore.sdk:appupdate"),
                new k_2("sdkVersion", "10.1.0"),
                new k_2("sdkType", sdkType)
        );
    }

    @Override
    public final Map o() {
        return (Map) this.info;
    }

    @Override
    public final String p() {
        return "sdkInfo";
    }
}
