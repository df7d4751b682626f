package app.ui

/** The node a right-click context menu is shown for. */
abstract class Store : f0.o_2()
