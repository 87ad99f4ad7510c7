package com.ixvoza.idtmlib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int idsdk_red = 2131099786;
        public static final int white = 2131100398;

        private color() {
        }
    }

    public static final class style {
        public static final int Theme_IdtmSdk = 2131952322;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }

    public static final class id {
        public static final int id_gateway_root = 2131362729;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_id_gateway = 2131558431;

        private layout() {
        }
    }
}
