package property.observable

import kotlin.reflect.KProperty

/**
 * Property delegate that you can use to listen for changes to the delegated property's value.
 *
 * @param initialValue the initial value of the property.
 */
public abstract class ObservableProperty<V>(initialValue: V) {
  /**
   * The value is stored in this delegate, not in the owning object, so each delegated property
   * needs its own instance.
   */
  private var value = initialValue

  /**
   * Called before a new value is assigned to the property. [afterChange] will be called after
   * the property is changed if [beforeChange] returns true.
   * @param property a reference to the [KProperty] object describing the property being changed.
   * @param oldValue the old value of the property.
   * @param newValue the new value of the property.
   * @return true if the new value should be assigned to the property, false if the assignment
   * should be vetoed.
   */
  public open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

  /**
   * Called after the new value is assigned to the property.
   * @param property a reference to the [KProperty] object describing the property that was changed.
   * @param oldValue the old value of the property.
   * @param newValue the new value of the property.
   */
  public open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

  public open operator fun getValue(thisRef: Any?, property: KProperty<*>): V = value

  public open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
    // The old value is captured before the assignment so afterChange receives the previous value.
    val oldValue = this.value
    // A vetoed change leaves the stored value as it was and skips afterChange.
    if (!beforeChange(property, oldValue, value)) return
    this.value = value
    afterChange(property, oldValue, value)
  }

  public override fun toString(): String = "ObservableProperty(value=$value)"
}
