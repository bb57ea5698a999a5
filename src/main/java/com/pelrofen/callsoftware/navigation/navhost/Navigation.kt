/*
 * Hands the route unchanged to the controller's navigate, with no options.
 */
package com.pelrofen.callsoftware.navigation.navhost

import androidx.navigation.NavHostController

fun navigateTo(route: String, navController: NavHostController) {
    navController.navigate(route)
}
