/*
 * End-to-end tests of HomeActivity through its real view model. They cover the launcher entry,
 * bottom bar selection, nav codes sent through HomeViewModel.navigate, the dashboard rows, the
 * toolbar menu sheet, the back action and the progress dialog. Nav code 101010 means go back; sent
 * on a lone dashboard, it is expected to finish the activity.
 */
package com.pelrofen.callsoftware.ui.dashboard

import android.view.ViewGroup
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HomeActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    /**
     * Pairs each bar item label with the title its screen shows; Home's screen is the dashboard.
     */
    private val tabs = listOf("Call" to "Call screen", "Sms" to "Sms screen", "Contact" to "Contact screen", "Home" to "Dashboard")

    /**
     * ViewModelProvider on the activity returns the same instance that by viewModels() created, so
     * events reach the running host.
     */
    private val viewModel get() = ViewModelProvider(rule.activity)[HomeViewModel::class.java]

    private fun send(navCode: Int) = rule.runOnIdle { viewModel.navigate(navCode) }

    private fun assertShown(text: String) = rule.onNodeWithText(text).assertIsDisplayed()

    /**
     * With only the dashboard left there is nothing to pop, so back is expected to finish the
     * activity.
     */
    private fun assertGoingBackFinishes() {
        send(101010)
        rule.runOnIdle { assertTrue(rule.activity.isFinishing) }
    }

    @Test
    fun launcherStartsHomeWithToolbarDashboardAndBottomBar() {
        val pm = rule.activity.packageManager
        assertEquals(HomeActivity::class.java.name, pm.getLaunchIntentForPackage(rule.activity.packageName)!!.component!!.className)
        assertShown("Call Software")
        assertShown("Dashboard")
        tabs.forEach { (item, _) -> assertShown(item) }
        rule.onNodeWithText("Home").assertIsSelected()
    }

    @Test
    fun bottomBarOpensEachScreenAndSelectsOnlyItsItem() {
        // Each click must select exactly the clicked item, ending with Home again.
        for ((item, title) in tabs) {
            rule.onNodeWithText(item).performClick()
            assertShown(title)
            tabs.forEach { (other, _) ->
                rule.onNodeWithText(other).apply { if (other == item) assertIsSelected() else assertIsNotSelected() }
            }
        }
    }

    @Test
    fun tabSwitchesDoNotStackScreens() {
        // After Call then Sms, one back returns to the dashboard, not to Call, so tab switches are
        // expected to replace the top screen rather than stack.
        rule.onNodeWithText("Call").performClick()
        rule.onNodeWithText("Sms").performClick()
        send(101010)
        assertShown("Dashboard")
    }

    @Test
    fun navigationEventsOpenScreensGoBackAndFinishAtTheEnd() {
        // Trace: 2 opens Call and 3 stacks Sms, 101010 pops to Call, 1 opens Contact, and 0
        // returns to the dashboard.
        send(2)
        send(3)
        assertShown("Sms screen")
        send(101010)
        assertShown("Call screen")
        send(1)
        assertShown("Contact screen")
        send(0)
        assertShown("Dashboard")
        // A fresh dashboard has nothing under it.
        assertGoingBackFinishes()
    }

    @Test
    fun dashboardRowOpensItsScreenAndItsRowPopsBack() {
        // The dashboard row is upper-cased by capitalize, so CALL finds the row and not the bar's
        // Call.
        rule.onNodeWithText("CALL").performClick()
        assertShown("Call screen")
        rule.onNodeWithText("Back to Dashboard").performClick()
        assertShown("Dashboard")
        // Popped, not navigated: nothing is left under the dashboard.
        assertGoingBackFinishes()
    }

    @Test
    fun menuOpensTheSheetWithTheAppNameUntilItIsClosed() {
        // The sheet repeats the app name, so it appears twice; after closing, the sheet's
        // ComposeView must be gone, leaving one child in the content frame.
        rule.onNodeWithText("Menu").performClick()
        rule.onAllNodesWithText("Call Software").assertCountEquals(2)
        rule.onNodeWithContentDescription("Close sheet").performClick()
        rule.onAllNodesWithText("Call Software").assertCountEquals(1)
        assertEquals(1, rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount)
    }

    @Test
    fun toolbarBackActionReturnsToTheDashboard() {
        rule.onNodeWithText("Call").performClick()
        // Back is the toolbar action's content description; it sends nav code 101010.
        rule.onNodeWithContentDescription("Back").performClick()
        assertShown("Dashboard")
    }

    @Test
    fun progressDialogShowsWhileLoading() {
        // showLoading is Compose state, so changing it recomposes the host, adding or removing the
        // dialog.
        rule.runOnIdle { viewModel.showLoading = true }
        rule.onNode(isDialog()).assertExists()
        rule.runOnIdle { viewModel.showLoading = false }
        rule.onNode(isDialog()).assertDoesNotExist()
    }
}
