package app.core;

/**
 * The constant pool of a class being written.
 */
final class SymbolPool extends ConstantTable {
}
