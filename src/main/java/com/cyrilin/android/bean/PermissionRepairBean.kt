package com.cyrilin.android.bean

/** A permission to repair: its icon resource, title and explanation. */
class PermissionRepairBean(val icon: Int, val title: String, val subtitle: String)
