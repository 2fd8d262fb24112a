/*
 * Drives the feedback screen through Robolectric, covering the send button's enabling, the gallery
 * and camera paths of the photo picker dialog, and the five-photo cap. The photo list is a
 * RecyclerView whose last entry is the add button. Each test measures and lays it out so view
 * holders exist, then clicks through the dialog and returns a fake activity result.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import flashlight.flashlightapp.ledlight.torch.R
import gallery.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private fun open() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    @Test
    fun sendStaysOffForATooShortTextAndTurnsOnForAValidOne() {
        val activity = open()
        // Picks the first tag, so only the text length decides whether send is enabled.
        activity.binding.tagContainer.getChildAt(0).performClick()
        activity.binding.input.setText("short")
        // The send control is the view bound as separator; a five-letter text leaves it disabled.
        assertFalse(activity.binding.separator.isEnabled)
        activity.binding.input.setText("The torch goes off")
        assertTrue(activity.binding.separator.isEnabled)
    }

    @Test
    fun aGalleryPhotoJoinsTheListWhichHoldsFiveAtMost() {
        val activity = open()
        val uri = Uri.parse("content://media/external/images/media/1")
        // Five rounds, each adding one photo through the add button at the end of the list.
        repeat(5) {
            // Registers a fresh stream each round, so every pick finds unread bytes behind the
            // same uri.
            shadowOf(activity.contentResolver).registerInputStream(uri, ByteArray(8).inputStream())
            val list = activity.binding.recyclerView
            // Without a measure and layout pass the RecyclerView has no children, and
            // findViewHolderForAdapterPosition returns null.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 200)
            // The add button always sits last, at size - 1, until the cap replaces it.
            list.findViewHolderForAdapterPosition(activity.adapter.list.size - 1)!!
                .itemView.findViewById<View>(R.id.ivThumb)!!.performClick()
            // Lets the click's posted work show the picker dialog before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_photo)!!.performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The fifth photo takes the add button's place.
        assertEquals(List(5) { ImageItem.Kind.IMAGE }, activity.adapter.list.map { it.kind })
    }

    @Test
    fun aCameraPhotoJoinsTheListAndCancelOnlyCloses() {
        val activity = open()
        val list = activity.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 200)
        val add = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivThumb)!!
        add.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel)!!.performClick()
        // Cancel must only dismiss the dialog and launch no picker.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        add.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera)!!.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        // A camera result carries no data intent; the code still adds an image ahead of the add
        // button.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ImageItem.Kind.IMAGE, ImageItem.Kind.ADD), activity.adapter.list.map { it.kind })
    }
}
