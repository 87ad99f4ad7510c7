package com.ixvoza.main;

public final class R {

    private R() {
        //Hide it
    }

    public final static class id {
        private id() {
            //Hide
        }
        public final static int webviewcont = 2131363859;
    }
    public final static class layout {
        private layout() {
            //Hide
        }
        public final static int activity_chat = 2131559063;
    }
    public final static class string {
        private string() {
            //Hide
        }
        public final static int btn_ok = 2131889352;
        public final static int errorPageTitle = 2131889353;
        public final static int errorPageDescription = 2131889354;
    }
}
