package com.pelrofen.callsoftware.ui.dashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class NavigationEvent(val navCode: Int)

class HomeViewModel : ViewModel() {
    // Buffered, so an event sent before the host collects is still delivered.
    private val navigationEvents = Channel<NavigationEvent>(Channel.UNLIMITED)
    val navigationListener = navigationEvents.receiveAsFlow()

    // While true, HomeNavHost shows its progress dialog.
    var showLoading by mutableStateOf(false)

    fun navigate(navCode: Int) {
        navigationEvents.trySend(NavigationEvent(navCode))
    }
}
