package com.caldatra;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon;

        private drawable() {
        }

        static {
            icon = 2131165297;
        }
    }

    public static final class string {
        public static int app_name;

        private string() {
        }

        static {
            app_name = 2131558427;
        }
    }
}
