package com.cyrilin.android.bean

/** A file found by a clean-up scan (the app reads none of its members). */
class CleanFileInfoBean
