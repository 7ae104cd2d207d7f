package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Metrics of push messages: events logged to analytics for messages that ask for it, and delivery events sent
 * on the transport.
 */
public final class MessagingMetrics {
    // Extras of the analytics data that a message carries, and the one that turns logging on.
    public static final String ANALYTICS_PREFIX = "google.c.a.";
    public static final String ANALYTICS_ENABLED = ANALYTICS_PREFIX + "e";
    public static final String ORIGIN = "fcm";

    private MessagingMetrics() {
    }

    public static boolean shouldLog(Intent intent) {
        return intent != null && "1".equals(intent.getStringExtra(ANALYTICS_ENABLED));
    }

    // Logs the event with the message's analytics extras to the analytics component, where the app has one.
    public static void logEvent(String event, Intent intent) {
        AnalyticsListener analytics;
        try {
            AppInstance app = AppInstance.getInstance();
            app.ensureActive();
            analytics = app.components.get(AnalyticsListener.class);
        } catch (IllegalStateException e) {
            return;
        }
        if (analytics == null) {
            return;
        }
        Bundle params = new Bundle();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (key.startsWith(ANALYTICS_PREFIX) && value instanceof String) {
                    params.putString(key.substring(ANALYTICS_PREFIX.length()), (String) value);
                }
            }
        }
        analytics.onEvent(ORIGIN, event, params);
    }

    // Sends the delivery of the message on the transport, with the message's string extras as a JSON event.
    public static void logDelivery(Intent intent, Transport<String> transport) {
        if (transport == null) {
            return;
        }
        JSONObject event = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    try {
                        event.put(key, value);
                    } catch (JSONException e) {
                        return;
                    }
                }
            }
        }
        transport.send(Event.ofTelemetry(event.toString()));
    }
}
