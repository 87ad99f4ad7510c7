package com.ixvoza.smartlife

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host: like Android, it creates the manifest's content providers
 * (FirebaseInitProvider, SecLibProvider, ...) before `Application.onCreate`. Robolectric has that
 * switch but leaves it off by default. And like a device, it has an ANDROID_ID, which KryptoniCe
 * derives its key from.
 */
class AppHostTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, null, "android_id", "5a11e7a5c0ffee01")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
