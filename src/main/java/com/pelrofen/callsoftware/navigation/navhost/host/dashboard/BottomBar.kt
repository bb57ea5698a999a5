/*
 * Draws the dashboard's bottom navigation bar from the navigation controller's current back-stack
 * entry. That entry is observed as state, so the bar recomposes on every destination change.
 * BottomBar uses the current route to decide whether the bar appears and reports that to the
 * caller through dismiss. It then builds one AddItemIxfiCard per tab. Each card works out its
 * selected look from the destination hierarchy and navigates through the click callback BottomBar
 * hands it.
 */
package com.pelrofen.callsoftware.navigation.navhost.host.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavDestination.Companion.hierarchy

import com.pelrofen.callsoftware.navigation.navhost.screens.dashboard.AppScreenHome
import com.pelrofen.callsoftware.ui.dashboard.HomeViewModel
import com.pelrofen.corelibcompose.toolkit.colors.text_primary
import com.pelrofen.corelibcompose.toolkit.colors.text_secondary
import com.pelrofen.corelibcompose.toolkit.colors.white
import com.pelrofen.corelibcompose.toolkit.ui.imageLib.CoreImageView
import com.pelrofen.corelibcompose.toolkit.ui.sdp.getSdp
import com.pelrofen.corelibcompose.toolkit.ui.textstyles.SmallText

@Composable

fun BottomBar(
    modifier: Modifier,
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    dismiss: (Boolean) -> Unit
) {
    // Tabs appear in the order of this list. Back is not in it, so on the BACK route the bar is
    // shown with no tab selected.
    val screens = listOf(
        BottomBarScreen.Dashboard,
        BottomBarScreen.Call,
        BottomBarScreen.Sms,
        BottomBarScreen.Contact,
    )

    // Reading this delegated state subscribes the composable, so each navigation recomposes it and
    // re-runs the route check below.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the controller has a back-stack entry, and in that case the when falls
    // through to else.
    val currentDestination: NavDestination? = navBackStackEntry?.destination
    // The bar is shown only on the home screens; the caller is told whether it is visible
    when (currentDestination?.route) {
        BottomBarScreen.Back.route ,AppScreenHome.HomeScreen.DashBoardScreenHome.route ,
        AppScreenHome.HomeScreen.CallScreen.route ,AppScreenHome.HomeScreen.ContactScreen.route ,
        AppScreenHome.HomeScreen.SendSmsScreen.route ->{
            // dismiss is called during composition, so it runs again on every recomposition, with
            // the same value for the same route.
            dismiss.invoke(true)
            BottomNavigation(
                modifier = modifier.padding(top = getSdp(6)).height(56.dp),
                backgroundColor = MaterialTheme.colors.white,
                elevation = 0.dp
            ) {
                screens.forEach { screen ->
                    AddItemIxfiCard(
                        screen = screen,
                        currentDestination = currentDestination
                    ) {
                        // Popping up to the graph's start destination keeps switching tabs from
                        // stacking entries. saveState stores the popped screens' state, and
                        // restoreState brings it back when a tab is reopened.
                        navController.navigate(screen.route) {
                            // If the graph has no start route string, no popUpTo is applied and
                            // the tab is pushed on top of the current stack.
                            navController.graph.startDestinationRoute?.let { screen_route ->
                                popUpTo(screen_route) {
                                    saveState = true
                                }
                            }
                            // Because launchSingleTop is false, tapping the tab already shown
                            // pushes a new entry for it instead of reusing the top one.
                            launchSingleTop = false
                            restoreState = true
                        }
                    }
                }
            }
        }
        else ->{
            // Any other route, or no destination at all, hides the bar, and nothing is drawn here.
            dismiss.invoke(false)
        }
    }




}

/**
 * Draws one tab. The same selected flag picks both the selected or default icon and the primary or
 * secondary colour for the icon tint and the label.
 */
@Composable
fun RowScope.AddItemIxfiCard(
    screen: BottomBarScreen,
    currentDestination: NavDestination?,
    onClick: () -> Unit
) {
    // hierarchy walks the destination and then its parent graphs, so a tab whose route names a
    // nested graph stays selected on any screen inside that graph. Comparing with true turns a
    // null destination into unselected. For example, on the call screen route only the Call item
    // gets true.
    val selected = currentDestination?.hierarchy?.any {
        it.route == screen.route
    } == true
    val modifier = Modifier.background(MaterialTheme.colors.white)
    BottomNavigationItem(
        selected = selected,
        onClick = { onClick() },
        icon = {

            CoreImageView.FromLocalDrawable(
                drawableRes = if (selected) screen.selectedIcon else screen.defaultIcon,
                modifier = Modifier
                    .padding(bottom = getSdp(3))
                    .size(getSdp(20))
                    .wrapContentSize(),
                colorFilter = ColorFilter.tint(if (selected) MaterialTheme.colors.text_primary else MaterialTheme.colors.text_secondary)

            )
        },
        modifier = modifier,
        label = {
            SmallText.Bold(
                text = screen.title, textColor = if (selected) MaterialTheme.colors.text_primary else MaterialTheme.colors.text_secondary
            )
        }
    )

}
