/*
 * Hosts the home section: one NavController is created here and shared by the event collector, the
 * bottom bar and HomeNavGraph. Numeric codes from homeViewModel.navigationListener become a route
 * push, a reset to the dashboard, a back step or a hand-off to onNavigate. The Scaffold places the
 * toolbar, whose menu opens a bottom sheet, above the graph, with BottomNavView below it. A
 * progress dialog bound to the view model's loading flag is composed last.
 */
package com.pelrofen.callsoftware.navigation.navhost.host.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.compose.rememberNavController

import com.pelrofen.callsoftware.R
import com.pelrofen.callsoftware.app.showAsBottomSheet
import com.pelrofen.callsoftware.navigation.navhost.navigateTo
import com.pelrofen.callsoftware.navigation.navhost.screens.dashboard.AppScreenHome
import com.pelrofen.callsoftware.ui.dashboard.HomeViewModel
import com.pelrofen.callsoftware.utils.getActivityContext
import com.pelrofen.corelibcompose.toolkit.colors.white
import com.pelrofen.corelibcompose.toolkit.ui.progressindicator.ProgressDialog
import com.pelrofen.corelibcompose.toolkit.ui.theme.OneDayCartToolbar

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun HomeNavHost(
    startDestination: String = AppScreenHome.HomeScreen.DashBoardScreenHome.route,
    homeViewModel: HomeViewModel,
    onNavigate: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Remembered so the back stack survives recomposition; every navigation path in this function
    // acts on this single instance.
    val navController = rememberNavController()

    // Starts hidden; BottomNavView gets the state holder itself rather than its value, so it can
    // both read and change the visibility.
    val bottomBarVisible = remember {
        mutableStateOf(false)
    }
    // The Unit key starts the collector once when this composable enters composition and cancels
    // it when it leaves, not on each recomposition.
    LaunchedEffect(Unit) {
        launch {
            // With collectLatest, a new event cancels any unfinished handling of the previous one.
            homeViewModel.navigationListener.collectLatest {
                when (it.navCode) {
                    0 -> {
                        // popUpTo the dashboard with inclusive = true removes the existing
                        // dashboard entry and everything above it before pushing a fresh one, so
                        // repeated code 0 leaves one dashboard, not a pile of copies.
                        navController.navigate(AppScreenHome.HomeScreen.DashBoardScreenHome.route) {
                            popUpTo(AppScreenHome.HomeScreen.DashBoardScreenHome.route) {
                                inclusive = true
                            }
                        }
                    }

                    // Codes 1 to 3 push contact, call or SMS on top of the current stack without
                    // popping anything.
                    1 -> {
                        navController.navigate(AppScreenHome.HomeScreen.ContactScreen.route)
                    }

                    2 -> {
                        navController.navigate(AppScreenHome.HomeScreen.CallScreen.route)
                    }

                    3 -> {
                        navController.navigate(AppScreenHome.HomeScreen.SendSmsScreen.route)
                    }

                    101010 -> {
                        // Go back one screen, or close the activity when nothing is left to pop
                        if (!navController.popBackStack()) {
                            context.getActivityContext().finish()
                        }
                    }

                    else -> {
                        // Any other code, for example 5, is not handled here and passes to the
                        // caller through onNavigate.
                        onNavigate(it.navCode)
                    }
                }
            }
        }
    }


    Scaffold(
        topBar = {

            OneDayCartToolbar(
                title = context.getString(R.string.app_name),
                showBackIcon = false,
                openBottomSheetMenu = {
                    context.getActivityContext().showAsBottomSheet(
                        bottomSheetContents = {
                            bottomSheetContent(
                                context = context
                            )
                        }
                    )
                },
                addIcon = {
                    toolbarActions(homeViewModel = homeViewModel)
                }
            )
        },
        bottomBar = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.white)
            ) {
                BottomNavView(
                    navController = navController,
                    homeViewModel = homeViewModel,
                    visibilityStatus = bottomBarVisible
                )
            }
        },
        backgroundColor = MaterialTheme.colors.white,

        ) {
        // The trailing lambda gets a route and two flags: popBack true pops back to that route,
        // and inclusive also removes it; otherwise navigateTo pushes the route forward.
        HomeNavGraph(
            startDestination = startDestination,
            navController = navController,
            onNavigate = { route ->
                navigateTo(route, navController)
            }) { route, popBack, inclusive ->
            if (popBack) {
                navController.popBackStack(route, inclusive)
            } else {
                navigateTo(route, navController)
            }
        }
    }
    // Composed after the Scaffold, so the dialog is drawn above the whole screen while showLoading
    // is set.
    ProgressDialog(show = homeViewModel.showLoading)


}
