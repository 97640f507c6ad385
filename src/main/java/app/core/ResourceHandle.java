/*
 * Wraps a resource together with an open flag and a releaser. Closing an open handle returns a
 * pooled resource to the pool, or otherwise unregisters it and hands it to the releaser. Closing a
 * handle that is not open instead reopens the resource with a value newly acquired from the
 * releaser.
 */
package app.core;

public class ResourceHandle {

    private Resource handle;
    private boolean open;
    private Releaser releaser;

    public boolean isOpen() {
        return this.open;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        // Two handles are equal when they wrap equal resources and have the same open state; a
        // bare Resource is matched on the wrapped resource alone.
        if(obj instanceof ResourceHandle handle){
            return handle.getHandle().equals(this.handle) && (handle.isOpen() == this.open);
        } else if(obj instanceof Resource resource){
            return this.handle.equals(resource);
        }
        return super.equals(obj);
    }

    public ResourceHandle(Resource handle, boolean open, Releaser releaser) {
        this.handle = handle;
        this.open = open;
        this.releaser = releaser;
    }

    public void close() {

        if (this.isOpen()) {
            if (Handles.isPooled(this.handle)) {
                Handles.returnToPool(this.handle);
            } else {
                Handles.unregister(this.handle);
                this.releaser.release(this.handle);
            }
        } else {
            try {
                this.handle.reopen(this.releaser.acquire());
            } catch (Exception e) {
                if (!this.isOpen()) {
                    Runtime.logException(e);
                }
            }
        }

    }

    public Resource getHandle() {
        return this.handle;
    }
}
