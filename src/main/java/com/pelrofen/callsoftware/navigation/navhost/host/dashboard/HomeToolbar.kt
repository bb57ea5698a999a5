package com.pelrofen.callsoftware.navigation.navhost.host.dashboard

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelrofen.callsoftware.R
import com.pelrofen.callsoftware.ui.dashboard.HomeViewModel
import com.pelrofen.callsoftware.ui.dashboard.screens.common.TitleSeparator
import com.pelrofen.corelibcompose.toolkit.ui.imageLib.CoreImageView
import com.pelrofen.corelibcompose.toolkit.ui.sdp.getSdp

/**
 * The toolbar menu's bottom sheet: the app's name as a bold heading.
 */
@Composable
fun bottomSheetContent(context: Context) {
    TitleSeparator(title = context.getString(R.string.app_name), isBold = true, showArrow = false)
}

/**
 * The toolbar's action: back, sent as nav code 101010 through the view model.
 */
@Composable
fun toolbarActions(homeViewModel: HomeViewModel) {
    IconButton(onClick = { homeViewModel.navigate(101010) }) {
        CoreImageView.FromLocalDrawable(
            drawableRes = BottomBarScreen.Back.defaultIcon,
            modifier = Modifier.size(getSdp(20)),
            contentDescription = BottomBarScreen.Back.title
        )
    }
}
