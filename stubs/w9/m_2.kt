// Stand-in for a Compose layout measurable (R8 name); only its type is used.
package w9

interface m_2
