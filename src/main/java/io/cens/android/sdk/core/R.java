package io.cens.android.sdk.core;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 0x7f10001e;
        public static final int network_error = 0x7f1000ff;
        public static final int server_error = 0x7f10011c;
        public static final int unknown_error = 0x7f100177;

        private string() {}
    }
}
