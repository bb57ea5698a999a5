package com.pelrofen.callsoftware.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind this context, unwrapping ContextWrappers such as the themed one that
 * Compose hands out.
 */
tailrec fun Context.getActivityContext(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivityContext()
    else -> error("No activity behind $this")
}
