package com.cyrilin.android.widgets;

import com.cyrilin.android.NewAppWidget;

/** The home-screen widget that WidgetHelper pins: NewAppWidget under the name the helper uses. */
public class MobileOrWifiDataAppWidget extends NewAppWidget {
}
