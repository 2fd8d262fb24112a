// Stand-in for a renamed service connector of the WorkManager internals (not served here).
package service

open class ServiceConnector
