/*
 * Exposes deprecated shared API handles and a factory that builds a service client for an
 * Activity, chosen by a runtime-reduced kind value.
 */
package unnamed;

import android.app.Activity;

import app.loader.FastRandomSource;

public class Api {
    @Deprecated
    public static final ApiClient<ApiClient.Options.None> primaryApi = PrimaryServiceClient.api;

    @Deprecated
    public static final SecondaryApi secondaryApi = new SecondaryApiImpl();

    @Deprecated
    public static final ThirdApi thirdApi = new ThirdApiImpl();

    @Deprecated
    public static final FourthApi fourthApi = new FourthApiImpl();

    public static Object createClient(int kind, Object... args) {
        ServiceClient client;
        // Both handled cases read args[0] as the Activity. Any other reduced value yields null
        // rather than a client.
        switch (kind % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    Activity activity = (Activity) args[0];
                    client = new PrimaryServiceClient(activity);
                    break;
                }
            case 3:
                {
                    Activity activity = (Activity) args[0];
                    client = new SecondaryServiceClient(activity);
                    break;
                }
            default:
                return null;
        }
        return client;
    }
}
