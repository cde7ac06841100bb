/*
 * Sets up the app's HTTP stack by building three OkHttp clients on one shared base, plus a
 * Retrofit instance over the pinned, cached main client, with Retrofit services kept per class.
 * initialize must run first, because the lazy clients and Retrofit read the lateinit company id,
 * app id, endpoint and cache paths that it sets. On the main client, requests pass through
 * interceptors that fill URL placeholders, reroute to mock servers or bundled assets, apply a
 * caching strategy taken from request headers, and add the session token. Cached bodies live in a
 * flat key/value text file behind a one-permit semaphore, and setupNetworkCall splits
 * CacheThenNetwork into two calls.
 */
package com.dratetec.cardinal.core.network

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.utils.StethoWrapper
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import timber.log.Timber

object NetworkClient {

    /**
     * A request that carries this header name gets no Authorization header added, and
     * authHeaderInterceptor strips the marker before the request goes on.
     */
    const val OMIT_AUTHORIZATION_HEADER = "Omit-Headers"
    const val CACHE_CONTROL_NOCACHE = "Cache-Control: no-cache, no-store"

    /**
     * Private Vals
     */

    // OkHttp 4 pins a host name, not a URL
    private const val API_URL = "api.telematics-sdk.example"
    private const val CERT_PIN1 = "sha256/TaoxADmmV8fjHP7lI4u/C9w/G8mPhheIwNr4K8ia57U="
    private const val CERT_PIN2 = "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA="
    private const val CERT_PIN3 = "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
    private const val CERT_PIN4 = "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I="

    /**
     * The connect timeout and the read/write timeouts are stored in milliseconds, and only the SDK
     * client uses them.
     */
    private val HTTP_CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10)
    private val HTTP_SOCKET_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30)

    /**
     * This is the maximum size in bytes of the OkHttp disk cache (2,097,152 = 2 MiB), and it is
     * separate from the CacheDB text file.
     */
    private const val RETROFIT_CACHE_SIZE = 2097152L

    private const val REPORT_LEARNING_TYPE = "Learning"
    private const val REPORT_RENEWAL_TYPE = "Renewal"
    private const val REPORT_TYPE_IDENTIFIER = "report_type"

    private const val SCORE_OVERALL_TYPE = "OVERALL"
    private const val SCORE_BRAKE_TYPE = "BRAKE"
    private const val SCORE_MILEAGE = "MILEAGE"
    private const val SCORE_NON_CALL_PHONE_USAGE_TYPE = "NON_CALL_PHONE_USAGE"
    private const val SCORE_PHONE_CALL_HANDS_FREE_TYPE = "PHONE_CALL_HANDS_FREE"
    private const val SCORE_PHONE_CALL_IN_HAND_TYPE = "PHONE_CALL_IN_HAND"
    private const val SCORE_ACCELERATION = "ACCELERATION"
    private const val SCORE_SPEEDING = "SPEEDING"
    private const val SCORE_HRDT = "HRDT"
    private const val SCORE_DISTRACTION = "DISTRACTION"
    private const val SCORE_TYPE_IDENTIFIER = "type"

    // separates key and value on one line of the cache file
    private const val cacheDbSeparator = "~~"
    // stands in for newlines inside cached bodies
    private const val cacheDBNewlineSpecialCharacter = "``"

    /**
     * JwtAuthenticator is built with this value when okHttpClient is first created, so setting it
     * again later does not reach an existing client.
     */
    private lateinit var appId: String

    /**
     * Internal Fields
     */

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var cacheDbBackingFileName: String = ".truemobileCache"
        private set

    /**
     * Private Fields
     */

    private lateinit var cacheDir: File
    /**
     * This stays null until initialize runs or until ServiceCache needs a Retrofit instance and
     * creates one on demand.
     */
    private var retrofit: Retrofit? = null


    /**
     * Lateinit/Lazy Variables
     */

    // Context
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    lateinit var context: Context
    /**
     * readFromCache and writeToCache use this path, and they create the file first if it is
     * missing.
     */
    private lateinit var cacheDbBackingFile: File

    //Strings
    private lateinit var companyId: String
    /**
     * This is read each time a Retrofit instance is created, so a new value only takes effect
     * after initialize runs again.
     */
    lateinit var endpointUrl: String

    // Client References
    val okHttpClient: OkHttpClient by lazy { buildOkHttpClientCardinal() }
    /**
     * Each client is built on first access, so the main client needs initialize to have set
     * cacheDir and appId first, or the lateinit reads throw; after that, a later initialize does
     * not rebuild the client.
     */
    val okHttpClientSdk: OkHttpClient by lazy { buildOkHttpClientSdk() }
    val glideOkHttpClient: OkHttpClient by lazy { buildGlideOkHttpClient() }

    /**
     * OkHttpClient methods
     */

    private fun authHeaderInterceptor() : (Interceptor.Chain) -> Response = { chain ->
        val requestBuilder = chain.request().newBuilder()
        val omitHeader = chain.request().headers[OMIT_AUTHORIZATION_HEADER] != null
        if (Session.beenInitialized && !omitHeader) {
            // The token is read on every request, so a refreshed Session.accessToken applies
            // without rebuilding the client.
            requestBuilder.addHeader("Authorization",
                    Session.accessToken)
        }
        if (omitHeader) {
            // The marker header exists only for this interceptor, so it is removed before the
            // request leaves the app.
            requestBuilder.removeHeader(OMIT_AUTHORIZATION_HEADER)
        }

        chain.proceed(requestBuilder.build())
    }

    /**
     * This client has no certificate pinning, cache or auth interceptor, only the shared base plus
     * the redirect header remover.
     */
    internal fun buildGlideOkHttpClient(): OkHttpClient =
        buildOkHttpClientCommon()
            .addNetworkInterceptor(RedirectAuthorizationHeaderRemover())
            .build()

    /**
     * Application interceptors run in the order they are added. So the company id and mock
     * rewrites happen before the caching decision, and the Authorization header is added only when
     * a request really continues past the cache interceptor toward the network.
     */
    internal fun buildOkHttpClientCardinal() =
            buildOkHttpClientCommon()
                    .cache(Cache(cacheDir, RETROFIT_CACHE_SIZE))
                    .certificatePinner(CertificatePinner.Builder()
                                    .add(API_URL, CERT_PIN1)
                                    .add(API_URL, CERT_PIN2)
                                    .add(API_URL, CERT_PIN3)
                                    .add(API_URL, CERT_PIN4)
                                    .build())
                    .addNetworkInterceptor(JwtAuthenticator(appId))
                    .addInterceptor(companyIdInterceptor())
                    .addInterceptor(mockServerInterceptor())
                    .addInterceptor(localMockInterceptor())
                    .retryOnConnectionFailure(true)
                    .addInterceptor(cacheInterceptor())
                    .addInterceptor(authHeaderInterceptor())
                    .build()

    /**
     * Every client starts from this builder. Logging is set to NONE, and the Stetho hook is
     * applied through the wrapper.
     */
    private fun buildOkHttpClientCommon(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(logLevel())
            .authenticator(HttpAuthenticator)
            .apply {
                StethoWrapper.addNetworkInterceptor(this)
            }

    /**
     * For SDK calls the client does not retry failed connections, and it uses fixed timeouts of 10
     * s to connect and 30 s to read and write.
     */
    internal fun buildOkHttpClientSdk(): OkHttpClient {
        return buildOkHttpClientCommon()
            .retryOnConnectionFailure(false)
            .connectTimeout(HTTP_CONNECTION_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(HTTP_SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(HTTP_SOCKET_TIMEOUT_MS, TimeUnit.MILLISECONDS).build()
    }

    /**
     * The strategy header holds a CachingStrategy name and defaults to NetworkOnly. valueOf throws
     * IllegalArgumentException on any other text. The cache key defaults to the full request URL.
     */
    private fun cacheInterceptor(): (Interceptor.Chain) -> Response = { chain ->
        val headers = chain.request().headers

        val cachingStrategy = headers["cache-strategy"] ?: CachingStrategy.NetworkOnly.toString()
        val cacheKey = headers["cache-key"] ?: chain.request().url.toString()

        when (CachingStrategy.valueOf(cachingStrategy)) {
            // An IOException falls back to the cached body, or is rethrown if there is none. A
            // successful response is stored. A non-2xx response is replaced by the cached body
            // when one exists.
            CachingStrategy.NetworkFallsBackToCache -> {
                val response = try {
                    CacheDB.hitNetwork(chain)
                } catch (e: IOException) {
                    CacheDB.hitCache(chain, cacheKey) ?: throw e
                }
                if (response.isSuccessful) {
                    CacheDB.writeToCache(chain, response, cacheKey)
                } else {
                    CacheDB.hitCache(chain, cacheKey) ?: response
                }
            }
            // The network is only called on a cache miss, and its successful result is then
            // stored.
            CachingStrategy.CacheFallsBackToNetwork ->
                CacheDB.hitCache(chain, cacheKey)
                    ?: CacheDB.writeToCache(chain, CacheDB.hitNetwork(chain), cacheKey)
            // writeToCache returns non-2xx responses unchanged, so only successful bodies
            // overwrite the cache.
            CachingStrategy.NetworkOnly -> CacheDB.writeToCache(chain, CacheDB.hitNetwork(chain), cacheKey)
            // A miss throws here, and setupNetworkCall relies on that failure when it runs
            // CacheThenNetwork.
            CachingStrategy.CacheOnly -> CacheDB.hitCache(chain, cacheKey) ?: throw NullPointerException("Cache does not contain entry for ${chain.request().url}")
            CachingStrategy.CacheThenNetwork -> throw IllegalArgumentException("CacheThenNetwork should be intercepted before it reaches NetworkClient, make sure you're calling setupNetworkCall correctly")
        }
    }

    /**
     * This swaps the percent-encoded {company-id} placeholder in the URL for the id that
     * initialize set.
     */
    private fun companyIdInterceptor(): Interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        val requestUrl = originalRequest.url.toString()
        val fixedRequestUrl = requestUrl.replace("%7Bcompany-id%7D", companyId)

        chain.proceed(originalRequest.newBuilder().url(fixedRequestUrl).build())
    }

    private fun createRetrofitInstance(): Retrofit {
        val contentType: MediaType = "application/json".toMediaType()
        // Creating a new Retrofit clears ServiceCache, so services built on an older instance are
        // not handed out again.
        return Retrofit.Builder().client(okHttpClient).baseUrl(createSanitizedEndpoint(endpointUrl)).addConverterFactory(jsonParser.asConverterFactory(contentType)).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Configuration.ioScheduler)).build().also {
            ServiceCache.clear()
        }
    }

    private fun createSanitizedEndpoint (baseEndpoint: String) : String {
        return if (baseEndpoint[baseEndpoint.length - 1] == '/') {
            baseEndpoint
        } else {
            "$baseEndpoint/"
        }
    }

    /**
     * When a real response is given, its status and headers are kept and only the body is swapped.
     * Otherwise a synthetic 200 response with the message "Pulled from Cache" is built for the
     * current request.
     */
    private fun generateResponse(chain : Interceptor.Chain, responseBody: String, response : Response? = null): Response {
        return response?.newBuilder()?.body(responseBody.toResponseBody("application/json".toMediaType()))?.build()
            ?: Response.Builder().body(responseBody.toResponseBody("application/json".toMediaType()))
                .request(chain.request())
                .protocol(Protocol.HTTP_2)
                .code(200).message("Pulled from Cache").build()
    }

    /**
     * Each access builds a new Json instance with lenient decoding, and unknown keys are ignored.
     */
    private val jsonParser: Json
        get() = Json {
            // Default Stable configuration, without strict mode
            encodeDefaults = true
            ignoreUnknownKeys = true
            isLenient = true
            allowSpecialFloatingPointValues = true
        }

    private fun localMockInterceptor(): Interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        val url = originalRequest.url
        if (url.host != "10.0.2.2") {
            // Only requests to the emulator host are served from mock json assets
            chain.proceed(originalRequest.newBuilder().url(originalRequest.url.toString()).build())
        } else {
            // The path segments are joined back into a path, so a request for /a/b reads the asset
            // "/a/b.json".
            var replacePath = ""
            url.pathSegments.forEach {
                replacePath += "/$it"
            }

            try {
                val mockFileStream: InputStream = context.assets.open("${replacePath}.json")
                val mockResponse = mockFileStream.bufferedReader().use { it.readText() }
                generateResponse(chain, mockResponse)
            } catch (e: Exception) {
                chain.proceed(originalRequest.newBuilder().url(originalRequest.url.toString()).build())
            }
        }
    }

    private fun logLevel(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    private fun mockServerInterceptor(): Interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        val url = originalRequest.url

        val newRequest = if (url.host != "virtserver.swaggerhub.com") {
            originalRequest.newBuilder().url(originalRequest.url.toString())
        } else {
            // The third path segment picks the mock API, for example a path /x/y/ubi3/... gives
            // "UBI3/1.0.0". A path with fewer than three segments throws.
            val apiName = originalRequest.url.pathSegments[2]
            val replacement = when (apiName) {
                "ubi3" -> "UBI3/1.0.0"
                "mobile" -> "Mobile/1"
                else -> {
                    Timber.w(IllegalArgumentException("Got a network call to something other than ubi3 or mobile"))
                    "¯\\_(ツ)_/¯"
                }
            }
            // This fills the percent-encoded {mock-extension} placeholder, and a URL without it is
            // left unchanged.
            val fixedRequestUrl = originalRequest.url.toString().replace("%7Bmock-extension%7D", replacement)

            originalRequest.newBuilder().url(fixedRequestUrl)
        }

        chain.proceed(newRequest.build())
    }

    /**
     * Public Methods
     */

    fun clearCache() = CacheDB.clearCache()

    fun <T> getService(clazz: Class<T>) = ServiceCache.getService(clazz)

    fun initialize(
        cacheDir: File,
        companyId: String,
        appId: String,
        endpoint: String
    ) {
        this.companyId = companyId
        this.appId = appId
        this.endpointUrl = endpoint


        // This subdirectory holds only the OkHttp disk cache. mkdir creates a single level, and
        // its result is ignored.
        val cacheSubDirName = "/retrofit"
        File(cacheDir.absolutePath + cacheSubDirName).also {
            it.mkdir()
            this.cacheDir = it
        }
        // Inside this method, cacheDir is the parameter, and the file name is appended straight
        // onto its path, so /x/cache gives /x/cache.truemobileCache.
        cacheDbBackingFile = File("${cacheDir.absolutePath}${cacheDbBackingFileName}")

        // By this point every lateinit field that the client and Retrofit read has been set.
        retrofit = createRetrofitInstance()
        Session.updateValue(companyId = this.companyId)
    }

    fun <SERVICE, RETURN> setupNetworkCall(
            strategy: CachingStrategy,
            service: SERVICE,
            makeCall: SERVICE.(CachingStrategy) -> Single<RETURN>
    ): Observable<RETURN> = if (strategy == CachingStrategy.CacheThenNetwork) {
        // The cache call runs first and then the network call, and errors are held back until both
        // have finished. If only one fails, the stream still emits the other call's value and then
        // completes. If both fail, concatDelayError reports a CompositeException, and that is
        // rethrown.
        Observable.concatDelayError(listOf(
                service.makeCall(CachingStrategy.CacheOnly).toObservable(),
                service.makeCall(CachingStrategy.NetworkOnly).toObservable())
        // A composite exception means more than one call blew up, so rethrow it
        ).onErrorResumeNext { throwable: Throwable -> if (throwable is CompositeException) throw throwable else Observable.empty<RETURN>() }
    } else {
        // Every other strategy is passed straight to the service call and ends up in the request
        // headers that cacheInterceptor reads.
        service.makeCall(strategy).toObservable()
    }


    /**
     * Inner Classes
     */

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    internal object CacheDB {

        // to prevent writes conflicting
        private val cacheLock = Semaphore(1)

        // it's kind of hard to lock around the creation of the file creation, so just make sure it exists before returning
        private fun makeFileIfItDoesntExist() = cacheDbBackingFile.let {
            // withLock is not reentrant, so callers must call this before taking the lock, never
            // inside it, or the thread blocks on its own permit.
            withLock {
                it.parentFile.mkdirs()
                it.createNewFile()
            }
        }

        /**
         * Runs the lambda while holding the cache lock.
         */
        private fun <T> withLock(lambda: () -> (T)): T {
            // With a single permit, each read, rewrite or delete of the cache file runs one at a
            // time.
            cacheLock.acquire()
            try {
                return lambda()
            } finally {
                cacheLock.release()
            }
        }

        fun clearCache() = withLock { cacheDbBackingFile.delete() }

        /**
         * On a hit, the stored string is wrapped into a synthetic 200 response, and on a miss this
         * returns null.
         */
        fun hitCache(chain: Interceptor.Chain, cacheKey: String): Response? = readFromCache(cacheKey)?.let { response -> generateResponse(chain, response) }

        /**
         * A copy of the current request is sent on through the rest of the chain, which includes
         * the auth interceptor.
         */
        fun hitNetwork(chain: Interceptor.Chain): Response = chain.proceed(chain.request().newBuilder().build())

        fun readFromCache(url: String): String? {
            makeFileIfItDoesntExist()
            return withLock {
                cacheDbBackingFile.bufferedReader()
                        .useLines {
                            // Each line is split into key and value, the first line whose key
                            // matches wins, and the stored newline markers are turned back into
                            // real newlines. An empty file gives null.
                            val list = it.map { line ->
                                line.split(cacheDbSeparator)
                            }.filter { line ->
                                line.getOrElse(0) { "" } == url
                            }.firstOrNull()?.getOrNull(1)

                            list?.replace(cacheDBNewlineSpecialCharacter, "\n")
                        }
            }
        }

        fun writeToCache(chain: Interceptor.Chain, response: Response, cacheKey: String): Response {
            // Non-2xx responses are passed back untouched and are never written to the cache.
            if (!response.isSuccessful) { return response }

            makeFileIfItDoesntExist()

            val cacheMap = HashMap<String, String>()
            // Reading the body consumes it, so the response is rebuilt from this string below.
            val bodyString = response.body?.string()

            // The whole file is read into a map and then rewritten. Lines that do not split into
            // exactly two parts are dropped, and an existing key is replaced.
            withLock {
                //pre-populate the map with existing entries (if any)
                cacheDbBackingFile.readText().split("\n").map { line ->
                    line.split(cacheDbSeparator)
                }.filter { lineList ->
                    lineList.size == 2
                }.forEach { lineList ->
                    cacheMap[lineList[0]] = lineList[1]
                }

                //if there is a response to cache, add it, possibly overwriting an identical entry
                bodyString?.also { responseString ->
                    cacheMap[cacheKey] = responseString.replace("\n", cacheDBNewlineSpecialCharacter)
                }

                cacheDbBackingFile.writeText(cacheMap.entries.map { "${it.key}$cacheDbSeparator${it.value}" }.joinToString(separator = "\n"))
            }

            // convert the response to something the rest of the callstack can deal with
            return generateResponse(chain, bodyString.toString(), response)
        }
    }

    /**
     * When the response is a redirect, a copy without the Authorization header is returned, and
     * any other response is passed through as it is.
     */
    private class RedirectAuthorizationHeaderRemover : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            with(chain.proceed(chain.request())) {
                if (this.isRedirect)
                    this.newBuilder()
                        .removeHeader("Authorization")
                        .build()
                else
                    this
            }
    }

    private object ServiceCache {
        private val serviceCache = HashMap<Class<*>, Any>()

        fun clear() {
            serviceCache.clear()
        }

        /**
         * One service is kept per class. A missing Retrofit instance is created and stored on
         * demand, and the created service is cached for later calls with the same class.
         */
        fun <T> getService(clazz: Class<T>): T = serviceCache[clazz]?.let { it as? T } ?: (retrofit
                ?: createRetrofitInstance().also { retrofit = it }).create(clazz).also { serviceCache[clazz] = it as Any }
    }
}
