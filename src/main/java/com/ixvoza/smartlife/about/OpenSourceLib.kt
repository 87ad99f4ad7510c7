/*
 * Builds the list of open-source library entries, each with a package name, two display titles, a
 * home page and a license text read from string resources. Callers outside the class can only use
 * create(). It takes its Context from the installed aboutBridge, so setAboutBridge must have run
 * first. create() gathers entries from per-category helpers, and each helper combines fixed values
 * with one resource lookup. It then sorts the whole list by title. Being Serializable lets
 * instances travel as Intent or Bundle extras.
 */
package com.ixvoza.smartlife.about

import android.content.Context
import java.io.Serializable

/**
 * The private constructor means every instance comes from the companion's helpers. title is the
 * sort key in create(). shortTitle equals title for most entries and is shorter for four of them.
 */
class OpenSourceLib private constructor(
    val packageName: String,
    val title: String,
    val shortTitle: String,
    val homePageLink: String,
    val description: String) : Serializable {

    /**
     * Each single-library helper does one getString call on the Context it receives. Each category
     * helper wraps one or more of those in a fixed-order list.
     */
    companion object {

        /**
         * The order inside this group does not affect the final result, because create() re-sorts
         * every entry by title.
         */
        private fun createAPILibs(context: Context): List<OpenSourceLib> = listOf(createOkHttp(context),
            createRetrofit(context),
            createRxJava(context))

        private fun createExpandableLayout(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_expandable_layout)
            return OpenSourceLib(
                "net.cachapa.expandablelayout",
                "ExpandableLayout",
                "ExpandableLayout",
                "https://github.com/cachapa/ExpandableLayout",
                description)
        }

        private fun createGlide(context: Context): OpenSourceLib {
            // The Context given to each helper decides the language of the license text, since
            // getString resolves against that Context's configuration.
            val lib = context.getString(R.string.lib_license_glide)
            return OpenSourceLib(
                "com.github.bumptech.glide",
                "Glide",
                "Glide",
                "https://github.com/bumptech/glide",
                lib)
        }

        private fun createImagesLibs(context: Context): List<OpenSourceLib> = listOf(createGlide(context))

        private fun createLibPhoneNumber(context: Context): OpenSourceLib {
            val libPhoneNumber = context.getString(R.string.lib_license_lib_phone_number)
            return OpenSourceLib(
                "com.googlecode.libphonenumber",
                "Lib Phone Number",
                "Lib Phone Number",
                "https://github.com/googlei18n/libphonenumber",
                libPhoneNumber)
        }

        private fun createLogback(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_logback)
            return OpenSourceLib(
                    "ch.qos.logback",
                    "Logback-Android",
                    "Logback-Android",
                    "https://github.com/tony19/logback-android",
                    description)
        }

        private fun createLoggingLibs(context: Context): List<OpenSourceLib> = listOf(createTimber(context),
                createSLF4J(context),
                createLogback(context))

        private fun createLottie(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_lottie)
            return OpenSourceLib(
                "com.airbnb.lottie",
                "Lottie for Android",
                "Lottie for Android",
                "https://github.com/airbnb/lottie-android",
                description)
        }

        private fun createOkHttp(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_ok_http)
            return OpenSourceLib(
                "com.squareup.okhttp3",
                "OkHttp",
                "OkHttp",
                "http://square.github.io/okhttp/",
                description)
        }

        private fun createPushNotificationsLibs(context: Context): List<OpenSourceLib> = listOf(createUrbanAirship(context))

        private fun createRealm(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_realm)
            return OpenSourceLib(
                "io.realm",
                "Realm",
                "Realm",
                "https://realm.io/",
                description)
        }

        private fun createRetrofit(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_licence_retrofit)
            return OpenSourceLib(
                "com.squareup.retrofit2",
                "Retrofit",
                "Retrofit",
                "http://square.github.io/retrofit/",
                description)
        }

        private fun createRippleBackground(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_ripple_background)
            return OpenSourceLib(
                "com.skyfishjy.library.ripplebackground",
                "Ripple Background for Android",
                "Ripple Background",
                "https://github.com/skyfishjy/android-ripple-background",
                description)
        }

        /**
         * Here title and shortTitle differ. Only title decides where this entry lands after the
         * sort in create().
         */
        private fun createRxJava(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_rx_java)
            return OpenSourceLib(
                "io.reactivex.rxjava2",
                "RxJava: Reactive Extensions for the JVM",
                "RxJava",
                "https://github.com/ReactiveX/RxJava",
                description)
        }

        private fun createSLF4J(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_slf4j)
            return OpenSourceLib(
                    "org.slf4j",
                    "Simple Logging Facade for Java (SLF4J)",
                    "SLF4J",
                    "https://www.slf4j.org/",
                    description)
        }

        private fun createStringsLibs(context: Context): List<OpenSourceLib> = listOf(createThreetenAbp(context),
                createLibPhoneNumber(context))

        private fun createThreetenAbp(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_threeten_abp)
            return OpenSourceLib(
                "com.jakewharton.threetenabp",
                "ThreeTenABP",
                "ThreeTenABP",
                "https://github.com/JakeWharton/ThreeTenABP",
                description)
        }

        private fun createTimber(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_timber)
            return OpenSourceLib(
                    "com.jakewharton.timber",
                    "Timber",
                    "Timber",
                    "https://github.com/JakeWharton/timber",
                    description)
        }

        /**
         * This group adds four entries. Summed with the other groups (1 + 3 + 1 + 3 + 1 + 2 + 4),
         * create() returns 15 entries in total.
         */
        private fun createUILibs(context: Context): List<OpenSourceLib> = listOf(createRippleBackground(context),
                createExpandableLayout(context),
                createUltraPullToRefresh(context),
                createLottie(context))

        private fun createUltraPullToRefresh(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_ultra_pull_to_refresh)
            return OpenSourceLib(
                "in.srain.cube.views.ptr",
                "Ultra Pull To Refresh",
                "Ultra Pull To Refresh",
                "https://github.com/liaohuqiu/android-Ultra-Pull-To-Refresh",
                description)
        }

        private fun createUrbanAirship(context: Context): OpenSourceLib {
            val description = context.getString(R.string.lib_license_urban_airship)
            return OpenSourceLib(
                    "com.urbanairship.android",
                    "Urban Airship SDK for Android",
                    "Urban Airship",
                    "https://www.urbanairship.com/",
                    description)
        }

        /**
         * Builds new objects and re-reads every license string on each call; nothing is cached
         * between calls.
         */
        fun create(): List<OpenSourceLib> {
            // aboutBridge is lateinit, so this throws UninitializedPropertyAccessException if
            // setAboutBridge has not been called yet.
            val context = aboutBridge.context
            val openSourceLibs = mutableListOf<OpenSourceLib>()
            // This entry is added on its own because it has no category helper. The order of
            // additions only matters until the sort below.
            openSourceLibs.add(createRealm(context))
            openSourceLibs.addAll(createLoggingLibs(context))
            openSourceLibs.addAll(createPushNotificationsLibs(context))
            openSourceLibs.addAll(createAPILibs(context))
            openSourceLibs.addAll(createImagesLibs(context))
            openSourceLibs.addAll(createStringsLibs(context))
            openSourceLibs.addAll(createUILibs(context))
            // sortBy is stable and compares titles char by char with case sensitivity. For
            // example, "ThreeTenABP" comes before "Timber" because 'h' is less than 'i'. The SLF4J
            // entry sorts under 'S' through its long title. No two titles are equal, so stability
            // never changes the result.
            openSourceLibs.sortBy { it.title }
            return openSourceLibs
        }
    }
}
