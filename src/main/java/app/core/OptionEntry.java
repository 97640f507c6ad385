package app.core;

/**
 * Pairs an Option with a value and moves the pair through a PacketBuffer: onAdd reads the option,
 * then decodes the value with that option's reader, while onRemove writes the option and then the
 * value through the option's writer. Both sides use the same order, option then value, so what one
 * writes the other can read.
 */
public class OptionEntry implements ItemHandler{
	private static ChildNode[] options;
	static {
		// options is still null when this runs at class load, so the array is not replaced here.
		if (getOptions() != null) {
			setOptions(new ChildNode[2]);
		}
	}
	private Object value;
	private Option option;
	public OptionEntry(){
	}
	public static ChildNode[] getOptions() {
		return options;
	}
	@Override
	public void onRemove(PacketBuffer buffer){
		buffer.write(option);
		option.writer().accept(buffer, value);
	}
	@Override
	public void onAdd(PacketBuffer buffer){
		this.option = buffer.read(Option.class);
		this.value = option.reader().apply(buffer);
	}
	public Object getValue() {
		return value;
	}
	public Option getOption(){
		return option;
	}
	public OptionEntry(Option option, Object value){
		this.option = option;
		this.value = value;
	}
	public static void setOptions(ChildNode[] options) {
		OptionEntry.options = options;
	}
}
