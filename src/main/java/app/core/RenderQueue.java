package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/** The frame's queued draws, run in order when the client's 2D render hook flushes them. */
public class RenderQueue {
    private static final RenderQueue CURRENT = new RenderQueue();

    private final Deque<RenderTask> tasks = new ArrayDeque<>();

    public static RenderQueue current() {
        return CURRENT;
    }

    public void submit(RenderTask task) {
        tasks.addLast(task);
    }

    public void submitFirst(RenderTask task) {
        tasks.addFirst(task);
    }

    public void flush() {
        RenderTask task;
        while ((task = tasks.pollFirst()) != null) {
            task.run();
        }
    }
}
