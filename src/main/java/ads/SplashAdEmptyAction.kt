/*
 * Class with no members; instances carry no state.
 */
package ads

class SplashAdEmptyAction
