/*
 * Infers types over a graph of TypeTerms. Each node keeps children (the terms it stands for),
 * parents (nodes that list it as a child) and optional tag names, and forwards queries to its
 * first child until value is set. strongConnect runs Tarjan's algorithm over child links, sharing
 * one stack list and counter across the walk. Each finished component goes to resolve. resolve
 * picks a shared concrete match, the CONFLICT term, or a NamedType chosen by pickName. assign then
 * writes that type back to every member, shifted by each member's depthOffset.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GraphNode extends TypeTermBase
{
    /**
     * Set through withOffset just before this node's children are walked, and undone with a
     * negative shift when assign writes the result back.
     */
    private int depthOffset;
    /**
     * Tarjan visit number; 0 means unvisited, which is why the counter is incremented before use.
     */
    private int index;
    /**
     * Smallest visit index reachable from here through nodes still on the stack; it equals index
     * only at a component's root.
     */
    private int lowLink;
    protected List<TypeTerm> children;
    protected List<String> tags;
    protected List<TypeTerm> parents;
    private boolean optional;
    /**
     * While null, name, size, match and flags come from the first child. Once set, getName returns
     * it, isTerminal, isPrimitive and isOptional return false, and getMatch returns null.
     */
    protected String value;
    /**
     * True while this node sits in the shared stack list passed to strongConnect.
     */
    private boolean onStack;
    
    @Override
    public boolean isTerminal() {
        try {
            if (this.value == null) {
                return this.children.get(0).isTerminal();
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return false;
    }
    
    /**
     * Starts unvisited with the given term as its only child, and copies that term's optional
     * flag.
     */
    public GraphNode(final TypeTerm term) {
        this.index = 0;
        this.lowLink = 0;
        this.onStack = false;
        this.depthOffset = 0;
        this.tags = null;
        this.children = new ArrayList<TypeTerm>(2);
        this.parents = new ArrayList<TypeTerm>(2);
        this.addChild(term);
        this.value = null;
        this.optional = term.isOptional();
    }
    
    @Override
    public String getName() {
        try {
            if (this.value == null) {
                return this.children.get(0).getName();
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return this.value;
    }
    
    /**
     * Walks parent links depth-first and keeps the most specific tagged type seen. A node already
     * in the set is skipped.
     */
    private TypeDescriptor findSink(final List<TypeTerm> list, final TypePool typePool, final Set<TypeTerm> set, TypeDescriptor best) throws TypeException {
        try {
            // A null parent list ends this branch and leaves best unchanged.
            if (list == null) {
                return best;
            }
        }
        catch (TypeException ex) {
            throw unwrap(ex);
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final GraphNode graphNode = (GraphNode)list.get(i);
            try {
                // Set.add returns false for a node already seen, which stops cycles in the parent
                // links from recursing forever.
                if (!set.add(graphNode)) {
                    continue;
                }
            }
            catch (TypeException ex2) {
                throw unwrap(ex2);
            }
            if (graphNode.tags != null) {
                for (int size2 = graphNode.tags.size(), j = 0; j < size2; ++j) {
                    final TypeDescriptor tagged = typePool.lookup(graphNode.tags.get(j));
                    if (tagged.isMoreSpecificThan(best)) {
                        best = tagged;
                    }
                }
            }
            // Recursing into the parent's parents lets tags on every ancestor compete for best.
            best = this.findSink(graphNode.parents, typePool, set, best);
        }
        return best;
    }
    
    /**
     * Picks one type for a finished component. The first child seen sets candidate: its concrete
     * match, with concrete = 1, or else the child itself. A later child conflicts when its match
     * differs by reference from candidate, or when it has no match while candidate is concrete.
     * For example, one child matched to X and another with no match give CONFLICT, while two
     * children matched to the same X give X.
     */
    private void resolve(final List<TypeTerm> list, final TypePool typePool) throws TypeException {
        final HashSet<String> names = new HashSet<String>();
        TypeTerm candidate = null;
        int concrete = 0;
        for (int size = list.size(), n = 0; n < size; ++n) {
            final GraphNode graphNode = (GraphNode)list.get(n);
            for (int size2 = graphNode.children.size(), i = 0; i < size2; ++i) {
                final TypeTerm child = graphNode.children.get(i).shift(graphNode.depthOffset);
                final ConcreteType match = child.getMatch();
                try {
                    if (candidate == null) {
                        if (match != null) {
                            concrete = 1;
                            candidate = match;
                        }
                        else {
                            concrete = 0;
                            candidate = child;
                            if (child.isTerminal()) {
                                // A terminal first child ends the scan of this node's children,
                                // and its name is not collected, but the outer loop moves on to
                                // the next member.
                                break;
                            }
                        }
                    }
                    else if ((match == null && concrete != 0) || (match != null && candidate != match)) {
                        // the component's members disagree on their type
                        concrete = 1;
                        candidate = TypeTerms.CONFLICT;
                        // This leaves only the inner loop; later children compare against CONFLICT
                        // and keep it.
                        break;
                    }
                }
                catch (TypeException ex) {
                    throw unwrap(ex);
                }
                try {
                    // Only children with no match that are not primitive add names, so pickName
                    // never sees concrete or primitive types.
                    if (match != null) {
                        continue;
                    }
                    if (child.isPrimitive()) {
                        continue;
                    }
                }
                catch (TypeException ex4) {
                    throw unwrap(ex4);
                }
                names.add(child.getName());
            }
        }
        try {
            if (concrete != 0) {
                this.optional = candidate.isOptional();
                this.assign(list, candidate);
                return;
            }
        }
        catch (TypeException ex5) {
            throw unwrap(ex5);
        }
        // pickName returns null when no names were collected, and that null becomes the
        // NamedType's name.
        final String name = this.pickName(list, names, typePool);
        this.assign(list, new NamedType(name));
    }
    
    @Override
    public int getSize() {
        try {
            if (this.value == null) {
                return this.children.get(0).getSize();
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return super.getSize();
    }
    
    /**
     * No names give null and one name is returned as is. Otherwise the names are folded with
     * commonType in HashSet iteration order. When the result has no superclass, or is an array
     * whose component has none, findSink may swap it for a more specific tagged type from the
     * component or its ancestors.
     */
    private String pickName(final List<TypeTerm> list, final Set<String> set, final TypePool typePool) throws TypeException {
        final Iterator<String> iterator = set.iterator();
        try {
            if (set.isEmpty()) {
                return null;
            }
        }
        catch (TypeException ex) {
            throw unwrap(ex);
        }
        try {
            if (set.size() == 1) {
                return iterator.next();
            }
        }
        catch (TypeException ex2) {
            throw unwrap(ex2);
        }
        TypeDescriptor type = typePool.lookup(iterator.next());
        while (iterator.hasNext()) {
            type = commonType(type, typePool.lookup(iterator.next()));
        }
        try {
            if (type.getSuperclass() == null || isSimpleRef(type)) {
                type = this.findSink(list, typePool, new HashSet<TypeTerm>(), type);
            }
        }
        catch (TypeException ex3) {
            throw unwrap(ex3);
        }
        try {
            // Array types are named through TypeNames.arrayTypeName instead of getName.
            if (type.isArray()) {
                return TypeNames.arrayTypeName(type);
            }
        }
        catch (TypeException ex4) {
            throw unwrap(ex4);
        }
        return type.getName();
    }
    
    @Override
    public boolean isPrimitive() {
        try {
            if (this.value == null) {
                return this.children.get(0).isPrimitive();
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return false;
    }
    
    @Override
    public TypeTerm shift(final int n) throws TypeException {
        try {
            if (n == 0) {
                return this;
            }
        }
        catch (TypeException ex) {
            throw unwrap(ex);
        }
        final ConcreteType match = this.getMatch();
        try {
            if (match != null) {
                return match.shift(n);
            }
            if (this.isPrimitive()) {
                return new PrimitiveType();
            }
        }
        catch (TypeException ex2) {
            throw unwrap(ex2);
        }
        return new NamedType(this.getName()).shift(n);
    }
    
    @Override
    String describe(final Set<TypeTerm> set) {
        // The set guards against cycles. The result is "?" when there are no children, the first
        // child is null, or the first child was already described on this path.
        set.add(this);
        if (this.children.size() > 0) {
            final TypeTerm first = this.children.get(0);
            try {
                if (first != null) {
                    if (!set.contains(first)) {
                        return first.describe(set);
                    }
                }
            }
            catch (Failure failure) {
                throw unwrap(failure);
            }
            return "?";
        }
        return "?";
    }
    
    @Override
    public ConcreteType getMatch() {
        try {
            if (this.value == null) {
                return this.children.get(0).getMatch();
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return null;
    }
    
    private static <T extends Exception> T unwrap(final T ex) {
        return ex;
    }
    
    @Override
    public void addTag(final String tag, final TypePool typePool) throws TagException {
        try {
            if (this.tags == null) {
                this.tags = new ArrayList<String>();
            }
        }
        catch (TagException tagException) {
            throw unwrap(tagException);
        }
        this.tags.add(tag);
    }
    
    @Override
    public void addChild(final TypeTerm term) {
        try {
            // Keeps links two-way: a GraphNode child records this node as a parent for findSink to
            // walk; other terms get no back link.
            this.children.add(term);
            if (term instanceof GraphNode) {
                ((GraphNode)term).parents.add(this);
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
    }
    
    @Override
    public boolean isOptional() {
        try {
            if (this.value == null) {
                return this.optional;
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return false;
    }
    
    // Tarjan's strongly connected components; each finished component is resolved to one type.
    @Override
    public int strongConnect(final List<TypeTerm> list, int counter, final TypePool typePool) throws TypeException {
        try {
            // A positive index means the node was already visited, so the counter comes back
            // unchanged.
            if (this.index > 0) {
                return counter;
            }
        }
        catch (TypeException ex) {
            throw unwrap(ex);
        }
        ++counter;
        this.lowLink = counter;
        this.index = counter;
        // list is the shared Tarjan stack, so every call in one traversal must receive the same
        // list.
        list.add(this);
        this.onStack = true;
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            // withOffset passes this node's depthOffset on to the child; null results are skipped.
            final GraphNode next = this.children.get(i).withOffset(this.depthOffset);
            try {
                if (next == null) {
                    continue;
                }
                // An unvisited child is visited first, and its lowLink is then pulled up into this
                // node.
                if (next.index == 0) {
                    counter = next.strongConnect(list, counter, typePool);
                    if (next.lowLink < this.lowLink) {
                        this.lowLink = next.lowLink;
                    }
                    continue;
                }
                // A visited child that is off the stack belongs to an already finished component
                // and is ignored.
                if (!next.onStack) {
                    continue;
                }
                if (next.index >= this.lowLink) {
                    continue;
                }
            }
            catch (TypeException ex2) {
                throw unwrap(ex2);
            }
            // A child on the stack with a smaller index is a back edge. For A→B→A, B gets lowLink
            // 1 from A, A keeps index == lowLink == 1, and both are popped as one component.
            this.lowLink = next.index;
        }
        if (this.index == this.lowLink) {
            final ArrayList<TypeTerm> component = new ArrayList<TypeTerm>();
            while (true) {
                // Pops down to and including this node, so the component holds exactly the nodes
                // pushed since it was visited.
                final GraphNode node = (GraphNode)list.remove(list.size() - 1);
                try {
                    node.onStack = false;
                    component.add(node);
                    if (node == this) {
                        break;
                    }
                }
                catch (TypeException ex6) {
                    throw unwrap(ex6);
                }
            }
            this.resolve(component, typePool);
        }
        return counter;
    }
    
    private void assign(final List<TypeTerm> list, final TypeTerm type) throws TypeException {
        for (int size = list.size(), i = 0; i < size; ++i) {
            final GraphNode node = (GraphNode)list.get(i);
            // Shifting by minus the member's offset undoes the offset applied when its children
            // were read.
            final TypeTerm shifted = type.shift(-node.depthOffset);
            try {
                if (shifted.getMatch() == null) {
                    // Without a concrete match, only the name is stored, and the node stops
                    // forwarding to its children.
                    node.value = shifted.getName();
                    continue;
                }
            }
            catch (TypeException ex) {
                throw unwrap(ex);
            }
            // With a concrete match, the shifted type becomes the only child, so later forwarding
            // reaches it.
            node.children.clear();
            node.children.add(shifted);
            node.optional = shifted.isOptional();
        }
    }
    
    @Override
    protected GraphNode withOffset(final int depthOffset) {
        this.depthOffset = depthOffset;
        return this;
    }
    
    @Override
    public int measure(final SizeContext context) {
        try {
            if (this.value == null) {
                return this.children.get(0).measure(context);
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return super.measure(context);
    }
    
    /**
     * True only for arrays whose component type has no superclass.
     */
    private static boolean isSimpleRef(final TypeDescriptor typeDescriptor) throws TypeException {
        try {
            if (typeDescriptor.isArray() && typeDescriptor.getComponentType().getSuperclass() == null) {
                return true;
            }
        }
        catch (TypeException ex) {
            throw unwrap(ex);
        }
        return false;
    }
}
