package app.core;

/**
 * Whether a user is in a party.
 */
public enum Membership {
  IS_IN,
  IS_NOT_IN
}
