package app.core;

/**
 * Singly linked list node holding an owner, an int index and a link to the following node.
 */
public class ChainNode{
	public int index;
	public ChainOwner owner;
	public ChainNode next;
	ChainNode(ChainOwner owner, int index, ChainNode next){
		this.owner = owner;
		this.index = index;
		this.next = next;
	}
}
