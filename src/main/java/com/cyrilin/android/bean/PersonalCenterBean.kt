package com.cyrilin.android.bean

/** A row of the personal centre: an icon and a string resource. */
class PersonalCenterBean(val icon: Int, val name: Int)
