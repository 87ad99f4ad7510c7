package com.ixvoza.lib.seclibng.analytics.aspects.network

import com.ixvoza.lib.seclibng.analytics.aspects.BaseAspect
import com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors.OkHTTP3Interceptor
import okhttp3.OkHttpClient
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Pointcut

@Aspect
class Okhttp3Aspect : BaseAspect() {

    companion object {
        private const val LOG_TAG = "OkHttp3Aspect"
    }

    //Matches okhttp3 Request.Builder.build() calls
    @Pointcut("(call(okhttp3.Request okhttp3.Request.Builder.build(..)))")
    fun okHttp3Builderbuild(joinPoint: JoinPoint?) {
    }

    //!sdkPackages(*) excludes calls made from SecLib packages
    @Before("!sdkPackages(*) && okHttp3Builderbuild(*)")
    fun afterOkHttp3Builderbuild(joinPoint: JoinPoint?) {
        logVerbose(LOG_TAG, "okHttp3Builderbuild")
    }

    //Applies the okhttp request interceptor to client builder
    @Pointcut("(call(* okhttp3.OkHttpClient.Builder.build(..)))")
    fun okHttp3RequestBuilderbuild(joinPoint: JoinPoint?) {
    }

    //!sdkPackages(*) excludes calls made from SecLib packages
    @Before("!sdkPackages(*) && okHttp3RequestBuilderbuild(*)")
    fun afterOkHttp3RequestBuilderbuild(joinPoint: JoinPoint) {
        try {
            logVerbose(LOG_TAG, "okHttp3RequestBuilderbuild")
            val clientBuilder = joinPoint.target
            if (clientBuilder is OkHttpClient.Builder) {
                // This runs before build(), so the returned client already carries the
                // interceptor. A builder that already carries the interceptor is left as is.
                if (clientBuilder.interceptors().none { it is OkHTTP3Interceptor }) {
                    clientBuilder.addInterceptor(OkHTTP3Interceptor())
                }
            }
        } catch (ex: Exception) {
            // Errors are only logged, so the host's build() call still goes ahead.
            logException(LOG_TAG, "Exception in okHttp3RequestBuilderbuild:" + ex.message)
        }
    }

    @Pointcut("(call(* okhttp3.OkHttpClient.newCall(..)))")
    fun okHttp3BuilderbuildNewCall(joinPoint: JoinPoint?) {
    }

    /**
     * This has no !sdkPackages filter, so newCall from SecLib code is logged too.
     */
    @Before("okHttp3BuilderbuildNewCall(*)")
    fun afterokHttp3BuilderbuildNewCall(joinPoint: JoinPoint?) {
        logVerbose(LOG_TAG, "okHttp3BuilderbuildNewCall")
    }

    /**
     * The trailing ..* covers every subpackage of seclibng.
     */
    @Pointcut("(within(com.ixvoza.lib.seclibng..*))")
    fun sdkPackages(joinPoint: JoinPoint?) { // empty
    }
}
