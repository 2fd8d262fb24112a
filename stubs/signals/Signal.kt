// Stand-in for signals.Signal, the renamed CancellationSignal wrapper of AndroidX core (not served under this name).
package signals

open class Signal
