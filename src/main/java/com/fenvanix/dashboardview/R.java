package com.fenvanix.dashboardview;

public final class R {

    public static final class attr {
        public static final int backgroundColor = 2130968651;
        public static final int centerCircleColor = 2130968756;
        public static final int endProgressColor = 2130968969;
        public static final int maxNumber = 2130969433;
        public static final int padding = 2130969548;
        public static final int progressColor = 2130969600;
        public static final int progressStrokeWidth = 2130969602;
        public static final int startNumber = 2130969805;
        public static final int startProgressColor = 2130969806;
        public static final int textColor = 2130969943;
        public static final int tikeStrArray = 2130969978;
        public static final int tikeStrColor = 2130969979;
        public static final int tikeStrSize = 2130969980;
        public static final int unit = 2130970031;
    }

    public static final class color {
        public static final int GREEN = 2131099648;
        public static final int PointerColor = 2131099649;
        public static final int RED = 2131099650;
        public static final int Yellow = 2131099651;
        public static final int colorAccent = 2131099755;
        public static final int colorPrimary = 2131099766;
        public static final int colorPrimaryDark = 2131099767;
        public static final int insideBlue = 2131099957;
        public static final int insideCircle = 2131099958;
        public static final int leftRight = 2131099998;
        public static final int outsideBlue = 2131100135;
        public static final int rightRight = 2131100174;
        public static final int scale = 2131100182;
        public static final int series_not_end = 2131100190;
        public static final int shadow = 2131100191;
        public static final int sienna = 2131100192;
        public static final int silver = 2131100193;
        public static final int skyblue = 2131100194;
        public static final int slateblue = 2131100195;
        public static final int slategray = 2131100196;
        public static final int slategrey = 2131100197;
        public static final int textColor = 2131100218;
        public static final int white = 2131100239;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
    }

    public static final class string {
        public static final int app_name = 2131886114;
    }

    public static final class styleable {
        public static final int DashboardView_android_text = 1;
        public static final int DashboardView_android_textSize = 0;
        public static final int DashboardView_backgroundColor = 2;
        public static final int DashboardView_centerCircleColor = 3;
        public static final int DashboardView_endProgressColor = 4;
        public static final int DashboardView_maxNumber = 5;
        public static final int DashboardView_padding = 6;
        public static final int DashboardView_progressColor = 7;
        public static final int DashboardView_progressStrokeWidth = 8;
        public static final int DashboardView_startNumber = 9;
        public static final int DashboardView_startProgressColor = 10;
        public static final int DashboardView_textColor = 11;
        public static final int DashboardView_tikeStrArray = 12;
        public static final int DashboardView_tikeStrColor = 13;
        public static final int DashboardView_tikeStrSize = 14;
        public static final int DashboardView_unit = 15;
        public static final int[] DashboardView = {android.R.attr.textSize, android.R.attr.text, attr.backgroundColor, attr.centerCircleColor, attr.endProgressColor, attr.maxNumber, attr.padding, attr.progressColor, attr.progressStrokeWidth, attr.startNumber, attr.startProgressColor, attr.textColor, attr.tikeStrArray, attr.tikeStrColor, attr.tikeStrSize, attr.unit};
    }
}
