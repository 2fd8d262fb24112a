package flashlight.flashlightapp.ledlight.torch.activity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Test
    fun sendStaysOffForATooShortTextAndTurnsOnForAValidOne() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.binding.tagContainer.getChildAt(0).performClick()
        activity.binding.input.setText("short")
        assertFalse(activity.binding.separator.isEnabled)
        activity.binding.input.setText("The torch goes off")
        assertTrue(activity.binding.separator.isEnabled)
    }
}
