/*
 * Groups fixed option sets as nested enums. Most are plain constant lists. FONTS and FAQ_CONTEXT
 * override toString per constant to give a string value. MAP_TYPE, KYC_IXREREX_STATUS and
 * KYC_DETAILS_COMPLETENESS pair each constant with a lowercase string and offer a static parser
 * that lowercases and trims its input, falling back to a default constant on null or unknown text.
 */
package com.ixvoza.smartlife.common.constants;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * The outer class only holds the nested enum types and declares no members of its own.
 */
public class Enums {
    public enum STATUS_BAR_STYLES {
        RED,
        WHITE,
    }

    public enum ACTION_BAR_STYLES {
        GREY_NO_BAR,
        HOME_RED,
        RED,
        WHITE,
        WHITE_NO_BACK,
        NO_BAR
    }

    public enum ANIMATION {
        SLIDE_FROM_BOTTOM, SLIDE_LEFT_TO_RIGHT, SLIDE_LEFT_TO_RIGHT_PLUS_OUT, SLIDE_RIGHT_TO_LEFT
    }

    /**
     * Each constant overrides toString to return the path of a .ttf font file instead of its name,
     * so converting FONTS.BOLD to a string yields that path rather than "BOLD".
     */
    public enum FONTS {
        NORMAL {
            @NotNull
            @Override
            public String toString() {
                return "fonts/VodafoneRg.ttf";
            }
        }, BOLD {
            @NotNull
            @Override
            public String toString() {
                return "fonts/VodafoneRgBd.ttf";
            }
        }, LIGHT {
            @NotNull
            @Override
            public String toString() {
                return "fonts/VodafoneLt.ttf";
            }
        }
    }

    /**
     * Constant names here and in PERMISSIONS_CONTEXT and MESSAGE_TYPE are lowercase, so name() and
     * valueOf() work with lowercase strings such as "onboarding".
     */
    public enum FLOWS {
        onboarding
    }

    public enum PERMISSIONS_CONTEXT {
        ixrerex,
        onboarding_contacts,
        onboarding_scan,
        customization,
    }

    public enum MESSAGE_TYPE {
        text,
        wakeup
    }

    public enum COMMAND_STATUS {
        SENDING,
        SENT,
        FAILED
    }

    /**
     * Each constant overrides toString to return a fixed identifier string, so string conversion
     * gives that identifier, not the constant name; name() still returns the name.
     */
    public enum FAQ_CONTEXT {
        MY_CAMERA_DOES_NOT_WORK {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6f27";
            }
        },
        WHICH_CARDS_CAN_I_USE {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6f28";
            }
        },
        WHICH_DETAILS_SHOULD_I_ADD {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6f29";
            }
        },
        WHERE_TO_FIND_QR_CODE {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6fa4";
            }
        },
        ALREADY_REGISTERED_FOR_ANOTHER_USER {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6fa5";
            }
        },
        ALREADY_REGISTERED_FOR_CURRENT_USER {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6fa6";
            }
        },
        NOT_MY_PRODUCT {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6fa7";
            }
        },
        ACTIVATING_INFO {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6fa8";
            }
        },
        NO_DEVICE_ASSOCIATED {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6fa9";
            }
        },
        INVALID_DEVICE {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6f10";
            }
        },
        SUSPENDED_DEVICE {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6f11";
            }
        },
        ASSOCIATED_DEVICE_HELP {
            @NotNull
            @Override
            public String toString() {
                return "fb8f6f26";
            }
        },
        /**
         * The identifiers differ in length: the two V_HOME constants return twelve characters and
         * the rest return eight.
         */
        V_HOME_ACTIVATE {
            @NotNull
            @Override
            public String toString() {
            return "f651b8c2e010";
            }
        },
        V_HOME_CONTACT_LIST{
            @NotNull
            @Override
            public String toString() {
                return "f651b8c2e026";
            }
        },
    }

    public enum DEVICE_ACTION {
        UNLOCK_IMEI,
        REGISTER_PP,
        VAA_SERVICE_CONFIG_DEVICE_DETAILS
    }

    public enum LINK_TYPE {
        LEARN_MORE,
        PRIVACY_POLICY,
        TERMS_CONDITIONS,
        GENERIC_WITH_PDF,
        SCAN_FAQ,
        HELP
    }

    public enum SCREEN_TYPE {
        CONTACTS, CONTACTS_EDIT, DEVICE, ADDONS_PAYMENT, ADDONS_UPDATE, DEVICE_CANCEL, DEVICE_REACTIVATE, ADDON_CANCEL, ADDON_REACTIVATE
    }

    public enum QR_ONBOARDING_RESULT {
        ACTIVATION_DONE
    }

    /**
     * Each constant carries the lowercase string that getType uses to parse text back into the
     * constant.
     */
    public enum MAP_TYPE {
        TWO_DIMENSIONAL("two_dimensional"), THREE_DIMENSIONAL("three_dimensional"), SATELLITE("satellite");

        /**
         * This is the lowercase key for the constant; it is assigned only in the constructor and
         * compared in getType.
         */
        private String name;

        MAP_TYPE(String name) {
            this.name = name;
        }

        /**
         * Lowercases and trims the input before comparing, so " Satellite " becomes "satellite"
         * and returns SATELLITE, while null, empty or unrecognised text returns TWO_DIMENSIONAL.
         */
        public static MAP_TYPE getType(@Nullable String value) {
            if (value == null) {
                return TWO_DIMENSIONAL;
            }

            String namedID = value.toLowerCase().trim();

            // TWO_DIMENSIONAL is never compared explicitly because the final else already returns
            // it.
            if (namedID.equals(THREE_DIMENSIONAL.getName())) {
                return THREE_DIMENSIONAL;
            } else if (namedID.equals(SATELLITE.getName())) {
                return SATELLITE;
            } else {
                return TWO_DIMENSIONAL;
            }
        }

        public String getName() {
            return name;
        }
    }

    public enum PDF_TYPE {
        PRIVACY_POLICY,
        TERMS_AND_CONDITIONS,
        INVOICE
    }

    public enum V_HOME_CONTEXT {
        DEVICE_DETAILS,
        ONBOARDING
    }

    /**
     * The stored values are hyphenated lowercase strings, so parsing expects forms like
     * "in-progress", not the constant name IN_PROGRESS.
     */
    public enum KYC_IXREREX_STATUS {
        IN_PROGRESS("in-progress"),
        NOT_AVAILABLE("not-available"),
        NOT_STARTED("not-started"),
        REJECTED("rejected"),
        VERIFIED("verified");

        private String name;

        KYC_IXREREX_STATUS(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Works like MAP_TYPE.getType: "Verified " normalises to "verified" and returns VERIFIED,
         * while null or any unmatched text, including "not-available" itself, falls through to
         * NOT_AVAILABLE.
         */
        public static KYC_IXREREX_STATUS getStatus(@Nullable String value) {
            if (value == null) {
                return NOT_AVAILABLE;
            }

            String namedID = value.toLowerCase().trim();

            if (namedID.equals(IN_PROGRESS.getName())) {
                return IN_PROGRESS;
            } else if (namedID.equals(NOT_STARTED.getName())) {
                return NOT_STARTED;
            } else if (namedID.equals(REJECTED.getName())) {
                return REJECTED;
            } else if (namedID.equals(VERIFIED.getName())) {
                return VERIFIED;
            } else {
                return NOT_AVAILABLE;
            }
        }
    }

    public enum KYC_DETAILS_COMPLETENESS {
        COMPLETED("completed"),
        NOT_AVAILABLE("not-available"),
        PARTIAL("partial");

        private String name;

        KYC_DETAILS_COMPLETENESS(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Uses the same normalisation as getStatus: "PARTIAL" becomes "partial" and maps to
         * PARTIAL, while null, "not-available" or anything else yields NOT_AVAILABLE.
         */
        public static KYC_DETAILS_COMPLETENESS getCompleteness(@Nullable String value) {
            if (value == null) {
                return NOT_AVAILABLE;
            }

            String namedID = value.toLowerCase().trim();

            if (namedID.equals(COMPLETED.getName())) {
                return COMPLETED;
            } else if (namedID.equals(PARTIAL.getName())) {
                return PARTIAL;
            } else {
                return NOT_AVAILABLE;
            }
        }
    }


}
