// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): a dialog
// with a progress indicator while `show` is true.
package com.pelrofen.corelibcompose.toolkit.ui.progressindicator

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun ProgressDialog(show: Boolean) {
    if (show) {
        Dialog(onDismissRequest = {}) { CircularProgressIndicator() }
    }
}
