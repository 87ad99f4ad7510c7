/*
 * Launches an external companion app from a link string, or falls back to a web or store page when
 * it cannot. openCompanionApp is the entry point: links starting with "intent:" are parsed as
 * semicolon-separated key=value pairs, and any other link is read for its "id" query parameter.
 * Either way, the package name found is looked up for a launch intent, and the remaining
 * parameters go on that intent as string extras. Without a launch intent, an ACTION_VIEW intent is
 * started on the link, the fallback or a store URL. Failures caught along these paths are logged
 * and reported with a short localised toast.
 */
package com.ixvoza.smartlife.appfoundation

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.translations.LocalisedString

object CompanionAppNavigation {

    private const val INTENT_SCHEME = "intent:"

    /**
     * Only an Application context gets FLAG_ACTIVITY_NEW_TASK; an Activity context starts the
     * intent unchanged.
     */
    private fun addFlagIfApplication(intent: Intent, context: Context) {
        if (context is Application) {
            // If we called startActivity using an Application context,
            // the following flag is necessary
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * @param mainUri main uri expressed as a Uri that might contain query params. It might be used, considering
     * params, or not
     * @param fallback web fallback url
     */
    private fun openCompanionAppDefault(context: Context, mainUri: String, fallback: String) {
        // The map is mutable so the package id can be taken out below; every other query parameter
        // is later forwarded as an extra.
        val urlParams: MutableMap<String, String> = StringUtils.getUrlParams(mainUri)
        // Removing "id" keeps it out of the extras; a link with no id gives an empty package name.
        val appPackageName = urlParams.remove("id").orEmpty()

        val launchIntent = context.packageManager.getLaunchIntentForPackage(appPackageName)
        if (launchIntent != null) { // Companion is installed, opening it...
            Logger.d("Companion app is installed, launching it...")
            try {
                startActivityWithExtras(context, launchIntent, urlParams)
            } catch (e: Exception) {
                showCompanionAppError(context)
                Logger.e(e, "There was an error trying to open the following appPackageName=$mainUri")
            }
        } else if (mainUri.isNotBlank()) {
            // Reached when the app is missing but the link is not blank, so the whole link, query
            // string included, is opened and the fallback is ignored.
            Logger.d("Companion app is not installed, opening uri as VIEW")
            startIntentAsActionViewAndErrorTreatment(context, mainUri)
        } else {
            // openCompanionApp returns early when both strings are blank, so here the fallback is
            // known to be non-blank.
            Logger.d("Actual uri is empty, using fallback")
            startIntentAsActionViewAndErrorTreatment(context, fallback)
        }
    }

    /**
     * @param intentParamsStr uri in the [INTENT_SCHEME] form, with `;`-separated params
     * @param fallbackUri web fallback url
     */
    private fun openCompanionAppWithIntent(context: Context,
                                           intentParamsStr: String,
                                           fallbackUri: String) {

        // Example: "intent:#Intent;package=com.a.b;S.title=Hi;end" splits into four pieces; empty
        // pieces left by a trailing ";" are dropped.
        val params: Array<String> =
            intentParamsStr.split(";".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
        // Stays empty when no package piece is present, and that empty value is then used in the
        // store URLs below.
        var packageStr = ""
        val packageStrWithoutAcc = HashMap<String, String>()
        for (s in params) {
            val paramArray: Array<String> =
                s.split("=".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            // Only pieces with exactly one "=" count, so "end", "intent:#Intent", "a=b=c" and "k="
            // are all skipped.
            if (paramArray.size == 2) {
                if (paramArray[0] == "package") {
                    packageStr = paramArray[1]
                } else if (paramArray[0].length > 2) {
                    packageStrWithoutAcc[paramArray[0].substring(2)] =
                        paramArray[1]
                }
            }
        }

        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageStr)
        if (launchIntent != null) { // Companion is installed, opening it...
            Logger.d(NavigationUtils::class.java, "Companion app is installed, launching it...")
            try {
                startActivityWithExtras(context, launchIntent, packageStrWithoutAcc)
            } catch (e: Exception) {
                showCompanionAppError(context)
                Logger.e(e, "There was an error trying to open the following link=$intentParamsStr")
            }
        } else if (fallbackUri.isNotBlank()) {
            // With no launch intent, a non-blank fallback is preferred over any store lookup.
            Logger.d("Companion app is not installed, using fallback url... $fallbackUri")
            startIntentAsActionViewAndErrorTreatment(context, fallbackUri)
        } else {
            try {
                // Without a fallback, a market: URI is tried first; only ActivityNotFoundException
                // is caught here, so other start errors reach the caller.
                val marketUri = "market://details?id=$packageStr"
                Logger.d(
                    "Companion app is not installed, no fallback url," +
                            " launching any installed app store... $marketUri"
                )
                startIntentAsActionView(context, marketUri)
            } catch (e: ActivityNotFoundException) {
                // Nothing handles market: links, so the same package id is opened as a web store
                // page, with toast-and-log error handling.
                val googlePlayUri = "https://play.google.com/store/apps/details?id=$packageStr"
                Logger.d(
                    "Companion app is not installed, Google Play is not installed," +
                            " opening Google Play in browser... $googlePlayUri"
                )
                startIntentAsActionViewAndErrorTreatment(context, googlePlayUri)
            }
        }
    }

    private fun showCompanionAppError(context: Context) {
        Toast.makeText(
            context,
            LocalisedString.getString(context, "companion_app_open_error"),
            /* duration= */Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Copies every map entry as a String extra before starting; exceptions are left to the caller,
     * whose catch shows the toast.
     */
    private fun startActivityWithExtras(
        context: Context,
        intent: Intent,
        extras: Map<String, String>
    ) {
        extras.entries.forEach { (key, value) ->
            Logger.d("Adding extra to companion app intent: $key = %$value")
            intent.putExtra(key, value)
        }
        addFlagIfApplication(intent, context)
        context.startActivity(intent)
    }

    /**
     * Catches nothing, so each caller decides how a failed start is handled.
     */
    private fun startIntentAsActionView(context: Context, uriStr: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriStr))
        addFlagIfApplication(intent, context)
        context.startActivity(intent)
    }

    private fun startIntentAsActionViewAndErrorTreatment(context: Context, uriStr: String) {
        // Catches every Exception, including ActivityNotFoundException when nothing can view the
        // URI, so a failure ends in a toast and a log entry.
        try {
            startIntentAsActionView(context, uriStr)
        } catch (e: Exception) {
            showCompanionAppError(context)
            Logger.e(e, "There was an error trying to open the following uri=$uriStr")
        }
    }

    fun openCompanionApp(
        context: Context,
        uriWithParams: String,
        // There could be cases where no fallback url is provided
        fallbackUri: String = ""
    ) {
        // Past this check, at least one of the two strings is non-blank.
        if (uriWithParams.isBlank() && fallbackUri.isBlank()) {
            Logger.d("Called openCompanionApp with empty Uris; no action to perform")
            return
        }
        // The prefix test ignores case, so "INTENT:" also takes the intent path.
        if (uriWithParams.startsWith(INTENT_SCHEME, ignoreCase = true)) {
            // Using intent scheme
            Logger.d("Companion app will be opened with intent scheme - e.g. V-Home")
            openCompanionAppWithIntent(context, uriWithParams, fallbackUri)
        } else { // Using default scheme
            Logger.d("Companion app will opened the default way - with Uri scheme")
            openCompanionAppDefault(
                context,
                uriWithParams,
                fallbackUri
            )
        }
    }
}
