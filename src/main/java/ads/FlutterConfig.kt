/*
 * Fixed empty args list and the reader from AbTestHelper.abTestReader, read once at
 * initialisation.
 */
package ads

object FlutterConfig {
    @JvmStatic
    val args: List<String> = emptyList()

    @JvmStatic
    val callback: AbTestHelper.RemoteConfigReader = AbTestHelper.abTestReader
}
