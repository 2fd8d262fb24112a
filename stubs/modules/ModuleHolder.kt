// Stand-in for modules.ModuleHolder, a renamed component module holder of Play Core internals (not served here).
package modules

class ModuleHolder(@JvmField val module: Any?)
