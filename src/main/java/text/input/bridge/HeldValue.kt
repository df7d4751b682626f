package text.input.bridge

/** A value DispatchingLambda kind 9 hands to a ConstantLambda. */
class HeldValue
