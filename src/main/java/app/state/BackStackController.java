/*
 * Propagates a back-callback on/off state through a tree of nested back-stack controllers.
 * setDeferredInvoke decides whether a requested state is accepted and records it in alwaysLive. It
 * then calls invokeBackCallback, which passes the same value to the controller of each qualifying
 * child of secondaryManager, so the change recurses down nested owners. liveCallback is a one-shot
 * gate: a call to invokeBackCallback made while it is false only sets it and forwards nothing.
 */
package app.state;

import android.os.Handler;

import androidx.fragment.app.j_2;

import app.base.FragmentManagerHost;
import app.fragment.BackStackOwner;

import java.util.List;

public final class BackStackController {

    public boolean alwaysLive = false;
    public boolean liveCallback = false;
    public boolean leaveHidden;
    public boolean deferredInvoke = false;
    public boolean fixedState;
    public Handler handler;

    public FragmentManagerHost primaryManager;
    public FragmentManagerHost secondaryManager;

    /**
     * While the gate is false the call only arms liveCallback. When secondaryManager.v() is false
     * the stored state is toggled instead of being forwarded.
     */
    public void invokeBackCallback(boolean invoke) {
        if (!liveCallback) {
            liveCallback = true;
            return;
        }
        if (!secondaryManager.v()) {
            alwaysLive = !alwaysLive;
            return;
        }
        List<j_2> fragments = secondaryManager.n().c.m();
        if (fragments != null) {
            for (j_2 fragment : fragments) {
                // Only children that are BackStackOwner instances and pass both the w() and L
                // checks receive the value.
                if ((fragment instanceof BackStackOwner) && !fragment.w() && fragment.L) {
                    ((BackStackOwner) fragment).getDelegate().getController().setDeferredInvoke(invoke);
                }
            }
        }
    }
    /**
     * When enabling, the request is refused if the top fragment is a BackStackOwner whose back
     * stack is hidden, or is another non-null fragment failing y().
     */
    public void setDeferredInvoke(boolean invoke) {
        if (invoke) {
            j_2 topFragment = secondaryManager.x;
            if (topFragment instanceof BackStackOwner) {
                if (!((BackStackOwner) topFragment).isBackStackVisible()) {
                    return;
                }
            } else if (topFragment != null && !topFragment.y()) {
                return;
            }
        }
        // A request matching the stored state changes nothing except arming liveCallback, so
        // repeated requests do not propagate again.
        if (alwaysLive == invoke) {
            liveCallback = true;
            return;
        }
        alwaysLive = invoke;
        if (invoke) {
            boolean skipSecondary = !secondaryManager.v();
            // If secondaryManager.v() is false, flipping alwaysLive undoes the assignment above
            // and leaves it false, and nothing is propagated.
            if (skipSecondary) {
                alwaysLive ^= true;
            }
            if (skipSecondary) {
                return;
            }
            primaryManager.d0.getClass();
            if (deferredInvoke) {
                deferredInvoke = false;
                primaryManager.d0.getClass();
            }
            invokeBackCallback(true);
            return;
        }
        invokeBackCallback(false);
        primaryManager.d0.getClass();
    }
}
