package Q

/**
 * Obfuscated name of the legacy text field's selection manager (foundation-internal; no public
 * API): the handle whose selection toolbar and handles C.s0_2.h shows.
 */
class d0_2
