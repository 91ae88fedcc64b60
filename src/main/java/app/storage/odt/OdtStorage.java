/*
 * Keeps one encrypted string in the private SharedPreferences file "odt_storage" under the key
 * "odt". save encrypts through DataCipher and stores the two parts it returns as a JSON array.
 * load reverses this: it decodes the first element as a Base64 IV and hands the second to decrypt.
 * Both methods report exceptions through Reporter instead of throwing, so on failure load returns
 * "" and save leaves the earlier value in place.
 */
package app.storage.odt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import crypto.DataCipher;

import errors.ErrorDescriber;

import reporting.ReportReason;
import reporting.ReportType;
import reporting.Reporter;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;

public final class OdtStorage {
    public final SharedPreferences preferences;
    public final DataCipher cipher;
    private static final String KEY_OTA = "odt";

    public OdtStorage(Context context) {
        preferences = context.getSharedPreferences("odt_storage"
                , Context.MODE_PRIVATE);
        cipher = new DataCipher();
    }

    public final String load() {
        String json = preferences.getString(KEY_OTA, null);
        // A missing key or an empty string returns "" without decrypting, the same result as a
        // failed read, so callers can't tell the two apart.
        if (TextUtils.isEmpty(json)) return "";
        try {
            // Stored as a JSON array: [Base64 IV, encrypted data]
            JSONArray jsonArray = new JSONArray(json);
            String encodedIv = jsonArray.getString(0);
            String encodedData = jsonArray.getString(1);
            // A stored array with fewer than two entries fails as a JSONException above. An IV
            // that isn't valid Base64 fails here and falls to the general handler.
            byte[] iv = Base64.decode(encodedIv, Base64.DEFAULT);
            return cipher.decrypt(encodedData, iv);
        } catch (IOException | JSONException | InvalidAlgorithmParameterException | NoSuchAlgorithmException |
                 NoSuchPaddingException | InvalidKeyException error) {
            String description = ErrorDescriber.describe(
                    error,
                    ReportReason.FAILED_EXTRACT_ENCRYPTED_DATA
            );
            Reporter.report(ReportType.ENCRYPTION_EXCEPTION, description);
            return "";
        } catch (Exception error) {
            String description = ErrorDescriber.describe(
                    error,
                    ReportReason.FAILED_EXTRACT_ENCRYPTED_DATA
            );
            Reporter.report(ReportType.ENCRYPTION_EXCEPTION, description);
            return "";
        }
    }

    public final void save(String value) {
        try {
            Pair<String, String> pair = cipher.encrypt(value);
            JSONArray jsonArray = new JSONArray();
            // The order matters: load decodes element 0 as the Base64 IV and decrypts element 1,
            // so encrypt's Pair must carry the IV first.
            jsonArray.put(pair.first).put(pair.second);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later load in this process sees the new value.
            preferences.edit()
                    .putString(KEY_OTA, jsonArray.toString())
                    .apply();
        } catch (IOException | InvalidAlgorithmParameterException |
                 NoSuchAlgorithmException | NoSuchPaddingException |
                 InvalidKeyException error) {
            String description = ErrorDescriber.describe(
                    error,
                    ReportReason.FAILED_STORE_ENCRYPTED_DATA
            );
            Reporter.report(ReportType.ENCRYPTION_EXCEPTION, description);
        } catch (Exception error) {
            String description = ErrorDescriber.describe(
                    error,
                    ReportReason.FAILED_STORE_ENCRYPTED_DATA
            );
            Reporter.report(ReportType.ENCRYPTION_EXCEPTION, description);
        }
    }
}
