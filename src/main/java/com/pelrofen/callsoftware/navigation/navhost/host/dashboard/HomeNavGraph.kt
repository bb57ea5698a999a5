/*
 * Declares the home NavHost, mapping each AppScreenHome.HomeScreen route to its screen, and a
 * bottom-bar wrapper that copies the bar's visibility into caller-held state. The dashboard
 * receives onNavigate for forward moves. The three tab screens receive only onNavigateBack, which
 * they call with the dashboard route, popBack true and inclusive false. Both callbacks come from
 * the caller, so this file performs no navigation itself.
 */
package com.pelrofen.callsoftware.navigation.navhost.host.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pelrofen.callsoftware.navigation.navhost.screens.dashboard.AppScreenHome
import com.pelrofen.callsoftware.ui.dashboard.HomeViewModel
import com.pelrofen.callsoftware.ui.dashboard.screens.DashboardScreen
import com.pelrofen.callsoftware.ui.dashboard.screens.HomeTabScreen

/**
 * The four home screens. They navigate through onNavigate(route), and go back through
 * onNavigateBack(route, popBack, inclusive).
 */
@Composable
fun HomeNavGraph(
    startDestination: String,
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    onNavigateBack: (String, Boolean, Boolean) -> Unit,
) {
    // startDestination must match one of the four routes below, or NavHost has no destination to
    // start on.
    NavHost(navController = navController, startDestination = startDestination) {
        composable(AppScreenHome.HomeScreen.DashBoardScreenHome.route) { DashboardScreen(onNavigate) }
        // The three tab screens differ only by title; all of them pop back to the dashboard.
        composable(AppScreenHome.HomeScreen.CallScreen.route) { HomeTabScreen("Call screen", onNavigateBack) }
        composable(AppScreenHome.HomeScreen.SendSmsScreen.route) { HomeTabScreen("Sms screen", onNavigateBack) }
        composable(AppScreenHome.HomeScreen.ContactScreen.route) { HomeTabScreen("Contact screen", onNavigateBack) }
    }
}

/**
 * The bottom bar, keeping whether it is visible in visibilityStatus.
 */
@Composable
fun BottomNavView(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    visibilityStatus: MutableState<Boolean>,
) {
    BottomBar(modifier = Modifier, navController = navController, homeViewModel = homeViewModel) {
        // Each value BottomBar reports lands in the shared state, so the caller recomposes; in
        // HomeNavHostTest a route outside the bar turns it false.
        visibilityStatus.value = it
    }
}
