/*
 * Compose tests for the home host's wiring. One checks that a nav code the host does not handle
 * itself, here 7, is forwarded to onNavigate. The other drives a bare NavHost beside BottomNavView
 * and checks that the bar's visibility flag and its Home item follow the current route.
 */
package com.pelrofen.callsoftware.navigation.navhost.host.dashboard

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelrofen.callsoftware.navigation.navhost.screens.dashboard.AppScreenHome
import com.pelrofen.callsoftware.ui.dashboard.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HomeNavHostTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun otherNavCodesReachOnNavigate() {
        val viewModel = HomeViewModel()
        val codes = mutableListOf<Int>()
        rule.setContent { HomeNavHost(homeViewModel = viewModel, onNavigate = { codes += it }) }
        // The second runOnIdle lets the event be collected and handled before codes is read.
        rule.runOnIdle { viewModel.navigate(7) }
        rule.runOnIdle { assertEquals(listOf(7), codes) }
    }

    @Test
    fun bottomBarShowsOnlyOnHomeRoutesAndBack() {
        val visible = mutableStateOf(false)
        val viewModel = HomeViewModel()
        lateinit var navController: NavHostController
        rule.setContent {
            navController = rememberNavController()
            // The graph holds a bar route (Call), the bar's Back route and settings, a route the
            // bar does not list.
            NavHost(navController, AppScreenHome.HomeScreen.CallScreen.route) {
                composable(AppScreenHome.HomeScreen.CallScreen.route) {}
                composable(BottomBarScreen.Back.route) {}
                composable("settings") {}
            }
            BottomNavView(navController, viewModel, visible)
        }
        // The start destination is the call route, so Call is expected selected before any
        // navigation.
        rule.onNodeWithText("Call").assertIsSelected()
        // The Back route should keep the bar and its Home item; settings should hide both.
        for ((route, shown) in listOf(BottomBarScreen.Back.route to true, "settings" to false)) {
            rule.runOnIdle { navController.navigate(route) }
            rule.runOnIdle { assertEquals(shown, visible.value) }
            rule.onNodeWithText("Home").apply { if (shown) assertExists() else assertDoesNotExist() }
        }
    }
}
