/*
 * Maps ValueType ordinals to case numbers, PERCENTAGE to 1 and VALUE to 2, with other slots 0;
 * each entry tolerates a missing constant separately.
 */
package app.core;

class ValueTypeMap
{
    static final int[] valueTypeOrdinals;
    
    static {
        valueTypeOrdinals = new int[ValueType.values().length];
        try {
            ValueTypeMap.valueTypeOrdinals[ValueType.PERCENTAGE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ValueTypeMap.valueTypeOrdinals[ValueType.VALUE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
    }
}
