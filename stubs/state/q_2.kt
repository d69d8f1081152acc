// Stand-in for Compose RecomposeScope (R8 name): asks for its composition to run again.
package state

interface q_2
