// Stand-in for sessionlogging.EventLogger, the renamed EventGDTLogger of Firebase Sessions (not served here).
package sessionlogging

class EventLogger
