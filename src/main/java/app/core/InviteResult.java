package app.core;

/**
 * The answer to a party invite.
 */
public enum InviteResult {
  SUCCESS,
  TOO_MANY_INVITES,
  NOT_ONLINE,
  ALREADY_INVITED,
  FAILED
}
