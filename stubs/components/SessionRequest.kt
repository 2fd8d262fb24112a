// Stand-in for Firebase's ComponentContainer as the sessions registrar takes it, renamed (not served here).
package components

interface SessionRequest
