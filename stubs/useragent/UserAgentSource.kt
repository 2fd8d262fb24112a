// Stand-in for useragent.UserAgentSource, Firebase's UserAgentPublisher under a renamed name (Firebase is not served here).
package useragent

interface UserAgentSource
