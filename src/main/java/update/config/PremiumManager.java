package update.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Remote-config reader and premium flag store. The flag is what the purchase checks last stored;
 * it starts false (no purchase).
 */
public class PremiumManager {

    private static final String PREFS = "premium_manager";
    private static final String KEY_PREMIUM = "is_premium";

    private static PremiumManager instance;

    private final SharedPreferences prefs;

    private PremiumManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized PremiumManager getInstance(Context context) {
        if (instance == null) {
            instance = new PremiumManager(context);
        }
        return instance;
    }

    public FirebaseRemoteConfigValue getConfigValue(String key) {
        return FirebaseRemoteConfig.getInstance().getValue(key);
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    /** Whether the remote switch named by key is on. */
    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public boolean isPremium() {
        return prefs.getBoolean(KEY_PREMIUM, false);
    }

    public boolean hasAccess() {
        return isPremium();
    }

    public boolean isFreeUser() {
        return !isPremium();
    }

    /** The premium offer is for users who do not have premium yet. */
    public boolean isPremiumOfferEnabled() {
        return !isPremium();
    }

    public void setPremium(boolean premium) {
        prefs.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    public void setActivePremium(boolean premium) {
        setPremium(premium);
    }
}
