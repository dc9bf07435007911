package com.madapps.liquid;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static final int AniBackColor = 2130968576;

        public static final int AniForeColor = 2130968577;

        public static final int CircleSmaller = 2130968578;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] LiquidRefreshLayout;

        public static final int LiquidRefreshLayout_AniBackColor = 0;

        public static final int LiquidRefreshLayout_AniForeColor = 1;

        public static final int LiquidRefreshLayout_CircleSmaller = 2;

        static {
            LiquidRefreshLayout = new int[]{R.attr.AniBackColor, R.attr.AniForeColor, R.attr.CircleSmaller};
        }
    }
}
