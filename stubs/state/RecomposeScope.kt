// Stand-in for Compose RecomposeScope: asks for its composition to run again.
package state

interface RecomposeScope
