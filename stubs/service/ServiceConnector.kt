// Stand-in for service.ServiceConnector, a renamed service connector of the WorkManager internals (not served here).
package service

open class ServiceConnector
