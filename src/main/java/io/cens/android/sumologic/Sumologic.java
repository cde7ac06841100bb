package io.cens.android.sumologic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * Static helper methods for providing access to {@link Sumologic.Client} instances. Must call {@code #init}
 * before working with loggers or the most recent instance.
 *
 * @see {@link Sumologic.Client}
 * @see {@link Sumologic.Client.Builder}
 */
public final class Sumologic {

    private static final String TAG = Sumologic.class.getSimpleName();

    private static Client s_mInstance = null;

    private final Client.Builder mClientBuilder;

    private Sumologic(Context context, String collectorUrl) {
        // The static API always uses the source name "app", so its files live under
        // "sumologic_logs/app" and its thread is named "sumo-app".
        mClientBuilder = new Client.Builder(context)
                .setCollectorUrl(collectorUrl)
                .setCollectorSource("app");
    }

    public static void d(String tag, String message, Object... vals) {
        checkState();
        s_mInstance.d(tag, message, vals);
    }

    public static void d(Throwable throwable, String tag, String message, Object... vals) {
        checkState();
        s_mInstance.d(throwable, tag, message, vals);
    }

    public static void e(String tag, String message, Object... vals) {
        checkState();
        s_mInstance.e(tag, message, vals);
    }

    public static void e(Throwable throwable, String tag, String message, Object... vals) {
        checkState();
        s_mInstance.e(throwable, tag, message, vals);
    }

    public static void flush() {
        checkState();
        s_mInstance.flush();
    }

    public static void i(String tag, String message, Object... vals) {
        checkState();
        s_mInstance.i(tag, message, vals);
    }

    public static void i(Throwable throwable, String tag, String message, Object... vals) {
        checkState();
        s_mInstance.i(throwable, tag, message, vals);
    }

    public static void setUserData(String key, String value) {
        checkState();
        s_mInstance.setUserData(key, value);
    }

    public static void v(String tag, String message, Object... vals) {
        checkState();
        s_mInstance.v(tag, message, vals);
    }

    public static void v(Throwable throwable, String tag, String message, Object... vals) {
        checkState();
        s_mInstance.v(throwable, tag, message, vals);
    }

    public static void w(String tag, String message, Object... vals) {
        checkState();
        s_mInstance.w(tag, message, vals);
    }

    public static void w(Throwable throwable, String tag, String message, Object... vals) {
        checkState();
        s_mInstance.w(throwable, tag, message, vals);
    }

    /**
     * Include a Context to access app files and package info, and a Sumo Logic HTTP source collector URL. It is
     * strongly recommended that this method be called from the Application's {@code #onCreate()} method.
     *
     * @param context      Application context.
     * @param collectorUrl Sumo Logic HTTP Source collector URL.
     * @return {@code Sumologic}, the chained API.
     */
    public static Sumologic with(Context context, String collectorUrl) {
        return new Sumologic(context, collectorUrl);
    }

    /**
     * Initializes the {@code Client} instance with the configured information. Only calling this method will initialize
     * a valid {@code Client} instance. This method should be called from the Application's {@code #onCreate()} without
     * exception.
     *
     * @see {@link Sumologic.Client}
     * @see {@link Sumologic.Client.Builder}
     */
    public void init() {
        // Only the first init creates the client. Later with(...).init() calls leave the existing
        // instance and its settings unchanged.
        if ( s_mInstance == null ) {
            s_mInstance = mClientBuilder.build();
        }
    }

    /**
     * The minimum time in milliseconds between uploads to Sumo Logic HTTP Source collector. Passing a value less than
     * 0 will cause the client to never upload, instead relying on trigger bytes.
     *
     * @param intervalMs Upload interval time in milliseconds.
     * @return {@code Sumologic}, the chained API.
     */
    public Sumologic uploadIntervalMs(long intervalMs) {
        mClientBuilder.setUploadIntervalMs(intervalMs);
        return this;
    }

    /**
     * The number of bytes of logs that are needed before triggering an upload with Sumo Logic HTTP Source collector.
     * This value is calculated after storing the logs. Passing a value less than 0 will cause the client to never
     * trigger an upload by size.
     *
     * @param triggerBytes Upload trigger size in bytes.
     * @return {@code Sumologic}, the chained API.
     */
    public Sumologic uploadTriggerBytes(long triggerBytes) {
        mClientBuilder.setUploadTriggerBytes(triggerBytes);
        return this;
    }

    /**
     * Every static logging method calls this first, so using them before init() throws
     * IllegalStateException instead of a NullPointerException.
     */
    private static void checkState() {
        if ( s_mInstance == null ) {
            throw new IllegalStateException("Invalid instance. Did you call initialize()?");
        }
    }

    /**
     * Sumologic client used for storing log messages and uploading them to a Sumo Logic HTTP Source collector.
     * <p>
     * Instances of this class have an internally managed worker thread. Creating multiple instances will result in
     * multiple isolated worker threads. A single default instance is stored and accessed internally by the static
     * methods when using the parent {@code Sumologic} API interface.
     * <p>
     * Stored log messages are uploaded as a batch to the Sumo Logic HTTP Source collector when a configured trigger
     * is met.
     *
     * @see {@link Sumologic.Client.Builder}
     */
    public static final class Client {

        private static final String LOG_DIR = "sumologic_logs";
        private static final String LOG_EXT = ".log";
        private static final String UNKNOWN = "UNKNOWN";
        private static final Pattern DOT = Pattern.compile("\\.");

        private static final long LOG_QUEUE_MAX_SIZE = 100L;
        private static final long LOG_FILE_TARGET_SIZE_BYTES = 1024 * 1024; // 1MB
        private static final long LOG_DIR_TOTAL_SIZE_BYTES = LOG_FILE_TARGET_SIZE_BYTES * 10L; // 10MB
        private static final long STORAGE_JOB_DELAY_MS = 3000L;

        public static final long DEFAULT_UPLOAD_INTERVAL_MS = 60L * 60L * 1000L; // 1 hour
        public static final long DEFAULT_UPLOAD_TRIGGER_BYTES = 1024 * 1024; // 1MB

        private static final boolean DEBUG = false;

        private final String mCollectorUrl;
        private final String mCollectorSource;

        private final Context mContext;

        private final long mUploadIntervalMs;
        private final long mUploadTriggerBytes;

        private final Queue<String> mLogQueue;
        /**
         * Filled only in the constructor and read by the worker. LinkedHashMap keeps the
         * properties in insertion order on every line.
         */
        private final Map<String, String> mDefaultData;
        /**
         * A concurrent map, because setUserData can run on any thread while the worker iterates it
         * during storage.
         */
        private final Map<String, String> mUserData;

        /**
         * StorageRunnable and UploadRunnable both run on this single worker thread. That keeps
         * file access serial and lets mUploadDateMs be read and written without synchronization.
         */
        private final Handler mWorkerHandler;

        private final Runnable mStorageRunnable;
        private final Runnable mUploadRunnable;

        private long mUploadDateMs;
        private volatile boolean mStoring;

        private Client(Builder builder) {
            mContext = builder.context;
            mCollectorUrl = builder.collectorUrl;
            mCollectorSource = builder.collectorSource;
            mUploadIntervalMs = builder.uploadIntervalMs;
            mUploadTriggerBytes = builder.uploadTriggerBytes;

            mDefaultData = new LinkedHashMap<>();
            mUserData = new ConcurrentHashMap<>();

            mLogQueue = new ConcurrentLinkedQueue<>();

            mWorkerHandler = Sumologic.Client.createHandler("sumo-" + mCollectorSource);

            mStorageRunnable = new StorageRunnable();
            mUploadRunnable = new UploadRunnable();

            try {
                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);

                mDefaultData.put("sl_app_version", packageInfo.versionName);
                mDefaultData.put("sl_app_build_number", String.valueOf(packageInfo.versionCode));
                mDefaultData.put("sl_app_package", packageInfo.packageName);
            } catch ( Exception e ) {
                mDefaultData.put("sl_app_version", UNKNOWN);
                mDefaultData.put("sl_app_build_number", UNKNOWN);
                mDefaultData.put("sl_app_package", mContext.getPackageName());
            }

            mDefaultData.put("sl_os_version", "ANDROID-" + Build.VERSION.SDK_INT);
            mDefaultData.put("sl_device_model", Build.MODEL);
            // Spaces become underscores so the value matches the source name used elsewhere, where
            // the raw name also appears in the directory path and thread name.
            mDefaultData.put("sl_source", mCollectorSource.replaceAll(" ", "_"));
        }

        private static void append(StringBuilder builder, Map.Entry<String, String> entry) {
            builder.append(' ').append(entry.getKey()).append("=\"").append(entry.getValue()).append("\"");
        }

        private static Handler createHandler(String name) {
            // The thread is started here and never quit in this class, so it lives as long as the
            // process.
            final HandlerThread workerThread = new HandlerThread(name);
            workerThread.start();

            return new Handler(workerThread.getLooper());
        }

        private File getLogDirectory() {
            // Each collector source gets its own subdirectory under the app files dir, such as
            // "sumologic_logs/app". Clients with different sources do not share files.
            return new File(mContext.getFilesDir(), LOG_DIR + "/" + mCollectorSource);
        }

        private static Pair<List<Long>, Long> getLogDirectoryInfo(File dir) {
            final long totalSize;
            final List<Long> fileTimes;

            // list() returns null when the directory does not exist yet. That case and an empty
            // directory both give an empty list and a total of 0.
            final String[] fileNames = dir.list();

            if ( fileNames != null && fileNames.length > 0 ) {
                long size = 0L;

                final Long[] fileTimeArr = new Long[fileNames.length];
                for ( int idx = 0; idx < fileNames.length; ++idx ) {
                    size += new File(dir, fileNames[idx]).length();
                    // Every file in the directory must have a name that starts with a number
                    // before the first dot, such as "12.log". Any other name makes Long.valueOf
                    // throw NumberFormatException.
                    fileTimeArr[idx] = Long.valueOf(fileNames[idx].split(DOT.pattern())[0]);
                }

                totalSize = size;
                // Sorted numerically, not by name, so "10" comes after "9". Callers rely on index
                // 0 being the oldest file and the last index being the newest.
                Arrays.sort(fileTimeArr);
                fileTimes = new ArrayList<>(Arrays.asList(fileTimeArr));
            } else {
                totalSize = 0L;
                fileTimes = new ArrayList<>();
            }

            return new Pair<>(fileTimes, totalSize);
        }

        /**
         * Does nothing, so the diagnostic calls to it produce no output.
         */
        private static void logd(String message) {
        }

        private void log(Levels level, final Throwable throwable, final String tag, String message,
                         Object... vals) {
            if ( vals != null && vals.length > 0 ) {
                // Formatting uses Locale.US, so numbers look the same whatever the device locale
                // is. A pattern that does not match vals throws on the calling thread. A null or
                // empty message becomes "", and vals are then ignored.
                message = TextUtils.isEmpty(message) ? "" : String.format(Locale.US, message, vals);
            } else {
                message = TextUtils.isEmpty(message) ? "" : message;
            }

            final StringBuilder msgBuilder = new StringBuilder(message);
            if ( throwable != null ) {
                // The line break goes in only when there is message text, so a throwable-only
                // entry starts straight with the stack trace.
                if ( msgBuilder.length() > 0 ) {
                    msgBuilder.append('\n');
                }

                msgBuilder.append(Log.getStackTraceString(throwable));
            }
            message = msgBuilder.toString();

            // The entry has the form "<epoch ms> level=X tag=Y msg="..." thread=Z". Spaces in the
            // tag and thread name become underscores, so each of those values stays one token. The
            // timestamp is taken at the call, not at storage.
            final String log = String.valueOf(System.currentTimeMillis()) +
                               ' ' + "level=" + level.name() +
                               ' ' + "tag=" + (TextUtils.isEmpty(tag) ? TAG : tag.replaceAll(" ", "_")) +
                               ' ' + "msg=\"" + message + "\"" +
                               ' ' + "thread=" + Thread.currentThread().getName().replaceAll(" ", "_");

            mLogQueue.offer(log);

            // mStoring stops each new entry from pushing the pending storage job back. Entries
            // logged while a job is pending are written by that job. The job runs at once only if
            // the queue already holds more than 100 entries when it is scheduled; otherwise it
            // runs after 3 s.
            if ( !mStoring ) {
                mWorkerHandler.removeCallbacks(mStorageRunnable);
                mWorkerHandler.postDelayed(mStorageRunnable, mLogQueue.size() > LOG_QUEUE_MAX_SIZE ? 0L : STORAGE_JOB_DELAY_MS);
                mStoring = true;
            }
        }

        /**
         * Stores a new debug level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param tag     Optional tag for log.
         * @param message Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void d(String tag, String message, Object... vals) {
            log(Levels.DEBUG, null, tag, message, vals);
        }

        /**
         * Stores a new debug level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param throwable Optional throwable for log.
         * @param tag       Optional tag for log.
         * @param message   Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void d(Throwable throwable, String tag, String message, Object... vals) {
            log(Levels.DEBUG, throwable, tag, message, vals);
        }

        /**
         * Stores a new error level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param tag     Optional tag for log.
         * @param message Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void e(String tag, String message, Object... vals) {
            log(Levels.ERROR, null, tag, message, vals);
        }

        /**
         * Stores a new error level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param throwable Optional throwable for log.
         * @param tag       Optional tag for log.
         * @param message   Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void e(Throwable throwable, String tag, String message, Object... vals) {
            log(Levels.ERROR, throwable, tag, message, vals);
        }

        /**
         * Initiates an immediate upload task to upload local log cache to Sumo Logic HTTP Source collector.
         */
        public void flush() {
            // Removing first keeps at most one pending upload, however many times flush is called
            // before the worker gets to it.
            mWorkerHandler.removeCallbacks(mUploadRunnable);
            mWorkerHandler.post(mUploadRunnable);
        }

        /**
         * Stores a new info level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param tag     Optional tag for log.
         * @param message Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void i(String tag, String message, Object... vals) {
            log(Levels.INFO, null, tag, message, vals);
        }

        /**
         * Stores a new info level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param throwable Optional throwable for log.
         * @param tag       Optional tag for log.
         * @param message   Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void i(Throwable throwable, String tag, String message, Object... vals) {
            log(Levels.INFO, throwable, tag, message, vals);
        }

        /**
         * Externally persist a user data property that will be stored with every log.
         *
         * @param key   Data name.
         * @param value Data value.
         */
        public void setUserData(String key, String value) {
            // An empty key throws. An empty or null value removes the key, so it stops appearing
            // on entries stored from then on.
            if ( TextUtils.isEmpty(key) ) {
                throw new IllegalArgumentException("\"key\" must not be null or empty");
            }

            if ( TextUtils.isEmpty(value) ) {
                mUserData.remove(key);
            } else {
                mUserData.put(key, value);
            }
        }

        /**
         * Stores a new trace level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param tag     Optional tag for log.
         * @param message Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void v(String tag, String message, Object... vals) {
            log(Levels.TRACE, null, tag, message, vals);
        }

        /**
         * Stores a new trace level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param throwable Optional throwable for log.
         * @param tag       Optional tag for log.
         * @param message   Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void v(Throwable throwable, String tag, String message, Object... vals) {
            log(Levels.TRACE, throwable, tag, message, vals);
        }

        /**
         * Stores a new warn level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param tag     Optional tag for log.
         * @param message Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void w(String tag, String message, Object... vals) {
            log(Levels.WARN, null, tag, message, vals);
        }

        /**
         * Stores a new warn level log message with the given tag and a message in the local cache. Messages will be
         * uploaded using an internal trigger parameters.
         *
         * @param throwable Optional throwable for log.
         * @param tag       Optional tag for log.
         * @param message   Message to store.
         * @see {@link Sumologic.Client#flush()}
         */
        public void w(Throwable throwable, String tag, String message, Object... vals) {
            log(Levels.WARN, throwable, tag, message, vals);
        }

        /**
         * Builder class used for creating {@link Sumologic.Client} instances.
         */
        public static class Builder {

            private final Context context;
            private String collectorUrl;
            private String collectorSource;
            private long uploadIntervalMs;
            private long uploadTriggerBytes;

            /**
             * Include a required {@code Context} from which the {@code #getApplicationContext()} method is called.
             *
             * @param context Context to be used to access app resources.
             */
            public Builder(Context context) {
                if ( context == null ) {
                    throw new IllegalArgumentException("\"context\" must not be null");
                }

                // Only the application context is kept, never the one passed in.
                this.context = context.getApplicationContext();
                // Defaults are one hour (3,600,000 ms) and 1 MB (1,048,576 bytes). A negative
                // value set later turns that trigger off.
                uploadIntervalMs = DEFAULT_UPLOAD_INTERVAL_MS;
                uploadTriggerBytes = DEFAULT_UPLOAD_TRIGGER_BYTES;
            }

            /**
             * Constructs a new {@code Client} using the configuration values previously set.
             *
             * @return Constructed {@code Client}.
             */
            public Client build() {
                // Both values are required. The source name is part of the storage path and the
                // sl_source property.
                if ( TextUtils.isEmpty(collectorUrl) ) {
                    throw new IllegalArgumentException("\"collectorUrl\" must not be null or empty");
                }

                if ( TextUtils.isEmpty(collectorSource) ) {
                    throw new IllegalArgumentException("\"collectorSource\" must not be null or empty");
                }

                return new Client(this);
            }

            /**
             * The source collector used when uploading logs to Sumo Logic. This value will be appended to the local
             * storage directory and can be used to distinguish sources of logs in Sumo Logic. This value is required.
             *
             * @param collectorSource Sumo Logic HTTP Source collector source name.
             * @return {@code Builder}, the chained API.
             */
            public Builder setCollectorSource(String collectorSource) {
                this.collectorSource = collectorSource;
                return this;
            }

            /**
             * Sumo Logic HTTP Source collector endpoint URL. This value is required.
             *
             * @param collectorUrl Sumo Logic HTTP Source collector URL.
             * @return {@code Builder}, the chained API.
             */
            public Builder setCollectorUrl(String collectorUrl) {
                this.collectorUrl = collectorUrl;
                return this;
            }

            /**
             * The minimum time in milliseconds between uploads to Sumo Logic HTTP Source collector. Passing a value
             * less than 0 will cause the client to never upload, instead relying on trigger bytes.
             *
             * @param intervalMs Upload interval time in milliseconds.
             * @return {@code Builder}, the chained API.
             */
            public Builder setUploadIntervalMs(long intervalMs) {
                uploadIntervalMs = intervalMs;
                return this;
            }

            /**
             * The number of bytes of logs that are needed before triggering an upload with Sumo Logic HTTP Source
             * collector. This value is calculated after storing the logs. Passing a value less than 0 will cause the
             * client to never trigger an upload by size.
             *
             * @param triggerBytes Upload trigger size in bytes.
             * @return {@code Builder}, the chained API.
             */
            public Builder setUploadTriggerBytes(long triggerBytes) {
                uploadTriggerBytes = triggerBytes;
                return this;
            }
        }

        /**
         * The constant names are written verbatim as "level=" values, so renaming one changes the
         * stored output.
         */
        private enum Levels {
            TRACE,
            DEBUG,
            INFO,
            WARN,
            ERROR,
        }

        private class StorageRunnable implements Runnable {

            /**
             * <ul>
             * <li>get last log directory info</li>
             * <li>if no dir, create log and name it "1" ("log ext")</li>
             * <li>if dir > size, delete oldest logs</li>
             * <li>if last log > size, name with "+inc"</li>
             * <li>last log is cur log</li>
             * <li>write to log</li>
             * <li>clear queue</li>
             * </ul>
             */
            @Override
            public void run() {
                final File logDir = getLogDirectory();
                final Pair<List<Long>, Long> logDirInfo = getLogDirectoryInfo(logDir);
                final List<Long> fileTimes = logDirInfo.first;
                long totalLogSize = logDirInfo.second;

                final File logFile;
                if ( fileTimes.isEmpty() ) {
                    logd("Creating initial log file.");

                    logDir.mkdirs();
                    // Numbering starts at 1. Later files take the highest existing number plus
                    // one, which keeps numeric order equal to age order.
                    logFile = new File(logDir, String.valueOf(1) + LOG_EXT);
                } else {
                    // maintain max log dir size
                    while ( totalLogSize > LOG_DIR_TOTAL_SIZE_BYTES && !fileTimes.isEmpty() ) {
                        final File toRemove = new File(logDir, fileTimes.get(0) + LOG_EXT);
                        logd("Deleting oldest log file. file=" + toRemove);

                        totalLogSize -= toRemove.length();
                        toRemove.delete();
                        fileTimes.remove(0);
                    }

                    final File lastLogFile = new File(logDir,
                        fileTimes.isEmpty() ? String.valueOf(1) + LOG_EXT :
                            fileTimes.get(fileTimes.size() - 1) + LOG_EXT);

                    // Rolls over once the newest file passes 1 MB (1,048,576 bytes). The next file
                    // number is the newest plus one, so "3.log" is followed by "4.log".
                    if ( lastLogFile.length() > LOG_FILE_TARGET_SIZE_BYTES ) {
                        logFile = fileTimes.isEmpty() ? lastLogFile :
                                  new File(logDir, String.valueOf(fileTimes.get(fileTimes.size() - 1) +
                                                                  1) + LOG_EXT);

                        logd("Creating new log file. file=" + logFile);
                    } else {
                        logFile = lastLogFile;

                        logd("Appending to log file. file=" + logFile);
                    }
                }

                PrintStream logStream = null;
                FileOutputStream fileOutputStream = null;

                try {
                    // Opens in append mode, so a file chosen for appending keeps its earlier
                    // entries.
                    fileOutputStream = new FileOutputStream(logFile, true);
                    logStream = new PrintStream(fileOutputStream);

                    String log;
                    StringBuilder builder = null;
                    // Default and user properties are attached here, when the entry is written,
                    // not when it was logged. A setUserData call made after a log call but before
                    // this pass therefore still shows on that entry.
                    while ( (log = mLogQueue.poll()) != null ) {
                        // add all default props
                        builder = new StringBuilder(log);
                        for ( Map.Entry<String, String> entry : mDefaultData.entrySet() ) {
                            append(builder, entry);
                        }

                        // add all user props
                        for ( Map.Entry<String, String> entry : mUserData.entrySet() ) {
                            append(builder, entry);
                        }

                        // Replaces embedded line breaks, such as those from stack traces, so each
                        // entry takes exactly one line of the file. The upload reads the file back
                        // line by line, and the directory cap counts these bytes.
                        logStream.append(builder.toString().replace("\n", "\\n"));
                        logStream.append('\n');
                    }
                } catch ( IOException e ) {
                    Log.e(TAG, "Failed to store logs.", e);
                } finally {
                    if ( logStream != null ) {
                        logStream.close();
                    }

                    if ( fileOutputStream != null ) {
                        try {
                            fileOutputStream.close();
                        } catch ( IOException ignored ) {
                        }
                    }
                }

                // Either condition triggers an upload, and a negative setting turns that condition
                // off. mUploadDateMs starts at 0 and elapsedRealtime counts from boot, so with the
                // default one-hour interval the first pass uploads once the device has been up for
                // over an hour. totalLogSize was measured before this pass wrote its lines and
                // after old files were deleted.
                if ( (mUploadIntervalMs >= 0L && SystemClock.elapsedRealtime() - mUploadDateMs > mUploadIntervalMs) ||
                     (mUploadTriggerBytes >= 0L && totalLogSize > mUploadTriggerBytes) ) {
                    logd("Triggering upload.");

                    // Posts to the same worker thread this runnable is on, so the upload starts
                    // only after this storage pass has returned.
                    flush();
                }

                mStoring = false;
                if ( !mLogQueue.isEmpty() ) {
                    mWorkerHandler.removeCallbacks(mStorageRunnable);
                    mWorkerHandler.postDelayed(mStorageRunnable, STORAGE_JOB_DELAY_MS);
                    mStoring = true;
                }
            }
        }

        private class UploadRunnable implements Runnable {

            @Override
            public void run() {
                final File logDir = getLogDirectory();
                final Pair<List<Long>, Long> logDirInfo = getLogDirectoryInfo(logDir);
                final List<Long> fileTimes = logDirInfo.first;

                boolean uploadNext = false;
                if ( !fileTimes.isEmpty() ) {
                    File logFile = null;

                    HttpURLConnection connection = null;
                    DataOutputStream uploadOutputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    GZIPOutputStream gzipOutputStream = null;
                    BufferedReader reader = null;

                    String line;
                    try {
                        connection = (HttpURLConnection)new URL(mCollectorUrl).openConnection();

                        // Allow Outputs
                        connection.setUseCaches(false);
                        connection.setDoOutput(true);

                        // Set HTTP Method
                        connection.setRequestMethod("POST");

                        // Sumo Logic Configuration
                        connection.setRequestProperty("Content-Encoding", "gzip");

                        // Write full content to connection in gzip
                        uploadOutputStream = new DataOutputStream(connection.getOutputStream());
                        bufferedOutputStream = new BufferedOutputStream(uploadOutputStream);

                        // The two-argument constructor exists only from API 19. Passing false
                        // turns off sync flushing, which matches the one-argument form.
                        if ( Build.VERSION.SDK_INT >= 19 ) {
                            gzipOutputStream = new GZIPOutputStream(bufferedOutputStream, false);
                        } else {
                            gzipOutputStream = new GZIPOutputStream(bufferedOutputStream);
                        }

                        // Each pass sends only the oldest file. Further files go out through the
                        // recursive call below, and only after a non-5xx response.
                        logFile = new File(logDir, fileTimes.get(0) + LOG_EXT);

                        logd("Uploading logs. logfile=" + logFile);
                        reader = new BufferedReader(new FileReader(logFile));
                        while ( (line = reader.readLine()) != null ) {
                            // readLine strips the line terminator, so it is added back to keep one
                            // entry per line in the uploaded body.
                            gzipOutputStream.write((new StringBuilder(line).append('\n').toString()).getBytes("UTF-8"));
                        }

                        gzipOutputStream.finish();
                        gzipOutputStream.flush();

                        uploadOutputStream.flush();
                    } catch ( IOException e ) {
                        Log.e(TAG, "Failed to read logs.", e);
                        logFile = null;
                    }

                    // This is skipped when writing the body threw, since logFile is then cleared. The
                    // response code then decides whether the file is deleted.
                    try {
                        if ( logFile != null ) {
                            int responseCode = connection.getResponseCode();

                            // A 5xx response leaves the file in place for a later pass. Any other
                            // code, including 4xx, deletes the file, so those lines are not sent
                            // again.
                            if ( responseCode >= 500 ) { // retry
                                Log.e(TAG, "Server error. response_code=" + responseCode);
                            } else {
                                if ( responseCode == 200 ) { // ok
                                    logd("Success uploading.");
                                } else {
                                    Log.e(TAG, "Upload error. response_code=" + responseCode);
                                }

                                logFile.delete();
                                fileTimes.remove(0);
                                uploadNext = !fileTimes.isEmpty();
                            }
                        }
                    } catch ( IOException e ) {
                        Log.e(TAG, "Failed to upload logs.", e);
                    } finally {
                        if ( bufferedOutputStream != null ) {
                            //noinspection EmptyCatchBlock
                            try {
                                bufferedOutputStream.close();
                            } catch ( IOException ignored ) {
                            }
                        }

                        if ( gzipOutputStream != null ) {
                            //noinspection EmptyCatchBlock
                            try {
                                gzipOutputStream.close();
                            } catch ( IOException ignored ) {
                            }
                        }

                        if ( reader != null ) {
                            //noinspection EmptyCatchBlock
                            try {
                                reader.close();
                            } catch ( IOException ignored ) {
                            }
                        }

                        if ( connection != null ) {
                            connection.disconnect();
                        }
                    }
                }

                if ( uploadNext ) {
                    logd("Uploading next log file.");
                    // Recursion runs once per remaining file, all on the worker thread.
                    // mUploadDateMs is set when the outermost call returns.
                    run();
                }

                // Updated after every pass, failed ones included, so the interval check in
                // StorageRunnable counts from the last attempt.
                mUploadDateMs = SystemClock.elapsedRealtime();
            }
        }
    }
}
