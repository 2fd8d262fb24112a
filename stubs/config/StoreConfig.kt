// Stand-in for config.StoreConfig, a renamed Crashlytics store configuration (not served here).
package config

class StoreConfig
