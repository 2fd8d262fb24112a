/*
 * Holds two untyped values and reads them differently for each interface it implements. On
 * completion, host and target are cast and the payload is dispatched as a Signal. On cancel,
 * target is ended as an Animator, with a verbose log. When building, the payload supplies a signal
 * for the container's Context, paired with target as a String. Values of the wrong runtime type
 * throw ClassCastException, and nulls fail at !!.
 */
package fragment.animation

import ads.dispatch.PlayerController
import android.animation.Animator
import android.content.Context
import android.util.Log
import cancellation.CancelSignal
import components.Container
import components.SignalBuilder
import listeners.ListenerGroup
import signals.Signal
import version.SignalComponent
import version.SignalResult

class AnimationCallbacks(val target: Any?, val payload: Any?) :
    ListenerGroup.CompletionListener, CancelSignal.CancelListener, SignalBuilder {

    override fun complete(host: Any?, controller: PlayerController?) {
        // Assumes target is an OperationHolder, whose operation goes into the HostCallback.
        val fragmentHostCallback = host as FragmentHostCallback<*>
        val hostCallback =
            FragmentHostCallback.HostCallback(controller!!, (target as OperationHolder?)!!.operation)
        fragmentHostCallback.dispatch((payload as Signal), hostCallback)
    }

    override fun cancel() {
        val operation = payload
        val call = target as Animator?
        call!!.end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentManager",
                "Animator from operation $operation has been canceled."
            )
        }
    }

    override fun buildSignal(container: Container): Any? {
        val context = container.get(Context::class.java)
        val signal = (payload as SignalComponent.SignalProvider).signal(context)
        val call = target as String?
        return SignalResult(call!!, signal)
    }
}
