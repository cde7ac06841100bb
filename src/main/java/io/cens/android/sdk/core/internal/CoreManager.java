/*
 * Singleton that holds the SDK's runtime state once initialize has run: context, normalized
 * endpoint, HTTP client, a handler on the initializing thread, persisted preferences and the
 * installed kits. It installs itself in Registrar so other code can reach it as an ICoreManager.
 * Session changes go through updateSession, which persists them, tells kits about activation or
 * termination, keeps a six-hour sync timer and marks settings stale. Settings and user metadata
 * are uploaded through a small IDLE/RUNNING/UPDATED state that stops overlapping requests. Most
 * accessors throw IllegalStateException until initialize has been called.
 */
package io.cens.android.sdk.core.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import io.cens.android.romero.RomeroHandler;
import io.cens.android.sdk.core.IKit;
import io.cens.android.sdk.core.Session;
import io.cens.android.sdk.core.auth.HttpAuthenticator;
import io.cens.android.sdk.core.internal.models.SurveyResult;
import io.cens.android.sdk.core.internal.utils.ConfigUtils;
import io.cens.android.sdk.core.internal.utils.ExponentialBackOffRetry;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.LoggingInterceptor;
import io.cens.android.sdk.core.internal.utils.PackageUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class CoreManager implements ICoreManager {

    // Settings update states.
    private static final int SETTINGS_IDLE = 0;
    private static final int SETTINGS_RUNNING = 1;
    private static final int SETTINGS_UPDATED = 2;

    private static CoreManager s_mInstance;

    private Context mContext;
    private OkHttpClient mHttpClient;
    private String mEndpoint;
    private RomeroHandler mMainHandler;
    private boolean mInitialized;
    private CorePreferences mCorePreferences;
    /**
     * Written under mSyncObj by setSession and reloadSession, and read under the same lock by
     * getSession.
     */
    private volatile Session mSession;
    /**
     * Filled once in initialize; a HashSet, so passing the same kit twice installs it once.
     */
    private final Set<IKit> mKInstalledKits = new HashSet<>();
    /**
     * Pending user metadata. The upload sends a copy taken under this map's own lock, so every
     * upload carries the whole map, not just the last change.
     */
    private volatile Map<String, String> mUserMetadata = new HashMap<>();
    /**
     * Moves IDLE to RUNNING when a request starts, RUNNING to UPDATED on success, and back to IDLE
     * on failure or when updateDirtySettings marks settings stale. updateSettings starts only from
     * IDLE.
     */
    private int mSettingsStatus = SETTINGS_IDLE;

    private final Object mSyncObj = new Object();

    private void assertInitialized() {
        if (!mInitialized) {
            throw new IllegalStateException(
                    "Example SDK has not been initialized. " +
                            "Did you forgot to call initialize()?");
        }
    }

    /**
     * Timeouts are 10 s to connect and 30 s to read and write. HttpAuthenticator answers
     * authentication challenges, and with retryOnConnectionFailure(false) OkHttp does not silently
     * retry failed connections.
     */
    private static OkHttpClient getDefaultHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .authenticator(new HttpAuthenticator())
                .addNetworkInterceptor(new HttpLoggingInterceptor(new LoggingInterceptor())
                        .setLevel(HttpLoggingInterceptor.Level.BASIC))
                .retryOnConnectionFailure(false)
                .build();
    }

    /**
     * Gets the singleton instance.
     *
     * @return The single CoreManager instance.
     */
    public static synchronized CoreManager getInstance() {
        if (s_mInstance == null) {
            s_mInstance = new CoreManager();
        }
        return s_mInstance;
    }

    /**
     * Returns the amount of time to wait prior to performing the job whose schedule is uniformly
     * distributed over this time frame.
     *
     * @return The number of milliseconds to wait prior to performing the task.
     */
    private static long getPushTriggerMs() {
        // Gives 0 to 29999 ms, so the same push reaching many devices is handled spread over about
        // 30 seconds.
        return new Random().nextInt(30000);
    }

    /**
     * Example: "api" becomes "api/", "api/" is returned unchanged, and null or empty gives "".
     */
    private static String getSanitizedEndpoint(final String endpoint) {
        if (!TextUtils.isEmpty(endpoint)) {
            if (endpoint.charAt(endpoint.length() - 1) == '/') {
                return endpoint;
            } else {
                return endpoint + '/';
            }
        } else {
            return "";
        }
    }

    /**
     * Parses a push intent.
     *
     * @param intent     The push intent.
     * @param randomized True to randomize the push, false otherwise.
     */
    private void parsePushIntent(final Intent intent, boolean randomized) {
        assertInitialized();

        // Settings are refreshed before each kit sees the intent. Real pushes get a random delay,
        // and the periodic sync passes false for no delay.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateSettings();
                for (IKit kit : mKInstalledKits) {
                    kit.parsePushIntent(intent);
                }
            }
        }, randomized ? getPushTriggerMs() : 0);
    }

    /**
     * A single shared instance, so setUserMetadata can cancel a pending post with removeCallbacks
     * and merge rapid changes into one run.
     */
    private final Runnable mUpdateMetadataRunnable = new Runnable() {
        @Override
        public void run() {
            updateDirtySettings();
        }
    };

    /**
     * Synchronizes settings.
     */
    private void updateDirtySettings() {

        // Mark already updated settings as stale so they are sent again.
        if (mSettingsStatus == SETTINGS_UPDATED) {
            mSettingsStatus = SETTINGS_IDLE;
        }

        updateSettings();
    }

    /**
     * Updates the given session for the core.
     *
     * @param session The new session, or null to end the current session.
     */
    private void updateSession(final Session session) {
        // Cancels any earlier sync timer so only one is pending. 21600000 ms is six hours.
        mMainHandler.removeCallbacks(mSyncRunnable);
        if (session != null) {
            mMainHandler.postDelayed(mSyncRunnable, 21600000L);
            mCorePreferences.setSession(session);
            // Kits get onActivated only on the change from no session to a session; replacing one
            // session with another does not call it again.
            if (mSession == null) {
                Logger.i("CoreManager", "Session activated. device_id=%s", session.getDeviceId());
                for (IKit kit : mKInstalledKits) {
                    kit.onActivated();
                }
            }
        } else {
            mCorePreferences.removeSession();
            // onTerminated fires only if a session existed, so clearing an absent session only
            // clears preferences.
            if (mSession != null) {
                Logger.i("CoreManager", "Session terminated.");
                for (IKit kit : mKInstalledKits) {
                    kit.onTerminated();
                }
            }
        }
        // mSession is assigned only after the kit callbacks. During those calls getSession() still
        // returns the previous session. Settings are then marked stale and sent for the new session.
        mSession = session;
        if (session != null) {
            updateDirtySettings();
        }
    }

    /**
     * Updates the core settings from the server.
     */
    private void updateSettings() {

        // Skips under unit tests, without a session, outside SaaS mode, or while a request is
        // running or already done. getSession here also requires initialize to have run.
        if (PackageUtils.isUnitTest() || getSession() == null || mSettingsStatus != SETTINGS_IDLE ||
                !ConfigUtils.isSaaSMode()) {
            Logger.d("CoreManager", "Skipping setting updates.");
            return;
        }

        Logger.d("CoreManager", "Updating settings.");
        mSettingsStatus = SETTINGS_RUNNING;
        // After the settings response arrives, a non-empty metadata snapshot is uploaded and that
        // result is emitted; with no metadata the settings response passes through.
        Requests.getUpdateSettingsObservable().flatMap(new Func1<JSONObject, Observable<JSONObject>>() {
            @Override
            public Observable<JSONObject> call(JSONObject jsonObject) {

                final Map<String, String> metadata;
                synchronized (mUserMetadata) {
                    metadata = new HashMap<>(mUserMetadata);
                }
                if (metadata.size() > 0) {
                    return Requests.getUpdateUserMetadataRunnable(metadata);
                } else {
                    return Observable.just(jsonObject);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new ExponentialBackOffRetry(10000L, 5, mMainHandler))
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        Logger.d("CoreManager", "Settings updated.");
                        mSettingsStatus = SETTINGS_UPDATED;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e("CoreManager", throwable, "Failed to update settings.");
                        mSettingsStatus = SETTINGS_IDLE;
                    }
                });
    }

    /**
     * Delegates to each kit only; the stored session and preferences are left as they are.
     */
    public void clearData() {
        assertInitialized();
        for (IKit kit : mKInstalledKits) {
            kit.clearData();
        }
    }

    /**
     * Marks settings stale so they are sent again, then syncs each kit, then flushes the logger.
     */
    public void forceSync() {
        assertInitialized();
        updateDirtySettings();
        for (IKit kit : mKInstalledKits) {
            kit.forceSync();
        }
        Logger.flush();
    }

    @Override
    public Context getContext() {
        assertInitialized();
        return mContext;
    }

    public CorePreferences getCorePreferences() {
        assertInitialized();
        return mCorePreferences;
    }

    @Override
    public String getEndpoint() {
        assertInitialized();
        return mEndpoint;
    }

    @Override
    public OkHttpClient getHttpClient() {
        assertInitialized();
        return mHttpClient;
    }

    @Override
    public Set<IKit> getInstalledKits() {
        assertInitialized();
        return mKInstalledKits;
    }

    @Override
    public String getInstanceId() {
        // Goes through getCorePreferences, so it also requires initialize.
        return getCorePreferences().getInstanceId();
    }

    @Override
    public RomeroHandler getMainHandler() {
        assertInitialized();
        return mMainHandler;
    }

    @Override
    public Session getSession() {
        assertInitialized();
        synchronized (mSyncObj) {
            return mSession;
        }
    }

    /**
     * A second call throws unless running under unit tests. mInitialized is set first because
     * updateSession below reaches getSession, which asserts initialization.
     */
    public void initialize(Context context, OkHttpClient httpClient, String endpoint, IKit... kits) {

        if (mInitialized && !PackageUtils.isUnitTest()) {
            throw new IllegalStateException("SDK has already been initialized.");
        }
        mInitialized = true;

        // Initialize the context and the endpoint.
        mContext = context;
        mEndpoint = getSanitizedEndpoint(endpoint);
        // Initialize the HTTP client.
        mHttpClient = httpClient == null ? getDefaultHttpClient() : httpClient;
        // Initialize the main handler.
        mMainHandler = new RomeroHandler(context, Looper.myLooper()).setDozeModeProof(false);
        // Initialize the preferences instance.
        mCorePreferences = new CorePreferences(context);

        // Install kits.
        for (int i = 0; i < kits.length; i++) {
            mKInstalledKits.add(kits[i]);
        }

        // Installed before the session is restored, so kit callbacks fired by updateSession can
        // already find this manager through Registrar.
        Registrar.install(this);

        // Activate if necessary.
        updateSession(mCorePreferences.getSession());

        // Posted, so the log line runs on the handler after initialize has returned.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.d("CoreManager", "SDK initialized from application. installer=%s",
                        PackageUtils.getInstallerPackageName(mContext));
            }
        });
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void parsePushIntent(final Intent intent) {
        parsePushIntent(intent, true);
    }

    /**
     * Only re-reads the stored session; unlike setSession it fires no kit callbacks, schedules no
     * timer and sends no settings.
     */
    public void reloadSession() {
        synchronized (mSyncObj) {
            mSession = mCorePreferences.getSession();
        }
    }

    public void setPushToken(String registrationId) {
        assertInitialized();
        // Null or empty registration ids are stored as "".
        mCorePreferences.setRegistrationId(TextUtils.isEmpty(registrationId) ? "" : registrationId);
        updateDirtySettings();
    }

    /**
     * The whole transition, kit callbacks included, runs under mSyncObj, so getSession on another
     * thread waits until it finishes.
     */
    public void setSession(Session session) {
        assertInitialized();
        synchronized (mSyncObj) {
            updateSession(session);
        }
    }

    public void setUserMetadata(String key, String value) {
        assertInitialized();
        synchronized (mUserMetadata) {
            // Setting a key to its current value does nothing; null or empty values remove the
            // key. Example: putting "a"="x" twice posts the update only once.
            if (!TextUtils.equals(mUserMetadata.get(key), value)) {
                if (TextUtils.isEmpty(value)) {
                    mUserMetadata.remove(key);
                } else {
                    mUserMetadata.put(key, value);
                }
                mMainHandler.removeCallbacks(mUpdateMetadataRunnable);
                mMainHandler.post(mUpdateMetadataRunnable);
            }
        }
    }

    @Override
    public Observable<JSONObject> uploadSurveyResult(SurveyResult surveyResult) {
        assertInitialized();
        // Outside SaaS mode this returns an empty JSON object at once, with no network request.
        if (ConfigUtils.isSaaSMode()) {
            return Requests.getUploadSurveyResultObservable(surveyResult);
        } else {
            return Observable.just(new JSONObject());
        }
    }

    /**
     * Reschedules itself every six hours and sends a synthetic SYNC intent through the kits with
     * no random delay.
     */
    private final Runnable mSyncRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("CoreManager", "Periodic syncing required.");
            Logger.flush();
            parsePushIntent(new Intent(SYNC_INTENT_ACTION), false);
            mMainHandler.postDelayed(this, 21600000L);
        }
    };
}
