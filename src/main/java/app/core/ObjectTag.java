package app.core;

/**
 * Annotation-valued tag ('@') wrapping an AnnotationNode and printing it through the node's own
 * toString.
 */
public class ObjectTag extends Tag{
	AnnotationNode value;
	@Override
	public String toString(){
		return value.toString();
	}
	public ObjectTag(AnnotationNode v, TagOwner owner){
		super('@', owner);
		value = v;
	}
}
