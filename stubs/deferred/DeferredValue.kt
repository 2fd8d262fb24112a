// Stand-in for Firebase's Deferred value of a component, renamed (not served here).
package deferred

interface DeferredValue
