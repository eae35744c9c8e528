/*
 * Holds an immutable pair of ints named start and end.
 */
package app.ui.adapter2

class IntPair(val start: Int, val end: Int)
