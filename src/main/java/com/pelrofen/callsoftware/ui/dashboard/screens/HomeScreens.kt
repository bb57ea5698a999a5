package com.pelrofen.callsoftware.ui.dashboard.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelrofen.callsoftware.navigation.navhost.host.dashboard.BottomBarScreen
import com.pelrofen.callsoftware.navigation.navhost.screens.dashboard.AppScreenHome
import com.pelrofen.callsoftware.ui.dashboard.screens.common.TitleSeparator

/**
 * The dashboard: a row for each of Call, Sms and Contact that opens it.
 */
@Composable
fun DashboardScreen(onNavigate: (String) -> Unit) {
    Column {
        TitleSeparator(title = "Dashboard", isBold = true, showArrow = false)
        listOf(BottomBarScreen.Call, BottomBarScreen.Sms, BottomBarScreen.Contact).forEach { screen ->
            TitleSeparator(title = screen.title, capitalize = true, isSingleClickable = true) {
                onNavigate(screen.route)
            }
        }
    }
}

/**
 * Call, Sms and Contact: the screen's title and a row that pops back to the dashboard.
 */
@Composable
fun HomeTabScreen(title: String, onNavigateBack: (String, Boolean, Boolean) -> Unit) {
    Column {
        TitleSeparator(title = title, isBold = true, showArrow = false)
        TitleSeparator(title = "Back to Dashboard", isSingleClickable = true) {
            onNavigateBack(AppScreenHome.HomeScreen.DashBoardScreenHome.route, true, false)
        }
    }
}
