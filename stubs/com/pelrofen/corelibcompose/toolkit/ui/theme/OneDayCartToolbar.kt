// Stand-in for com.pelrofen.corelibcompose (the maker's library, not available here): the top bar
// with a title, an optional back icon, the caller's actions and a menu button.
package com.pelrofen.corelibcompose.toolkit.ui.theme

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

@Composable
fun OneDayCartToolbar(
    title: String,
    showBackIcon: Boolean,
    openBottomSheetMenu: () -> Unit,
    addIcon: @Composable () -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopAppBar(
        title = { Text(title) },
        navigationIcon = if (showBackIcon) {
            { IconButton(onClick = { backDispatcher?.onBackPressed() }) { Text("Back") } }
        } else null,
        actions = {
            addIcon()
            IconButton(onClick = openBottomSheetMenu) { Text("Menu") }
        },
    )
}
