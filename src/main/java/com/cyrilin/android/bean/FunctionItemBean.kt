package com.cyrilin.android.bean

/** A tool entry: its icon resource and its title string resource. */
class FunctionItemBean(val drawable: Int, val title: Int)
