/*
 * Bridges the AnalyticsConnector interface to an AppMeasurementSdk. getInstance builds one shared
 * instance lazily. The other methods either read straight from the SDK or screen their arguments
 * through c_2 checks before passing them on, and input that fails a check is dropped without an
 * error. Listener registration keeps at most one listener per origin in a concurrent map, and only
 * the origins "fiam" and "clx" produce a listener.
 */
package app.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzed;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.c_2;

import core.CoreApp;
import core.DataCollectionDefaultChange;

import events.EventSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AnalyticsConnector instance;
    private final AppMeasurementSdk measurementSdk;
    /**
     * Keyed by origin, so isListenerRegistered can refuse a second listener for the same origin; a
     * ConcurrentHashMap lets registration and lookup run on different threads.
     */
    final Map listeners;

    private AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(String name, String namePrefix) {
        ArrayList properties = new ArrayList();
        Iterator<Bundle> it = this.measurementSdk.getConditionalUserProperties(name, namePrefix).iterator();
        while (it.hasNext()) {
            properties.add(c_2.c(it.next()));
        }
        return properties;
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return this.measurementSdk.getMaxUserProperties(origin);
    }

    @Override
    public Map getUserProperties(boolean includeInternal) {
        return this.measurementSdk.getUserProperties(null, null, includeInternal);
    }

    public static AnalyticsConnector getInstance(CoreApp app, Context context, EventSubscriber subscriber) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The outer test skips locking once the instance exists, and the inner test stops two
        // threads that both saw null from building it twice. After the first call the arguments
        // are only null-checked, so a later call with another app or context still gets the first
        // instance.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // A capacity of 1 covers the single flag; for a non-default app the bundle
                    // stays empty.
                    Bundle bundle = new Bundle(1);
                    if (app.isDefaultApp()) {
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            throw null;
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(zzed.zza(context, null, null, null, bundle).zzb());
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        // A null bundle becomes an empty one, so the c_2 checks and the SDK always receive a
        // non-null Bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The event reaches the SDK only when all three checks pass, and c_2.d is applied to the
        // bundle first; if any check fails, the event is dropped without notice.
        if (c_2.j(origin) && c_2.e(name, bundle) && c_2.g(origin, name, bundle)) {
            c_2.d(origin, name, bundle);
            this.measurementSdk.logEvent(origin, name, bundle);
        }
    }

    @Override
    public void setConditionalUserProperty(AnalyticsConnector.ConditionalUserProperty conditionalUserProperty) {
        if (c_2.h(conditionalUserProperty)) {
            this.measurementSdk.setConditionalUserProperty(c_2.a(conditionalUserProperty));
        }
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        if (c_2.j(origin) && c_2.f(origin, name)) {
            this.measurementSdk.setUserProperty(origin, name, value);
        }
    }

    @Override
    public void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle bundle) {
        // A null clearEventName skips the event check, so a clear with no event is always
        // forwarded.
        if (clearEventName == null || c_2.e(clearEventName, bundle)) {
            this.measurementSdk.clearConditionalUserProperty(userPropertyName, clearEventName, bundle);
        }
    }

    @Override
    public AnalyticsConnector.AnalyticsConnectorHandle registerListener(String origin, AnalyticsConnector.AnalyticsConnectorListener analyticsConnectorListener) {
        Object listener;
        Preconditions.checkNotNull(analyticsConnectorListener);
        // Returns null and registers nothing when origin fails c_2.j or already has a non-null
        // listener stored.
        if (!c_2.j(origin) || isListenerRegistered(origin)) {
            return null;
        }
        AppMeasurementSdk appMeasurementSdk = this.measurementSdk;
        // Only "fiam" and "clx" map to a listener type; any other accepted origin yields null and
        // leaves the map unchanged.
        if ("fiam".equals(origin)) {
            listener = new com.google.firebase.analytics.connector.internal.b_2(appMeasurementSdk, analyticsConnectorListener);
        } else {
            listener = "clx".equals(origin) ? new com.google.firebase.analytics.connector.internal.d_2(appMeasurementSdk, analyticsConnectorListener) : null;
        }
        if (listener == null) {
            return null;
        }
        this.listeners.put(origin, listener);
        return new AnalyticsConnector.AnalyticsConnectorHandle() {
        };
    }

    private final boolean isListenerRegistered(String origin) {
        // True only when origin is non-empty and the map holds a non-null value for it; for
        // example, "" is never treated as registered.
        return (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) ? false : true;
    }
}
