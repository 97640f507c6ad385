/*
 * Tests for a mixed set of small utilities: expression printing and visiting, reading entries from
 * an in-memory jar, a chained byte cipher that undoes itself, pooled resource handles, a
 * first-in-first-out store, filters, sorting, and a list that records adds. The last test covers
 * tick-driven flush tasks. Each test builds its own objects. Only that last test creates a game,
 * after pointing the config file into a temp directory, and drives it with runTick.
 */
package app.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StoresAndExpressionsTest {

  @Test
  void expressionPrintsAsWrittenAndVisitorReportsMissingField() {
    StringValue fast = new StringValue("fast");
    Expression pair = PairOp.of('=', new StringValue("speed"), fast);
    assertEquals("\"speed\" = \"fast\"", pair.toString());
    Map<String, String> fields = Map.of("speed", "2");
    List<String> seen = new ArrayList<>();
    // Looks each string up in fields and visits a pair left then right, so "speed" is recorded
    // before "fast" fails.
    AstVisitor lookup = new AstVisitor() {
      public void visitString(StringValue value) throws LookupException {
        if (!fields.containsKey(value.getText())) throw new MissingFieldException(value.getText(), value);
        seen.add(fields.get(value.getText()));
      }

      public void visitPair(PairOp op) throws LookupException {
        op.getLeft().accept(this);
        op.getRight().accept(this);
      }
    };
    // The exception carries the missing name and the StringValue node itself as context. seen
    // shows that the left side was handled before the throw.
    MissingFieldException e = assertThrows(MissingFieldException.class, () -> pair.accept(lookup));
    assertEquals("fast", e.getFieldName());
    assertSame(fast, e.getContext());
    assertEquals(List.of("2"), seen);
  }

  @Test
  void jarUrlReadsEntryFromSource() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the JarOutputStream finishes the archive, so the bytes are complete before JarSource
    // is built from them.
    try (JarOutputStream jar = new JarOutputStream(bytes)) {
      jar.putNextEntry(new JarEntry("data/a.txt"));
      jar.write("hello".getBytes(UTF_8));
    }
    JarSource source = new JarSource(bytes.toByteArray());
    try (InputStream in = source.getURL("data/a.txt").openStream()) {
      assertEquals("hello", new String(in.readAllBytes(), UTF_8));
    }
    // An entry that is not in the jar gives a URL whose stream fails to open with
    // FileNotFoundException.
    assertThrows(FileNotFoundException.class, () -> source.getURL("data/b.txt").openStream());
  }

  @Test
  void cipherChainKeepsHeaderAndUndoesItself() throws Exception {
    CipherLayer first = new CipherLayer();
    CipherLayer second = new CipherLayer();
    // Two layers are chained through next. Offset 6 is the length of "header", which both layers
    // leave untouched.
    first.seed = 7;
    first.offset = 6;
    second.seed = 99;
    second.offset = 6;
    first.next = second;
    byte[] plain = "header+payload".getBytes(UTF_8);
    CipherBuffer buffer = new CipherBuffer();
    // Running the same chain again with a fresh CipherState(8) undoes the coding, so coding twice
    // returns the plain bytes. The CipherBuffer is reused between the calls.
    byte[] coded = CipherLayer.apply(plain, first, new CipherState(8), buffer);
    assertArrayEquals(Arrays.copyOf(plain, 6), Arrays.copyOf(coded, 6));
    assertFalse(Arrays.equals(plain, coded));
    assertArrayEquals(plain, CipherLayer.apply(coded, first, new CipherState(8), buffer));
  }

  @Test
  void loopingCipherChainFails() {
    CipherLayer layer = new CipherLayer();
    // A layer that is its own next would make the chain endless, and the test expects
    // CipherException for it.
    layer.next = layer;
    assertThrows(CipherException.class, () -> CipherLayer.apply(new byte[4], layer, new CipherState(8), new CipherBuffer()));
  }

  @Test
  void closingHandlePoolsOrReleasesAndClosedOneReopens() {
    List<Resource> released = new ArrayList<>();
    Releaser releaser = new Releaser() {
      public Object acquire() { return "fresh"; }
      public void release(Resource resource) { released.add(resource); }
    };
    Resource pooled = new Resource("a");
    Resource single = new Resource("b");
    // pooled is registered as poolable and single as not, and that registration decides what
    // closing a handle does.
    Handles.register(pooled, true);
    Handles.register(single, false);
    // Closing a pooled resource's handle puts it back where poll finds it, and the releaser is not
    // called for it.
    new ResourceHandle(pooled, true, releaser).close();
    assertSame(pooled, Handles.poll());
    // The non-pooled resource is unregistered and handed to the releaser instead.
    new ResourceHandle(single, true, releaser).close();
    assertFalse(Handles.isRegistered(single));
    assertEquals(List.of(single), released);
    // Once single is released, a handle built with false is closed, after which single yields the
    // releaser's acquire() value.
    new ResourceHandle(single, false, releaser).close();
    assertEquals("fresh", single.get());
  }

  @Test
  void storeTakesInOrderFiltersKeepValidAndSorterOrdersByCount() {
    // put and take work first in, first out. peek returns the head without removing it, and take
    // on an empty store returns null.
    StoreAdapter<List<BlockGroup>, TaskList> store = new StoreAdapter<>(new TaskList(null, "tasks"));
    BlockGroup small = new BlockGroup(new BlockPart());
    BlockGroup large = new BlockGroup(new BlockPart[5]);
    store.put(small);
    store.put(large);
    assertSame(small, store.peek());
    assertSame(small, store.take());
    assertSame(large, store.take());
    assertNull(store.take());
    // valid keeps only Filterable items whose check returns true. The plain string and the false
    // filter are both left out.
    FilterOwner owner = new FilterOwner();
    Filterable valid = () -> true;
    owner.add(valid);
    owner.add((Filterable) () -> false);
    owner.add("not filterable");
    assertEquals(List.of(valid), owner.valid());
    // Entries come back in ascending order of value: b=1, c=2, a=3.
    List<Map.Entry<String, Integer>> sorted = new EntrySorter().sort(Map.of("a", 3, "b", 1, "c", 2));
    assertEquals(List.of("b", "c", "a"), sorted.stream().map(Map.Entry::getKey).toList());
  }

  @Test
  void trackingListRecordsOnlySingleAdds() {
    // getLastAdded follows single add calls only. After addAll of "two" and "three" it is still
    // "one", though all three are in the list.
    Recorder recorder = new Recorder();
    recorder.getEntries().add("one");
    recorder.getEntries().addAll(List.of("two", "three"));
    assertEquals("one", recorder.getLastAdded());
    assertEquals(3, recorder.getEntries().size());
  }

  @Test
  void flushTasksRunEachTickAndCommitGoesInOnNextTick(@TempDir File dir) throws Exception {
    // The config path is set in the temp directory before the game is created, as in the other
    // game tests.
    Config.file = new File(dir, "client-config.json");
    Minecraft game = Minecraft.create();
    StringWriter out = new StringWriter();
    FlushTarget target = new FlushTarget(out);
    List<String> got = new ArrayList<>();
    FlushQueue<String> queue = new FlushQueue<>(got::add);
    target.start();
    queue.start();
    Connection connection = new Connection(new Store(new TaskList(null, "requests")));
    Request request = new Request();
    target.write("saved");
    queue.add("a");
    connection.send(request);
    // The first tick commits the sent request, but the text written to the target has not reached
    // the writer yet.
    game.runTick();
    assertEquals(List.of(request), connection.getCommitted());
    assertEquals("", out.toString());
    // The second tick flushes the written text to the writer.
    game.runTick();
    assertEquals("saved", out.toString());
    queue.add("b");
    // By the third tick the queue has passed both items to the consumer in the order they were
    // added.
    game.runTick();
    assertEquals(List.of("a", "b"), got);
    // Both tick tasks started above are stopped at the end.
    target.stop();
    queue.stop();
  }
}
