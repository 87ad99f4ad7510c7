/*
 * Dagger module whose companion object supplies the MQTT dependencies through static @Provides
 * methods: an MqttKeyStore rooted in the app's internal files directory, a new
 * MqttService.MqttManagerFactory, and the AWSMobileClient instance.
 */
package com.ixvoza.smartlife.mqtt.di

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.mqtt.MqttService
import com.ixvoza.smartlife.mqtt.mobilecertificatebroker.MqttKeyStore
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class MqttModule {

    @Module
    companion object {
        /**
         * No scope annotation is present, so each injection creates a new MqttKeyStore, all on the
         * same path.
         */
        @Provides
        @JvmStatic
        fun bindMqttKeyStore(context: Context): MqttKeyStore =
            MqttKeyStore(context.filesDir.path, DispatcherProvider())

        @Provides
        @JvmStatic
        fun provideMqttManagerFactory(): MqttService.MqttManagerFactory =
            MqttService.MqttManagerFactory()

        @Provides
        @JvmStatic
        fun provideAWSMobileClient(): AWSMobileClient = AWSMobileClient.getInstance()
    }
}
