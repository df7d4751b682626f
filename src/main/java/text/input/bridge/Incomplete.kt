package text.input.bridge

/** kotlinx.coroutines' Incomplete (internal there): the state of a job that has not completed. */
interface Incomplete
