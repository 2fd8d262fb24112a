/*
 * Makes activitytrack.ActivityTracker usable in this package under the same name.
 */
package session

typealias ActivityTracker = activitytrack.ActivityTracker
