/*
 * On each tick, submits the stored request to the owner's store, commits it, then refreshes the
 * owner.
 */
package app.core;

class CommitAction implements TickListener {
    final Request request;
    final Connection owner;

    CommitAction(Connection owner, Request request) {
        this.owner = owner;
        this.request=request;
    }

    @Override
    public void onTick() {
        Connection.getStore(owner).submit(request);
        Connection.getStore(owner).commit();

        owner.refresh();
    }
}
