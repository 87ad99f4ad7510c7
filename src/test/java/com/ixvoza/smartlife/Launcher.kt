package com.ixvoza.smartlife

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.activities.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandIns

/**
 * The app's start, as the Android host would do it, with the stand-in servers of stubs/server running:
 * Robolectric creates [SmartlifeApplication] from the manifest, the launcher [SplashActivity] starts, and each activity it starts is brought up in turn
 * until the app settles. Then the screen it reached is printed: the activity, its fragments and the
 * texts that are visible. Run by the README's start command.
 */
@RunWith(AppHostTestRunner::class)
class Launcher {

    @Test
    fun start() {
        println(describe(startApp()))
    }

    companion object {
        /** The servers must run before Robolectric creates the application, which builds the HTTP clients. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }

        /** Starts the app from its launcher and follows the activities it starts; returns the last one. */
        fun startApp(settleMillis: Long = 20_000): Activity {
            deviceOnline()
            var controller: ActivityController<out Activity> =
                Robolectric.buildActivity(SplashActivity::class.java).setup()
            val deadline = System.currentTimeMillis() + settleMillis
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(controller.get()).nextStartedActivity
                if (next != null) {
                    val className = next.component?.className
                        ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)?.activityInfo?.name
                    if (className == null) {
                        println("Started outside the app: $next")
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(className) as Class<out Activity>
                    controller = Robolectric.buildActivity(type, next).setup()
                    continue
                }
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return controller.get()
        }

        /** The device is on Wi-Fi with internet, as a phone would be; Robolectric's network has no capabilities. */
        fun deviceOnline() {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        /** What a person sees: the activity, its fragments and the visible texts, one per line. */
        fun describe(activity: Activity): String = buildString {
            appendLine("Activity: ${activity.javaClass.name}")
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach {
                appendLine("Fragment: ${it.javaClass.name}")
            }
            visibleTexts(activity.window.decorView).forEach { appendLine("Text: $it") }
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
