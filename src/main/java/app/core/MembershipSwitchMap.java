package app.core;

class MembershipSwitchMap {
    /**
     * Membership ordinal to case number 1 or 2; a guarded slot whose constant is missing stays 0.
     */
    static final int[] ordinalMap = new int[Membership.values().length];

    static {
        try {
            ordinalMap[Membership.IS_IN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[Membership.IS_NOT_IN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
