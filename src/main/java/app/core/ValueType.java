package app.core;

/**
 * How a number setting shows its value.
 */
enum ValueType {
  PERCENTAGE,
  VALUE;

  String format(double value) {
    switch (ValueTypeMap.valueTypeOrdinals[ordinal()]) {
      case 1:
        return Math.round(value * 100) + "%";
      case 2:
        return String.valueOf(value);
      default:
        return "";
    }
  }
}
