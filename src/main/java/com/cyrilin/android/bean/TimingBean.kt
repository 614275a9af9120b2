package com.cyrilin.android.bean

/** An entry of the personal centre's timing lists. */
class TimingBean
