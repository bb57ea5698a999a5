package com.pelrofen.callsoftware.ui.dashboard

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import com.pelrofen.callsoftware.navigation.navhost.host.dashboard.HomeNavHost

/**
 * The launcher activity: the home host.
 */
class HomeActivity : ComponentActivity() {
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // The app has no destinations beyond the home graph's for other nav codes.
                HomeNavHost(homeViewModel = homeViewModel, onNavigate = {})
            }
        }
    }
}
