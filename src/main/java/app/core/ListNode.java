/*
 * A singly linked list node holding one Element and its successor.
 */
package app.core;

final class ListNode {
	Element value;

	ListNode next;

	ListNode(Element element, ListNode next) {
		this.next = next;
		this.value = element;
	}
}
