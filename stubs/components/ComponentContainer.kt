// Stand-in for Firebase's ComponentContainer, renamed (not served here).
package components

interface ComponentContainer
