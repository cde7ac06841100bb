package com.dratetec

import backend.BackendServer
import com.valdavik.mobile.android.StartTest
import java.nio.file.Paths
import java.util.function.BooleanSupplier
import org.junit.AfterClass
import org.junit.BeforeClass

/** Starts the backend stand-in for a test class (as StartTest does) and lends StartTest's await. */
abstract class BackendTest {
    companion object {
        var backend: BackendServer? = null

        @BeforeClass @JvmStatic fun startBackend() {
            if (System.getProperty("backend.url") == null) {
                backend = BackendServer.start(0, Paths.get("stubs/backend/seed.json"), Paths.get("src/main/assets/config.yaml"))
                System.setProperty("backend.url", backend!!.baseUrl())
            }
        }

        @AfterClass @JvmStatic fun stopBackend() {
            backend?.let { it.stop(); System.clearProperty("backend.url") }
            backend = null
        }

        fun await(condition: () -> Boolean) = StartTest.await(BooleanSupplier(condition))
    }
}
