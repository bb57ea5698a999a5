package com.pelrofen.callsoftware.navigation.navhost.screens.dashboard

/**
 * The routes of the home graph. BottomBarScreen and the bar's visibility compare these strings.
 */
sealed class AppScreenHome(val route: String) {

    sealed class HomeScreen(route: String) : AppScreenHome(route) {
        object DashBoardScreenHome : HomeScreen("dashboard_home")
        object CallScreen : HomeScreen("call")
        object ContactScreen : HomeScreen("contact")
        object SendSmsScreen : HomeScreen("send_sms")
    }
}
