package com.dratetec

import com.valdavik.mobile.android.StartTest
import java.util.function.BooleanSupplier
import org.junit.AfterClass
import org.junit.BeforeClass

/** Starts the backend stand-in for a test class through StartTest and lends StartTest's await. */
abstract class BackendTest {
    companion object {
        val backend get() = StartTest.backend

        @BeforeClass @JvmStatic fun startBackend() = StartTest.startBackend()

        @AfterClass @JvmStatic fun stopBackend() = StartTest.stopBackend()

        fun await(condition: () -> Boolean) = StartTest.await(BooleanSupplier(condition))
    }
}
