package r

/** Obfuscated name of the context-menu colours handed to the menu content. */
class c_2
