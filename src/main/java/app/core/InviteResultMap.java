/*
 * Builds a table from InviteResult ordinals to fixed case numbers: SUCCESS 1, TOO_MANY_INVITES 2,
 * NOT_ONLINE 3, ALREADY_INVITED 4, FAILED 5. Slots left at 0 are unmapped. Each entry catches
 * NoSuchFieldError on its own, so a constant missing at run time only leaves its slot empty.
 */
package app.core;

class InviteResultMap
{
    static final int[] inviteResultOrdinals;
    
    static {
        inviteResultOrdinals = new int[InviteResult.values().length];
        try {
            InviteResultMap.inviteResultOrdinals[InviteResult.SUCCESS.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            InviteResultMap.inviteResultOrdinals[InviteResult.TOO_MANY_INVITES.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            InviteResultMap.inviteResultOrdinals[InviteResult.NOT_ONLINE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            InviteResultMap.inviteResultOrdinals[InviteResult.ALREADY_INVITED.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            InviteResultMap.inviteResultOrdinals[InviteResult.FAILED.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
