/*
 * Shows caller content in a modal bottom sheet hosted by a fresh ComposeView added to the
 * activity's content frame, and removes that view once the sheet is hidden. showAsBottomSheet
 * builds the view and gives BottomSheet a removal callback. BottomSheet starts hidden, opens
 * itself from a launched effect, then waits for visibility to drop before calling back.
 */
package com.pelrofen.callsoftware.app

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.first

/**
 * Shows the content in a modal bottom sheet over the activity's content; once the sheet is
 * closed, its view is removed again.
 */
fun Activity.showAsBottomSheet(bottomSheetContents: @Composable () -> Unit) {
    val parent = findViewById<ViewGroup>(android.R.id.content)!!
    val sheetView = ComposeView(this)
    sheetView.setContent {
        // Removing sheetView drops its composition, so each call leaves no view behind.
        BottomSheet(bottomSheetContents) { parent.removeView(sheetView) }
    }
    parent.addView(sheetView)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheet(content: @Composable () -> Unit, onClosed: () -> Unit) {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    LaunchedEffect(Unit) {
        sheetState.show()
        // After show() returns, isVisible is true, so this waits for the next hide, such as a
        // scrim tap or a drag down; run before show(), the initial false would end the wait at
        // once.
        snapshotFlow { sheetState.isVisible }.first { !it }
        onClosed()
    }
    ModalBottomSheetLayout(sheetContent = { content() }, sheetState = sheetState) {}
}
