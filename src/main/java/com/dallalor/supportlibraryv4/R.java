package com.dallalor.supportlibraryv4;

public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f02009d;
    }
    public static final class string {
        public static final int app_name=0x7f08003d;
    }
    public static final class style {
        /** Base application theme. */
        public static final int AppBaseTheme=0x7f0700f0;
        /** Application theme. */
        public static final int AppTheme=0x7f0700f1;
    }
}
