package com.cyrilin.android.bean

/** Posted on the event bus once the user has agreed to the terms. */
class AgreeBean
