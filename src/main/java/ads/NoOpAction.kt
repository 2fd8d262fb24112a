/*
 * Shared function object whose invoke does nothing, for any () -> Unit parameter.
 */
package ads

object NoOpAction : () -> Unit{
    override fun invoke() {

    }

}
