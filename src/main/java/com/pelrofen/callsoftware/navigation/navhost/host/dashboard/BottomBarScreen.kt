/*
 * Defines the fixed set of bottom-bar tabs. Each tab is a singleton that pairs a navigation route
 * with a label and the drawable ids for its selected and unselected icons. BottomBar matches these
 * routes against the current destination to decide both whether the bar is visible and which tab
 * is selected.
 */
package com.pelrofen.callsoftware.navigation.navhost.host.dashboard

import com.pelrofen.callsoftware.R
import com.pelrofen.callsoftware.navigation.navhost.screens.dashboard.AppScreenHome

/**
 * title is a var on singleton objects, so reassigning it changes the label everywhere that object
 * is read. route has to equal the destination route string exactly for a tab to count as selected.
 */
sealed class BottomBarScreen(
    val route: String, var title: String,  val selectedIcon: Int,
    val defaultIcon: Int

) {
    
    object Dashboard : BottomBarScreen(
        route = AppScreenHome.HomeScreen.DashBoardScreenHome.route,
        title = "Home",
        selectedIcon = R.drawable.home_ico_selected,
        defaultIcon = R.drawable.home_ico_non_selected
    )


    object Call : BottomBarScreen(
        route = AppScreenHome.HomeScreen.CallScreen.route,
        title = "Call",
        selectedIcon = R.drawable.call_ico_selected,
        defaultIcon = R.drawable.call_ico_non_selected
    )
    object Sms : BottomBarScreen(
        route = AppScreenHome.HomeScreen.SendSmsScreen.route,
        title = "Sms",
        selectedIcon = R.drawable.sms_icon_selected,
        defaultIcon = R.drawable.sms_icon_non_selected
    )
   object Contact : BottomBarScreen(
        route = AppScreenHome.HomeScreen.ContactScreen.route,
        title = "Contact",
        selectedIcon = R.drawable.contact_ico_selected,
        defaultIcon = R.drawable.contact_ico_non_selected
    )
    /**
     * Back uses a literal route instead of an AppScreenHome one. BottomBar keeps the bar visible
     * on this route but gives it no tab.
     */
    object Back : BottomBarScreen(
        route = "BACK",
        title = "Back",
        selectedIcon = R.drawable.back_ico_selected,
        defaultIcon = R.drawable.back_ico_non_selected
    )
}
