/*
 * Tests for resolving a graph of type nodes, where strongConnect groups nodes that reach each
 * other and gives each group one type. A cycle holding a concrete type resolves to that type, and
 * disagreeing concrete types resolve to TypeTerms.CONFLICT. Named types resolve to their common
 * superclass, which sinks to a more specific tag of a parent when one fits. The connect helper
 * runs the search from one root and checks that the work stack ends empty.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TypeGraphTest {

    /**
     * Built on the test's class loader and passed to every strongConnect call. The superclass
     * names expected below are of classes this loader can see.
     */
    private final TypePool pool = new TypePool(TypeGraphTest.class.getClassLoader());

    private void connect(GraphNode root) {
        List<TypeTerm> stack = new ArrayList<>();
        // The search starts from root at index 0 with an empty stack.
        root.strongConnect(stack, 0, this.pool);
        assertTrue(stack.isEmpty(), "every component is popped");
    }

    /** Two nodes that reach each other. */
    private static GraphNode[] cycle(TypeTerm first, TypeTerm second) {
        GraphNode a = new GraphNode(first);
        GraphNode b = new GraphNode(second);
        a.addChild(b);
        b.addChild(a);
        return new GraphNode[] {a, b};
    }

    @Test
    void cycleResolvesToItsConcreteTypeAndDisagreementToConflict() {
        ConcreteType string = new ConcreteType("java.lang.String");
        GraphNode a = new GraphNode(string);
        // b's term is node a itself, so b follows whatever a resolves to. With a pointing to b the
        // two form a cycle, and user hangs off b outside it.
        GraphNode b = new GraphNode(a);
        a.addChild(b);
        GraphNode user = new GraphNode(b);
        connect(user);
        for (GraphNode node : new GraphNode[] {a, b, user}) {
            assertSame(string, node.getMatch());
            assertEquals("java.lang.String", node.getName());
        }
        // shift(1) adds one array level and gives the same instance whether reached through the
        // node or the type. shift(-1) goes back to the original String instance.
        assertSame(string.shift(1), user.shift(1));
        assertEquals("java.lang.String[]", user.shift(1).getName());
        assertSame(string, user.shift(1).shift(-1));

        // String and Integer cannot both hold in one cycle, so both nodes get CONFLICT.
        GraphNode[] split = cycle(string, new ConcreteType("java.lang.Integer"));
        connect(split[0]);
        assertSame(TypeTerms.CONFLICT, split[0].getMatch());
        assertSame(TypeTerms.CONFLICT, split[1].getMatch());
    }

    @Test
    void namesInACycleMergeToTheirCommonSuperclass() {
        // Named types give no match. Integer and Long share Number as their nearest superclass,
        // and both nodes take it as their name even though the search starts at the second node.
        GraphNode[] nodes = cycle(new NamedType("java.lang.Integer"), new NamedType("java.lang.Long"));
        connect(nodes[1]);
        for (GraphNode node : nodes) {
            assertNull(node.getMatch());
            assertEquals("java.lang.Number", node.getName());
        }
    }

    /**
     * A cycle whose first node has, as its last parent, a node outside the cycle with the tags, so
     * that findSink reads it after a parent in the cycle that it has seen.
     */
    private static GraphNode[] cycleUnderTags(String first, String second, String... tags) {
        GraphNode a = new GraphNode(new NamedType(first));
        GraphNode b = new GraphNode(new NamedType(second));
        a.addChild(b);
        b.addChild(a);
        GraphNode parent = new GraphNode(new NamedType("java.lang.Object"));
        parent.addChild(a);
        for (String tag : tags) {
            // Tags are added to the outside parent in the order given, so the test below lists
            // Number after Comparable.
            parent.addTag(tag, null);
        }
        return new GraphNode[] {a, b};
    }

    @Test
    void rootCommonTypeSinksToTheMoreSpecificParentTag() {
        // Number is not more specific than Comparable, so it must be passed over.
        GraphNode[] nodes = cycleUnderTags("java.lang.String", "java.lang.Integer",
                "java.lang.Comparable", "java.lang.Number");
        connect(nodes[0]);
        assertEquals("java.lang.Comparable", nodes[0].getName());
        assertEquals("java.lang.Comparable", nodes[1].getName());
    }

    @Test
    void arrayOfRootCommonTypeSinksToATaggedArrayName() {
        // Array names work the same way: the common root of String[] and Integer[] sinks to the
        // tag Comparable[].
        GraphNode[] nodes = cycleUnderTags("java.lang.String[]", "java.lang.Integer[]", "java.lang.Comparable[]");
        connect(nodes[0]);
        assertEquals("java.lang.Comparable[]", nodes[0].getName());
        assertEquals("java.lang.Comparable[]", nodes[1].getName());
    }
}
