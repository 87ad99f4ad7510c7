package com.ixvoza.smartlife.partneraccounts;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int fragment_partner_accounts_request_link = 2131558620;

        private layout() {
        }
    }

    public static final class id {
        public static final int continueBtn = 2131362293;
        public static final int frameLayout = 2131362640;
        public static final int headerTV = 2131362689;
        public static final int termsNConditionsTV = 2131363585;

        private id() {
        }
    }
}
