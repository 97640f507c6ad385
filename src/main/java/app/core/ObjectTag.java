package app.core;

public class ObjectTag extends Tag{
	AnnotationNode value;
	@Override
	public String toString(){
		return value.toString();
	}
	public ObjectTag(AnnotationNode v, TagOwner j1){
		super('@', j1);
		value = v;
	}
}
