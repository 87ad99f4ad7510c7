package com.ixvoza.smartlife

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.ixvoza.smartlife.activities.DashboardActivity
import com.ixvoza.smartlife.activities.SplashActivity
import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.common.navigation.NavigationViewModel
import com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.DashboardDevice
import com.ixvoza.smartlife.dashboard.DashboardRouter
import java.time.Duration
import java.util.WeakHashMap
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns

/**
 * The app's start, as the Android host would do it, with the stand-in servers of stubs/server running:
 * Robolectric creates [SmartlifeApplication] from the manifest, the launcher [SplashActivity] starts, and each activity it starts is brought up in turn
 * until the app settles. Then the screen it reached is printed: the activity, its fragments and the
 * texts that are visible; then it logs in from there as a user would and prints the dashboard. Run by the README's start command.
 */
@RunWith(AppHostTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val welcome = startApp()
        println(describe(welcome))
        // Then a user taps log in; with the identity stand-in signed in, the app goes to the dashboard.
        welcome.findViewById<View>(R.id.loginButton)?.performClick() ?: return
        println(describe(follow(welcome, 30_000)))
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
            return follow(launch(SplashActivity::class.java), settleMillis)
        }

        /**
         * Starts the app and logs in from the welcome screen, as a user would; returns the dashboard.
         * The seeded invite stands as set aside ("not now"), so that the dashboard stays on top (the invite's
         * own test arranges it unanswered). [arrange], if given, changes the stand-in backend's state before
         * the app starts.
         */
        fun logIn(arrange: ((JsonObject) -> Unit)? = null): Activity {
            deviceOnline()
            StandIns.start().backend().edit { state ->
                state.getAsJsonArray("invites").forEach { it.asJsonObject.addProperty("ignored", true) }
                arrange?.invoke(state)
            }
            return logInFrom(launch(SplashActivity::class.java))
        }

        /**
         * Follows the app from [start] to the welcome screen and logs in there, as a user would; returns the dashboard.
         * Where the market's settings offer login options, the app lists them once log in is tapped: the user taps [option].
         */
        fun logInFrom(start: Activity, option: String? = null): Activity {
            val welcome = follow(start, 30_000) { it is WelcomeActivity && it.findViewById<View>(R.id.loginButton)?.isShown == true }
            check(welcome is WelcomeActivity) { describe(welcome) }
            welcome.findViewById<View>(R.id.loginButton)!!.performClick()
            if (option != null) {
                check(waitUntil { option in visibleTexts(welcome.window.decorView) }) { describe(welcome) }
                tap(welcome, option)
            }
            val dashboard = follow(welcome, 30_000) { it is DashboardActivity }
            check(dashboard is DashboardActivity) { describe(dashboard) }
            return dashboard
        }

        /** Logs in and taps the device that [which] picks in the dashboard carousel, as a user would; returns the dashboard. */
        fun openDevice(which: (DashboardDevice) -> Boolean): Activity = logIn().also { tapDevice(it, which) }

        /** Taps the device that [which] picks in the dashboard's carousel, once it lists the seeded devices. */
        fun tapDevice(dashboard: Activity, which: (DashboardDevice) -> Boolean) {
            val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
            // The onboarding tile, then the seeded user's five devices.
            check(waitUntil { carousel.adapter?.itemCount == 6 }) { describe(dashboard) }
            val adapter = carousel.adapter!!
            val getDevice = adapter.javaClass.getMethod("getDevice", Int::class.java)
            val position = (1 until adapter.itemCount).first { which(getDevice.invoke(adapter, it) as DashboardDevice) }
            // The carousel lays out only what shows, and may lay out again as it fills: scroll until the device is there.
            check(waitUntil { carousel.scrollToPosition(position); carousel.findViewHolderForAdapterPosition(position) != null })
            carousel.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        /**
         * Opens the dashboard's side menu with the burger, as a person does (the burger shows and has a size a
         * finger can press), and taps [itemId]; the item's action runs once the drawer has closed.
         * Robolectric draws no frames, so the drawer's slide is stepped here.
         */
        fun sideMenu(dashboard: Activity, itemId: Int) {
            val drawerLayout = dashboard.findViewById<DrawerLayout>(com.ixvoza.smartlife.dashboard.R.id.drawerLayout)
            val drawer = dashboard.findViewById<View>(com.ixvoza.smartlife.dashboard.R.id.drawer)
            val burger = dashboard.findViewById<View>(com.ixvoza.smartlife.dashboard.R.id.burgerMenu)
            check(waitUntil(5_000) { burger.isShown && burger.width > 0 && burger.height > 0 }) { "burger ${burger.width}x${burger.height}" }
            burger.performClick()
            check(waitUntil(5_000) { drawerLayout.computeScroll(); drawerLayout.isDrawerOpen(drawer) })
            val menu = dashboard.findViewById<NavigationView>(com.ixvoza.smartlife.dashboard.R.id.navView).menu
            check(menu.findItem(itemId).isVisible)
            menu.performIdentifierAction(itemId, 0)
            check(waitUntil(5_000) { drawerLayout.computeScroll(); !drawerLayout.isDrawerVisible(drawer) })
        }

        /** The dashboard's router and a navigator, as its fragments get them (NavigationExtensions). */
        fun dashboardRouter(dashboard: Activity) = ViewModelProvider(dashboard as FragmentActivity, NavigationViewModelFactory(dashboard))
            .get(NavigationViewModel::class.java).currentRouter as DashboardRouter

        fun navigator(activity: Activity) = Navigator((activity as FragmentActivity).supportFragmentManager, R.id.container)

        /** Taps the view showing [text], or its nearest clickable parent, and lets the app run a second. */
        fun tap(activity: Activity, text: String) {
            fun find(v: View): View? = when {
                !v.isShown -> null
                v is TextView && v.text.toString() == text -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var view: View? = checkNotNull(find(activity.window.decorView)) { "no $text in " + describe(activity) }
            while (view != null && !view.isClickable) view = view.parent as? View
            checkNotNull(view) { "nothing clickable at $text" }.performClick()
            waitUntil(1_000) { false }
        }

        /** The activity's fragments and, depth first, their child fragments. */
        fun allFragments(activity: Activity): List<Fragment> {
            fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
            return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { walk(it) }
        }

        /** The activities this host brought up, with their controllers, so that a finished one can be taken down. */
        private val controllers = WeakHashMap<Activity, ActivityController<out Activity>>()

        private fun launch(type: Class<out Activity>, intent: Intent? = null): Activity =
            Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()

        /**
         * Lets the app run for [settleMillis], or until [until] holds for the current activity, bringing
         * up each activity that the current one starts, as Android would; returns the last one.
         * An activity that finished itself is paused and stopped before the next one comes up: a phone stops
         * it once the next one has drawn, but here bringing that one up runs the app's queued work, and the
         * finished screen would take what is meant for the next one (the dashboard's in-app popup).
         */
        fun follow(start: Activity, settleMillis: Long = 10_000, until: (Activity) -> Boolean = { false }): Activity {
            var activity = start
            val deadline = System.currentTimeMillis() + settleMillis
            while (System.currentTimeMillis() < deadline) {
                // The app's clock moves with the real one, so posted frames, animations and timeouts run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val next = shadowOf(activity).nextStartedActivity
                if (next != null) {
                    val className = next.component?.className
                        ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)?.activityInfo?.name
                    if (className == null) {
                        println("Started outside the app: $next")
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(className) as Class<out Activity>
                    if (activity.isFinishing) controllers.remove(activity)?.pause()?.stop()
                    activity = launch(type, next)
                    continue
                }
                if (until(activity)) break
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** Runs the main looper until [done] holds or [millis] pass; returns whether it held. */
        fun waitUntil(millis: Long = 60_000, done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return true
                Thread.sleep(50)
            }
            return false
        }

        /** The device is on Wi-Fi with internet, as a phone would be (Robolectric's network has no capabilities). */
        fun deviceOnline() {
            // A phone names the app's main process after its package (WorkManager checks it); Robolectric leaves it null.
            RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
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
