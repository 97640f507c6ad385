package app.core;

/**
 * Visits one member of a class being written; api picks the visiting rules it follows.
 */
abstract class MemberVisitor {
    final int api;

    MemberVisitor(int api) {
        this.api = api;
    }

    public abstract void onVisit();

    public abstract AnnotationEntry createAnnotation(String descriptor, boolean visible);

    public abstract AnnotationEntry createTypeAnnotation(int typeRef, Style path, String descriptor, boolean visible);
}
