package com.ixvoza.smartlife

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.server.StandIns

/**
 * Robolectric as the app's host: like Android, it creates the manifest's content providers
 * (FirebaseInitProvider, SecLibProvider, ...) before `Application.onCreate`. Robolectric has that
 * switch but leaves it off by default. Like a device, it has an ANDROID_ID, which KryptoniCe
 * derives its key from. And each test is a new start of the app's process: Robolectric keeps one
 * class loader for many tests, so the process-wide singletons that the app and its libraries set up
 * in `Application.onCreate` are dropped first, as a new process would not have them.
 */
class AppHostTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The new app starts against the stand-ins' seed, whatever the last test changed; the reset
        // also ends the finished app's MQTT connection and WRG websockets, which would not outlive its process.
        if (System.getProperty(StandIns.OWNER_PROPERTY) != null) StandIns.start().reset()
        try {
            startProcess(sandbox, method, bootstrappedMethod)
        } catch (e: Exception) {
            // Work the finished app's threads still left for the main thread can land while Robolectric sets
            // up the new app, before its ActivityThread exists, and fail there; the start then runs again.
            startProcess(sandbox, method, bootstrappedMethod)
        }
    }

    private fun startProcess(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, null, "android_id", "5a11e7a5c0ffee01")
        (static(loader, "com.ixvoza.lib.seclibng.SecLib", "seclibInstances").get(null) as MutableMap<*, *>).clear()
        static(loader, "com.ixvoza.lib.seclibng.common.loggers.ActivityLifeCycleLogger", "INSTANCE").set(null, null)
        static(loader, "com.ixvoza.smartlife.appfoundation.activity.AppLocale", "appLocale").set(null, null)
        loader.loadClass("timber.log.Timber").getMethod("uprootAll").invoke(null)
        loader.loadClass("com.urbanairship.UAirship").getMethod("land").invoke(null)
        static(loader, "com.urbanairship.Autopilot", "instanceCreationAttempted").set(null, false)
        // The finished app's observers of the process lifecycle (a static owner) went with its process.
        val owner = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner").getMethod("get").invoke(null)
        val registry = owner.javaClass.getMethod("getLifecycle").invoke(owner)
        val observers = registry.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry) as Iterable<*>
        val remove = registry.javaClass.getMethod("removeObserver", loader.loadClass("androidx.lifecycle.LifecycleObserver"))
        observers.map { (it as Map.Entry<*, *>).key }.forEach { remove.invoke(registry, it) }
        // Nor was the owner counting its activities: androidx.startup attaches it to the new app again.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        static(loader, "androidx.startup.AppInitializer", "sInstance").set(null, null)
        (static(loader, "androidx.lifecycle.LifecycleDispatcher", "initialized").get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        // What the finished app's threads still had scheduled, or had left for its main thread, went with its process.
        loader.loadClass("io.reactivex.schedulers.Schedulers").run { getMethod("shutdown").invoke(null); getMethod("start").invoke(null) }
        loader.loadClass("org.robolectric.shadows.ShadowPausedLooper").getMethod("resetLoopers").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun static(loader: ClassLoader, className: String, field: String) =
        loader.loadClass(className).getDeclaredField(field).apply { isAccessible = true }
}
