package com.p97.phillips

import com.p97.phillips.ui.tutorial.TutorialFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun firstStartShowsTheTutorial() {
        val activity = AppHost.launch().get()
        val shown = AppHost.shown(activity)
        assertTrue("shown: $shown texts: ${AppHost.texts(activity.window.decorView)}", shown is TutorialFragment)
    }
}
