/*
 * Builds the HTTP request headers for each kind of backend call, chosen by RequestType. The public
 * create picks one branch per request type and fills a private Builder through a receiver lambda.
 * It takes the trace id, country code and auth token from the NetworkRequestEntity, and the
 * Builder then hands its map to a new HeaderModel. Both constructors are private, so that is the
 * only way to obtain a HeaderModel. Each call starts from an empty map, so no headers carry over
 * from one call to the next.
 */
package com.ixvoza.smartlife.network

import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.localstorage.EtagPreferences

/**
 * map is the finished table of header names to values. It is the Builder's own HashMap, not a
 * copy, so its iteration order is the HashMap's and not the order in which the headers were added.
 */
internal class HeaderModel private constructor(val map: HashMap<String, String>) {

    companion object {
        // The headers that will be used in request
        const val HEADER_ACCEPT = "Accept"
        /**
         * This vendor media type is the Accept value of APIX_IMAGE, USER_INFO, DEVICES, PAYMENT and
         * CONTACTS.
         */
        private const val HEADER_VALUE_ACCEPT = "application/vnd.vodafone.a42+json"

        /**
         * Only the CHAT branch sets this, always with the gzip value below.
         */
        const val HEADER_ACCEPT_ENCODING = "Accept-Encoding"

        /**
         * Carries networkRequestEntity.countryCode. Branches that use HEADER_LANGUAGE_CODE send
         * the same value under that name instead, and no branch sends both.
         */
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"

        /**
         * Most branches send the "type token" value built in create. VOIP and CHAT send "Bearer "
         * plus their own access token, and only when it is non-null. COPY_TEXTS, SETTINGS,
         * CHAT_LINGUAL, GENESYS, TRANSLATIONS and MASTER_SETTINGS send no Authorization at all.
         */
        const val HEADER_AUTHORIZATION = "Authorization"

        const val HEADER_VALUE_CONTENT_TYPE_GZIP = "application/gzip"

        // Content Type Header related to patch Requests
        const val HEADER_VALUE_CONTENT_TYPE = "application/json"
        /**
         * Has the same value as the private MERGE_PATCH_JSON_CONTENT_TYPE. INSIGHT_UPDATE and
         * addPatchHeaders use this one, while UPDATE_FIRMWARE, UPDATE_SHARE, UPDATE_INVITE and
         * UPDATE_ADDON use the other, so the value sent is identical.
         */
        const val PATCH_CONTENT_TYPE = "application/merge-patch+json"
        const val HEADER_CONTENT_TYPE = "Content-Type"
        /**
         * Unlike the two merge-patch values, this one is sent only by UPDATE_GEOFENCE.
         */
        private const val PATCH_JSON_CONTENT_TYPE = "application/json-patch+json"
        private const val MERGE_PATCH_JSON_CONTENT_TYPE = "application/merge-patch+json"
        const val HEADER_USER_AGENT = "User-Agent"
        /**
         * Sent only for TRANSLATIONS, with the stored etag for the "translations" key as its
         * value.
         */
        private const val HEADER_ETAG = "If-None-Match"
        private const val HEADER_LANGUAGE_CODE = "language-code"

        /**
         * Sent by every branch except PAYMENT, PURCHASE_ADDON, UPDATE_ADDON,
         * MOBILE_CERTIFICATE_BROKER and VOIP. The value is networkRequestEntity.uniqueID,
         * unchanged.
         */
        const val HEADER_UNIQUE_REQUEST_ID = "vf-trace-transaction-id"

        //wrg
        const val HEADER_X_CLIENT_ID = "X-Client-ID"
        /**
         * HEADER_X_CLIENT_ID above and this header are set only in the VOIP and CHAT branches, and
         * only when the matching client or session id is non-null.
         */
        const val HEADER_X_SESSION_ID = "X-Session-ID"

        const val HEADER_X_CONTRIBUTION_ID = "X-Contribution-ID"
        const val HEADER_X_MESSAGE_ID = "X-Message-ID"
        const val HEADER_X_CONVERSATION_ID = "X-Conversation-ID"
        const val HEADER_X_P_ASSOCIATED_FROM = "X-P-Associated-From"

        /**
         * Its no-argument constructor is private, so the lambda constructor is the only way in.
         * That constructor runs init against the new instance before build is called.
         */
        private class Builder private constructor() {

            /**
             * Starts empty for each Builder, so each HeaderModel gets a fresh table.
             */
            val map = HashMap<String, String>()

            fun addHeader(header: String, value: String) {
                // A second call with the same key replaces the first value. Keys are
                // case-sensitive.
                map[header] = value
            }

            /**
             * Asks StringUtils for the value each time a model is built, and stores it under
             * User-Agent.
             */
            fun addUserAgent() {
                val userAgent = StringUtils.generateUserAgentString()
                addHeader(HEADER_USER_AGENT, userAgent)
            }

            /**
             * Chains to the private constructor first so that map exists. It then runs init with
             * this Builder as receiver, so the addHeader calls inside the lambda land in map.
             */
            constructor(init: Builder.() -> Unit) : this() {
                init()
            }

            /**
             * Passes the same map instance to HeaderModel, so any later addHeader on this Builder
             * would also show up in the built model.
             */
            fun build() = HeaderModel(map)
        }

        /**
         * Returns the header set for one request type. For example, authToken.type "Bearer" and
         * token "abc" give an Authorization value of "Bearer abc". The when is the return
         * expression and has no else, so every RequestType value needs a branch, and a new value
         * will not compile until one is added here.
         */
        fun create(requestType: RequestType, networkRequestEntity: NetworkRequestEntity): HeaderModel {

            // Created on every call but read only by the TRANSLATIONS branch.
            val etagPreferences = EtagPreferences()

            val type = networkRequestEntity.authToken.type
            val token = networkRequestEntity.authToken.token
            // Built once, before the when, and reused by every branch that sends Authorization in
            // the "type token" form.
            val concatenate = "$type $token"
            return when (requestType) {

                // Uses language-code rather than Accept-Language, together with the vendor Accept
                // type.
                RequestType.APIX_IMAGE -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_LANGUAGE_CODE, networkRequestEntity.countryCode)
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_ACCEPT)
                    }
                }
                // These get only the trace id, with no Authorization, User-Agent or Accept header.
                RequestType.COPY_TEXTS,
                RequestType.SETTINGS -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                    }
                }

                // Matches addPatchHeaders header for header, including the merge-patch
                // Content-Type.
                RequestType.INSIGHT_UPDATE -> {
                    create {
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addUserAgent()
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_CONTENT_TYPE, PATCH_CONTENT_TYPE)
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                    }
                }

                // Delegates to addPatchHeaders with the prebuilt "type token" value, which gives a
                // merge-patch Content-Type.
                RequestType.LINK_DEVICE, RequestType.DEVICE_CONTROL_SYSTEM_PATCH -> {
                    addPatchHeaders(networkRequestEntity, concatenate)
                }

                RequestType.USER_INFO, RequestType.DEVICES -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_ACCEPT)
                    }
                }

                // Sends only Authorization and the vendor Accept type, with no trace id, language
                // or User-Agent.
                RequestType.PAYMENT -> {
                    create {
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_ACCEPT)
                    }
                }

                RequestType.PARTNER_ACCOUNT -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addUserAgent()
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                    }
                }
                // Sends plain JSON for both Content-Type and Accept, along with the trace id,
                // Accept-Language, User-Agent and Authorization.
                RequestType.KYC_STATUS,
                RequestType.DEVICES_V2,
                RequestType.DEVICES_V3,
                RequestType.CUSTOMERS,
                RequestType.SUBSCRIPTIONS,
                RequestType.DEVICE_CONTROL_SYSTEM,
                RequestType.NOTIFICATION_PREFERENCES,
                RequestType.VOICE_AND_CHAT -> {
                    create {
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addUserAgent()
                    }
                }

                // No Authorization here. Accept is the wildcard, and the country code goes in
                // language-code.
                RequestType.CHAT_LINGUAL,
                RequestType.GENESYS -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_LANGUAGE_CODE, networkRequestEntity.countryCode)
                        addUserAgent()
                        addHeader(HEADER_ACCEPT, "*/*")
                    }
                }

                // Same as the UPDATE_FIRMWARE set but without Content-Type, and neither set sends
                // User-Agent.
                RequestType.FIRMWARE,
                RequestType.MEDIA_GATEWAY -> {
                    create {
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                    }
                }

                RequestType.UPDATE_FIRMWARE -> {
                    create {
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_CONTENT_TYPE, MERGE_PATCH_JSON_CONTENT_TYPE)
                    }
                }

                // No language or User-Agent header. The UPDATE_SHARE pair just below differs only
                // by its merge-patch Content-Type.
                RequestType.IOT_SHARE_DEVICES,
                RequestType.RESEND_INVITE -> {
                    create {
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                    }
                }
                RequestType.UPDATE_SHARE,
                RequestType.UPDATE_INVITE -> {
                    create {
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_CONTENT_TYPE, MERGE_PATCH_JSON_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                    }
                }

                // This and UPDATE_ADDON omit the trace id. They differ only in Content-Type: plain
                // JSON here and merge-patch there.
                RequestType.PURCHASE_ADDON -> {
                    create {
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)

                    }
                }
                RequestType.UPDATE_ADDON -> {
                    create {
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_CONTENT_TYPE, MERGE_PATCH_JSON_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                    }
                }
                // Sends no Content-Type, unlike the CALENDAR group below, which otherwise has the
                // same headers.
                RequestType.QUOTES,
                RequestType.SERVICES,
                RequestType.MY_ADDONS -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                    }
                }
                RequestType.CALENDAR,
                RequestType.ACTIVITY,
                RequestType.EVENT_HISTORY,
                RequestType.PHOTOS,
                RequestType.GEOFENCE -> {
                    create {
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addUserAgent()
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                    }
                }

                // Sends no Accept header at all.
                RequestType.IMAGES -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_LANGUAGE_CODE, networkRequestEntity.countryCode)
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                    }
                }

                RequestType.INSIGHT_DETAILS -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                    }
                }

                // Combines the vendor Accept type with a JSON Content-Type and the language-code
                // header.
                RequestType.CONTACTS -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_ACCEPT)
                        addHeader(HEADER_LANGUAGE_CODE, networkRequestEntity.countryCode)
                        addUserAgent()
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                    }
                }

                // The only branch that uses the json-patch Content-Type rather than merge-patch.
                RequestType.UPDATE_GEOFENCE -> {
                    create {
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                        addUserAgent()
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_CONTENT_TYPE, PATCH_JSON_CONTENT_TYPE)
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                    }
                }

                // Sends no trace id or User-Agent.
                RequestType.MOBILE_CERTIFICATE_BROKER -> {
                    create {
                        addHeader(HEADER_AUTHORIZATION, concatenate)
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                    }
                }

                RequestType.TRANSLATIONS -> {
                    create {
                        // The etag is looked up under the fixed key "translations". Whatever
                        // EtagPreferences returns for that key is sent as is.
                        addHeader(HEADER_ETAG, etagPreferences.getEtag("translations"))
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                    }
                }
                // Sends the same single header as COPY_TEXTS and SETTINGS, but as a separate
                // branch.
                RequestType.MASTER_SETTINGS -> {
                    create {
                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                    }
                }

                RequestType.VOIP -> {
                    create {
                        addHeader(HEADER_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)

                        // Each of these three headers is left out when its field is null, so a
                        // VOIP request can go out with only Content-Type and Accept.
                        networkRequestEntity.voiceWrgAccessToken?.let {
                            addHeader(HEADER_AUTHORIZATION, "Bearer $it")
                        }

                        networkRequestEntity.voiceWrgSessionId?.let {
                            addHeader(HEADER_X_SESSION_ID, it)
                        }

                        networkRequestEntity.voiceWrgClientId?.let {
                            addHeader(HEADER_X_CLIENT_ID, it)
                        }
                    }
                }

                // Asks for a gzip body through Accept-Encoding. The token, session id and client
                // id come from the chat fields, not the voice ones, and each is skipped when null.
                RequestType.CHAT -> {
                    create {
                        addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                        addHeader(HEADER_ACCEPT_ENCODING, HEADER_VALUE_CONTENT_TYPE_GZIP)

                        networkRequestEntity.chatWrgAccessToken?.let {
                            addHeader(HEADER_AUTHORIZATION, "Bearer $it")
                        }

                        addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)

                        networkRequestEntity.chatWrgSessionId?.let {
                            addHeader(HEADER_X_SESSION_ID, it)
                        }

                        networkRequestEntity.chatWrgClientId?.let {
                            addHeader(HEADER_X_CLIENT_ID, it)
                        }
                    }
                }
            }
        }

        /**
         * Used by every branch and makes a new Builder on each call. Calls inside create resolve
         * to this overload because the argument is a lambda, not a RequestType.
         */
        private fun create(init: Builder.() -> Unit) = Builder(init).build()

        /**
         * token here is the full Authorization value already joined with its type, not the raw
         * token.
         */
        private fun addPatchHeaders(networkRequestEntity: NetworkRequestEntity, token: String): HeaderModel {
            return create {
                addHeader(HEADER_ACCEPT_LANGUAGE, networkRequestEntity.countryCode)
                addHeader(HEADER_UNIQUE_REQUEST_ID, networkRequestEntity.uniqueID)
                addUserAgent()
                addHeader(HEADER_CONTENT_TYPE, PATCH_CONTENT_TYPE)
                addHeader(HEADER_ACCEPT, HEADER_VALUE_CONTENT_TYPE)
                addHeader(HEADER_AUTHORIZATION, token)
            }
        }
    }
}
