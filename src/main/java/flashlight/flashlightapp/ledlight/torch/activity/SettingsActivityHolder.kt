/*
 * Wraps one SettingsActivity reference so it can be passed as a value.
 */
package flashlight.flashlightapp.ledlight.torch.activity

class SettingsActivityHolder(val activity: SettingsActivity)
