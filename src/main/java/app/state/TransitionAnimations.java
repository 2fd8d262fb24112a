/*
 * Plain holder for an owning context, an animation host and five animation slots; it has no
 * behavior of its own.
 */
package app.state;

import android.content.Context;
import android.view.animation.Animation;

import app.anim.AnimationHost;

public final class TransitionAnimations {
    public Context owner;
    public AnimationHost host;
    
    public Animation enterAnim;
    public Animation exitAnim;
    public Animation popEnterAnim;
    public Animation popExitAnim;
    public Animation sharedExitAnim;
}
