package com.dratetec.mobile.client.application

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dratetec.cardinal.api.TrueMobileApplication
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.acceleratorShim.CombinedSessionManagerInterface
import com.dratetec.mobile.client.R
import com.dratetec.mobile.client.config.TimberConfig
import com.dratetec.mobile.core.logging.service.LogzIoUploader
import com.dratetec.mobile.core.logging.service.SumoLogicUploader
import com.dratetec.mobile.core.utils.baseUrl
import com.dratetec.mobile.core.utils.sharedPrefs
import io.cens.android.sdk.core.SessionManager
import io.cens.android.sdk.recording.RecordingKit
import io.reactivex.Single
import timber.log.Timber
import java.net.URL

/**
 * Client base application: supplies the ids, the config file, the backend base URL and the
 * recording-SDK session manager that [TrueMobileApplication] asks for.
 *
 * The backend base URL is one setting: the system property `backend.url`, else the string
 * resource `backend_base_url`. It serves the cardinal and core network clients, the recording
 * SDK and the remote loggers.
 */
abstract class TrueMotionApplication(loadingImage: Int) : TrueMobileApplication(loadingImage) {

    private val recordingKit = RecordingKit()

    override val companyId: String = COMPANY_ID

    override val applicationId: String
        get() = packageName

    override val configFileName: String = CONFIG_FILE_NAME

    @Suppress("DEPRECATION")
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override val trueMotionBaseUrl: String
        get() = System.getProperty(BACKEND_URL_PROPERTY) ?: getString(R.string.backend_base_url)

    override val trueMotionSdkSessionManager: CombinedSessionManagerInterface<*> =
        TrueMotionSessionManager(recordingKit)

    override val injectionBindings: HashMap<String, (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding> =
        hashMapOf()

    override val shouldSkips: HashMap<ComponentId, (String, Context) -> Single<ViewModel.ShouldSkip>> =
        hashMapOf()

    override fun onCreate() {
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Timber.plant(TimberConfig.debugTree)
        } else {
            TimberConfig.productionTree?.let { Timber.plant(it) }
        }

        // The core network client reads the base URL from these prefs, the remote loggers' uploaders
        // from their own setting.
        sharedPrefs.baseUrl = URL(trueMotionBaseUrl)
        LogzIoUploader.baseUrl = trueMotionBaseUrl
        SumoLogicUploader.baseUrl = trueMotionBaseUrl
        val sdk = SessionManager.getInstance()
        if (!sdk.isInitialized) {
            sdk.initialize(this, trueMotionBaseUrl, recordingKit)
        }

        super.onCreate()
    }

    companion object {
        const val BACKEND_URL_PROPERTY = "backend.url"
        const val COMPANY_ID = "company-1"
        const val CONFIG_FILE_NAME = "config.yaml"
    }
}
